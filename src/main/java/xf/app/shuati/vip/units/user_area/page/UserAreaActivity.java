/*
 * Lets the user pick an area. Data requested in doBusiness arrives in onConstructUnitData, which
 * fills the top bar and the city list, then shows the groups of the city flagged as selected.
 * Tapping a city makes it the only selected one, records its key, enables the right button and
 * shows that city's groups. The right button posts "choose" with the checked area's key when
 * selectedNum is above zero, else the tapped city's key, and runs the command the response names.
 * The three selection fields are static, so they outlive the page and can be read or changed from
 * other classes.
 */
package xf.app.shuati.vip.units.user_area.page;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import cn.net.liantigou.pdu.Pdu;
import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.pdu.widget.Alert;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.units.user_area.model.AreaListBean;
import xf.app.shuati.vip.units.user_area.model.GroupsBean;
import xf.app.shuati.vip.units.user_area.viewholder.AreaViewHolder1;
import xf.app.shuati.vip.units.user_area.viewholder.AreaViewHolder2;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * The cities, and the shown city's groups of areas; the top-right button sends the checked area,
 * else the tapped city.
 */
public class UserAreaActivity extends BaseActivity {
    /** The checked area and the tapped city; "-1" means none. */
    public static String curAreaKey = "-1", cityKey = "-1";
    /**
     * The number of checked areas in the shown groups. showGroups resets it to 0, and choose uses
     * it to pick between the area key and the city key.
     */
    public static int selectedNum;

    private TextView tvTopbarTitle, tvTopbarRight;
    private RecyclerArrayAdapter<AreaListBean> cityAdapter;
    private RecyclerArrayAdapter<GroupsBean> groupAdapter;
    private JSONArray cities;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_area;
    }

    @Override
    public void initData(Bundle bundle) {
        // The tapped city is reset on each opening, because the static value would otherwise
        // survive from a previous visit. curAreaKey is set later, from the loaded data.
        cityKey = "-1";
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        contentView.setBackgroundColor(Style.white1);
        tvTopbarTitle = findViewById(R.id.tv_topbar_title);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(36, false));
        tvTopbarTitle.setTextColor(Style.black1);
        tvTopbarRight = findViewById(R.id.tv_topbar_right);
        // The first matching state wins. Enabled text uses themeA1, and the empty state set
        // matches every other case, so disabled text is gray3.
        tvTopbarRight.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_enabled}, {}},
                new int[]{Style.themeA1, Style.gray3}));
        tvTopbarRight.setOnClickListener(v -> choose());

        cityAdapter = new RecyclerArrayAdapter<AreaListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AreaViewHolder1(parent);
            }
        };
        cityAdapter.setOnItemClickListener(position -> {
            // Clears every other city's flag so exactly one row is marked.
            for (int i = 0; i < cityAdapter.getItemCount(); i++) {
                cityAdapter.getItem(i).isSelected = i == position;
            }
            cityAdapter.notifyDataSetChanged();
            cityKey = cityAdapter.getItem(position).key;
            tvTopbarRight.setEnabled(true);
            showGroups(position);
        });
        groupAdapter = new RecyclerArrayAdapter<GroupsBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                AreaViewHolder2 holder = new AreaViewHolder2(parent);
                holder.setAdapter(this);
                holder.setTitleRight(tvTopbarRight);
                return holder;
            }
        };
        setList(R.id.erv_area_1, cityAdapter);
        setList(R.id.erv_area_2, groupAdapter);
    }

    private void setList(int id, RecyclerArrayAdapter<?> adapter) {
        EasyRecyclerView erv = findViewById(id);
        erv.setLayoutManager(new LinearLayoutManager(this));
        erv.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        constructUnitData(unit.construct);
    }

    @Override
    public void reload(String content) {
    }

    @Override
    public void onConstructUnitData(String content, boolean fromRemote, String error) {
        JSONObject object = JsonUtil.toJSONObject(content);
        tvTopbarTitle.setText(JsonUtil.getJsonData(object, "topbar.title"));
        tvTopbarRight.setText(JsonUtil.getJsonData(object, "topbar.btn_right"));
        String area = JsonUtil.getJsonData(object, "area");
        // A missing or empty "area" becomes "-1", the marker for none.
        curAreaKey = TextUtils.isEmpty(area) ? "-1" : area;
        cities = object.getJSONArray("list");
        List<AreaListBean> list = cities.toJavaList(AreaListBean.class);
        cityAdapter.addAll(list);
        // Picks the city to show first. If several are flagged, the last one wins; if none is,
        // index 0 is shown. cityKey stays "-1" until a city is actually tapped, even when one is
        // shown as flagged.
        int shown = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected) shown = i;
        }
        showGroups(shown);
    }

    private void showGroups(int position) {
        // Resets the checked count and SkbApp.area3_lastPosition before swapping groups, so state
        // from the previous city does not carry over.
        selectedNum = 0;
        SkbApp.area3_lastPosition = -1;
        groupAdapter.clear();
        groupAdapter.addAll(cities.getJSONObject(position).getJSONArray("groups").toJavaList(GroupsBean.class));
    }

    private void choose() {
        JSONObject param = new JSONObject();
        // For example, with selectedNum 2 the checked area's key is sent. With 0 the tapped city's
        // key is sent, or "-1" if no city was tapped.
        param.put("area", selectedNum > 0 ? curAreaKey : cityKey);
        new Api(unit.unitKey, "choose", param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean fromCache) {
                JSONObject object = JsonUtil.toJSONObject(body);
                // The next step is read from rt.d.cmd_next, and its cmdType and param are handed
                // to the Pdu command runner.
                Pdu.cmd.run(UserAreaActivity.this, JsonUtil.getJsonData(object, "rt.d.cmd_next.cmdType"),
                        JsonUtil.getJsonData(object, "rt.d.cmd_next.param"));
            }

            @Override
            public void onError(String failed_result) {
                // The failure text is shown as it is.
                Alert.open(failed_result);
            }
        }, this).request();
    }
}
