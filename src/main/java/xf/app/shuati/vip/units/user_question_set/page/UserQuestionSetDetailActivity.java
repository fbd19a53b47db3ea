/*
 * Builds the question set page from the unit's server construct. onConstructUnitData fills the
 * header texts and icons from fixed JSON paths, then gives each tab an expandable-list adapter for
 * its arrange items, and sets up the pager and tab strip only on the first answer. The header is
 * kept so the click handlers can run the commands it carries. doBusiness and reload both ask the
 * server again, and the adapter list lasts between answers, so a reload updates the tabs already
 * shown.
 */
package xf.app.shuati.vip.units.user_question_set.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.net.liantigou.pdu.Pdu;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.model.QVArrangeBean;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.pdu.widget.Alert;
import xf.app.shuati.vip.ui.adapter.QuestionSetDetailExpandListAdapter;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * A question set: its header and notice from the server's construct, and per tab its arrange list.
 */
public class UserQuestionSetDetailActivity extends BaseActivity {
    // bound by UserQuestionSetDetailActivity_ViewBinding
    TextView tvTitle, tvSubtitle, tvValidity, tvLabelLeft1, tvLabelLeft2, tvLabelMiddle1, tvLabelMiddle2, tvLabelRight1, tvLabelRight2,
            tvHeadRight, tvNoticeTitle, tvNoticeContent, tvLabelLeft1Sub, tvLabelMiddle1Sub, tvLabelRight1Sub, tv_head_title;
    ImageView ivTopRight, ivHeadLeft, ivHeadRight, ivNoticeIcon, ivNoticeArrow;
    View llHeaderContainer, llHeadLeft, llHeadRight, llLabelRight, llNotice, activityQuestionSetDetail, rlHeadTop, underline,
            title_bar_underline, flHeaderContainer, scrollview;
    SmartTabLayout stlLabel;
    ViewPager vpContent;

    /**
     * Header of the latest successful answer; it stays null until one arrives, and run() reads its
     * commands.
     */
    private JSONObject header;
    /**
     * One adapter per tab index; it lasts across reloads, so entry i always serves pager page i.
     */
    private final List<QuestionSetDetailExpandListAdapter> adapters = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_question_set_detail;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        underline.setBackgroundColor(Style.gray6);
        title_bar_underline.setBackgroundColor(Style.gray4);
        stlLabel.setDefaultTabTextColor(Style.black1);
    }

    @Override
    public void doBusiness() {
        constructUnitData(SERVER);
    }

    @Override
    public void reload(String content) {
        // The counts change after an exercise, so the set is asked for again.
        constructUnitData(SERVER);
    }

    @Override
    public void onConstructUnitData(String content, boolean fromRemote, String error) {
        // An empty error string means success; on an error the page keeps what it showed before
        // and only alerts.
        if (!error.isEmpty()) {
            Alert.open(error);
            return;
        }
        JSONObject object = JsonUtil.toJSONObject(content);
        header = object.getJSONObject("header");
        // views and paths are parallel arrays, so views[i] shows the header value at paths[i]:
        // tvLabelLeft1 shows label_left.value, for example. Both arrays need the same length and
        // order; the title goes into both the body and the head bar.
        TextView[] views = {tvTitle, tv_head_title, tvSubtitle, tvValidity, tvNoticeTitle, tvNoticeContent, tvHeadRight,
                tvLabelLeft1, tvLabelLeft1Sub, tvLabelLeft2, tvLabelMiddle1, tvLabelMiddle1Sub, tvLabelMiddle2,
                tvLabelRight1, tvLabelRight1Sub, tvLabelRight2};
        String[] paths = {"title", "title", "subtitle", "validity", "notice.title", "notice.content", "btn_right.text",
                "label_left.value", "label_left.sub", "label_left.label", "label_middle.value", "label_middle.sub", "label_middle.label",
                "label_right.value", "label_right.sub", "label_right.label"};
        for (int i = 0; i < views.length; i++) {
            views[i].setText(JsonUtil.getJsonData(header, paths[i]));
        }
        ImageView[] icons = {ivHeadLeft, ivHeadRight, ivTopRight, ivNoticeIcon, ivNoticeArrow};
        String[] iconPaths = {"btn_left.icon", "btn_right.icon", "btn_top_right.icon", "notice.icon", "notice.arrow"};
        for (int i = 0; i < icons.length; i++) {
            // All five icons get Style.gray2 as their color, whatever icon the header names.
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(JsonUtil.getJsonData(header, iconPaths[i])), Style.gray2, icons[i]);
        }

        // The tabs are made once; a reload gives each tab's list its new counts.
        final JSONArray tabs = object.getJSONArray("tabs");
        for (int i = 0; i < tabs.size(); i++) {
            // Each tab's arrange field is parsed as a JSON array of QVArrangeBean.
            List<QVArrangeBean> list = JSON.parseArray(tabs.getJSONObject(i).getString("arrange"), QVArrangeBean.class);
            // Tab i reuses its adapter and gets the new list; a tab index beyond the list gets a
            // new adapter, so the list only grows.
            if (adapters.size() > i) {
                adapters.get(i).setNewData(list);
            } else {
                // The answer's style string is given only when an adapter is created; later
                // reloads do not pass it again.
                adapters.add(new QuestionSetDetailExpandListAdapter(this, list, object.getString("style")));
            }
        }
        // Once the pager has an adapter, later answers stop here, so the pager and tab strip are
        // built from the first answer only.
        if (vpContent.getAdapter() != null) return;
        vpContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapters.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // tabs is captured from the answer that built this adapter, so titles stay those
                // of the first answer after reloads.
                return tabs.getJSONObject(position).getString("title");
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so the view is its own key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ExpandableListView listView = new ExpandableListView(container.getContext());
                listView.setGroupIndicator(null);
                // Each new page gets a new ExpandableListView bound to that tab's long-lived
                // adapter, so a page rebuilt after a reload shows the adapter's current data.
                listView.setAdapter(adapters.get(position));
                container.addView(listView);
                return listView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        stlLabel.setViewPager(vpContent);
    }

    /**
     * Runs the command stored under path.cmd_click in the header: path "notice" reads
     * notice.cmd_click.cmdType and notice.cmd_click.param.
     */
    private void run(String path) {
        Pdu.cmd.run(this, JsonUtil.getJsonData(header, path + ".cmd_click.cmdType"), JsonUtil.getJsonData(header, path + ".cmd_click.param"));
    }

    /**
     * Chooses the action by view id; the head left view closes the page, the others run header
     * commands or open the guide, and other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head_left:
                finish();
                break;
            case R.id.ll_head_right:
                run("btn_right");
                break;
            case R.id.ll_top_right:
                run("btn_top_right");
                break;
            case R.id.ll_notice:
                run("notice");
                break;
            // The cast requires the unit object to implement Parcelable, as a unit like
            // User_question_set does.
            case R.id.ll_label_right:
                // the set's shopping guide, for the same unit (its qsid)
                startActivity(new Intent(this, UserQuestionSetShoppingGuideActivity.class).putExtra("unit", (Parcelable) unit));
                break;
        }
    }
}
