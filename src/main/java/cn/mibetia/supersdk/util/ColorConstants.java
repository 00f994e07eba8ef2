/*
 * Defines ARGB colour constants as ints. The top byte is alpha and the lower three bytes are red,
 * green and blue. The trailing comments give the same bits read as a signed decimal int, which is
 * why every opaque value there is negative.
 */
package cn.mibetia.supersdk.util;

/**
 * 颜色值常量（ARGB）。
 */
public interface ColorConstants {

    public static final int COLOR_WHITE = 0xFFFFFFFF;       // -1

    public static final int COLOR_BLACK = 0xFF000000;       // Color.BLACK

    public static final int COLOR_RED = 0xFFFF0000;         // Color.RED

    public static final int COLOR_GREEN = 0xFF00FF00;       // Color.GREEN

    /**
     * Alpha 0 makes this fully transparent.
     */
    public static final int COLOR_TRANSPARENT = 0x00000000; // 透明

    public static final int COLOR_LIGHT_GRAY = 0xFFDFDFDF;  // -2105377

    public static final int COLOR_GRAY = 0xFF898989;        // -7763575

    public static final int COLOR_DARK_GRAY = 0xFF676767;   // -10000537

    public static final int COLOR_MID_GRAY = 0xFF959395;    // -6974571

    /**
     * Holds the same bits as COLOR_MID_GRAY, so the two compare equal.
     */
    public static final int COLOR_MID_GRAY_ALT = 0xFF959395; // -6974571

    public static final int COLOR_CHARCOAL = 0xFF33FF33;    // -13369549

    public static final int COLOR_SILVER = 0xFFCECECE;      // -3223858

    public static final int COLOR_PALE_GRAY = 0xFFD6D1A7;   // -2698841

    public static final int COLOR_BROWN = 0xFF6B1900;       // -9758464

    public static final int COLOR_OLIVE = 0xFF891F02;       // -7790846

    public static final int COLOR_TEAL = 0xFF415F91;        // -12492911

    public static final int COLOR_SLATE = 0xFF2364A5;       // -14457691

    public static final int COLOR_NAVY = 0xFF013C6B;        // -16696213

    public static final int COLOR_DEEP_SLATE = 0xFF525252;  // -11382190

    public static final int COLOR_STEEL = 0xFF76E2F6;       // -8985866

    /**
     * Alpha 0xBC is 188 out of 255, about 74 percent opaque, over the same grey bytes as
     * COLOR_LIGHT_GRAY.
     */
    public static final int COLOR_TRANSLUCENT_DARK = 0xBCDFDFDF; // -1126178849

    public static final int COLOR_CREAM = 0xFFFDAE13;       // -152045

    public static final int COLOR_PALE_BLUE = 0xFFA0D7FF;   // -6236161
}
