/*
 * Runs one exam session over the pages passed in. A ViewPager shows one fragment per page through
 * the do or the parse adapter, chosen by the parse flag, and question fragments write answers into
 * the shared choices object. Outside parse mode, a Handler counts seconds starting one second
 * after the pages are set. The count pauses behind the time dialog and stops on submit or destroy.
 * Submit sends the unit's constructParam with choices and time, then replaces this screen with the
 * answer card.
 */
package xf.app.shuati.vip.units.exam_doexam.page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.BaseUnit;
import xf.app.shuati.vip.pdu.widget.Alert;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.units.exam_doexam.adapter.page.ExamDoPagerAdapter;
import xf.app.shuati.vip.units.exam_doexam.adapter.page.ExamParsePagerAdapter;
import xf.app.shuati.vip.units.exam_doexam.dialog.CommonDialog;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * Doing an exam, or with the extra "parse" reading its parse, one page per entry of the extra
 * "pages". The choices stay here until submit, whose reply ExamAnswerCardActivity shows. Its views
 * and onViewClicked are bound by ExamDoexamActivity_ViewBinding.
 */
public class ExamDoexamActivity extends BaseActivity {
    FrameLayout flLoading, flBack, flMenu, flTime, activityExerDoexercise;
    ImageView ivBack, ivMenu, ivTime;
    TextView tv_time;
    View topbarUnderline;
    /**
     * Theme shared by the exit dialog and the pause dialog.
     */
    private static final int DIALOG = android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar;
    /** Question id -> the chosen option's index. */
    public final JSONObject choices = new JSONObject();
    private ViewPager viewPager;
    private List<String> pages;
    private boolean parse;
    /**
     * Seconds elapsed, counted only while tick is posted. submit sends this value as time.
     */
    private int seconds;
    private final Handler handler = new Handler();
    /**
     * Each run adds a second, shows the total as mm:ss and posts itself again one second later, so
     * it keeps running until its callbacks are removed. For example, 75 seconds shows 01:15.
     */
    private final Runnable tick = () -> {
        seconds++;
        tv_time.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        handler.postDelayed(this.tick, 1000);
    };

    /** Opens the exam's pages to do them or, with parse, to read the parse. */
    static void open(BaseActivity from, BaseUnit unit, String pages, boolean parse) {
        Intent intent = new Intent(from, ExamDoexamActivity.class);
        // The unit travels on so the next screen's BaseActivity and submit can use it. The cast
        // requires a Parcelable unit.
        intent.putExtra("unit", (Parcelable) unit);
        intent.putExtra("pages", pages);
        intent.putExtra("parse", parse);
        from.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exer_doexercise;
    }

    @Override
    public void initData(Bundle bundle) {
        // pages arrives as a JSON array in a string, and each entry becomes one page of the
        // adapter.
        pages = JsonUtil.toJSONArray(bundle.getString("pages"), String.class);
        parse = bundle.getBoolean("parse");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        viewPager = contentView.findViewById(R.id.view_pager);
        // The timer box is hidden when reading the parse, and the parse never starts the clock.
        flTime.setVisibility(parse ? View.GONE : View.VISIBLE);
    }

    @Override
    public void doBusiness() {
        viewPager.setAdapter(parse ? new ExamParsePagerAdapter(getSupportFragmentManager(), pages)
                : new ExamDoPagerAdapter(getSupportFragmentManager(), pages));
        flLoading.setVisibility(View.GONE);
        // The first tick lands one second after the pages are set.
        if (!parse) handler.postDelayed(tick, 1000);
    }

    @Override
    public void reload(String content) {
    }

    @Override
    public void onConstructUnitData(String content, boolean fromRemote, String error) {
    }

    @Override
    protected void onDestroy() {
        // Removing tick stops it from reposting itself after the activity is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                // finish runs only when the dialog reports confirm.
                new CommonDialog(this, DIALOG, 0, (dialog, confirm) -> {
                    if (confirm) finish();
                }).setTitle("提示").setDesc("确定退出？").setPositiveButton("退出").setNegativeButton("取消")
                        .show();
                break;
            case R.id.fl_menu:
                // the answer card comes with the submit; from the parse, back to it
                if (parse) finish();
                else submit();
                break;
            case R.id.fl_time:
                // The clock stops while the pause dialog is open. It restarts one second after the
                // dialog's callback fires, whatever the answer.
                handler.removeCallbacks(tick);
                new CommonDialog(this, DIALOG, 1, (dialog, confirm) -> handler.postDelayed(tick, 1000))
                        .setTitle("暂停").setDesc("已用时 " + tv_time.getText()).setPositiveButton("继续答题")
                        .show();
                break;
            case R.id.btn_next:
                // On the last page, next submits when doing the exam and does nothing in parse
                // mode.
                if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else if (!parse) {
                    submit();
                }
                break;
        }
    }

    /** Sends the choices and the time spent; the answer card shows the reply. */
    private void submit() {
        // The clock stops first, so the time sent is the time of the press. A failed request
        // leaves it stopped.
        handler.removeCallbacks(tick);
        // The unit's constructParam object gains two keys: for example choices {"q1":2} and time
        // 75 are added next to the param's own keys.
        JSONObject param = JsonUtil.toJSONObject(unit.constructParam).fluentPut("choices", choices)
                .fluentPut("time", seconds);
        new Api(unit.unitKey, "submit", param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean fromCache) {
                Intent intent = new Intent(ExamDoexamActivity.this, ExamAnswerCardActivity.class);
                intent.putExtra("unit", (Parcelable) unit);
                // The card is the reply's rt.d, which ExamAnswerCardActivity parses from the extra
                // card.
                intent.putExtra("card", JsonUtil.getJsonData(JsonUtil.toJSONObject(body), "rt.d"));
                startActivity(intent);
                // finish removes this screen, so going back from the card does not return to the
                // submitted exam.
                finish();
            }

            @Override
            public void onError(String failed_result) {
                // On error only a toast shows, and the user stays on the pages.
                Alert.open(failed_result);
            }
        }, this).request();
    }
}
