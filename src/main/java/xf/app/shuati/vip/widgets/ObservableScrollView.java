/*
 * Adds no behaviour to ScrollView; it is a separate type that layouts can name.
 */
package xf.app.shuati.vip.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The question set's header scroll view.
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
