/*
 * Names trunk-door status values 1 to 6. toString returns the matching constant name or a "0x" hex
 * string. dumpBitfield lists every constant whose bits are all set in the input and appends
 * leftover bits in hex. None of the constants is 0, so no name is added without a test.
 */
package android.hardware.automotive.vehicle.V2_0;

import java.util.ArrayList;

public final class TrunkDoorStatus {
    public static final int FULLY_OPENED = 1;
    public static final int FULLY_CLOSED = 2;
    public static final int OPENING = 3;
    public static final int CLOSING = 4;
    public static final int STOP_POINT = 5;
    public static final int STOP_HEIGHT = 6;

    public static final String toString(int o) {
        if (o == FULLY_OPENED) {
            return "FULLY_OPENED";
        }
        if (o == FULLY_CLOSED) {
            return "FULLY_CLOSED";
        }
        if (o == OPENING) {
            return "OPENING";
        }
        if (o == CLOSING) {
            return "CLOSING";
        }
        if (o == STOP_POINT) {
            return "STOP_POINT";
        }
        if (o == STOP_HEIGHT) {
            return "STOP_HEIGHT";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Example o = 5: FULLY_OPENED (1), CLOSING (4) and STOP_POINT (5) pass, giving "FULLY_OPENED |
     * CLOSING | STOP_POINT". For o = 0 nothing passes and possibleBits equals o, so the joined
     * result holds no names.
     */
    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        int possibleBits = 0;
        if ((o & FULLY_OPENED) == FULLY_OPENED) {
            list.add("FULLY_OPENED");
            possibleBits |= FULLY_OPENED;
        }
        if ((o & FULLY_CLOSED) == FULLY_CLOSED) {
            list.add("FULLY_CLOSED");
            possibleBits |= FULLY_CLOSED;
        }
        if ((o & OPENING) == OPENING) {
            list.add("OPENING");
            possibleBits |= OPENING;
        }
        if ((o & CLOSING) == CLOSING) {
            list.add("CLOSING");
            possibleBits |= CLOSING;
        }
        if ((o & STOP_POINT) == STOP_POINT) {
            list.add("STOP_POINT");
            possibleBits |= STOP_POINT;
        }
        if ((o & STOP_HEIGHT) == STOP_HEIGHT) {
            list.add("STOP_HEIGHT");
            possibleBits |= STOP_HEIGHT;
        }
        // Bits outside 7 (the OR of 1..6) always land here, e.g. o = 8 gives "0x8".
        if (o != possibleBits) {
            list.add("0x" + Integer.toHexString(o & (~possibleBits)));
        }
        return String.join(" | ", list);
    }
}
