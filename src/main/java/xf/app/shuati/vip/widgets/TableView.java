package xf.app.shuati.vip.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The exam cover's table of figures; a LinearLayout, as nothing calls more.
 */
public class TableView extends LinearLayout {

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
