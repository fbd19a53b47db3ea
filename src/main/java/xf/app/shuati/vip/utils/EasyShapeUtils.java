package xf.app.shuati.vip.utils;

import android.view.View;

public class EasyShapeUtils {

    /** Gives the view a background of that colour with round corners. */
    public static void setShapeCorner_Color(View v, int color, int radiusPx) {
        v.setBackground(DrawableUtil.genRoundDrawable(color, radiusPx));
    }
}
