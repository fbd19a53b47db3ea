/*
 * Builds a question set's shopping guide page from the unit's "shopping_guide" action, not from
 * the construct callback, which is left empty. A successful guide answer is kept in guide and
 * fills the top bar, texts, icons, intro pager and case list, and the first case is picked at
 * once. Buying and taking a coupon go through the same request helper with other actions, and
 * their answers only show a message.
 */
package xf.app.shuati.vip.units.user_question_set.page;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.net.liantigou.pdu.Pdu;
import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.model.IntroBean;
import xf.app.shuati.vip.model.ShoppingGuideCaseBean;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.pdu.widget.Alert;
import xf.app.shuati.vip.ui.adapter.ShoppingGuideCaseAdapter;
import xf.app.shuati.vip.ui.adapter.ShoppingGuidePagerAdapter;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * A question set's shopping guide: its intro pages, its cases to pick one from, and buying it.
 */
public class UserQuestionSetShoppingGuideActivity extends BaseActivity {
    // bound by UserQuestionSetShoppingGuideActivity_ViewBinding
    ImageView ivTopbarLeft, ivTopbarMiddle, ivTopbarRight, ivIcon1, ivIcon2, ivArrowT, ivPrompt, ivCoupons;
    TextView tvTopbarTitle, tvTopbarRight, tvTitle, tvSubtitle, tvLabel1, tvLabel2, tvBuyInfo, tvBuyInfo2, tvPrompt, tvCouponsDesc, tvGetCoupon;
    View llTopbarLeft, llMiddleType1, llMiddleType2, llTopbarRight, llAreaInfo, llAreaBuy, llAreaBuyLeft, llAreaBuyLeft2, llPromptBg,
            llPrompt, llCoupon, llCoupons, flTopbarMiddle, topbarUnderline, blankLineTopline, blankLine, blankLineUnderline,
            areaBuyUnderline, tv_subtitlev, barLayout, activityQuestionSetShoppingGuide, slRoot;
    SmartTabLayout stlLabel;
    ViewPager vpContent;
    Button btnBuy;

    /**
     * Data of the last successful guide answer; null until it arrives, and both pick and the top
     * bar right click read it.
     */
    private JSONObject guide;
    /**
     * The one adapter shared by setPageData and the case dialog; each dialog shows this adapter,
     * not a copy.
     */
    private ShoppingGuideCaseAdapter caseAdapter;
    /**
     * The case the buy button sends; pick sets it, starting at index 0.
     */
    private ShoppingGuideCaseBean pickedCase;

    @Override
    public int bindLayout() {
        return R.layout.activity_question_set_shopping_guide;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        // All five views are separator lines that take the same gray4.
        for (View line : new View[]{topbarUnderline, blankLineTopline, blankLineUnderline, areaBuyUnderline, tv_subtitlev}) {
            line.setBackgroundColor(Style.gray4);
        }
        blankLine.setBackgroundColor(Style.gray6);
        btnBuy.setBackgroundColor(Style.themeA1);
        btnBuy.setTextColor(Style.white1);
        stlLabel.setDefaultTabTextColor(Style.black1);
    }

    @Override
    public void doBusiness() {
        // The unit's constructParam is sent unchanged as the guide's parameters.
        request("shopping_guide", unit.constructParam);
    }

    @Override
    public void reload(String content) {
    }

    @Override
    public void onConstructUnitData(String content, boolean fromRemote, String error) {
    }

    /** Sends an action of the set's unit; the guide fills the page, any other reply shows its message. */
    private void request(final String action, String param) {
        new Api(unit.unitKey, action, param, new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean fromCache) {
                JSONObject rt = JsonUtil.toJSONObject(body).getJSONObject("rt");
                // Only a successful "shopping_guide" answer fills the page; a failed guide answer
                // and every "buy" or "coupon" answer show d.msg instead.
                if ("shopping_guide".equals(action) && rt.getBooleanValue("s")) {
                    setPageData(rt.getJSONObject("d"));
                } else {
                    Alert.open(JsonUtil.getJsonData(rt, "d.msg"));
                }
            }

            @Override
            public void onError(String failed_result) {
                Alert.open(failed_result);
            }
        }, this).request();
    }

    private void setPageData(JSONObject d) {
        guide = d;
        // Parallel arrays, so views[i] shows the guide value at paths[i]; btnBuy fits because a
        // Button is a TextView, and it shows btn_buy.
        TextView[] views = {tvTopbarTitle, tvTopbarRight, tvTitle, tvSubtitle, tvLabel1, tvLabel2, tvPrompt, tvCouponsDesc, tvGetCoupon, btnBuy};
        String[] paths = {"topbar_title", "btn_right.text", "title", "subtitle", "label1", "label2", "prompt.text", "coupons.desc", "coupons.btn", "btn_buy"};
        for (int i = 0; i < views.length; i++) {
            views[i].setText(JsonUtil.getJsonData(d, paths[i]));
        }
        ImageView[] icons = {ivTopbarLeft, ivTopbarRight, ivIcon1, ivIcon2, ivPrompt, ivCoupons, ivArrowT};
        String[] iconPaths = {"btn_left.icon", "btn_right.icon", "icon1", "icon2", "prompt.icon", "coupons.icon", "arrow"};
        for (int i = 0; i < icons.length; i++) {
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(JsonUtil.getJsonData(d, iconPaths[i])), Style.gray2, icons[i]);
        }

        // Each guide answer replaces the pager adapter, which gets the intro items with the course
        // id, course type id and area_course_style string.
        vpContent.setAdapter(new ShoppingGuidePagerAdapter(getSupportFragmentManager(), JSON.parseArray(d.getString("intro"), IntroBean.class),
                d.getString("course_id"), d.getString("course_type_id"), d.getString("area_course_style")));
        stlLabel.setViewPager(vpContent);

        // A new case adapter is made on each guide answer, so a dialog opened after that shows the
        // new cases.
        caseAdapter = new ShoppingGuideCaseAdapter(this, d.getString("area_case_icon"), d.getString("area_case_currency"));
        caseAdapter.addAll(JSON.parseArray(d.getString("cases"), ShoppingGuideCaseBean.class));
        // pick(0) assumes the cases list is not empty.
        pick(0);
    }

    private void pick(int position) {
        pickedCase = caseAdapter.getItem(position);
        // Name, two spaces, currency and price: a case "Year" priced 99 with currency "¥" shows
        // "Year  ¥99".
        tvBuyInfo.setText(pickedCase.name + "  " + guide.getString("area_case_currency") + pickedCase.price);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_topbar_Left:
                finish();
                break;
            case R.id.ll_topbar_right:
                // Runs the command under btn_right.cmd_click of the guide; before the guide
                // arrives, guide is still null.
                Pdu.cmd.run(this, JsonUtil.getJsonData(guide, "btn_right.cmd_click.cmdType"), JsonUtil.getJsonData(guide, "btn_right.cmd_click.param"));
                break;
            case R.id.ll_area_buy_left:
                // The cases in a dialog; a tap picks one.
                final Dialog dialog = new Dialog(this);
                // Every tap builds a new list view, but it shows the shared caseAdapter.
                EasyRecyclerView ervCase = new EasyRecyclerView(this, null);
                ervCase.setLayoutManager(new LinearLayoutManager(this));
                ervCase.setAdapter(caseAdapter);
                // The listener is set again on each open and captures this dialog, so a tap picks
                // that row and closes the dialog that is showing.
                caseAdapter.setOnItemClickListener(position -> {
                    pick(position);
                    dialog.dismiss();
                });
                dialog.setContentView(ervCase);
                dialog.show();
                break;
            case R.id.btn_buy:
                // The buy parameters are the unit's constructParam passed through
                // Pdu.dp.updateNode with case_id and the picked case's id; pickedCase is set only
                // after the guide has loaded.
                request("buy", Pdu.dp.updateNode(unit.constructParam, "case_id", pickedCase.id));
                break;
            case R.id.tv_get_coupon:
                // A coupon request sends constructParam unchanged, and its answer only shows
                // d.msg.
                request("coupon", unit.constructParam);
                break;
        }
    }
}
