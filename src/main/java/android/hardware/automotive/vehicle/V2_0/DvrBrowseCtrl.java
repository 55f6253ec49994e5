/*
 * Holds the control codes 1 to 11 for browsing recorded files, with two helpers that render a code
 * as text. toString works by exact match, and dumpBitfield treats the value as a set of bits.
 */
package android.hardware.automotive.vehicle.V2_0;

import java.util.ArrayList;

/**
 * enum DvrBrowseCtrl : uint32_t {
 *     UP                        = 0x01,//向上
 *     DOWN                      = 0x02,//向下
 *     LEFT                      = 0x03,//向左
 *     RIGHT                     = 0x04,//向右
 *     DELETE_FILES              = 0x05,//删除当前文件
 *     NORMAL_TO_EMERGENCY       = 0x06,//正常 -> 紧急
 *     EDIT_ENTER                = 0x07,//编辑/确定
 *     EDIT_CANCEL               = 0x08,//取消
 *     UPLOAD_FILES              = 0x09,//上传文件:选中部分文件
 *     UPLOAD_CURRENT_FILES      = 0x0A,//上传当前文件:一个
 *     UPLOAD_FILES_CANCEL       = 0x0B,//取消上传文件
 * };
 */
public final class DvrBrowseCtrl {
    /**
     * 向上
     */
    public static final int UP = 0x1;
    /**
     * 向下
     */
    public static final int DOWN = 0x2;
    /**
     * 向左
     */
    public static final int LEFT = 0x3;
    /**
     * 向右
     */
    public static final int RIGHT = 0x4;
    /**
     * 删除当前文件
     */
    public static final int DELETE_FILES = 0x5;
    /**
     * 正常 -> 紧急
     */
    public static final int NORMAL_TO_EMERGENCY = 0x6;
    /**
     * 编辑/确定
     */
    public static final int EDIT_ENTER = 0x7;
    /**
     * 取消
     */
    public static final int EDIT_CANCEL = 0x8;
    /**
     * 上传文件:选中部分文件
     */
    public static final int UPLOAD_FILES = 0x9;
    /**
     * 上传当前文件:一个
     */
    public static final int UPLOAD_CURRENT_FILES = 0xa;
    /**
     * 取消上传文件
     */
    public static final int UPLOAD_FILES_CANCEL = 0xb;

    /**
     * Compares against each code in turn and returns the first exact match.
     */
    public static final String toString(int o) {
        if (o == UP) {
            return "UP";
        }
        if (o == DOWN) {
            return "DOWN";
        }
        if (o == LEFT) {
            return "LEFT";
        }
        if (o == RIGHT) {
            return "RIGHT";
        }
        if (o == DELETE_FILES) {
            return "DELETE_FILES";
        }
        if (o == NORMAL_TO_EMERGENCY) {
            return "NORMAL_TO_EMERGENCY";
        }
        if (o == EDIT_ENTER) {
            return "EDIT_ENTER";
        }
        if (o == EDIT_CANCEL) {
            return "EDIT_CANCEL";
        }
        if (o == UPLOAD_FILES) {
            return "UPLOAD_FILES";
        }
        if (o == UPLOAD_CURRENT_FILES) {
            return "UPLOAD_CURRENT_FILES";
        }
        if (o == UPLOAD_FILES_CANCEL) {
            return "UPLOAD_FILES_CANCEL";
        }
        // Codes outside 1–11 fall back to hex, e.g. 12 gives "0xc".
        return "0x" + Integer.toHexString(o);
    }

    /**
     * The codes share bits, so one code can list several names. 11 (0b1011) gives "UP | DOWN |
     * LEFT | EDIT_CANCEL | UPLOAD_FILES | UPLOAD_CURRENT_FILES | UPLOAD_FILES_CANCEL", since each
     * of those values is contained in it.
     */
    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        int flipped = 0;
        // flipped collects every bit that a matched name accounts for; only bits 0 to 3 can ever
        // be named.
        if ((o & UP) == UP) {
            list.add("UP");
            flipped |= UP;
        }
        if ((o & DOWN) == DOWN) {
            list.add("DOWN");
            flipped |= DOWN;
        }
        if ((o & LEFT) == LEFT) {
            list.add("LEFT");
            flipped |= LEFT;
        }
        if ((o & RIGHT) == RIGHT) {
            list.add("RIGHT");
            flipped |= RIGHT;
        }
        if ((o & DELETE_FILES) == DELETE_FILES) {
            list.add("DELETE_FILES");
            flipped |= DELETE_FILES;
        }
        if ((o & NORMAL_TO_EMERGENCY) == NORMAL_TO_EMERGENCY) {
            list.add("NORMAL_TO_EMERGENCY");
            flipped |= NORMAL_TO_EMERGENCY;
        }
        if ((o & EDIT_ENTER) == EDIT_ENTER) {
            list.add("EDIT_ENTER");
            flipped |= EDIT_ENTER;
        }
        if ((o & EDIT_CANCEL) == EDIT_CANCEL) {
            list.add("EDIT_CANCEL");
            flipped |= EDIT_CANCEL;
        }
        if ((o & UPLOAD_FILES) == UPLOAD_FILES) {
            list.add("UPLOAD_FILES");
            flipped |= UPLOAD_FILES;
        }
        if ((o & UPLOAD_CURRENT_FILES) == UPLOAD_CURRENT_FILES) {
            list.add("UPLOAD_CURRENT_FILES");
            flipped |= UPLOAD_CURRENT_FILES;
        }
        if ((o & UPLOAD_FILES_CANCEL) == UPLOAD_FILES_CANCEL) {
            list.add("UPLOAD_FILES_CANCEL");
            flipped |= UPLOAD_FILES_CANCEL;
        }
        // Leftover bits are added in hex: 20 matches only RIGHT (4) and leaves 16, giving "RIGHT |
        // 0x10". A value of 0 matches no name and yields an empty string.
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }
}
