/*
 * Names the parking-slot selection codes 1 to 7 and turns a code into text, either as one exact
 * name or as the list of names whose bits are all set.
 */
package android.hardware.automotive.vehicle.V2_0;

import java.util.ArrayList;

/**
 * 1：全车车控泊车未激活
 * 2：正在使用泊车系统，自动搜索对应一侧车位
 * 3：正在使用泊车系统，自动搜索对应一侧车位
 * 4：正在使用泊车系统，自动搜索对应一侧车位
 * 5：正在使用泊车系统，自动搜索对应一侧车位
 * 6：正在使用泊出系统，自动搜索对应一侧车位
 * 7：正在使用泊出系统，自动搜索对应一侧车位
 */
public final class APASlotUser {
    /**
     * 1：全车车控泊车未激活
     */
    public static final int NO_SELECT = 0x1;
    /**
     * 2：正在使用泊车系统，自动搜索对应一侧车位
     */
    public static final int LEFT_SLOT_1 = 0x2;
    /**
     * 3：正在使用泊车系统，自动搜索对应一侧车位
     */
    public static final int LEFT_SLOT_2 = 0x3;
    /**
     * 4：正在使用泊车系统，自动搜索对应一侧车位
     */
    public static final int RIGHT_SLOT_1 = 0x4;
    /**
     * 5：正在使用泊车系统，自动搜索对应一侧车位
     */
    public static final int RIGHT_SLOT_2 = 0x5;
    /**
     * 6：正在使用泊出系统，自动搜索对应一侧车位
     */
    public static final int LEFT_PARKOUT = 0x6;
    /**
     * 7：正在使用泊出系统，自动搜索对应一侧车位
     */
    public static final int RIGHT_PARKOUT = 0x7;

    /**
     * Returns the name of the exactly matching code, checked in value order.
     */
    public static final String toString(int o) {
        if (o == NO_SELECT) {
            return "NO_SELECT";
        }
        if (o == LEFT_SLOT_1) {
            return "LEFT_SLOT_1";
        }
        if (o == LEFT_SLOT_2) {
            return "LEFT_SLOT_2";
        }
        if (o == RIGHT_SLOT_1) {
            return "RIGHT_SLOT_1";
        }
        if (o == RIGHT_SLOT_2) {
            return "RIGHT_SLOT_2";
        }
        if (o == LEFT_PARKOUT) {
            return "LEFT_PARKOUT";
        }
        if (o == RIGHT_PARKOUT) {
            return "RIGHT_PARKOUT";
        }
        // Unknown codes come back as hex, e.g. 8 gives "0x8".
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Treats the value as a bit mask. The codes are not single bits, so one value can match
     * several names: 3 gives "NO_SELECT | LEFT_SLOT_1 | LEFT_SLOT_2", and 7 matches all seven.
     */
    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        if ((o & NO_SELECT) == NO_SELECT) {
            list.add("NO_SELECT");
            flipped |= NO_SELECT;
        }
        if ((o & LEFT_SLOT_1) == LEFT_SLOT_1) {
            list.add("LEFT_SLOT_1");
            flipped |= LEFT_SLOT_1;
        }
        if ((o & LEFT_SLOT_2) == LEFT_SLOT_2) {
            list.add("LEFT_SLOT_2");
            flipped |= LEFT_SLOT_2;
        }
        if ((o & RIGHT_SLOT_1) == RIGHT_SLOT_1) {
            list.add("RIGHT_SLOT_1");
            flipped |= RIGHT_SLOT_1;
        }
        if ((o & RIGHT_SLOT_2) == RIGHT_SLOT_2) {
            list.add("RIGHT_SLOT_2");
            flipped |= RIGHT_SLOT_2;
        }
        if ((o & LEFT_PARKOUT) == LEFT_PARKOUT) {
            list.add("LEFT_PARKOUT");
            flipped |= LEFT_PARKOUT;
        }
        if ((o & RIGHT_PARKOUT) == RIGHT_PARKOUT) {
            list.add("RIGHT_PARKOUT");
            flipped |= RIGHT_PARKOUT;
        }
        // Bits that no name covered are added in hex, so 8 gives "0x8". A value of 0 matches
        // nothing and leaves nothing, so it gives an empty string.
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }
}
