/*
 * Builds drawables in code: solid rounded shapes, bitmap wrappers on the app context's resources,
 * tinted copies, and checked/normal colour lists.
 */
package xf.app.shuati.vip.utils;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;

import xf.app.shuati.vip.SkbApp;

public class DrawableUtil {

    public static Drawable genRoundDrawable(int color, int radiusPx) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radiusPx);
        return drawable;
    }

    public static Drawable bitmap2drawable(Bitmap bitmap) {
        return new BitmapDrawable(SkbApp.getmContext().getResources(), bitmap);
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // mutate first, so tinting doesn't change other drawables sharing the same constant state.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** The checked colour when checked, else the normal one. */
    public static ColorStateList createColorStateListChecked(int normal, int checked) {
        // States match in order and the first match wins, so the empty catch-all set has to come
        // last.
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checked, normal});
    }
}
