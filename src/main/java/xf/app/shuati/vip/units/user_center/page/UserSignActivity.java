/*
 * Shows a daily sign-in page configured by the JSON in the "sign" intent extra. initView reads
 * from that JSON the top bar's title, the back and share commands, the sign button labels and the
 * section texts. It decides from the profile value "sign" whether signing is still open. A grid of
 * days is built from the config list and the profile's sign_day count, and a sign_rank request
 * fills the ranking list. Tapping the sign button sends a signin request; on success the button
 * switches to its signed look and the grid is rebuilt.
 */
package xf.app.shuati.vip.units.user_center.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.liantigou.pdu.Pdu;
import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.pdu.widget.Alert;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.units.user_center.adapter.UserSignGridAdapter;
import xf.app.shuati.vip.units.user_center.adapter.UserSignListAdapter;
import xf.app.shuati.vip.units.user_center.model.UserSignListBean;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.DensityUtil;
import xf.app.shuati.vip.utils.EasyShapeUtils;
import xf.app.shuati.vip.utils.JsonUtil;
import xf.app.shuati.vip.utils.LogUtil;
import xf.app.shuati.vip.widgets.MyGridView;

public class UserSignActivity extends BaseActivity {
    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.viewBg)
    View viewBg;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.tvTotalLabel)
    TextView tvTotalLabel;
    @BindView(R.id.tvTotalSign)
    TextView tvTotalSign;

    /**
     * Icon key; initView resolves it with SkbApp.style.iconStr and then draws it tinted gray.
     */
    String backUrl = "{icon.back}";
    /**
     * Passed to the grid adapter. It keeps its last value (0 at start) when the profile sign_day
     * is empty.
     */
    int sign_day;
    JSONObject jsonObject;

    /**
     * Button text for the state where signing is open, read from detail.area_sign.btn.label1.
     */
    String signLabel;

    /**
     * Button text for the already-signed state, read from detail.area_sign.btn.label2.
     */
    String signedLabel;

    private boolean canSign;

    UserSignListAdapter adapter;
    private String sign;
    private String backCmdtype;
    private String backParam;
    private String shareCmdtype;
    private String shareParam;

    @Override
    public int bindLayout() {

        return R.layout.activity_user_sign;
    }

    @Override
    public void initData(Bundle bundle) {
        // The config is taken from the activity's intent extra, not from the bundle argument.
        sign = getIntent().getStringExtra("sign");
        jsonObject = JsonUtil.toJSONObject(sign);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        contentView.setBackgroundColor(Style.white1);

        viewBg.setBackgroundColor(Style.themeA1);
        tvTopbarRight.setTextColor(Style.themeA1);

        backUrl = SkbApp.style.iconStr(backUrl);
        CommonUtil.bindImgWithColor(backUrl, Style.gray2, ivTopbarLeft);

        String title = JsonUtil.getJsonData(jsonObject, "detail.topbar.title");
        tvTopbarTitle.setText(title);

        // The top-left and top-right commands are stored for onViewClicked and onBackPressed.
        backCmdtype = JsonUtil.getJsonData(jsonObject, "detail.topbar.btn_left.cmd_click.cmdType");
        backParam = JsonUtil.getJsonData(jsonObject, "detail.topbar.btn_left.cmd_click.param");
        shareCmdtype = JsonUtil.getJsonData(jsonObject, "detail.topbar.btn_right.cmd_click.cmdType");
        shareParam = JsonUtil.getJsonData(jsonObject, "detail.topbar.btn_right.cmd_click.param");

        String btn_right_label = JsonUtil.getJsonData(jsonObject, "detail.topbar.btn_right.label");
        tvTopbarRight.setText(btn_right_label);

        signLabel = JsonUtil.getJsonData(jsonObject, "detail.area_sign.btn.label1.text");
        signedLabel = JsonUtil.getJsonData(jsonObject, "detail.area_sign.btn.label2.text");
        String topLabel = JsonUtil.getJsonData(jsonObject, "detail.area_sign.rank.label");
        String totalLabel = JsonUtil.getJsonData(jsonObject, "detail.area_total.text1");
        tvTotalLabel.setText(totalLabel);
        tvTop.setText(topLabel);


        // canSign is true when the profile "sign" value is "0". That is the state that shows
        // signLabel and lets a tap on tvSign send the sign-in. The else branch is the
        // already-signed look.
        canSign = Pdu.dp.get("p.user.profile.sign").equals("0");
        if (canSign) {
            EasyShapeUtils.setShapeCorner_Color(tvSign, Style.themeA1, DensityUtil.dp2px(this, 2));
            tvSign.setText(signLabel);
        } else {//已签到
            EasyShapeUtils.setShapeCorner_Color(tvSign, Style.gray3, DensityUtil.dp2px(this, 2));
            tvSign.setText(signedLabel);
        }

        initGridData();
        // Sends the ranking request; its reply fills adapter.
        sign_rank();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new UserSignListAdapter(R.layout.item_sign_list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化签到数据
     */
    private void initGridData() {
        Pdu.dp.get("p.user");
        String listStr = JsonUtil.getJsonData(jsonObject, "detail.area_sign.list");
        JSONArray listJa = JsonUtil.toJSONArray(listStr);
        String signStr = Pdu.dp.get("p.user.profile.sign_day");

        // An empty sign_day leaves the field unchanged. Any other value must parse as an integer.
        if (!signStr.equals("")) {
            sign_day = Integer.parseInt(signStr);
        }

        // The total count is shown exactly as the profile stores it.
        tvTotalSign.setText(Pdu.dp.get("p.user.profile.sign_total"));
        // A new grid adapter is made on each call, so a rebuild after sign-in uses the profile
        // values read at that moment.
        UserSignGridAdapter mAdapter = new UserSignGridAdapter(this, listJa, sign_day);
        gridView.setAdapter(mAdapter);
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public void reload(String content) {

    }

    @Override
    public void onConstructUnitData(String content, boolean fromRemote, String error) {


    }


    @OnClick({R.id.ll_topbar_Left, R.id.ll_topbar_right, R.id.tvSign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topbar_Left:
                Pdu.cmd.run(this, backCmdtype, backParam);
                break;
            case R.id.tvSign:
                // The sign-in request is sent only while canSign is true. After a successful
                // sign-in, further taps do nothing.
                if (canSign) sign();
                break;
            case R.id.ll_topbar_right:
                Pdu.cmd.run(this, shareCmdtype, shareParam);
                break;
        }
    }

    private void sign_rank() {
        // The reply's rt.d.data is read as a list of UserSignListBean and replaces the list's
        // rows. A parse failure is only logged, and a request error is ignored, so in both cases
        // the list stays as it was.
        Api api = new Api(unit.unitKey, "sign_rank", "", new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean fromCache) {
                try {
                    JSONObject object = JsonUtil.toJSONObject(body);
                    JSONObject rt = object.getJSONObject("rt");
                    String dataStr = JsonUtil.getJsonData(rt, "d.data");
                    List<UserSignListBean> userSignListBeans = JsonUtil.toJSONArray(dataStr, UserSignListBean.class);
                    adapter.setNewData(userSignListBeans);
                } catch (Exception e) {
                    LogUtil.e("UserCenterInfoActivity error");
                }
            }

            @Override
            public void onError(String failed_result) {

            }
        }, this);
        api.request();
    }

    private void sign() {
        Api api = new Api(unit.unitKey, "signin", "", new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean fromCache) {
                try {
                    JSONObject object = JsonUtil.toJSONObject(body);
                    JSONObject rt = object.getJSONObject("rt");
                    JSONObject d = rt.getJSONObject("d");
                    String msg = d.getString("msg");
                    // rt.d.msg is shown whether or not the sign-in succeeded.
                    boolean s = rt.getBooleanValue("s");
                    Alert.openCenter(msg);
                    if (s) {
                        // sign() is called only while canSign is true, so this sets it to false
                        // and later taps are ignored.
                        canSign = !canSign;//切换状态
                        // The signed look set here uses gray4 with 4dp corners, unlike the gray3,
                        // 2dp look that initView picks for an already-signed user.
                        EasyShapeUtils.setShapeCorner_Color(tvSign, Style.gray4, DensityUtil.dp2px(UserSignActivity.this, 4));
                        tvSign.setText(signedLabel);
                        // Rebuilds the grid and the total from the profile values read again.
                        initGridData();
                    }
                } catch (Exception e) {
                    LogUtil.e("UserCenterInfoActivity error");
                }
            }

            @Override
            public void onError(String failed_result) {

            }
        }, this);
        api.request();
    }

    @Override
    public void onBackPressed() {
        // Back runs the configured back command and does not call the default handler.
        Pdu.cmd.run(this, backCmdtype, backParam);
    }
}
