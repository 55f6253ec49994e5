/*
 * Converts recirculation-mode integers 0 to 8 into their constant names. toString returns the
 * single matching name or a "0x"-prefixed hex string, while dumpBitfield reads the value as a flag
 * set. It always lists INNER_LOOP (0) and then every constant whose bits are all present in the
 * input. Both are stateless static helpers.
 */
package android.hardware.automotive.vehicle.V2_0;

import java.util.ArrayList;

public final class RecircMode {
    public static final int INNER_LOOP = 0;
    public static final int OUTSIDE_LOOP = 1;
    public static final int AUTO_LOOP = 2;
    public static final int AUTO_ON_OFF = 3;
    public static final int AUTO_OUTSIDE_LOOP = 4;
    public static final int AUTO_INNER_LOOP = 5;
    public static final int TUNNEL_INNER_LOOP = 6;
    public static final int WASHING_INNER_LOOP = 7;
    public static final int SMOKING_OUTSIDE_LOOP = 8;

    /**
     * Each value 0..8 returns its own name; anything else falls through, e.g. 9 gives "0x9".
     */
    public static final String toString(int o) {
        if (o == INNER_LOOP) {
            return "INNER_LOOP";
        }
        if (o == OUTSIDE_LOOP) {
            return "OUTSIDE_LOOP";
        }
        if (o == AUTO_LOOP) {
            return "AUTO_LOOP";
        }
        if (o == AUTO_ON_OFF) {
            return "AUTO_ON_OFF";
        }
        if (o == AUTO_OUTSIDE_LOOP) {
            return "AUTO_OUTSIDE_LOOP";
        }
        if (o == AUTO_INNER_LOOP) {
            return "AUTO_INNER_LOOP";
        }
        if (o == TUNNEL_INNER_LOOP) {
            return "TUNNEL_INNER_LOOP";
        }
        if (o == WASHING_INNER_LOOP) {
            return "WASHING_INNER_LOOP";
        }
        if (o == SMOKING_OUTSIDE_LOOP) {
            return "SMOKING_OUTSIDE_LOOP";
        }
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Example o = 2: INNER_LOOP is added without a test and AUTO_LOOP (2) passes. AUTO_ON_OFF (3)
     * and TUNNEL_INNER_LOOP (6) fail because 2 & 3 and 2 & 6 both give 2. The output is
     * "INNER_LOOP | AUTO_LOOP".
     */
    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        int possibleBits = 0;
        list.add("INNER_LOOP");
        possibleBits |= INNER_LOOP;
        if ((o & OUTSIDE_LOOP) == OUTSIDE_LOOP) {
            list.add("OUTSIDE_LOOP");
            possibleBits |= OUTSIDE_LOOP;
        }
        if ((o & AUTO_LOOP) == AUTO_LOOP) {
            list.add("AUTO_LOOP");
            possibleBits |= AUTO_LOOP;
        }
        if ((o & AUTO_ON_OFF) == AUTO_ON_OFF) {
            list.add("AUTO_ON_OFF");
            possibleBits |= AUTO_ON_OFF;
        }
        if ((o & AUTO_OUTSIDE_LOOP) == AUTO_OUTSIDE_LOOP) {
            list.add("AUTO_OUTSIDE_LOOP");
            possibleBits |= AUTO_OUTSIDE_LOOP;
        }
        if ((o & AUTO_INNER_LOOP) == AUTO_INNER_LOOP) {
            list.add("AUTO_INNER_LOOP");
            possibleBits |= AUTO_INNER_LOOP;
        }
        if ((o & TUNNEL_INNER_LOOP) == TUNNEL_INNER_LOOP) {
            list.add("TUNNEL_INNER_LOOP");
            possibleBits |= TUNNEL_INNER_LOOP;
        }
        if ((o & WASHING_INNER_LOOP) == WASHING_INNER_LOOP) {
            list.add("WASHING_INNER_LOOP");
            possibleBits |= WASHING_INNER_LOOP;
        }
        if ((o & SMOKING_OUTSIDE_LOOP) == SMOKING_OUTSIDE_LOOP) {
            list.add("SMOKING_OUTSIDE_LOOP");
            possibleBits |= SMOKING_OUTSIDE_LOOP;
        }
        // Matched constants can cover at most the bits of 15 (the OR of 1..8), so o = 16 matches
        // nothing but INNER_LOOP and yields "INNER_LOOP | 0x10".
        if (o != possibleBits) {
            list.add("0x" + Integer.toHexString(o & (~possibleBits)));
        }
        return String.join(" | ", list);
    }
}
