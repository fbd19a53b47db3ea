package xf.app.shuati.vip.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The shopping guide's body: its header over its pages.
 */
public class ScrollableLayout extends LinearLayout {

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
