/*
 * Connects UserSignActivity's fields to views in its layout, and routes clicks on tvSign and on
 * the left and right top-bar areas to onViewClicked. unbind undoes both. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's layout is set.
 */
package xf.app.shuati.vip.units.user_center.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.widgets.MyGridView;

/**
 * ButterKnife binding for UserSignActivity, written by hand like the other bindings. It fills the
 * annotated fields and sends the three clicks to onViewClicked.
 */
public class UserSignActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, where it also serves as the sign that the bindings are already gone.
     */
    private UserSignActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View tvSignView;
    private View llTopbarLeftView;
    private View llTopbarRightView;

    @UiThread
    public UserSignActivity_ViewBinding(UserSignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSignActivity_ViewBinding(final UserSignActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent. The description string names the
        // field in the error message.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // tvSign is both a bound field and a click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tvSign, "field 'tvSign' and method 'onViewClicked'");
        target.tvSign = Utils.castView(view, R.id.tvSign, "field 'tvSign'", TextView.class);
        tvSignView = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks before passing a click to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalLabel = Utils.findRequiredViewAsType(source, R.id.tvTotalLabel, "field 'tvTotalLabel'", TextView.class);
        target.tvTotalSign = Utils.findRequiredViewAsType(source, R.id.tvTotalSign, "field 'tvTotalSign'", TextView.class);
        // Only a click is bound here; no field receives this view.
        view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "method 'onViewClicked'");
        llTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_topbar_right, "method 'onViewClicked'");
        llTopbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSignActivity target = this.target;
        // A second unbind fails with a clear message instead of a null dereference further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopbarLeft = null;
        target.viewBg = null;
        target.tvTopbarTitle = null;
        target.tvTopbarRight = null;
        target.topbarUnderline = null;
        target.gridView = null;
        target.tvTop = null;
        target.recyclerView = null;
        target.tvSign = null;
        target.tvTotalLabel = null;
        target.tvTotalSign = null;

        // The listeners are removed so these views no longer hold the activity through their
        // closures.
        tvSignView.setOnClickListener(null);
        tvSignView = null;
        llTopbarLeftView.setOnClickListener(null);
        llTopbarLeftView = null;
        llTopbarRightView.setOnClickListener(null);
        llTopbarRightView = null;
    }
}
