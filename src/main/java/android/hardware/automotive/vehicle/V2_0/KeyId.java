/*
 * Turns integer key identifiers into readable text. toString compares the input against each
 * constant in declaration order and returns the first matching name, or a lowercase hex string
 * prefixed with "0x" when none matches. dumpBitfield instead reads the input as a set of flags: it
 * tests every nonzero constant with a mask check, collects each name whose bits are all present,
 * and appends any bits no listed constant accounts for. Both methods are static, keep no state and
 * need no call order.
 */
package android.hardware.automotive.vehicle.V2_0;

import java.util.ArrayList;

/**
 * Constants run consecutively from 0 to 35 with no gaps, so in toString each value has exactly one
 * name, but because they are not single bits, several of them can share bits in dumpBitfield.
 */
public final class KeyId {
    /**
     * The zero value is listed by dumpBitfield for every input, since it has no bits to test.
     */
    public static final int ACC_ENABLE = 0;
    public static final int ACC_CANCEL = 1;
    public static final int ACC_RESUME = 2;
    public static final int ACC_SET = 3;
    public static final int IP_CONFIRM = 4;
    public static final int IP_MENU = 5;
    public static final int IP_DOWN = 6;
    public static final int IP_UP = 7;
    public static final int PTS_SWITCH = 8;
    public static final int EPB_SWITCH = 9;
    public static final int ESP_AUTO_HOLD = 10;
    public static final int ESP_SWITCH = 11;
    public static final int APA_SWITCH = 12;
    public static final int TEMP_UP = 13;
    public static final int TEMP_DOWN = 14;
    public static final int AC_SWITCH = 15;
    public static final int FRONT_DEFROST = 16;
    public static final int REAR_DEFROST = 17;
    public static final int HVAC_POWER_OFF = 18;
    public static final int HVAC_FRONT_AUTO = 19;
    public static final int HVAC_FAN_DIRECTION_SWITCH = 20;
    public static final int HVAC_RECIRC_MODE = 21;
    public static final int HVAC_MAX_AC_SWITCH = 22;
    public static final int HVAC_FAN_SPEED_UP = 23;
    public static final int HVAC_FAN_SPEED_DOWN = 24;
    public static final int ACC_INDICATE = 25;
    public static final int ACC_CTRL_STATUS = 26;
    public static final int CRUISE_UNAVAIL_DISPLAY = 27;
    public static final int HVAC_FAN_SPEED_UP_1 = 28;
    public static final int HVAC_FAN_SPEED_DOWN_1 = 29;
    public static final int TEMP_UP_1 = 30;
    public static final int TEMP_DOWN_1 = 31;
    public static final int KEY_ACC_DISTNACE = 32;
    public static final int KEY_CRUISE_ACTIVE_INDICATE = 33;
    public static final int KEY_PRESS_APA = 34;
    public static final int HVAC_AVH_STATUS = 35;

    /**
     * A chain of equality checks where the first match wins; since no two constants share a value
     * the order never changes the result, e.g. toString(22) returns "HVAC_MAX_AC_SWITCH".
     */
    public static final String toString(int o) {
        if (o == ACC_ENABLE) {
            return "ACC_ENABLE";
        }
        if (o == ACC_CANCEL) {
            return "ACC_CANCEL";
        }
        if (o == ACC_RESUME) {
            return "ACC_RESUME";
        }
        if (o == ACC_SET) {
            return "ACC_SET";
        }
        if (o == IP_CONFIRM) {
            return "IP_CONFIRM";
        }
        if (o == IP_MENU) {
            return "IP_MENU";
        }
        if (o == IP_DOWN) {
            return "IP_DOWN";
        }
        if (o == IP_UP) {
            return "IP_UP";
        }
        if (o == PTS_SWITCH) {
            return "PTS_SWITCH";
        }
        if (o == EPB_SWITCH) {
            return "EPB_SWITCH";
        }
        if (o == ESP_AUTO_HOLD) {
            return "ESP_AUTO_HOLD";
        }
        if (o == ESP_SWITCH) {
            return "ESP_SWITCH";
        }
        if (o == APA_SWITCH) {
            return "APA_SWITCH";
        }
        if (o == TEMP_UP) {
            return "TEMP_UP";
        }
        if (o == TEMP_DOWN) {
            return "TEMP_DOWN";
        }
        if (o == AC_SWITCH) {
            return "AC_SWITCH";
        }
        if (o == FRONT_DEFROST) {
            return "FRONT_DEFROST";
        }
        if (o == REAR_DEFROST) {
            return "REAR_DEFROST";
        }
        if (o == HVAC_POWER_OFF) {
            return "HVAC_POWER_OFF";
        }
        if (o == HVAC_FRONT_AUTO) {
            return "HVAC_FRONT_AUTO";
        }
        if (o == HVAC_FAN_DIRECTION_SWITCH) {
            return "HVAC_FAN_DIRECTION_SWITCH";
        }
        if (o == HVAC_RECIRC_MODE) {
            return "HVAC_RECIRC_MODE";
        }
        if (o == HVAC_MAX_AC_SWITCH) {
            return "HVAC_MAX_AC_SWITCH";
        }
        if (o == HVAC_FAN_SPEED_UP) {
            return "HVAC_FAN_SPEED_UP";
        }
        if (o == HVAC_FAN_SPEED_DOWN) {
            return "HVAC_FAN_SPEED_DOWN";
        }
        if (o == ACC_INDICATE) {
            return "ACC_INDICATE";
        }
        if (o == ACC_CTRL_STATUS) {
            return "ACC_CTRL_STATUS";
        }
        if (o == CRUISE_UNAVAIL_DISPLAY) {
            return "CRUISE_UNAVAIL_DISPLAY";
        }
        if (o == HVAC_FAN_SPEED_UP_1) {
            return "HVAC_FAN_SPEED_UP_1";
        }
        if (o == HVAC_FAN_SPEED_DOWN_1) {
            return "HVAC_FAN_SPEED_DOWN_1";
        }
        if (o == TEMP_UP_1) {
            return "TEMP_UP_1";
        }
        if (o == TEMP_DOWN_1) {
            return "TEMP_DOWN_1";
        }
        if (o == KEY_ACC_DISTNACE) {
            return "KEY_ACC_DISTNACE";
        }
        if (o == KEY_CRUISE_ACTIVE_INDICATE) {
            return "KEY_CRUISE_ACTIVE_INDICATE";
        }
        if (o == KEY_PRESS_APA) {
            return "KEY_PRESS_APA";
        }
        if (o == HVAC_AVH_STATUS) {
            return "HVAC_AVH_STATUS";
        }
        // Reached for anything outside 0..35; Integer.toHexString prints the two's-complement
        // form, so toString(36) gives "0x24" and toString(-1) gives "0xffffffff".
        return "0x" + Integer.toHexString(o);
    }

    /**
     * A name is listed when (o & constant) == constant, and possibleBits gathers the OR of every
     * matched constant. Example o = 3: ACC_CANCEL (1), ACC_RESUME (2) and ACC_SET (3) pass, while
     * every constant from IP_CONFIRM (4) up needs a bit outside 3, so the result is "ACC_ENABLE |
     * ACC_CANCEL | ACC_RESUME | ACC_SET" with no hex suffix.
     */
    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        int possibleBits = 0;
        // (o & 0) == 0 holds for every o, so ACC_ENABLE is added without a test and always leads
        // the output; OR-ing 0 leaves possibleBits unchanged.
        list.add("ACC_ENABLE");
        possibleBits |= ACC_ENABLE;
        // A check passes only when all bits of the constant are set in o, so a constant with more
        // bits, such as ACC_SET (3), passes only when both ACC_CANCEL and ACC_RESUME pass too.
        if ((o & ACC_CANCEL) == ACC_CANCEL) {
            list.add("ACC_CANCEL");
            possibleBits |= ACC_CANCEL;
        }
        if ((o & ACC_RESUME) == ACC_RESUME) {
            list.add("ACC_RESUME");
            possibleBits |= ACC_RESUME;
        }
        if ((o & ACC_SET) == ACC_SET) {
            list.add("ACC_SET");
            possibleBits |= ACC_SET;
        }
        if ((o & IP_CONFIRM) == IP_CONFIRM) {
            list.add("IP_CONFIRM");
            possibleBits |= IP_CONFIRM;
        }
        if ((o & IP_MENU) == IP_MENU) {
            list.add("IP_MENU");
            possibleBits |= IP_MENU;
        }
        if ((o & IP_DOWN) == IP_DOWN) {
            list.add("IP_DOWN");
            possibleBits |= IP_DOWN;
        }
        if ((o & IP_UP) == IP_UP) {
            list.add("IP_UP");
            possibleBits |= IP_UP;
        }
        if ((o & PTS_SWITCH) == PTS_SWITCH) {
            list.add("PTS_SWITCH");
            possibleBits |= PTS_SWITCH;
        }
        if ((o & EPB_SWITCH) == EPB_SWITCH) {
            list.add("EPB_SWITCH");
            possibleBits |= EPB_SWITCH;
        }
        if ((o & ESP_AUTO_HOLD) == ESP_AUTO_HOLD) {
            list.add("ESP_AUTO_HOLD");
            possibleBits |= ESP_AUTO_HOLD;
        }
        if ((o & ESP_SWITCH) == ESP_SWITCH) {
            list.add("ESP_SWITCH");
            possibleBits |= ESP_SWITCH;
        }
        if ((o & APA_SWITCH) == APA_SWITCH) {
            list.add("APA_SWITCH");
            possibleBits |= APA_SWITCH;
        }
        if ((o & TEMP_UP) == TEMP_UP) {
            list.add("TEMP_UP");
            possibleBits |= TEMP_UP;
        }
        if ((o & TEMP_DOWN) == TEMP_DOWN) {
            list.add("TEMP_DOWN");
            possibleBits |= TEMP_DOWN;
        }
        if ((o & AC_SWITCH) == AC_SWITCH) {
            list.add("AC_SWITCH");
            possibleBits |= AC_SWITCH;
        }
        if ((o & FRONT_DEFROST) == FRONT_DEFROST) {
            list.add("FRONT_DEFROST");
            possibleBits |= FRONT_DEFROST;
        }
        if ((o & REAR_DEFROST) == REAR_DEFROST) {
            list.add("REAR_DEFROST");
            possibleBits |= REAR_DEFROST;
        }
        if ((o & HVAC_POWER_OFF) == HVAC_POWER_OFF) {
            list.add("HVAC_POWER_OFF");
            possibleBits |= HVAC_POWER_OFF;
        }
        if ((o & HVAC_FRONT_AUTO) == HVAC_FRONT_AUTO) {
            list.add("HVAC_FRONT_AUTO");
            possibleBits |= HVAC_FRONT_AUTO;
        }
        if ((o & HVAC_FAN_DIRECTION_SWITCH) == HVAC_FAN_DIRECTION_SWITCH) {
            list.add("HVAC_FAN_DIRECTION_SWITCH");
            possibleBits |= HVAC_FAN_DIRECTION_SWITCH;
        }
        if ((o & HVAC_RECIRC_MODE) == HVAC_RECIRC_MODE) {
            list.add("HVAC_RECIRC_MODE");
            possibleBits |= HVAC_RECIRC_MODE;
        }
        if ((o & HVAC_MAX_AC_SWITCH) == HVAC_MAX_AC_SWITCH) {
            list.add("HVAC_MAX_AC_SWITCH");
            possibleBits |= HVAC_MAX_AC_SWITCH;
        }
        if ((o & HVAC_FAN_SPEED_UP) == HVAC_FAN_SPEED_UP) {
            list.add("HVAC_FAN_SPEED_UP");
            possibleBits |= HVAC_FAN_SPEED_UP;
        }
        if ((o & HVAC_FAN_SPEED_DOWN) == HVAC_FAN_SPEED_DOWN) {
            list.add("HVAC_FAN_SPEED_DOWN");
            possibleBits |= HVAC_FAN_SPEED_DOWN;
        }
        if ((o & ACC_INDICATE) == ACC_INDICATE) {
            list.add("ACC_INDICATE");
            possibleBits |= ACC_INDICATE;
        }
        if ((o & ACC_CTRL_STATUS) == ACC_CTRL_STATUS) {
            list.add("ACC_CTRL_STATUS");
            possibleBits |= ACC_CTRL_STATUS;
        }
        if ((o & CRUISE_UNAVAIL_DISPLAY) == CRUISE_UNAVAIL_DISPLAY) {
            list.add("CRUISE_UNAVAIL_DISPLAY");
            possibleBits |= CRUISE_UNAVAIL_DISPLAY;
        }
        if ((o & HVAC_FAN_SPEED_UP_1) == HVAC_FAN_SPEED_UP_1) {
            list.add("HVAC_FAN_SPEED_UP_1");
            possibleBits |= HVAC_FAN_SPEED_UP_1;
        }
        if ((o & HVAC_FAN_SPEED_DOWN_1) == HVAC_FAN_SPEED_DOWN_1) {
            list.add("HVAC_FAN_SPEED_DOWN_1");
            possibleBits |= HVAC_FAN_SPEED_DOWN_1;
        }
        if ((o & TEMP_UP_1) == TEMP_UP_1) {
            list.add("TEMP_UP_1");
            possibleBits |= TEMP_UP_1;
        }
        if ((o & TEMP_DOWN_1) == TEMP_DOWN_1) {
            list.add("TEMP_DOWN_1");
            possibleBits |= TEMP_DOWN_1;
        }
        // Constants from 32 upward use the 32 bit; KEY_ACC_DISTNACE matches any o with that bit
        // set, and the next three also need the low bits 1, 2 or 3 respectively.
        if ((o & KEY_ACC_DISTNACE) == KEY_ACC_DISTNACE) {
            list.add("KEY_ACC_DISTNACE");
            possibleBits |= KEY_ACC_DISTNACE;
        }
        if ((o & KEY_CRUISE_ACTIVE_INDICATE) == KEY_CRUISE_ACTIVE_INDICATE) {
            list.add("KEY_CRUISE_ACTIVE_INDICATE");
            possibleBits |= KEY_CRUISE_ACTIVE_INDICATE;
        }
        if ((o & KEY_PRESS_APA) == KEY_PRESS_APA) {
            list.add("KEY_PRESS_APA");
            possibleBits |= KEY_PRESS_APA;
        }
        if ((o & HVAC_AVH_STATUS) == HVAC_AVH_STATUS) {
            list.add("HVAC_AVH_STATUS");
            possibleBits |= HVAC_AVH_STATUS;
        }
        // possibleBits can reach at most 63 (0x3f), the OR of 1 through 35, so any bit from 64
        // upward always ends up in this remainder. Example o = 64: no constant matches,
        // possibleBits stays 0, and the output is "ACC_ENABLE | 0x40".
        if (o != possibleBits) {
            // o & ~possibleBits keeps only the bits no listed name covered; for o = -1 every
            // constant matches, possibleBits is 63, and the suffix is "0xffffffc0".
            list.add("0x" + Integer.toHexString(o & (~possibleBits)));
        }
        // Names appear in declaration order separated by " | ", and the list is never empty here
        // because ACC_ENABLE is always present.
        return String.join(" | ", list);
    }
}
