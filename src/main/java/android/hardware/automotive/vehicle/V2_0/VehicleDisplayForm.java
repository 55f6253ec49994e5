/*
 * Turns display-form integers 0 to 24 into readable names. toString finds the one constant equal
 * to the input, falling back to a "0x" hex string. dumpBitfield reads the input as a flag set:
 * AVMFORM_NO (0) is always listed, every other constant is listed when all of its bits are
 * present, and any bits left unexplained are appended in hex. The class holds only constants and
 * static methods, so calls are independent.
 */
package android.hardware.automotive.vehicle.V2_0;

import java.util.ArrayList;

/**
 * Values are consecutive from 0 to 24. The names with a leading underscore would otherwise begin
 * with a digit, which a Java identifier cannot, and toString returns them with the underscore.
 */
public final class VehicleDisplayForm {
    public static final int AVMFORM_NO = 0;
    public static final int ALLFRONT = 1;
    public static final int ALLLEFT = 2;
    public static final int ALLRIGHT = 3;
    public static final int ALLREAR = 4;
    public static final int _120FRONT = 5;
    public static final int _180FRONT = 6;
    public static final int LEFTRIGHT = 7;
    public static final int _120REAR = 8;
    public static final int _180REAR = 9;
    /**
     * INVALID is an ordinary value (10) with its own name. Values outside 0..24 get the hex
     * fallback instead.
     */
    public static final int INVALID = 10;
    public static final int ALL3DFRONT = 11;
    public static final int ALL3DREAR = 12;
    public static final int ALL3DLEFT = 13;
    public static final int ALL3DRIGHT = 14;
    public static final int ALL3DLEFTFRONT = 15;
    public static final int ALL3DLEFTREAR = 16;
    public static final int ALL3DRIGHTFRONT = 17;
    public static final int ALL3DRIGHTREAR = 18;
    public static final int ALLFRONTLOOKDOWN = 19;
    public static final int ALLREARLOOKDOWN = 20;
    public static final int SPLASH = 21;
    public static final int ALLTOPFRONT = 22;
    public static final int _180LEFT = 23;
    public static final int _180RIGHT = 24;

    /**
     * Sequential equality tests where the first match wins; no two constants share a value, e.g.
     * toString(22) returns "ALLTOPFRONT".
     */
    public static final String toString(int o) {
        if (o == AVMFORM_NO) {
            return "AVMFORM_NO";
        }
        if (o == ALLFRONT) {
            return "ALLFRONT";
        }
        if (o == ALLLEFT) {
            return "ALLLEFT";
        }
        if (o == ALLRIGHT) {
            return "ALLRIGHT";
        }
        if (o == ALLREAR) {
            return "ALLREAR";
        }
        if (o == _120FRONT) {
            return "_120FRONT";
        }
        if (o == _180FRONT) {
            return "_180FRONT";
        }
        if (o == LEFTRIGHT) {
            return "LEFTRIGHT";
        }
        if (o == _120REAR) {
            return "_120REAR";
        }
        if (o == _180REAR) {
            return "_180REAR";
        }
        if (o == INVALID) {
            return "INVALID";
        }
        if (o == ALL3DFRONT) {
            return "ALL3DFRONT";
        }
        if (o == ALL3DREAR) {
            return "ALL3DREAR";
        }
        if (o == ALL3DLEFT) {
            return "ALL3DLEFT";
        }
        if (o == ALL3DRIGHT) {
            return "ALL3DRIGHT";
        }
        if (o == ALL3DLEFTFRONT) {
            return "ALL3DLEFTFRONT";
        }
        if (o == ALL3DLEFTREAR) {
            return "ALL3DLEFTREAR";
        }
        if (o == ALL3DRIGHTFRONT) {
            return "ALL3DRIGHTFRONT";
        }
        if (o == ALL3DRIGHTREAR) {
            return "ALL3DRIGHTREAR";
        }
        if (o == ALLFRONTLOOKDOWN) {
            return "ALLFRONTLOOKDOWN";
        }
        if (o == ALLREARLOOKDOWN) {
            return "ALLREARLOOKDOWN";
        }
        if (o == SPLASH) {
            return "SPLASH";
        }
        if (o == ALLTOPFRONT) {
            return "ALLTOPFRONT";
        }
        if (o == _180LEFT) {
            return "_180LEFT";
        }
        if (o == _180RIGHT) {
            return "_180RIGHT";
        }
        // Reached for anything outside 0..24, such as 25 ("0x19") or a negative input, which is
        // shown in two's complement.
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Example o = 10: after AVMFORM_NO, only ALLLEFT (2), _120REAR (8) and INVALID (10) have every
     * bit inside 10. _180REAR (9) fails because 10 & 9 is 8, and ALL3DRIGHTREAR (18) fails on the
     * 16 bit. The result is "AVMFORM_NO | ALLLEFT | _120REAR | INVALID".
     */
    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        int possibleBits = 0;
        // Zero passes any mask test, so it is listed without a check and leaves possibleBits
        // unaffected.
        list.add("AVMFORM_NO");
        possibleBits |= AVMFORM_NO;
        if ((o & ALLFRONT) == ALLFRONT) {
            list.add("ALLFRONT");
            possibleBits |= ALLFRONT;
        }
        if ((o & ALLLEFT) == ALLLEFT) {
            list.add("ALLLEFT");
            possibleBits |= ALLLEFT;
        }
        if ((o & ALLRIGHT) == ALLRIGHT) {
            list.add("ALLRIGHT");
            possibleBits |= ALLRIGHT;
        }
        if ((o & ALLREAR) == ALLREAR) {
            list.add("ALLREAR");
            possibleBits |= ALLREAR;
        }
        if ((o & _120FRONT) == _120FRONT) {
            list.add("_120FRONT");
            possibleBits |= _120FRONT;
        }
        if ((o & _180FRONT) == _180FRONT) {
            list.add("_180FRONT");
            possibleBits |= _180FRONT;
        }
        if ((o & LEFTRIGHT) == LEFTRIGHT) {
            list.add("LEFTRIGHT");
            possibleBits |= LEFTRIGHT;
        }
        if ((o & _120REAR) == _120REAR) {
            list.add("_120REAR");
            possibleBits |= _120REAR;
        }
        if ((o & _180REAR) == _180REAR) {
            list.add("_180REAR");
            possibleBits |= _180REAR;
        }
        if ((o & INVALID) == INVALID) {
            list.add("INVALID");
            possibleBits |= INVALID;
        }
        // Larger constants overlap smaller ones. o = 11 lists ALLFRONT, ALLLEFT, ALLRIGHT,
        // _120REAR, _180REAR and INVALID along with ALL3DFRONT, since 1, 2, 3, 8, 9 and 10 are all
        // bit subsets of 11.
        if ((o & ALL3DFRONT) == ALL3DFRONT) {
            list.add("ALL3DFRONT");
            possibleBits |= ALL3DFRONT;
        }
        if ((o & ALL3DREAR) == ALL3DREAR) {
            list.add("ALL3DREAR");
            possibleBits |= ALL3DREAR;
        }
        if ((o & ALL3DLEFT) == ALL3DLEFT) {
            list.add("ALL3DLEFT");
            possibleBits |= ALL3DLEFT;
        }
        if ((o & ALL3DRIGHT) == ALL3DRIGHT) {
            list.add("ALL3DRIGHT");
            possibleBits |= ALL3DRIGHT;
        }
        if ((o & ALL3DLEFTFRONT) == ALL3DLEFTFRONT) {
            list.add("ALL3DLEFTFRONT");
            possibleBits |= ALL3DLEFTFRONT;
        }
        if ((o & ALL3DLEFTREAR) == ALL3DLEFTREAR) {
            list.add("ALL3DLEFTREAR");
            possibleBits |= ALL3DLEFTREAR;
        }
        if ((o & ALL3DRIGHTFRONT) == ALL3DRIGHTFRONT) {
            list.add("ALL3DRIGHTFRONT");
            possibleBits |= ALL3DRIGHTFRONT;
        }
        if ((o & ALL3DRIGHTREAR) == ALL3DRIGHTREAR) {
            list.add("ALL3DRIGHTREAR");
            possibleBits |= ALL3DRIGHTREAR;
        }
        if ((o & ALLFRONTLOOKDOWN) == ALLFRONTLOOKDOWN) {
            list.add("ALLFRONTLOOKDOWN");
            possibleBits |= ALLFRONTLOOKDOWN;
        }
        if ((o & ALLREARLOOKDOWN) == ALLREARLOOKDOWN) {
            list.add("ALLREARLOOKDOWN");
            possibleBits |= ALLREARLOOKDOWN;
        }
        if ((o & SPLASH) == SPLASH) {
            list.add("SPLASH");
            possibleBits |= SPLASH;
        }
        if ((o & ALLTOPFRONT) == ALLTOPFRONT) {
            list.add("ALLTOPFRONT");
            possibleBits |= ALLTOPFRONT;
        }
        if ((o & _180LEFT) == _180LEFT) {
            list.add("_180LEFT");
            possibleBits |= _180LEFT;
        }
        if ((o & _180RIGHT) == _180RIGHT) {
            list.add("_180RIGHT");
            possibleBits |= _180RIGHT;
        }
        // The OR of 1 through 24 is 31 (0x1f), so the 32 bit and above are never claimed by a
        // name; o = 33 gives "AVMFORM_NO | ALLFRONT | 0x20".
        if (o != possibleBits) {
            list.add("0x" + Integer.toHexString(o & (~possibleBits)));
        }
        // Names follow declaration order joined with " | ", and the leftover hex part, if any,
        // comes last.
        return String.join(" | ", list);
    }
}
