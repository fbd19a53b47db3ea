/*
 * Builds the 我的 tab. onCreateView sets up the header and the row adapter, then requests the unit
 * data. onConstructUnitData stores the JSON, fills the nickname and portrait from Pdu.dp, and
 * flattens the button groups into beans separated by "" entries. Clicks are routed by row type:
 * "setting" and "sign" open pages with part of the stored data, "logout" calls the API, and any
 * other row with cmd_click runs that command.
 */
package xf.app.shuati.vip.units.user_center.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.net.liantigou.pdu.Pdu;
import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.pdu.widget.Alert;
import xf.app.shuati.vip.ui.base.BaseMainFragment;
import xf.app.shuati.vip.units.user_center.adapter.UserCenterBtnAdapter;
import xf.app.shuati.vip.units.user_center.model.UserCenterBtnBean;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * 我的: the user's nickname and portrait, then the rows of "data.pages.center.btnlist".
 */
public class UserCenterFragment extends BaseMainFragment implements RecyclerArrayAdapter.OnItemClickListener {

    private ImageView ivPortrait;
    private TextView tvNickname;
    private UserCenterBtnAdapter btnAdapter;
    /**
     * The last loaded unit JSON, which open reads subtrees from. It starts as an empty object
     * rather than null, so opening a page before the data loads passes an empty value instead of
     * failing.
     */
    private JSONObject data = new JSONObject();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        view.setBackgroundColor(Style.gray6);
        view.findViewById(R.id.ll_header).setBackgroundColor(Style.white1);
        ivPortrait = view.findViewById(R.id.iv_portrait);
        tvNickname = view.findViewById(R.id.tv_nickname);
        tvNickname.setTextColor(Style.black1);
        RecyclerView rvBtn = view.findViewById(R.id.rv_btn);
        rvBtn.setLayoutManager(new LinearLayoutManager(activity));
        btnAdapter = new UserCenterBtnAdapter(activity);
        rvBtn.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener(this);
        // Called last, so the views and the adapter already exist when the data arrives.
        constructUnitData();
        return view;
    }

    @Override
    public void onConstructUnitData(String content, boolean isLocal, String unitKey) {
        data = JsonUtil.toJSONObject(content);
        // The nickname and portrait come from Pdu.dp, not from the content just parsed.
        tvNickname.setText(Pdu.dp.get("p.user.profile.nickname"));
        Glide.with(activity).load(SkbApp.style.iconStr(Pdu.dp.get("p.user.profile.portrait"))).into(ivPortrait);
        // The groups are flattened as the settings page does: a blank line between two groups.
        JSONArray groups = JsonUtil.toJSONArray(JsonUtil.getJsonData(data, "data.pages.center.btnlist"));
        List<Object> list = new ArrayList<>();
        // For example, groups [[a, b], [c]] become a (isEnd false), b (isEnd true), "", c (isEnd
        // true). No separator follows the last group.
        for (int i = 0; i < groups.size(); i++) {
            JSONArray array = groups.getJSONArray(i);
            for (int j = 0; j < array.size(); j++) {
                UserCenterBtnBean bean = array.getJSONObject(j).toJavaObject(UserCenterBtnBean.class);
                bean.isEnd = j == array.size() - 1;
                list.add(bean);
            }
            if (i < groups.size() - 1) {
                list.add("");
            }
        }
        // Cleared before adding, so a reload replaces the rows instead of appending duplicates.
        btnAdapter.clear();
        btnAdapter.addAll(list);
    }

    @Override
    public void reload(String unitKey) {
        // A reload rebuilds the page from the local data.
        constructUnitData(LOCAL);
    }

    @Override
    public void onItemClick(int position) {
        Object o = btnAdapter.getItem(position);
        // Separator entries are plain strings, so tapping them does nothing.
        if (!(o instanceof UserCenterBtnBean)) return;
        UserCenterBtnBean bean = (UserCenterBtnBean) o;
        // The type is checked before cmd_click, so setting, sign and logout rows ignore any
        // cmd_click they carry.
        if ("setting".equals(bean.type)) {
            open(UserCenterSettingActivity.class, "pages_setting", "data.pages.setting");
        } else if ("sign".equals(bean.type)) {
            open(UserSignActivity.class, "sign", "data.pages.sign");
        } else if ("logout".equals(bean.type)) {
            logout();
        } else if (bean.cmd_click != null) {
            // A missing param is passed as "", and any other param as its toString text.
            Pdu.cmd.run(activity, bean.cmd_click.cmdType, bean.cmd_click.param == null ? "" : bean.cmd_click.param.toString());
        }
    }

    /** Opens a page of this unit with the unit and the part of its data at path under key. */
    private void open(Class<?> page, String key, String path) {
        Intent intent = new Intent(activity, page);
        // The unit must be Parcelable, as Home and User_area are; otherwise this cast throws.
        intent.putExtra("unit", (Parcelable) unit);
        // For example, the sign row puts the string at "data.pages.sign" into the extra "sign".
        intent.putExtra(key, JsonUtil.getJsonData(data, path));
        activity.startActivity(intent);
    }

    /** The same request as the settings page's logout row. */
    private void logout() {
        new Api(unit.unitKey, "logout", "", new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean fromCache) {
                JSONObject rt = JsonUtil.toJSONObject(body).getJSONObject("rt");
                // When "s" is true the command in d.cmd_next runs. Otherwise d.msg is shown to the
                // user.
                if (rt.getBooleanValue("s")) {
                    JSONObject cmd_next = rt.getJSONObject("d").getJSONObject("cmd_next");
                    Pdu.cmd.run(activity, cmd_next.getString("cmdType"), cmd_next.getJSONObject("param").toJSONString());
                } else {
                    Alert.open(rt.getJSONObject("d").getString("msg"));
                }
            }

            @Override
            public void onError(String failed_result) {
            }
        }, activity).request();
    }
}
