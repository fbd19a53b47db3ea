/*
 * Prepares process-wide state at startup: the application context for code that has none, the
 * shared Style, and the dark flag saved under config/isDark.
 */
package xf.app.shuati.vip;

import android.app.Application;
import android.content.Context;

import cn.net.liantigou.pdu.Pdu;
import server.Server;
import xf.app.shuati.vip.pdu.utils.Style;

public class SkbApp extends Application {

    public static Style style;
    /** The last checked tag of the area lists; -1 means none yet. */
    public static int area3_lastPosition = -1;
    /**
     * Set in onCreate. getmContext returns null before that.
     */
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        style = new Style();
        Style.setDark(getSharedPreferences("config", MODE_PRIVATE).getBoolean("isDark", false));
        Server.reset();
        Pdu.dp.load(Server.pool());
    }

    public static Context getmContext() {
        return mContext;
    }
}
