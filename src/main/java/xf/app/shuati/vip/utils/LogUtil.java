/*
 * Logs an error-level message under the tag "skb".
 */
package xf.app.shuati.vip.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String msg) {
        Log.e("skb", msg);
    }
}
