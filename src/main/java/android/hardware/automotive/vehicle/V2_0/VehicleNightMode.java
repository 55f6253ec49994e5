/*
 * Maps the night-mode int constants to names, either as one value in toString or as a set of flag
 * bits in dumpBitfield, with unmatched bits shown in hex.
 */
package android.hardware.automotive.vehicle.V2_0;

import java.util.ArrayList;

public final class VehicleNightMode {
    public static final int AUTO = 0;
    public static final int DAYTIME = 1;
    public static final int D_DAYTIME = 3;
    public static final int D_NIGHT = 4;
    public static final int NIGHT = 2;

    public static final String toString(int o) {
        if (o == AUTO) {
            return "AUTO";
        }
        if (o == DAYTIME) {
            return "DAYTIME";
        }
        if (o == NIGHT) {
            return "NIGHT";
        }
        if (o == D_DAYTIME) {
            return "D_DAYTIME";
        }
        if (o == D_NIGHT) {
            return "D_NIGHT";
        }
        // Any value outside 0 to 4 falls through, so 7 gives "0x7".
        return "0x" + Integer.toHexString(o);
    }

    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        // AUTO is zero, so it is listed for every input.
        list.add("AUTO");
        if ((o & DAYTIME) == DAYTIME) {
            list.add("DAYTIME");
            flipped |= DAYTIME;
        }
        if ((o & NIGHT) == NIGHT) {
            list.add("NIGHT");
            flipped |= NIGHT;
        }
        // D_DAYTIME is DAYTIME and NIGHT together, so an input of 3 lists DAYTIME, NIGHT and
        // D_DAYTIME.
        if ((o & D_DAYTIME) == D_DAYTIME) {
            list.add("D_DAYTIME");
            flipped |= D_DAYTIME;
        }
        if ((o & D_NIGHT) == D_NIGHT) {
            list.add("D_NIGHT");
            flipped |= D_NIGHT;
        }
        // Leftover bits are shown in hex; 9 matches only DAYTIME, giving "AUTO | DAYTIME | 0x8".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }
}
