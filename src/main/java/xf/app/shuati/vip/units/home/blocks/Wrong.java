/*
 * Builds the home screen's wrong-question block from a JSON config and the stored "wrong" note
 * chapter counts. It styles the labels, fills the title and button texts, and draws a progress bar
 * of consolidated versus pending items. It also wires the two rows to run their configured
 * commands. The returned flag tells the caller whether the block should be shown; it is false when
 * no bean is stored or when both counts are zero.
 */
package xf.app.shuati.vip.units.home.blocks;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.net.liantigou.pdu.Pdu;

import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.model.NoteChapterBean;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.home.viewholder.HomeHolder;
import xf.app.shuati.vip.utils.CommonUtil;
import xf.app.shuati.vip.utils.JsonUtil;

public class Wrong {

    public static boolean setUI(HomeHolder.WrongsViewHolder holder, Context context, JSONObject data) {
        boolean show;
        holder.tvLeftConsolidate.setTextColor(Style.gray2);
        holder.tvRightConsolidate.setTextColor(Style.gray2);
        holder.tvLeftConsolidateCount.setTextColor(Style.green1);
        holder.tvLeftConsolidateCount.setTextSize(SkbApp.style.fontsize(40, false));
        holder.tvRightConsolidateCount.setTextColor(Style.red1);
        holder.tvRightConsolidateCount.setTextSize(SkbApp.style.fontsize(40, false));

        String title = JsonUtil.getJsonData(data, "title");
        holder.tvTitle.setText(title);
        String left = JsonUtil.getJsonData(data, "btn_consolidated.text");
        holder.tvLeftConsolidate.setText(left + "\t");
        String right = JsonUtil.getJsonData(data, "btn_pengding.text");
        holder.tvRightConsolidate.setText(right + "\t");
        // The command type and param are read once, before any listener exists, and are final so
        // the anonymous click listeners below can capture them.
        final String leftCmdType = JsonUtil.getJsonData(data, "btn_consolidated.cmd_click.cmdType");
        final String leftCmdParam = JsonUtil.getJsonData(data, "btn_consolidated.cmd_click.param");

        final String rightCmdType = JsonUtil.getJsonData(data, "btn_pengding.cmd_click.cmdType");
        final String rightCmdParam = JsonUtil.getJsonData(data, "btn_pengding.cmd_click.param");
        NoteChapterBean noteChapterBean = CommonUtil.getNoteChapterBean("wrong");
        if (noteChapterBean != null) {
            // Percentage of consolidated items among all wrong ones: consolidate 3 of wrong 12
            // gives 3*100/12 = 25. Float math means a zero wrong count does not throw; 0/0 is NaN,
            // which the int cast turns into 0.
            int progress = (int) (noteChapterBean.consolidate * 100f / noteChapterBean.wrong);
            holder.npbConsolidate.setProgress(progress);
            holder.npbConsolidate.setUnreachedBarColor(Style.red1);
            holder.npbConsolidate.setReachedBarColor(Style.green1);
            // Pending count is the remainder: with wrong 12 and consolidate 3, the right side
            // shows 9.
            int rightnum = noteChapterBean.wrong - noteChapterBean.consolidate;
            holder.tvRightConsolidateCount.setText(String.valueOf(rightnum));
            int leftnum = noteChapterBean.consolidate;
            holder.tvLeftConsolidateCount.setText(String.valueOf(leftnum));
            // Only the consolidated row is hidden at zero; the pending row keeps its current
            // visibility.
            if (leftnum == 0) {
                holder.llWrongLeftConsolidate.setVisibility(View.GONE);
            } else {
                holder.llWrongLeftConsolidate.setVisibility(View.VISIBLE);
            }
            // The whole block is hidden only when both counts are zero.
            if(rightnum==0&&leftnum==0){
                CommonUtil.setRvVisibility(false, holder.llView);
                show=false;
            }else{
                CommonUtil.setRvVisibility(true, holder.llView);
                show=true;
            }
        } else {
            show=false;
            CommonUtil.setRvVisibility(false, holder.llView);
        }

        // Listeners are attached even when the block or row was just hidden.
        holder.llWrongLeftConsolidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Pdu.cmd.run(context, leftCmdType, leftCmdParam);
            }
        });
        holder.llWrongRightConsolidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Pdu.cmd.run(context, rightCmdType, rightCmdParam);
            }
        });
        return  show;
    }
}
