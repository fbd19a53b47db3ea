/*
 * Wires the detail screen's views into fields of UserQuestionSetDetailActivity and routes taps on
 * five views to that activity's single onClick(View) method, following ButterKnife's Unbinder
 * contract. Construction searches a root view for each id, stores every match in the activity's
 * matching field, and attaches a debouncing click listener to the clickable ones. It also keeps
 * its own reference to each clickable view. unbind() may be called at most once after binding. It
 * clears the activity's fields, detaches the listeners and drops the kept references, so the views
 * no longer point back to the activity.
 */
package xf.app.shuati.vip.units.user_question_set.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.widgets.ObservableScrollView;

public class UserQuestionSetDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set by the constructor and cleared by
     * unbind(), which treats a null value here as proof that unbinding already happened.
     */
    private UserQuestionSetDetailActivity target;

    /**
     * The five View fields below hold only the views that got click listeners, so unbind() can
     * detach exactly those; each is assigned once in the constructor.
     */
    private View view2131296809;

    private View view2131296810;

    private View view2131296817;

    private View view2131296829;

    private View view2131296859;

    /**
     * Convenience form for binding an activity: it searches from the window's decor view, so the
     * activity's content view must already be set, or the first required lookup throws.
     */
    @UiThread
    public UserQuestionSetDetailActivity_ViewBinding(UserQuestionSetDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root. Each required lookup throws if its id is missing under
     * source or the view has the wrong type, naming the field in the message. A failure partway
     * leaves earlier fields already assigned on the activity.
     */
    @UiThread
    public UserQuestionSetDetailActivity_ViewBinding(final UserQuestionSetDetailActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: held untyped for the listener and the stored reference,
        // and cast separately for the typed field.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
        target.tvLabelLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_label_left1, "field 'tvLabelLeft1'", TextView.class);
        target.tvLabelLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_label_left2, "field 'tvLabelLeft2'", TextView.class);
        target.tvLabelMiddle1 = Utils.findRequiredViewAsType(source, R.id.tv_label_middle1, "field 'tvLabelMiddle1'", TextView.class);
        target.tvLabelMiddle2 = Utils.findRequiredViewAsType(source, R.id.tv_label_middle2, "field 'tvLabelMiddle2'", TextView.class);
        target.tvLabelRight1 = Utils.findRequiredViewAsType(source, R.id.tv_label_right1, "field 'tvLabelRight1'", TextView.class);
        target.tvLabelRight2 = Utils.findRequiredViewAsType(source, R.id.tv_label_right2, "field 'tvLabelRight2'", TextView.class);
        target.llHeaderContainer = Utils.findRequiredViewAsType(source, R.id.ll_header_container, "field 'llHeaderContainer'", LinearLayout.class);
        target.ivTopRight = Utils.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
        target.activityQuestionSetDetail = Utils.findRequiredViewAsType(source, R.id.activity_question_set_detail, "field 'activityQuestionSetDetail'", RelativeLayout.class);
        target.ivHeadLeft = Utils.findRequiredViewAsType(source, R.id.iv_head_left, "field 'ivHeadLeft'", ImageView.class);
        // Clickable views are looked up untyped first, so the same reference can be cast into the
        // activity's field and also kept here for removing the listener. The description names
        // both the field and the method, so a failed lookup reports both uses.
        view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
        target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
        view2131296809 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // dispatched. Every listener in this class forwards to the same onClick, which has to tell
        // the sources apart by the view it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'ivHeadRight'", ImageView.class);
        target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_head_right, "field 'llHeadRight' and method 'onClick'");
        target.llHeadRight = Utils.castView(view, R.id.ll_head_right, "field 'llHeadRight'", LinearLayout.class);
        view2131296810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_label_right, "field 'llLabelRight' and method 'onClick'");
        target.llLabelRight = Utils.castView(view, R.id.ll_label_right, "field 'llLabelRight'", LinearLayout.class);
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivNoticeIcon = Utils.findRequiredViewAsType(source, R.id.iv_notice_icon, "field 'ivNoticeIcon'", ImageView.class);
        target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
        target.ivNoticeArrow = Utils.findRequiredViewAsType(source, R.id.iv_notice_arrow, "field 'ivNoticeArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onClick'");
        target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        view2131296829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
        // Bound with no type cast, because this field only needs a plain View.
        target.underline = Utils.findRequiredView(source, R.id.underline, "field 'underline'");
        target.flHeaderContainer = Utils.findRequiredViewAsType(source, R.id.fl_header_container, "field 'flHeaderContainer'", FrameLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.tvLabelLeft1Sub = Utils.findRequiredViewAsType(source, R.id.tv_label_left1_sub, "field 'tvLabelLeft1Sub'", TextView.class);
        target.tvLabelMiddle1Sub = Utils.findRequiredViewAsType(source, R.id.tv_label_middle1_sub, "field 'tvLabelMiddle1Sub'", TextView.class);
        target.tvLabelRight1Sub = Utils.findRequiredViewAsType(source, R.id.tv_label_right1_sub, "field 'tvLabelRight1Sub'", TextView.class);
        target.rlHeadTop = Utils.findRequiredViewAsType(source, R.id.rl_head_top, "field 'rlHeadTop'", RelativeLayout.class);
        // Also a plain View with no cast, unlike the TextView bound right after it.
        target.title_bar_underline = Utils.findRequiredView(source, R.id.title_bar_underline, "field 'title_bar_underline'");
        target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
        target.stlLabel = Utils.findRequiredViewAsType(source, R.id.stl_label, "field 'stlLabel'", SmartTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        // This view is bound only for its click handler and is stored in no field of the activity.
        // unbind() therefore removes its listener but has no field of it to clear.
        view = Utils.findRequiredView(source, R.id.ll_top_right, "method 'onClick'");
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Tears down the binding. The target reference is cleared right after the check, so a second
     * call fails at that check with IllegalStateException instead of nulling fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserQuestionSetDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity stops holding the views once it
        // is unbound.
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.tvValidity = null;
        target.tvLabelLeft1 = null;
        target.tvLabelLeft2 = null;
        target.tvLabelMiddle1 = null;
        target.tvLabelMiddle2 = null;
        target.tvLabelRight1 = null;
        target.tvLabelRight2 = null;
        target.llHeaderContainer = null;
        target.ivTopRight = null;
        target.activityQuestionSetDetail = null;
        target.ivHeadLeft = null;
        target.llHeadLeft = null;
        target.ivHeadRight = null;
        target.tvHeadRight = null;
        target.llHeadRight = null;
        target.llLabelRight = null;
        target.ivNoticeIcon = null;
        target.tvNoticeTitle = null;
        target.ivNoticeArrow = null;
        target.llNotice = null;
        target.tvNoticeContent = null;
        target.underline = null;
        target.flHeaderContainer = null;
        target.scrollview = null;
        target.tvLabelLeft1Sub = null;
        target.tvLabelMiddle1Sub = null;
        target.tvLabelRight1Sub = null;
        target.rlHeadTop = null;
        target.title_bar_underline = null;
        target.tv_head_title = null;
        target.stlLabel = null;
        target.vpContent = null;

        // Each anonymous listener captures target, so a listener left in place would keep the
        // activity reachable from its view. Each listener is removed before the reference to its
        // view is dropped from this object.
        view2131296809.setOnClickListener(null);
        view2131296809 = null;
        view2131296810.setOnClickListener(null);
        view2131296810 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131296829.setOnClickListener(null);
        view2131296829 = null;
        view2131296859.setOnClickListener(null);
        view2131296859 = null;
    }
}
