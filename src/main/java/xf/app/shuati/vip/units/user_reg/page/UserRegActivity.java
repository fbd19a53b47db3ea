/*
 * Builds a registration form whose texts, hints, icons and commands all come from the unit's
 * locally built data. The four input fields line up by index with KEYS, so one loop sets their
 * hints and another collects their values for "reg". send posts the unit's "sendcode" and "reg"
 * actions and runs the server's cmd_next on success; the agreement tick is local state that its
 * icon or text toggles.
 */
package xf.app.shuati.vip.units.user_reg.page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.net.liantigou.pdu.Pdu;
import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;

import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.pdu.widget.Alert;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.JsonUtil;
import xf.app.shuati.vip.widgets.StateButton;
import xf.app.shuati.vip.widgets.edittext.MaterialEditText;

/**
 * Registration page: texts and commands from the unit's data; the form goes to the server's "reg".
 */
public class UserRegActivity extends BaseActivity {
    // set by UserRegActivity_ViewBinding
    ImageView ivTopbarLeft, ivCheck;
    TextView tvTopbarTitle, tvTitle, btnAgreement, tvCheck;
    MaterialEditText etNick, etPhone, etAuthcode, etPassword;
    StateButton btnResend, loging;
    View llTopbarLeft, ivTopbarMiddle, llMiddleType1, stlMiddle, llMiddleType2, flTopbarMiddle, ivTopbarRight,
            tvTopbarRight, llTopbarRight, topbarUnderline, barLayout, nickClear, phoneClear, authcodeClear, passwordClear;

    /**
     * Same order as fields(): index 0 is nick for etNick and index 3 is password for etPassword.
     * Each key is both the hint path under "hints." and the request's parameter name.
     */
    private static final String[] KEYS = {"nick", "phone", "authcode", "password"};
    /**
     * Agreement tick; false at start, and reg sends nothing while it is false.
     */
    private boolean checked;
    /**
     * The content's data object; every text and command path is read from it, so it has to be set
     * before a click runs a command.
     */
    private JSONObject data;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_reg;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        btnAgreement.setTextColor(Style.themeA1);
        loging.setBackgroundColor(Style.themeA1);
    }

    @Override
    public void doBusiness() {
        constructUnitData(LOCAL);
    }

    @Override
    public void reload(String content) {
    }

    @Override
    public void onConstructUnitData(String content, boolean fromRemote, String error) {
        // The error argument is not checked here; content needs a data object.
        data = JsonUtil.toJSONObject(content).getJSONObject("data");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(text("topbar.btn_left.icon")), Style.gray2, ivTopbarLeft);
        tvTopbarTitle.setText(text("topbar.title"));
        tvTitle.setText(text("title"));
        // For i = 1 this sets etPhone's hint to the value at hints.phone.
        for (int i = 0; i < KEYS.length; i++) fields()[i].setHint(text("hints." + KEYS[i]));
        btnResend.setText(text("btn_resend"));
        loging.setText(text("btn_reg"));
        tvCheck.setText(text("agreement.text"));
        btnAgreement.setText(text("agreement.label"));
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(text("agreement.icon")), Style.gray3, ivCheck);
    }

    private String text(String path) {
        return JsonUtil.getJsonData(data, path);
    }

    /**
     * cmd is the path of a command object whose cmdType and param children are read, e.g.
     * agreement.cmd_click.cmdType.
     */
    private void run(String cmd) {
        Pdu.cmd.run(this, text(cmd + ".cmdType"), text(cmd + ".param"));
    }

    /**
     * A new array on each call, in KEYS order.
     */
    private MaterialEditText[] fields() {
        return new MaterialEditText[]{etNick, etPhone, etAuthcode, etPassword};
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_topbar_Left:
                run("topbar.btn_left.cmd_click");
                break;
            case R.id.nick_clear:
                etNick.setText("");
                break;
            case R.id.phone_clear:
                etPhone.setText("");
                break;
            case R.id.authcode_clear:
                etAuthcode.setText("");
                break;
            case R.id.password_clear:
                etPassword.setText("");
                break;
            case R.id.btn_resend:
                // Only the phone number is sent, as {"phone": value}, even when the field is
                // empty.
                send("sendcode", new JSONObject().fluentPut("phone", etPhone.getText().toString()));
                break;
            case R.id.loging:
                reg();
                break;
            case R.id.btn_agreement:
                run("agreement.cmd_click");
                break;
            case R.id.iv_check:
            case R.id.tv_check:
                // Ticking only changes the tint: themeA1 when ticked, gray3 when not, the same
                // gray3 as the first bind.
                checked = !checked;
                ivCheck.setColorFilter(checked ? Style.themeA1 : Style.gray3);
                break;
        }
    }

    /** Sends the form if all is filled and the agreement ticked; else shows why and sends nothing. */
    private void reg() {
        JSONObject param = new JSONObject();
        for (int i = 0; i < KEYS.length; i++) {
            // The loop stops at the first empty field in KEYS order and shows its hint: with nick
            // filled and phone empty, the phone hint is shown.
            String value = fields()[i].getText().toString();
            if (value.isEmpty()) {
                Alert.open(fields()[i].getHint().toString());
                return;
            }
            param.put(KEYS[i], value);
        }
        // The tick is checked only after all four fields are filled, so an empty field is reported
        // first.
        if (checked) {
            send("reg", param);
        } else {
            Alert.open(text("agreement.msg"));
        }
    }

    /** Runs the reply's cmd_next if it succeeded with one; else shows its message. */
    private void send(String action, JSONObject param) {
        new Api(unit.unitKey, action, param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean fromCache) {
                JSONObject rt = JsonUtil.toJSONObject(body).getJSONObject("rt");
                // cmd_next is read from d before s is checked, so every reply needs a d object.
                JSONObject cmd_next = rt.getJSONObject("d").getJSONObject("cmd_next");
                if (rt.getBooleanValue("s") && cmd_next != null) {
                    // The command's param object is passed on as a JSON string.
                    Pdu.cmd.run(UserRegActivity.this, cmd_next.getString("cmdType"), cmd_next.getJSONObject("param").toJSONString());
                } else {
                    Alert.open(rt.getJSONObject("d").getString("msg"));
                }
            }

            @Override
            public void onError(String failed_result) {
            }
        }, this).request();
    }
}
