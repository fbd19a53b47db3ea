package xf.app.shuati.vip.utils;

import android.content.Context;

import xf.app.shuati.vip.pdu.utils.Style;

public class ScreenUtils {

    /** Keeps the choice in the "config" preferences (read when the app starts) and switches the palette. */
    public static void setDarkMode(Context context, boolean dark) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("isDark", dark).apply();
        Style.setDark(dark);
    }
}
