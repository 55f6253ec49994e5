/*
 * Lists the SD-card error codes 0 to 7 with two text helpers. toString names an exact code, and
 * dumpBitfield lists every code whose bits are all present in the value.
 */
package android.hardware.automotive.vehicle.V2_0;

import java.util.ArrayList;

/**
 * enum DvrSdCardErrorStatus:uint32_t {
 *     NORMAL = 0x00,//无错误
 *     NO_SDCARD = 0x01,//无SD卡
 *     SDCARD_WRITE_ERROR = 0x02,//SD卡写入异常
 *     SDCARD_FORMAT_ERROR = 0x03,//SD卡格式化异常
 *     SDCARD_FULL = 0x04,//SD卡空间不足
 *     SDCARD_SPEED_LOW = 0x05,//SD卡读写速度低
 *     SDCARD_RESTORE = 0x06,//SD卡还原异常
 *     SDCARD_TOO_LARGE = 0x07,//SD卡容量过大
 * };
 */
public final class DvrSdCardErrorStatus {
    /**
     * 无错误
     */
    public static final int NORMAL = 0x0;
    /**
     * 无SD卡
     */
    public static final int NO_SDCARD = 0x1;
    /**
     * SD卡写入异常
     */
    public static final int SDCARD_WRITE_ERROR = 0x2;
    /**
     * SD卡格式化异常
     */
    public static final int SDCARD_FORMAT_ERROR = 0x3;
    /**
     * SD卡空间不足
     */
    public static final int SDCARD_FULL = 0x4;
    /**
     * SD卡读写速度低
     */
    public static final int SDCARD_SPEED_LOW = 0x5;
    /**
     * SD卡还原异常
     */
    public static final int SDCARD_RESTORE = 0x6;
    /**
     * SD卡容量过大
     */
    public static final int SDCARD_TOO_LARGE = 0x7;

    /**
     * 0 maps to NORMAL; values above 7 or below 0 are returned as hex.
     */
    public static final String toString(int o) {
        if (o == NORMAL) {
            return "NORMAL";
        }
        if (o == NO_SDCARD) {
            return "NO_SDCARD";
        }
        if (o == SDCARD_WRITE_ERROR) {
            return "SDCARD_WRITE_ERROR";
        }
        if (o == SDCARD_FORMAT_ERROR) {
            return "SDCARD_FORMAT_ERROR";
        }
        if (o == SDCARD_FULL) {
            return "SDCARD_FULL";
        }
        if (o == SDCARD_SPEED_LOW) {
            return "SDCARD_SPEED_LOW";
        }
        if (o == SDCARD_RESTORE) {
            return "SDCARD_RESTORE";
        }
        if (o == SDCARD_TOO_LARGE) {
            return "SDCARD_TOO_LARGE";
        }
        return "0x" + Integer.toHexString(o);
    }

    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        // Every value contains 0, so NORMAL heads the list unconditionally. For 0 itself the
        // result is just "NORMAL", since nothing else matches and no bits are left over.
        list.add("NORMAL"); // NORMAL == 0
        // The codes overlap in bits, so 5 gives "NORMAL | NO_SDCARD | SDCARD_FULL |
        // SDCARD_SPEED_LOW".
        if ((o & NO_SDCARD) == NO_SDCARD) {
            list.add("NO_SDCARD");
            flipped |= NO_SDCARD;
        }
        if ((o & SDCARD_WRITE_ERROR) == SDCARD_WRITE_ERROR) {
            list.add("SDCARD_WRITE_ERROR");
            flipped |= SDCARD_WRITE_ERROR;
        }
        if ((o & SDCARD_FORMAT_ERROR) == SDCARD_FORMAT_ERROR) {
            list.add("SDCARD_FORMAT_ERROR");
            flipped |= SDCARD_FORMAT_ERROR;
        }
        if ((o & SDCARD_FULL) == SDCARD_FULL) {
            list.add("SDCARD_FULL");
            flipped |= SDCARD_FULL;
        }
        if ((o & SDCARD_SPEED_LOW) == SDCARD_SPEED_LOW) {
            list.add("SDCARD_SPEED_LOW");
            flipped |= SDCARD_SPEED_LOW;
        }
        if ((o & SDCARD_RESTORE) == SDCARD_RESTORE) {
            list.add("SDCARD_RESTORE");
            flipped |= SDCARD_RESTORE;
        }
        if ((o & SDCARD_TOO_LARGE) == SDCARD_TOO_LARGE) {
            list.add("SDCARD_TOO_LARGE");
            flipped |= SDCARD_TOO_LARGE;
        }
        // Bits not covered by a matched code are shown in hex, e.g. 8 gives "NORMAL | 0x8".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }
}
