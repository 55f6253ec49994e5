/*
 * Names the storage-full states 0 to 4 and renders a value as text, either by exact code or as a
 * set of bits.
 */
package android.hardware.automotive.vehicle.V2_0;

import java.util.ArrayList;

/**
 * enum DvrSdCardFullStatus : uint32_t {
 *     NORMAL = 0x00,//正常/不存在
 *     EVT_FULL = 0x01,//事件存储空间满
 *     PHO_FULL = 0x02,//拍照存储空间满
 *     EVT_PHO_FULL = 0x03,//事件和拍照存储空间满
 *     CAM_SPACE_FULL = 0x04 ,//相机存储空间满
 * };
 */
public final class DvrSdCardFullStatus {
    /**
     * 正常/不存在
     */
    public static final int NORMAL = 0x0;
    /**
     * 事件存储空间满
     */
    public static final int EVT_FULL = 0x1;
    /**
     * 拍照存储空间满
     */
    public static final int PHO_FULL = 0x2;
    /**
     * 事件和拍照存储空间满
     */
    public static final int EVT_PHO_FULL = 0x3;
    /**
     * 相机存储空间满
     */
    public static final int CAM_SPACE_FULL = 0x4;

    public static final String toString(int o) {
        if (o == NORMAL) {
            return "NORMAL";
        }
        if (o == EVT_FULL) {
            return "EVT_FULL";
        }
        if (o == PHO_FULL) {
            return "PHO_FULL";
        }
        if (o == EVT_PHO_FULL) {
            return "EVT_PHO_FULL";
        }
        if (o == CAM_SPACE_FULL) {
            return "CAM_SPACE_FULL";
        }
        // Values outside 0–4 come back in hex, e.g. 5 gives "0x5".
        return "0x" + Integer.toHexString(o);
    }

    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        // NORMAL is 0, so it is always listed first, even when other names follow.
        list.add("NORMAL"); // NORMAL == 0
        if ((o & EVT_FULL) == EVT_FULL) {
            list.add("EVT_FULL");
            flipped |= EVT_FULL;
        }
        if ((o & PHO_FULL) == PHO_FULL) {
            list.add("PHO_FULL");
            flipped |= PHO_FULL;
        }
        // EVT_PHO_FULL is EVT_FULL and PHO_FULL together, so 3 gives "NORMAL | EVT_FULL | PHO_FULL
        // | EVT_PHO_FULL".
        if ((o & EVT_PHO_FULL) == EVT_PHO_FULL) {
            list.add("EVT_PHO_FULL");
            flipped |= EVT_PHO_FULL;
        }
        if ((o & CAM_SPACE_FULL) == CAM_SPACE_FULL) {
            list.add("CAM_SPACE_FULL");
            flipped |= CAM_SPACE_FULL;
        }
        // Unnamed bits are shown in hex: 9 gives "NORMAL | EVT_FULL | 0x8".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }
}
