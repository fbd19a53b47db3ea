/*
 * ButterKnife view binding for HomeFragment, created when HomeFragment calls ButterKnife.bind. The
 * constructor looks up each bound view by id in the inflated layout, assigns it to the fragment's
 * field, and attaches debouncing click listeners to rl_replace and tv_replace that forward to
 * onViewClicked. unbind nulls every field and detaches those listeners.
 */
package xf.app.shuati.vip.units.home.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.widgets.ObservableNestedScrollView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private HomeFragment target;

    /**
     * Raw views kept only so unbind can remove their click listeners.
     */
    private View tvReplaceView;
    private View rlReplaceView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        // Throws if the id is missing or the view is not of the requested type; the quoted string
        // names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", RelativeLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableNestedScrollView.class);
        target.ivReplace = Utils.findRequiredViewAsType(source, R.id.iv_replace, "field 'ivReplace'", ImageView.class);
        // Views that also have a click method are found and cast in two steps so the uncast View
        // can be stored for unbind.
        View view = Utils.findRequiredView(source, R.id.rl_replace, "field 'rlReplace' and method 'onViewClicked'");
        target.rlReplace = Utils.castView(view, R.id.rl_replace, "field 'rlReplace'", FrameLayout.class);
        rlReplaceView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // debounce has reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_replace, "field 'tvReplace' and method 'onViewClicked'");
        target.tvReplace = Utils.castView(view, R.id.tv_replace, "field 'tvReplace'", TextView.class);
        tvReplaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'tvLastTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.fl = null;
        target.rl = null;
        target.scrollView = null;
        target.ivReplace = null;
        target.rlReplace = null;
        target.tvCourseName = null;
        target.tvLabel = null;
        target.tvReplace = null;
        target.tvLastTime = null;
        target.recyclerView = null;

        // Listeners are cleared so the views no longer call back into the unbound fragment.
        rlReplaceView.setOnClickListener(null);
        rlReplaceView = null;
        tvReplaceView.setOnClickListener(null);
        tvReplaceView = null;
    }
}
