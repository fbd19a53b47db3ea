/*
 * Home tab fragment that binds its views and loads the block list config, then after activity
 * creation measures the header and fades the title bar in as the page scrolls. onConstructUnitData
 * fills in the subject name and an exam countdown taken from the stored subject-group config. On
 * its first run it builds a HomeAdapter from the blocks JSON; later runs only refresh that
 * adapter. isFirst stops reload from rebuilding right after the initial construction. Hiding,
 * pausing and destroying all pause the static Adavertis banner.
 */
package xf.app.shuati.vip.units.home.page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.liantigou.pdu.Pdu;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.model.SubjectBean;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.ui.base.BaseMainFragment;
import xf.app.shuati.vip.units.home.adapter.HomeAdapter;
import xf.app.shuati.vip.units.home.blocks.Adavertis;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.JsonUtil;
import xf.app.shuati.vip.widgets.ObservableNestedScrollView;

/**
 * 首页
 */
public class HomeFragment extends BaseMainFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl)
    RelativeLayout fl;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.scroll_view)
    ObservableNestedScrollView scrollView;
    @BindView(R.id.iv_replace)
    ImageView ivReplace;
    @BindView(R.id.rl_replace)
    FrameLayout rlReplace;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_replace)
    TextView tvReplace;
    @BindView(R.id.tvLastTime)
    TextView tvLastTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HomeAdapter adapter;
    private View view;
    /**
     * Height of fl, captured once after its first layout; until then it is 0.
     */
    int height = 0;
    SubjectBean subjectBean = null;
    /**
     * rightJson is the path prefix under which the top-right button's label, icon and click
     * command are read.
     */
    private String rightTopCmdType, rightTopCmdParam, rightJson = "data.topbar.right.btn.", deadline = "", deadlineLabel = "";
    private JSONArray blockArray;
    /**
     * True from the initial construction in onActivityCreated until the first pause or hide; while
     * it is set, reload does nothing.
     */
    boolean isFirst = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, view);
        // initData must run first because it loads blockArray, which the adapter is later built
        // from.
        initData();
        initView();
        return view;
    }

    private void initData() {
        blockArray = Pdu.dp.getJsonArray("c.other.block_list");
    }

    /**
     * 判断fragment状态
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible rebuilds from local data, while hiding pauses the shared banner and
        // re-enables reload.
        if (!hidden) {
            constructUnitData(LOCAL);
        } else {
            if (Adavertis.banner != null)
                Adavertis.banner.pause();
            isFirst = false;
        }
    }

    /**
     * 设置view
     */
    private void initView() {
        // The title bar starts fully transparent, and the scroll listener raises its alpha.
        rl.setAlpha(0);
        rl.setBackgroundColor(Style.white1);
        //初始化图标按钮不可点击
        rlReplace.setClickable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the outer ObservableNestedScrollView does the
        // scrolling, and its y offset drives the fade.
        recyclerView.setNestedScrollingEnabled(false);
        tvLabel.setTextColor(Style.black1);
        tvReplace.setTextColor(Style.themeA1);
        tvLastTime.setTextColor(Style.themeA1);
        tvCourseName.setTextColor(Style.gray2);
        tvTitle.setTextColor(Style.gray2);
    }

    /**
     * fragment 创建完毕再获取高度
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("TAG", "initView: " + Pdu.dp.get("p"));
        ViewTreeObserver vto = fl.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so height is recorded only from the first layout
                // pass.
                fl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = fl.getHeight();
            }
        });
        scrollView.setScrollViewListener(new ObservableNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableNestedScrollView scrollView,
                                        int x, int y, int oldx, int oldy) {
                if (y <= height) {//设置标题横栏的透明度
                    // The alpha follows the scroll offset: with height 300, y 150 gives 0.5, which
                    // leaves the button unclickable, while y 180 gives 0.6 and enables it.
                    float scale = (float) y / height;
                    rl.setAlpha(scale);
                    if (scale > 0.5) {//设置右上角按钮，保证按钮出现才能点击
                        rlReplace.setClickable(true);
                    } else {
                        rlReplace.setClickable(false);
                    }
                } else {
                    // Past fl's height the bar stays opaque and the button clickable.
                    rl.setAlpha(1f);
                    rlReplace.setClickable(true);
                }
            }
        });
        //初始化从本地获取值
        if (subjectBean == null) {
            // subjectBean is null only before the first onConstructUnitData, so this block runs
            // just once per fragment instance.
            isFirst = true;
            constructUnitData();
        }
    }

    @Override
    public void onConstructUnitData(String blocksJson, boolean isLocal, String unitKey) {
        subjectBean = CommonUtil.getSubject();
        if (subjectBean != null) {
            tvTitle.setText(subjectBean.name);
            tvCourseName.setText(subjectBean.name);
            String exam_group = Pdu.dp.get("p.subjectgroup");
            String sub_group = Pdu.dp.get("p.user.setting.subjectgroup");
            // Only the first subjectgroup entry's child list is searched, for the child whose key
            // equals the user's selected group.
            JSONArray arrays = JsonUtil.toJSONObject(exam_group).getJSONArray("subjectgroup").getJSONObject(0).getJSONArray("child");
            String examname = "";
            deadline = "";
            tvLastTime.setText("");
            for (int i = 0; i < arrays.size(); i++) {
                if (arrays.getJSONObject(i).getString("key").equals(sub_group)) {
                    deadline = arrays.getJSONObject(i).getString("exam_time");
                    examname = arrays.getJSONObject(i).getString("name");
                    break;//匹配到当前备考科目配置时间进入判断输出
                }
            }
            deadlineLabel = Pdu.dp.get("c.other.bulletincd.content");
            // deadline and the countdown are cleared first, so a group with no matching child shows
            // none.
            if (!deadline.equals("")) {
                // A date that cannot be parsed yields 0, which is never later than now, so no
                // countdown is shown.
                Long deadlineLong = date2TimeStamp(deadline, "yyyy-MM-dd");
                Long now = System.currentTimeMillis();
                if (deadlineLong > now) {//考试时间晚于当前时间时显示剩余天数
                    Date deadlinedate = new Date(deadlineLong);
                    Date nowDate = new Date(now);
                    // The gap counts calendar days between the two local midnights, not elapsed
                    // 24-hour spans.
                    int gapCount = getGapCount(nowDate, deadlinedate);
                    // A gap of 0 (the exam is later today) leaves tvLastTime empty.
                    if (gapCount > 0) {
                        tvLastTime.setText("距离" + examname + "考试还有" + gapCount + "天");
                    }
                }
            }
        }
        // The adapter and top bar are set up only once; later constructions reuse them and just
        // notify the adapter.
        if (adapter == null) {
            JSONObject data = JsonUtil.toJSONObject(blocksJson);
            tvLabel.setText(JsonUtil.getJsonData(data, "data.topbar.title"));
            tvReplace.setText(JsonUtil.getJsonData(data, rightJson + "label"));
            String iconStr = JsonUtil.getJsonData(data, rightJson + "icon");
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(iconStr), Style.gray2, ivReplace);
            rightTopCmdType = JsonUtil.getJsonData(data, rightJson + "cmd_click.cmdType");
            rightTopCmdParam = JsonUtil.getJsonData(data, rightJson + "cmd_click.param");
            String root = JsonUtil.getJsonData(data, "data.blocks_config");
            //初始清除广告banner
            Adavertis.oldBanner = null;
            adapter = new HomeAdapter(activity, blockArray);
            //设置blocks区块配置
            adapter.setKey(activity.baseUnit.unitKey, root, recyclerView);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Runs after every construction, whether the adapter was just created or only refreshed.
        activity.passivecmd();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isFirst lets the next reload rebuild the page.
        isFirst = false;
        if (Adavertis.banner != null)
            Adavertis.banner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static banner reference is paused and dropped when the fragment is destroyed.
        if (Adavertis.banner != null) {
            Adavertis.banner.pause();
            Adavertis.banner = null;
        }
    }

    @Override
    public void reload(String unitKey) {
        // Skipped while isFirst is set, so a reload right after the initial construction does not
        // build the page twice.
        if (!isFirst)
            constructUnitData(LOCAL);
    }

    @OnClick({R.id.rl_replace, R.id.tv_replace})
    public void onViewClicked(View view) {
        // Both the icon area and the label run the same top-right command.
        switch (view.getId()) {
            case R.id.rl_replace:
                Pdu.cmd.run(getActivity(), rightTopCmdType, rightTopCmdParam);
                break;
            case R.id.tv_replace:
                Pdu.cmd.run(getActivity(), rightTopCmdType, rightTopCmdParam);
                break;
            default:
                break;
        }
    }

    /**
     * Parses with the default locale and time zone, and returns 0 when parsing fails instead of
     * throwing.
     */
    public Long date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0l;
    }

    /**
     * Both dates are truncated to midnight and the millisecond difference is divided by
     * 86,400,000. For example, 23:00 on one day to 01:00 on the next counts as 1, and two times on
     * the same day count as 0.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);
        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

}
