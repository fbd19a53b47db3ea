package xf.app.shuati.vip.pdu.utils;

/**
 * The app's colours (a light palette, or a dark one), icon addresses and text sizes.
 */
public class Style {

    public static boolean dark;
    public static int black1, gray1, gray2, gray3, gray4, gray5, gray6, white1, green1, red1, themeA1;

    static {
        setDark(false);
    }

    public static void setDark(boolean dark) {
        Style.dark = dark;
        black1 = dark ? 0xFFEEEEEE : 0xFF222222;
        gray1 = dark ? 0xFFDDDDDD : 0xFF333333;
        gray2 = dark ? 0xFFAAAAAA : 0xFF666666;
        gray3 = dark ? 0xFF777777 : 0xFFBBBBBB;
        gray4 = dark ? 0xFF3A3A3A : 0xFFE5E5E5;
        gray5 = dark ? 0xFF2A2A2A : 0xFFF0F0F0;
        gray6 = dark ? 0xFF121212 : 0xFFF5F5F5;
        white1 = dark ? 0xFF1E1E1E : 0xFFFFFFFF;
        green1 = dark ? 0xFF3CC987 : 0xFF2BB673;
        red1 = dark ? 0xFFFF6B57 : 0xFFF5543C;
        themeA1 = dark ? 0xFF5AA0FF : 0xFF3C8CF0;
    }

    /** A size on the 750-px design, in sp. */
    public int fontsize(int px, boolean scale) {
        return px / 2;
    }

    /** "{icon.x}" gives icon("x"); anything else is already an address. */
    public String iconStr(String str) {
        if (str != null && str.startsWith("{icon.") && str.endsWith("}")) {
            return icon(str.substring(6, str.length() - 1));
        }
        return str;
    }

    /** The address of the app's icon of that name. */
    public String icon(String name) {
        return "file:///android_asset/icon/" + name + ".png";
    }
}
