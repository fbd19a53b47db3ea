/*
 * Builds the exam cover from the server. doBusiness and every reload request the unit's construct
 * with mode Server, and onConstructUnitData keeps the reply as cover and fills ten texts and both
 * top bar icons from it. Clicks then read cover: the two bottom buttons open ExamDoexamActivity on
 * its pages, the right one in parse mode. The other buttons run the command stored under their own
 * key.
 */
package xf.app.shuati.vip.units.exam_doexam.page.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.net.liantigou.pdu.Pdu;

import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.JsonUtil;
import xf.app.shuati.vip.widgets.TableView;
import xf.app.shuati.vip.widgets.switchbutton.SwitchButton;

/**
 * The exam's cover, from the server's construct: its texts, its buttons' labels and commands, and
 * the exam's pages, which the bottom buttons hand to ExamDoexamActivity to do them or read the
 * parse. Its views and onViewClicked are bound by ExamCoverActivity_ViewBinding.
 */
public class ExamCoverActivity extends BaseActivity {
    TextView tvLeftBottom, tvRightBottom, tvTopbarTitle, tvContent, tvExamTime, tvBlockLabel, tvBlockDesc,
            tvExplainTitle, tvExplainContent, tvLastTime, tvCanyuNum, tvSchedule, tvUseTime, tvNextExam;
    ImageView ivTopbarLeft, ivBlock, ivTopbarRight;
    View topbarUnderline;
    TableView tableView;
    SwitchButton switchBtn;
    LinearLayout llBlock, llSchedule, llTopbarRight;
    RelativeLayout rlProgress;
    /**
     * Starts as an empty object, so a click before the reply arrives reads from an object, not
     * from null.
     */
    private JSONObject cover = new JSONObject();

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_cover;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        topbarUnderline.setBackgroundColor(Style.gray4);
        tvLeftBottom.setBackgroundColor(Style.themeA1);
    }

    @Override
    public void doBusiness() {
        constructUnitData(SERVER);
    }

    @Override
    public void reload(String content) {
        // back from the exam, whose answers changed the schedule
        constructUnitData(SERVER);
    }

    @Override
    public void onConstructUnitData(String content, boolean fromRemote, String error) {
        cover = JsonUtil.toJSONObject(content);
        TextView[] views = {tvTopbarTitle, tvContent, tvExamTime, tvCanyuNum, tvExplainTitle, tvExplainContent,
                tvSchedule, tvLeftBottom, tvRightBottom, tvNextExam};
        String[] paths = {"topbar.title", "content", "exam_time", "canyu", "explain_title", "explain",
                "schedule", "btn_left", "btn_right", "btn_next.label"};
        for (int i = 0; i < views.length; i++) {
            // Each view takes the value at the same index of paths. A dotted path such as
            // topbar.title reads title inside topbar.
            views[i].setText(JsonUtil.getJsonData(cover, paths[i]));
        }
        // The next-exam button is hidden whenever its label came back empty.
        tvNextExam.setVisibility(tvNextExam.length() == 0 ? View.GONE : View.VISIBLE);
        ImageView[] icons = {ivTopbarLeft, ivTopbarRight};
        String[] sides = {"left", "right"};
        for (int i = 0; i < icons.length; i++) {
            // For side right this reads topbar.btn_right.icon. The icon is then tinted gray2.
            String icon = JsonUtil.getJsonData(cover, "topbar.btn_" + sides[i] + ".icon");
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(icon), Style.gray2, icons[i]);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_left_bottom || id == R.id.tv_right_bottom) {
            // The right bottom button opens the parse, and the left one opens the exam to do it.
            ExamDoexamActivity.open(this, unit, JsonUtil.getJsonData(cover, "pages"), id == R.id.tv_right_bottom);
            return;
        }
        // Any view other than tv_next_exam and ll_topbar_right counts as the left top bar button.
        // For tv_next_exam the paths become btn_next.cmd_click.cmdType and
        // btn_next.cmd_click.param.
        String cmd = (id == R.id.tv_next_exam ? "btn_next" : id == R.id.ll_topbar_right ? "topbar.btn_right"
                : "topbar.btn_left") + ".cmd_click.";
        Pdu.cmd.run(this, JsonUtil.getJsonData(cover, cmd + "cmdType"), JsonUtil.getJsonData(cover, cmd + "param"));
    }
}
