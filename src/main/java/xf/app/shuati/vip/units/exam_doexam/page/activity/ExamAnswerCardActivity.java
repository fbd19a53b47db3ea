/*
 * Shows the reply to an exam submit, passed as the JSON extra card. Seven labels are filled from
 * its top-level keys, and a five-column grid shows question numbers coloured by their state.
 * ButterKnife binds the views and onViewClicked in initView. The left button closes the card, and
 * any other bound click reopens the card's pages in parse mode for reading.
 */
package xf.app.shuati.vip.units.exam_doexam.page.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.easyrecyclerview.EasyRecyclerView;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.ui.base.BaseActivity;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * The answer card, the extra "card" (submit's reply): score, total, rank, time spent, status and the
 * question numbers in the colour of their state. Bound by ExamAnswerCardActivity_ViewBinding.
 */
public class ExamAnswerCardActivity extends BaseActivity {
    ImageView ivLeft, ivScoreBottom;
    TextView tvMyScoreLabel, tvRanking, tvTotalScore, tvTime, tvExamStatus, tvMyScore;
    EasyRecyclerView ervGroup;
    Button btnNext;
    RelativeLayout rlScore;
    private JSONObject card;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_answer_card;
    }

    @Override
    public void initData(Bundle bundle) {
        // Parsed in initData, which BaseActivity runs before initView and doBusiness, so card is
        // ready when the texts are filled.
        card = JsonUtil.toJSONObject(bundle.getString("card"));
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        rlScore.setBackgroundColor(Style.themeA1);
        ervGroup.setLayoutManager(new GridLayoutManager(this, 5));
    }

    @Override
    public void doBusiness() {
        // views[i] gets card[keys[i]], so both arrays must keep the same length and order. btnNext
        // fits the array because Button is a TextView.
        TextView[] views = {tvMyScoreLabel, tvMyScore, tvTotalScore, tvRanking, tvTime, tvExamStatus, btnNext};
        String[] keys = {"score_label", "score", "total", "rank", "time", "status", "btn"};
        for (int i = 0; i < views.length; i++) {
            views[i].setText(card.getString(keys[i]));
        }
        ervGroup.setAdapter(new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_exam_card_no,
                card.getJSONArray("list").toJavaList(JSONObject.class)) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                String state = item.getString("state");
                // A state of "right" gives green1, "wrong" gives red1, and any other value gives
                // gray3.
                helper.setText(R.id.tv_no, item.getString("no")).setTextColor(R.id.tv_no, state.equals("right")
                        ? Style.green1 : state.equals("wrong") ? Style.red1 : Style.gray3);
            }
        });
    }

    /**
     * Left empty: the card shows only what it was opened with and builds no unit data.
     */
    @Override
    public void reload(String content) {
    }

    @Override
    public void onConstructUnitData(String content, boolean fromRemote, String error) {
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.fl_left) {
            finish();
            return;
        }
        // Opens ExamDoexamActivity in parse mode on the pages list carried by the card itself.
        ExamDoexamActivity.open(this, unit, card.getString("pages"), true);
    }
}
