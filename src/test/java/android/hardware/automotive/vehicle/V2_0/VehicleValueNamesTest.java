/*
 * Pins down the naming helpers of the V2_0 value types. toString gives the constant name for a
 * value that matches exactly, else "0x" and the value in lowercase hex. dumpBitfield joins names
 * with " | ", lists the zero-valued constant first where a type has one, and ends with one hex
 * term for the bits no listed name accounts for.
 */
package android.hardware.automotive.vehicle.V2_0;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Naming vehicle HAL values: toString and dumpBitfield of the V2_0 types. */
public class VehicleValueNamesTest {

    @Test
    public void toStringNamesTheExactValue() {
        assertEquals("RIGHT_PARKOUT", APASlotUser.toString(APASlotUser.RIGHT_PARKOUT));
        assertEquals("UPLOAD_FILES_CANCEL", DvrBrowseCtrl.toString(0xb));
        assertEquals("NORMAL", DvrSdCardErrorStatus.toString(0));
        assertEquals("EVT_PHO_FULL", DvrSdCardFullStatus.toString(3));
        assertEquals("KEY_ACC_DISTNACE", KeyId.toString(32));
        assertEquals("SMOKING_OUTSIDE_LOOP", RecircMode.toString(8));
        assertEquals("STOP_HEIGHT", TrunkDoorStatus.toString(6));
        assertEquals("_180RIGHT", VehicleDisplayForm.toString(24));
        assertEquals("D_NIGHT", VehicleNightMode.toString(4));
    }

    @Test
    public void toStringGivesHexForAnUnknownValue() {
        assertEquals("0x8", APASlotUser.toString(8));
        // DvrBrowseCtrl has no constant for 0, so even 0 comes out in hex.
        assertEquals("0x0", DvrBrowseCtrl.toString(0));
        assertEquals("0x8", DvrSdCardErrorStatus.toString(8));
        assertEquals("0x5", DvrSdCardFullStatus.toString(5));
        // -1 prints in its unsigned 32-bit form, eight f digits.
        assertEquals("0xffffffff", KeyId.toString(-1));
        assertEquals("0x9", RecircMode.toString(9));
        assertEquals("0x0", TrunkDoorStatus.toString(0));
        assertEquals("0x19", VehicleDisplayForm.toString(25));
        assertEquals("0x5", VehicleNightMode.toString(5));
    }

    @Test
    public void dumpBitfieldListsTheZeroValuedConstantFirst() {
        // For 0 only the zero-valued constant can match, so it stands alone.
        assertEquals("NORMAL", DvrSdCardErrorStatus.dumpBitfield(0));
        assertEquals("NORMAL | EVT_FULL | PHO_FULL | EVT_PHO_FULL",
                DvrSdCardFullStatus.dumpBitfield(3));
        assertEquals("ACC_ENABLE | ACC_CANCEL | ACC_RESUME | ACC_SET", KeyId.dumpBitfield(3));
        assertEquals("INNER_LOOP", RecircMode.dumpBitfield(0));
        assertEquals("AVMFORM_NO | _120REAR | ALL3DLEFTREAR | _180RIGHT",
                VehicleDisplayForm.dumpBitfield(24));
        assertEquals("AUTO | DAYTIME | NIGHT | D_DAYTIME", VehicleNightMode.dumpBitfield(3));
        // Types without a zero-valued constant name nothing for 0.
        assertEquals("", TrunkDoorStatus.dumpBitfield(0));
        assertEquals("", APASlotUser.dumpBitfield(0));
    }

    @Test
    public void dumpBitfieldAddsTheLeftoverBitsInHex() {
        // 11 is 8 + 2 + 1; the named constants account for the low bits and the 8 is left over.
        assertEquals("NO_SELECT | LEFT_SLOT_1 | LEFT_SLOT_2 | 0x8", APASlotUser.dumpBitfield(11));
        assertEquals("0x10", DvrBrowseCtrl.dumpBitfield(0x10));
        assertEquals("NORMAL | SDCARD_FULL | 0x10", DvrSdCardErrorStatus.dumpBitfield(0x14));
        assertEquals("NORMAL | CAM_SPACE_FULL | 0x8", DvrSdCardFullStatus.dumpBitfield(12));
        assertEquals("ACC_ENABLE | 0x40", KeyId.dumpBitfield(64));
        assertEquals("INNER_LOOP | 0x10", RecircMode.dumpBitfield(16));
        // Here the named constants account for all of 5, so no hex term follows.
        assertEquals("FULLY_OPENED | CLOSING | STOP_POINT", TrunkDoorStatus.dumpBitfield(5));
        assertEquals("0x8", TrunkDoorStatus.dumpBitfield(8));
        assertEquals("AVMFORM_NO | 0x20", VehicleDisplayForm.dumpBitfield(32));
        assertEquals("AUTO | DAYTIME | 0x8", VehicleNightMode.dumpBitfield(9));
    }
}
