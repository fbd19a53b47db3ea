/*
 * Backs a two-level expandable list of question sets, where groups and their children come from a
 * list of QVArrangeBean and each row shows a title, done and consolidate counters and a round
 * progress ring. The constructor reads the labels, the exercise icon and the click command once
 * from a style JSON, and every row shares them. Group rows of type 1, or with no children, act as
 * leaves with an exercise button, while other groups show an expand or collapse marker instead.
 * Tapping an exercise button writes that row's no into the shared param and runs the stored
 * command with it.
 */
package xf.app.shuati.vip.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.liantigou.pdu.Pdu;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.model.QVArrangeBean;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.utils.DensityUtil;
import xf.app.shuati.vip.utils.DrawableUtil;
import xf.app.shuati.vip.utils.JsonUtil;
import xf.app.shuati.vip.widgets.DonutProgress;

public class QuestionSetDetailExpandListAdapter extends BaseExpandableListAdapter {
    /**
     * Text placed before the colon in the done counter (label1) and the consolidate counter
     * (label2), taken from area_left of the style.
     */
    private final String label1;
    private final String label2;
    /**
     * Data source. It may be null, which getGroupCount reports as zero groups, and setNewData
     * replaces it.
     */
    private List<QVArrangeBean> qvArrangeList;
    /**
     * Command parameter JSON. It starts from the style and is rewritten with the tapped row's qvid
     * on each exercise click, so between clicks it holds the last clicked id.
     */
    private String param;
    private Activity activity;
    /**
     * Icon address for the exercise button, already passed through SkbApp.style.iconStr.
     */
    private String doexercise_url;
    private final String cmdType;

    public QuestionSetDetailExpandListAdapter(Activity context, List<QVArrangeBean> qvArrangeList,String style) {
        this.activity = context;
        this.qvArrangeList = qvArrangeList;
        // The style is parsed once. btn_doexercise is fetched as text and parsed again, so its own
        // keys (icon, cmd_click.cmdType, cmd_click.param) can be read with the same path lookup.
        JSONObject obj = JsonUtil.toJSONObject(style);
        label1 = JsonUtil.getJsonData(obj,"area_left.label1");
        label2 = JsonUtil.getJsonData(obj,"area_left.label2");
        JSONObject obj2 = JsonUtil.toJSONObject(JsonUtil.getJsonData(obj, "area_right.btn_doexercise"));
        doexercise_url = JsonUtil.getJsonData(obj2,"icon");
        doexercise_url = SkbApp.style.iconStr(doexercise_url);
        cmdType = JsonUtil.getJsonData(obj2,"cmd_click.cmdType");
        param = JsonUtil.getJsonData(obj2,"cmd_click.param");
    }

    /**
     * Sets options.constructParam.qvid in the given parameter text through Pdu.dp.updateNode and
     * returns the result; the click handlers store it back into param.
     */
    private String genParam(String param, String qvid){
        return Pdu.dp.updateNode(param, "options.constructParam.qvid", qvid);
    }

    @Override
    public int getGroupCount() {
        return qvArrangeList == null ? 0 : qvArrangeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There is no null check on the list here; this relies on being called only for groups
        // that getGroupCount reported, which is zero when the list is null.
        List<QVArrangeBean.ChildBean> child = qvArrangeList.get(groupPosition).child;
        return child == null ? 0 : child.size();
    }

    @Override
    public QVArrangeBean getGroup(int groupPosition) {
        return qvArrangeList.get(groupPosition);
    }

    @Override
    public QVArrangeBean.ChildBean getChild(int groupPosition, int childPosition) {
        // Returns null instead of throwing when the list, the group or its child list is missing;
        // an out-of-range index still throws from List.get.
        if(qvArrangeList == null)  return null;
        QVArrangeBean qvArrangeBean = qvArrangeList.get(groupPosition);
        if(qvArrangeBean ==null) return null;
        if(qvArrangeBean.child == null) return null;
        return qvArrangeBean.child.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups (the first child of every
        // group has id 0).
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // On first use the row's views are inflated and cached in a ViewHolder tag. Recycled rows
        // reuse it, so every view whose state differs between leaf and expandable groups is set
        // again below.
        if(convertView == null){
            convertView = View.inflate(activity,R.layout.item_point_lv0,null);
            viewHolder = new ViewHolder();
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.iv_dot = convertView.findViewById(R.id.iv_dot);
            viewHolder.iv_dot2 = convertView.findViewById(R.id.iv_dot2);
            viewHolder.ll_dot = convertView.findViewById(R.id.ll_dot);
            viewHolder.bottom_line =  convertView.findViewById(R.id.bottom_line);
            viewHolder.tv_done = convertView.findViewById(R.id.tv_done);
            viewHolder.tv_consolidate = convertView.findViewById(R.id.tv_consolidate);
            viewHolder.iv_doexercise = convertView.findViewById(R.id.iv_doexercise);
            viewHolder.donut_process = convertView.findViewById(R.id.donut_process);
            viewHolder.fl_exercise = convertView.findViewById(R.id.fl_exercise);
            viewHolder.underline =  convertView.findViewById(R.id.underline);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final QVArrangeBean qvArrangeBean = qvArrangeList.get(groupPosition);
        viewHolder.title.setText(qvArrangeBean.name);
        viewHolder.title.setTextSize(SkbApp.style.fontsize(30, false));
        viewHolder.title.setTextColor(Style.gray1);

        // Shows, for example, label1：3/10 for done 3 of questiontotal 10; the colon is the
        // full-width character.
        viewHolder.tv_done.setText(label1+"："+qvArrangeBean.done+"/"+qvArrangeBean.questiontotal);
        viewHolder.tv_done.setTextColor(Style.gray2);
        viewHolder.tv_done.setTextSize(SkbApp.style.fontsize(24, false));

        viewHolder.tv_consolidate.setText(label2+"："+qvArrangeBean.consolidate+"/"+qvArrangeBean.wrong);
        viewHolder.tv_consolidate.setTextColor(Style.gray2);
        viewHolder.tv_consolidate.setTextSize(SkbApp.style.fontsize(24, false));

        viewHolder.underline.setBackgroundColor(Style.gray4);

        // Leaf case: a type-1 group, or one without children, shows the filled dot, the underline,
        // the progress ring and the exercise button instead of the expand marker.
        if(qvArrangeBean.type == 1 || qvArrangeBean.child==null || qvArrangeBean.child.size()==0) {
            viewHolder.iv_dot2.setVisibility(View.VISIBLE);
            viewHolder.ll_dot.setVisibility(View.INVISIBLE);
            viewHolder.bottom_line.setVisibility(View.INVISIBLE);
            // Round drawable in the theme color, built with 3dp converted to pixels for the
            // current screen.
            Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(),3));
            viewHolder.iv_dot2.setImageDrawable(drawable);
            viewHolder.underline.setVisibility(View.VISIBLE);
            viewHolder.fl_exercise.setVisibility(View.VISIBLE);

            // Rounds half up: done 7 of 9 gives 77.78 + 0.5 = 78.28, which the cast turns into 78.
            // With questiontotal 0 the double division yields NaN or infinity, which the cast
            // turns into 0 or Integer.MAX_VALUE.
            int percent = (int) ((qvArrangeBean.done * 100d / qvArrangeBean.questiontotal)+0.5);
            viewHolder.donut_process.setProgress(percent);
            viewHolder.donut_process.setFinishedStrokeColor(Style.themeA1);

            final ViewHolder holder = viewHolder;
            // The icon is loaded as a bitmap and tinted in the theme color. The target is not tied
            // to the view, but every row loads the same doexercise_url, so a late result that
            // lands on a recycled row still shows the same icon.
            Glide.with(SkbApp.getmContext()).asBitmap().load(doexercise_url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                    Drawable drawable2 = DrawableUtil.tintDrawable(drawable, Style.themeA1);
                    holder.iv_doexercise.setImageDrawable(drawable2);
                }
            });
        } else {
            viewHolder.iv_dot2.setVisibility(View.INVISIBLE);
            viewHolder.ll_dot.setVisibility(View.VISIBLE);
            viewHolder.fl_exercise.setVisibility(View.INVISIBLE);

            // Expanded groups show the minus marker and the connecting bottom_line and hide the
            // underline. Collapsed groups show the plus marker and the underline.
            if(isExpanded){
                Drawable drawable = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null);
                Drawable drawable2 = DrawableUtil.tintDrawable(drawable, Style.themeA1);
                viewHolder.iv_dot.setImageDrawable(drawable2);
                viewHolder.bottom_line.setVisibility(View.VISIBLE);
                viewHolder.underline.setVisibility(View.GONE);
            }else{
                Drawable drawable = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null);
                Drawable drawable2 = DrawableUtil.tintDrawable(drawable, Style.themeA1);
                viewHolder.iv_dot.setImageDrawable(drawable2);
                viewHolder.bottom_line.setVisibility(View.INVISIBLE);
                viewHolder.underline.setVisibility(View.VISIBLE);
            }
        }
        // The listener captures this row's bean, so rebinding a recycled row replaces it with the
        // new row's no.
        viewHolder.fl_exercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                param = genParam(param, qvArrangeBean.no);
                Pdu.cmd.run(activity, cmdType, param);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder = null;
        if(convertView == null){
            convertView = View.inflate(activity,R.layout.item_point_lv1,null);
            viewHolder = new ChildViewHolder();
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.bottom_line =  convertView.findViewById(R.id.bottom_line);
            viewHolder.ll_container = convertView.findViewById(R.id.fl_container);
            viewHolder.iv_dot = convertView.findViewById(R.id.iv_dot);
            viewHolder.tv_done = convertView.findViewById(R.id.tv_done);
            viewHolder.tv_consolidate = convertView.findViewById(R.id.tv_consolidate);
            viewHolder.iv_doexercise = convertView.findViewById(R.id.iv_doexercise);
            viewHolder.donut_process = convertView.findViewById(R.id.donut_process);
            viewHolder.fl_exercise = convertView.findViewById(R.id.fl_exercise);
            viewHolder.underline =  convertView.findViewById(R.id.underline);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Unlike getChild there are no null checks, because this is only reached for children
        // counted by getChildrenCount.
        final QVArrangeBean.ChildBean childBean = qvArrangeList.get(groupPosition).child.get(childPosition);
        viewHolder.title.setText(childBean.name);
        viewHolder.title.setTextSize(SkbApp.style.fontsize(30, false));
        viewHolder.title.setTextColor(Style.gray1);

        // Child rows get the gray6 background and always show the dot, progress ring and exercise
        // button; only the separators vary.
        viewHolder.ll_container.setBackgroundColor(Style.gray6);
        Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(),3));
        viewHolder.iv_dot.setImageDrawable(drawable);

        viewHolder.tv_done.setText(label1+"："+childBean.done+"/"+childBean.questiontotal);
        viewHolder.tv_done.setTextColor(Style.gray2);
        viewHolder.tv_done.setTextSize(SkbApp.style.fontsize(24, false));

        viewHolder.tv_consolidate.setText(label2+"："+childBean.consolidate+"/"+childBean.wrong);
        viewHolder.tv_consolidate.setTextColor(Style.gray2);
        viewHolder.tv_consolidate.setTextSize(SkbApp.style.fontsize(24, false));

        viewHolder.underline.setBackgroundColor(Style.gray4);

        // Uses the same half-up rounding as the group rows, for example done 1 of 3 gives 33.33 +
        // 0.5, which becomes 33.
        int percent = (int) ((childBean.done * 100d / childBean.questiontotal)+0.5);
        viewHolder.donut_process.setProgress(percent);
        viewHolder.donut_process.setFinishedStrokeColor(Style.themeA1);

        final ChildViewHolder holder = viewHolder;
        Glide.with(SkbApp.getmContext()).asBitmap().load(doexercise_url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                Drawable drawable2 = DrawableUtil.tintDrawable(drawable, Style.themeA1);
                holder.iv_doexercise.setImageDrawable(drawable2);
            }
        });

        // The last child of a group hides both separators, which closes the group's block; other
        // children show them.
        if(isLastChild){
            viewHolder.bottom_line.setVisibility(View.INVISIBLE);
            viewHolder.underline.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.bottom_line.setVisibility(View.VISIBLE);
            viewHolder.underline.setVisibility(View.VISIBLE);
        }

        viewHolder.fl_exercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                param = genParam(param, childBean.no);
                Pdu.cmd.run(activity, cmdType, param);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself selectable, so child clicks reach the list's listener.
        return true;
    }

    /**
     * Caches the group row's views, which getGroupView binds once and stores as the row's tag.
     */
    static class ViewHolder{
        TextView title;
        ImageView iv_dot;
        ImageView iv_dot2;
        LinearLayout ll_dot;
        View bottom_line;
        TextView tv_done;
        TextView tv_consolidate;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
        View underline;
    }
    /**
     * Caches the child row's views; ll_container is bound to the fl_container id.
     */
    static class ChildViewHolder{
        TextView title;
        LinearLayout ll_container;
        ImageView iv_dot;
        View bottom_line;
        TextView tv_done;
        TextView tv_consolidate;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
        View underline;
    }

    public void setNewData(List<QVArrangeBean> qvArrangeList){
        // Replaces the data reference, which may be null, and has the list re-query counts and
        // rebind the visible rows.
        this.qvArrangeList = qvArrangeList;
        notifyDataSetChanged();
    }

}
