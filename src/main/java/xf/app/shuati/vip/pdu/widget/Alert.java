/*
 * Shows short toasts through SkbApp's application context, so callers need no context of their
 * own. openCenter centres the toast on screen.
 */
package xf.app.shuati.vip.pdu.widget;

import android.view.Gravity;
import android.widget.Toast;

import xf.app.shuati.vip.SkbApp;

/**
 * A short message to the user.
 */
public class Alert {

    public static void open(String msg) {
        Toast.makeText(SkbApp.getmContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void openCenter(String msg) {
        Toast toast = Toast.makeText(SkbApp.getmContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
