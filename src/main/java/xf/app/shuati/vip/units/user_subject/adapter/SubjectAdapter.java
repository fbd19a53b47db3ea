/*
 * Renders a two-level subject list for a multi-type quick adapter. Each item type maps to its own
 * layout, and convert switches on the holder's view type and casts the item to the matching model.
 * Level-0 rows show a subject with either a progress donut, when it has no children, or a
 * plus/minus icon reflecting its expand state. Level-1 rows show a child subject with a dot and
 * progress. Colors and font sizes come from the shared Style and SkbApp.style. Because rows are
 * recycled, each branch sets the visibility of every view it toggles on each bind.
 */
package xf.app.shuati.vip.units.user_subject.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_subject.model.SubjectLevel0Item;
import xf.app.shuati.vip.units.user_subject.model.SubjectLevel1Item;
import xf.app.shuati.vip.utils.DensityUtil;
import xf.app.shuati.vip.utils.DrawableUtil;
import xf.app.shuati.vip.widgets.DonutProgress;

public class SubjectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "SubjectAdapter";
    /**
     * Each item's getItemType must return one of these two values; the casts in convert depend on
     * it, and a mismatch would throw ClassCastException.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public SubjectAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item_subject_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_subject_lv1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {

            case TYPE_LEVEL_0:

                // Safe to cast only because this holder was created for TYPE_LEVEL_0.
                final SubjectLevel0Item lv0 = (SubjectLevel0Item) item;

                holder
                        .setBackgroundColor(R.id.fl_container, Style.white1)

                        .setText(R.id.title, lv0.subjectBean.name)
                        .setTextColor(R.id.title, lv0.subjectBean.isSelected ? Style.themeA1 : Style.gray1)

                        .setText(R.id.subtitle, lv0.subjectBean.subtitle)
                        .setTextColor(R.id.subtitle, Style.gray3);

                ((TextView) holder.getView(R.id.title)).setTextSize(SkbApp.style.fontsize(30, false));
                ((TextView) holder.getView(R.id.subtitle)).setTextSize(SkbApp.style.fontsize(24, false));


                // The donut is configured on every level-0 bind, but it is shown only for leaf
                // subjects below.
                DonutProgress donutProgress = holder.getView(R.id.donut_process);

                donutProgress.setProgress(lv0.subjectBean.process);
                donutProgress.setTextSize(SkbApp.style.fontsize(20, false));
                donutProgress.setSuffixTextSize(SkbApp.style.fontsize(14, false));
                donutProgress.setTextColor(Style.themeA1);
                donutProgress.setFinishedStrokeColor(Style.themeA1);
                donutProgress.setUnfinishedStrokeColor(Style.gray3);


                View topLine = holder.getView(R.id.top_line);
                View bottomLine = holder.getView(R.id.bottom_line);
                ImageView ivDot = holder.getView(R.id.iv_dot);

                // Level-0 rows always hide the top line, whatever their state.
                topLine.setVisibility(View.INVISIBLE);

                // A subject whose sub-item list is null or empty counts as a leaf. It shows its
                // own progress instead of an expand icon, and its bottom line is hidden.
                if (lv0.getSubItems() == null || lv0.getSubItems().size() <= 0) { //end node

                    donutProgress.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.INVISIBLE);

                    int color = (lv0.subjectBean.isSelected ? Style.themeA1 : Style.gray1);
                    // The dot matches the title color: themeA1 when selected, gray1 otherwise,
                    // sized from 3 dp converted to pixels.
                    ivDot.setImageDrawable(DrawableUtil.genRoundDrawable(color, DensityUtil.dp2px(SkbApp.getmContext(), 3)));
                    // Leaves the switch so the expand/collapse handling below applies only to
                    // subjects with children.
                    break;
                }

                // For subjects with children the donut is hidden but still takes space, since
                // INVISIBLE keeps layout.
                donutProgress.setVisibility(View.INVISIBLE);

                // Expanded shows the minus icon and the bottom line; collapsed shows the plus icon
                // and hides the line. Both icons are tinted themeA1.
                if (lv0.isExpanded()) { //已展开

                    Drawable addDr = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null), Style.themeA1);

                    ivDot.setImageDrawable(addDr);
                    bottomLine.setVisibility(View.VISIBLE);
                } else {

                    Drawable addDr = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null), Style.themeA1);

                    ivDot.setImageDrawable(addDr);

                    bottomLine.setVisibility(View.INVISIBLE);

                }

                break;

            case TYPE_LEVEL_1:

                final SubjectLevel1Item lv1 = (SubjectLevel1Item) item;

                holder
                        .setBackgroundColor(R.id.fl_container, Style.gray6)

                        .setText(R.id.subtitle, lv1.childSubjectBean.subtitle)
                        .setTextColor(R.id.subtitle, Style.gray3)

                        .setTextColor(R.id.title, lv1.childSubjectBean.isSelected ? Style.themeA1 : Style.gray1)
                        .setBackgroundColor(R.id.underline, Style.gray4)

                        .setText(R.id.title, lv1.childSubjectBean.name);

                View underline = holder.getView(R.id.underline);
                // Reuses the bottomLine variable declared in the level-0 case, since both cases
                // share the switch's scope; it is reassigned here before use.
                bottomLine = holder.getView(R.id.bottom_line);

                ImageView ivPoint = holder.getView(R.id.iv_dot);
                // Unlike level 0, the child dot is always themeA1, whatever the selection state.
                ivPoint.setImageDrawable(DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3)));


                // No text sizes are set on the child donut, so it keeps the sizes from its layout.
                DonutProgress donutProgress1 = holder.getView(R.id.donut_process);

                donutProgress1.setProgress(lv1.childSubjectBean.process);
                donutProgress1.setTextColor(Style.themeA1);
                donutProgress1.setFinishedStrokeColor(Style.themeA1);
                donutProgress1.setUnfinishedStrokeColor(Style.gray3);


                // isLastIndex hides both the bottom line and the underline. In a group of three
                // children, the first two show them and the third does not.
                if (lv1.childSubjectBean.isLastIndex) {

                    bottomLine.setVisibility(View.INVISIBLE);
                    underline.setVisibility(View.INVISIBLE);
                } else {

                    bottomLine.setVisibility(View.VISIBLE);
                    underline.setVisibility(View.VISIBLE);

                }

                break;


        }
    }
}
