/*
 * Wires the shopping-guide screen's views into fields of UserQuestionSetShoppingGuideActivity and
 * sends taps on five views to that activity's onClick(View), through ButterKnife's Unbinder
 * contract. The constructor searches a root view by id, assigns each result to the matching field,
 * and gives the clickable views a debouncing listener. It keeps its own reference to each
 * clickable view in a private field. The fields cover the top bar, the info area, tabs with their
 * pager, a purchase bar, a prompt and a coupon section. unbind(), called once, reverses all of
 * this so no view keeps the activity alive.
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
import xf.app.shuati.vip.widgets.ScrollableLayout;
import xf.app.shuati.vip.widgets.StateButton;

public class UserQuestionSetShoppingGuideActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set by the constructor and cleared by
     * unbind(); a null value here means the binding has already been released.
     */
    private UserQuestionSetShoppingGuideActivity target;

    /**
     * This field and the four after it keep the views that received click listeners, so unbind()
     * can detach exactly those. Each is written once, during construction.
     */
    private View view2131296860;

    private View view2131296861;

    private View view2131296394;

    private View view2131296767;

    private View view2131297237;

    /**
     * Binds an activity using its window's decor view as the search root, so the layout must
     * already be inflated into the window before this runs, or the required lookups throw.
     */
    @UiThread
    public UserQuestionSetShoppingGuideActivity_ViewBinding(UserQuestionSetShoppingGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root. Lookups run in source order, and the first missing or wrongly
     * typed view throws with that field's name. Any fields assigned before the failure stay set on
     * the activity.
     */
    @UiThread
    public UserQuestionSetShoppingGuideActivity_ViewBinding(final UserQuestionSetShoppingGuideActivity target, View source) {
        this.target = target;

        // Holds each clickable view in turn, untyped, between its lookup, its cast into the field
        // and its listener setup.
        View view;
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        // Looked up untyped so one reference serves both the typed field and the stored copy used
        // later to remove the listener. The description names the field and the method together
        // for the failure message.
        view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
        target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
        view2131296860 = view;
        // Debounced: a repeat tap that arrives before the previous one is dispatched is ignored.
        // Each of the five listeners calls the same onClick, which must branch on the view it is
        // given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
        target.llMiddleType1 = Utils.findRequiredViewAsType(source, R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
        target.llMiddleType2 = Utils.findRequiredViewAsType(source, R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
        target.flTopbarMiddle = Utils.findRequiredViewAsType(source, R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_topbar_right, "field 'llTopbarRight' and method 'onClick'");
        target.llTopbarRight = Utils.castView(view, R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
        view2131296861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain View with no cast, since this field declares no particular widget type.
        target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
        target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        target.llAreaInfo = Utils.findRequiredViewAsType(source, R.id.ll_area_info, "field 'llAreaInfo'", LinearLayout.class);
        // These three views are also bound as plain Views without a type check, unlike the typed
        // lookups around them.
        target.blankLineTopline = Utils.findRequiredView(source, R.id.blank_line_topline, "field 'blankLineTopline'");
        target.blankLine = Utils.findRequiredView(source, R.id.blank_line, "field 'blankLine'");
        target.blankLineUnderline = Utils.findRequiredView(source, R.id.blank_line_underline, "field 'blankLineUnderline'");
        target.stlLabel = Utils.findRequiredViewAsType(source, R.id.stl_label, "field 'stlLabel'", SmartTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.tvBuyInfo = Utils.findRequiredViewAsType(source, R.id.tv_buy_info, "field 'tvBuyInfo'", TextView.class);
        target.ivArrowT = Utils.findRequiredViewAsType(source, R.id.iv_arrow_t, "field 'ivArrowT'", ImageView.class);
        // castView fails if the view with this id is not a StateButton, reporting the field name
        // instead of a bare cast error.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", StateButton.class);
        view2131296394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llAreaBuy = Utils.findRequiredViewAsType(source, R.id.ll_area_buy, "field 'llAreaBuy'", LinearLayout.class);
        target.activityQuestionSetShoppingGuide = Utils.findRequiredViewAsType(source, R.id.activity_question_set_shopping_guide, "field 'activityQuestionSetShoppingGuide'", RelativeLayout.class);
        // The left part of the buy area is clickable, while llAreaBuyLeft2, bound further down,
        // gets no listener and is only stored in its field.
        view = Utils.findRequiredView(source, R.id.ll_area_buy_left, "field 'llAreaBuyLeft' and method 'onClick'");
        target.llAreaBuyLeft = Utils.castView(view, R.id.ll_area_buy_left, "field 'llAreaBuyLeft'", LinearLayout.class);
        view2131296767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.areaBuyUnderline = Utils.findRequiredView(source, R.id.area_buy_underline, "field 'areaBuyUnderline'");
        target.slRoot = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'slRoot'", ScrollableLayout.class);
        target.tvBuyInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_info2, "field 'tvBuyInfo2'", TextView.class);
        target.llAreaBuyLeft2 = Utils.findRequiredViewAsType(source, R.id.ll_area_buy_left2, "field 'llAreaBuyLeft2'", LinearLayout.class);
        target.ivPrompt = Utils.findRequiredViewAsType(source, R.id.iv_prompt, "field 'ivPrompt'", ImageView.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.llPromptBg = Utils.findRequiredViewAsType(source, R.id.ll_prompt_bg, "field 'llPromptBg'", LinearLayout.class);
        target.llPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        // Bound with no type cast, so this field receives whatever view carries the id, whatever
        // its class.
        target.tv_subtitlev = Utils.findRequiredView(source, R.id.tv_subtitlev, "field 'tv_subtitlev'");
        target.llCoupons = Utils.findRequiredViewAsType(source, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
        target.tvCouponsDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupons_desc, "field 'tvCouponsDesc'", TextView.class);
        // The coupon text is the last clickable view bound; its reference goes to the last stored
        // field, which unbind() clears last.
        view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tvGetCoupon' and method 'onClick'");
        target.tvGetCoupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
        view2131297237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last lookup. If it fails, every earlier field and all five listeners are already in
        // place on the activity.
        target.ivCoupons = Utils.findRequiredViewAsType(source, R.id.iv_coupons, "field 'ivCoupons'", ImageView.class);
    }

    /**
     * Releases the binding. The target is cleared right after the null check, so a repeated call
     * throws IllegalStateException instead of running the teardown again.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserQuestionSetShoppingGuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, in the same order, so the activity stops
        // referring to its views.
        target.ivTopbarLeft = null;
        target.llTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.ivTopbarMiddle = null;
        target.llMiddleType1 = null;
        target.llMiddleType2 = null;
        target.flTopbarMiddle = null;
        target.ivTopbarRight = null;
        target.tvTopbarRight = null;
        target.llTopbarRight = null;
        target.topbarUnderline = null;
        target.barLayout = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.ivIcon1 = null;
        target.tvLabel1 = null;
        target.ivIcon2 = null;
        target.tvLabel2 = null;
        target.llAreaInfo = null;
        target.blankLineTopline = null;
        target.blankLine = null;
        target.blankLineUnderline = null;
        target.stlLabel = null;
        target.vpContent = null;
        target.tvBuyInfo = null;
        target.ivArrowT = null;
        target.btnBuy = null;
        target.llAreaBuy = null;
        target.activityQuestionSetShoppingGuide = null;
        target.llAreaBuyLeft = null;
        target.areaBuyUnderline = null;
        target.slRoot = null;
        target.tvBuyInfo2 = null;
        target.llAreaBuyLeft2 = null;
        target.ivPrompt = null;
        target.tvPrompt = null;
        target.llPromptBg = null;
        target.llPrompt = null;
        target.llCoupon = null;
        target.tv_subtitlev = null;
        target.llCoupons = null;
        target.tvCouponsDesc = null;
        target.tvGetCoupon = null;
        target.ivCoupons = null;

        // Each listener captured target, so it is detached before the stored view reference is
        // dropped. Otherwise a view that outlives the activity could keep it from being collected.
        view2131296860.setOnClickListener(null);
        view2131296860 = null;
        view2131296861.setOnClickListener(null);
        view2131296861 = null;
        view2131296394.setOnClickListener(null);
        view2131296394 = null;
        view2131296767.setOnClickListener(null);
        view2131296767 = null;
        view2131297237.setOnClickListener(null);
        view2131297237 = null;
    }
}
