/*
 * Passes every scroll change to one optional listener after the base class has handled it, handing
 * itself over so one listener can serve several views.
 */
package xf.app.shuati.vip.widgets;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView that tells its listener where it has scrolled.
 */
public class ObservableNestedScrollView extends NestedScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ObservableNestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Only one listener: a later set replaces it, and null stops the callbacks.
     */
    private ScrollViewListener scrollViewListener;

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
