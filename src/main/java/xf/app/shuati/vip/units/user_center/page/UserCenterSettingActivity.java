/*
 * Shows a settings page described by JSON: the top bar's title, left icon and left-button command,
 * and a list of setting rows grouped into sections. setPageData parses that JSON into
 * UserCenterBtnBean rows, puts string separators between groups and loads them into the adapter.
 * The JSON comes first from the "pages_setting" bundle value and later from the unit data returned
 * through onConstructUnitData. Row taps go to onItemClick, which runs a configured command,
 * toggles dark mode, or sends the account-removal or logout request and then follows the command
 * in the reply. The top-left button and the system back key both run the stored left-button
 * command.
 */
package xf.app.shuati.vip.units.user_center.page;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.liantigou.pdu.Pdu;
import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.pdu.widget.Alert;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.units.user_center.adapter.UserCenterSettingAdapter;
import xf.app.shuati.vip.units.user_center.model.UserCenterBtnBean;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.DensityUtil;
import xf.app.shuati.vip.utils.JsonUtil;
import xf.app.shuati.vip.utils.ScreenUtils;
import xf.app.shuati.vip.widgets.dialog.UnRegDialog;

public class UserCenterSettingActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {
    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.erv_btn)
    EasyRecyclerView ervBtn;
    @BindView(R.id.activity_user_center_setting)
    LinearLayout activityUserCenterSetting;
    private UserCenterSettingAdapter btnAdapter;
    /**
     * Title text size, taken from the app style's size for 36 in initData and applied to the title
     * in initView.
     */
    private int sp36;
    /**
     * Raw page JSON from the launch bundle; doBusiness hands it to setPageData.
     */
    private String pages_setting;
    /**
     * Command type and param of the top-left button, filled by setPageData. Both the top-left
     * click and the back key run them, so they stay null until a page has been parsed.
     */
    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_center_setting;
    }

    @Override
    public void initData(Bundle bundle) {
        sp36 = SkbApp.style.fontsize(36, false);
        pages_setting = bundle.getString("pages_setting");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Views must be bound here, before the style calls below and before setPageData writes the
        // title, the icon and the adapter.
        ButterKnife.bind(this, contentView);
        tvTopbarTitle.setTextSize(sp36);
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        activityUserCenterSetting.setBackgroundColor(Style.gray6);

        ervBtn.setLayoutManager(new LinearLayoutManager(this));
        // Divider is a 0.5dp line inset 12dp on each side; setDrawLastItem(false) keeps it off the
        // last row.
        DividerDecoration dividerDecoration = new DividerDecoration(Style.gray4, DensityUtil.dp2px(this, 0.5f),
                DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12));
        dividerDecoration.setDrawLastItem(false);
        ervBtn.addItemDecoration(dividerDecoration);
        // This one adapter is kept for the page's life; setPageData empties and refills it rather
        // than replacing it.
        btnAdapter = new UserCenterSettingAdapter(this);
        ervBtn.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener(this);

    }

    @Override
    public void doBusiness() {
        setPageData(pages_setting);
    }

    @Override
    public void reload(String content) {
        // Asks the base class to rebuild the unit data from the local source; the result comes
        // back through onConstructUnitData.
        constructUnitData(LOCAL);
    }

    @Override
    public void onConstructUnitData(String content, boolean fromRemote, String error) {
        JSONObject object = JsonUtil.toJSONObject(content);
        // The unit content wraps the page under data.pages.setting, so only that part is passed
        // on, in the same shape as the pages_setting bundle value.
        String settingStr = JsonUtil.getJsonData(object, "data.pages.setting");
        setPageData(settingStr);
    }

    private void setPageData(String content) {
        JSONObject object = JsonUtil.toJSONObject(content);
        topbar_btn_left_cmdType = JsonUtil.getJsonData(object, "topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(object, "topbar.btn_left.cmd_click.param");
        String title = JsonUtil.getJsonData(object, "topbar.title");
        //设置标题
        tvTopbarTitle.setText(title);
        String left_icon = JsonUtil.getJsonData(object, "topbar.btn_left.icon");
        //设置左边的图标
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(left_icon), Style.gray2, ivTopbarLeft);

        // btnlist is an array of groups, each of them an array of row objects.
        String btnlist_str = JsonUtil.getJsonData(object, "btnlist");
        JSONArray btnlistJsonArray = JsonUtil.toJSONArray(btnlist_str);

        // Mixed list of UserCenterBtnBean rows and empty-string separators. Example: btnlist
        // [[a,b],[c]] becomes a, b (isEnd), "", c (isEnd).
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < btnlistJsonArray.size(); i++) {
            JSONArray array = btnlistJsonArray.getJSONArray(i);
            for (int j = 0; j < array.size(); j++) {
                UserCenterBtnBean userCenterBtnBean = array.getJSONObject(j).toJavaObject(UserCenterBtnBean.class);
                // The last row of each group is flagged isEnd, so the adapter can tell where a
                // group ends.
                if (j == array.size() - 1) {
                    userCenterBtnBean.isEnd = true;
                }
                list.add(userCenterBtnBean);
            }
            // A separator goes only between groups, never after the last one.
            if (i < btnlistJsonArray.size() - 1) {
                list.add("");
            }
        }
        // Clearing first makes each call replace the rows instead of appending to them, so a
        // reload does not duplicate them.
        btnAdapter.clear();
        btnAdapter.addAll(list);
    }

    @OnClick(R.id.ll_topbar_Left)
    public void onClick() {
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }

    @Override
    public void onItemClick(int position) {
        // Separator items are strings and fall through with no action.
        Object o = btnAdapter.getItem(position);
        if (o instanceof UserCenterBtnBean) {
            UserCenterBtnBean userCenterBtnBean = (UserCenterBtnBean) o;
            // "normal" and "subject" rows behave the same: they run cmd_click with its param
            // turned into a string, or an empty string when there is no param. A row without
            // cmd_click does nothing.
            if ("normal".equals(userCenterBtnBean.type)) {
                if (userCenterBtnBean.cmd_click != null) {
                    String cmdType = userCenterBtnBean.cmd_click.cmdType;
                    String param = userCenterBtnBean.cmd_click.param == null ? "" : userCenterBtnBean.cmd_click.param.toString();
                    Pdu.cmd.run(this, cmdType, param);
                }
            } else if (userCenterBtnBean.type != null) {
                // Types not listed below, and rows with a null type, get no action.
                switch (userCenterBtnBean.type) {
                    case "subject":
                        if (userCenterBtnBean.cmd_click != null) {
                            String cmdType = userCenterBtnBean.cmd_click.cmdType;
                            String param = userCenterBtnBean.cmd_click.param == null ? "" : userCenterBtnBean.cmd_click.param.toString();
                            Pdu.cmd.run(this, cmdType, param);
                        }
                        break;
                    case "pattern":
                        // Reads the current "isDark" flag from the "config" preferences (false
                        // when unset) and passes its opposite, so each tap flips the mode. The row
                        // is then redrawn so it can show the new state.
                        ScreenUtils.setDarkMode(this, !getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isDark", false));
                        btnAdapter.notifyItemChanged(position);
                        break;
                    case "user_fontsize":
                        // user_fontsize has no action on this page.
                        break;
                    case "useroff":
                        // The useroff request is sent from the dialog's close listener, not
                        // directly on the tap.
                        UnRegDialog dialog = new UnRegDialog(this, R.style.AlertDialogStyle, new UnRegDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // On success the reply's rt.d.cmd_next is run, with its param
                                // object serialized back to a JSON string. Otherwise rt.d.msg is
                                // shown.
                                new Api(unit.unitKey, "useroff", "", new ApiCallBack() {
                                    @Override
                                    public void onResponse(String body, boolean fromCache) {
                                        JSONObject object = JsonUtil.toJSONObject(body);
                                        JSONObject rt = object.getJSONObject("rt");
                                        if (rt.getBooleanValue("s")) {
                                            JSONObject d = rt.getJSONObject("d");
                                            JSONObject cmd_next = d.getJSONObject("cmd_next");
                                            String cmdType = cmd_next.getString("cmdType");
                                            String param = cmd_next.getJSONObject("param").toJSONString();
                                            Pdu.cmd.run(UserCenterSettingActivity.this, cmdType, param);
                                        } else {
                                            String msg = rt.getJSONObject("d").getString("msg");
                                            Alert.open(msg);
                                        }
                                    }

                                    @Override
                                    public void onError(String failed_result) {
                                        // Request failures are logged and shown, and the page stays
                                        // as it is.
                                        Log.e("ok", "failed_result = " + failed_result);
                                        Alert.open(failed_result);
                                    }
                                }, UserCenterSettingActivity.this).request();
                            }
                        });
                        dialog.show();
                        break;
                    case "logout":
                        // Logout asks for no confirmation and reads the same reply shape as
                        // "useroff". Request failures are shown.
                        Api logout = new Api(unit.unitKey, "logout", "", new ApiCallBack() {
                            @Override
                            public void onResponse(String body, boolean fromCache) {
                                JSONObject object = JsonUtil.toJSONObject(body);
                                JSONObject rt = object.getJSONObject("rt");
                                if (rt.getBooleanValue("s")) {
                                    JSONObject d = rt.getJSONObject("d");
                                    JSONObject cmd_next = d.getJSONObject("cmd_next");
                                    String cmdType = cmd_next.getString("cmdType");
                                    String param = cmd_next.getJSONObject("param").toJSONString();
                                    Pdu.cmd.run(UserCenterSettingActivity.this, cmdType, param);
                                } else {
                                    String msg = rt.getJSONObject("d").getString("msg");
                                    Alert.open(msg);
                                }
                            }

                            @Override
                            public void onError(String failed_result) {
                                Alert.open(failed_result);
                            }
                        }, this);
                        logout.request();
                        break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back runs the same command as the top-left button and does not call the default handler,
        // so leaving the page is up to that command.
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }
}
