/*
 * Renders a two-level expandable list of extended fields and their options. Level-0 rows show a
 * field's name and subtitle with an arrow for their expand state, and a tap toggles expand or
 * collapse through the base adapter. Level-1 rows show an option label, colored and checkmarked
 * when selected. The checkmark icon is looked up once when the adapter is built and reused for
 * every selected row.
 */
package xf.app.shuati.vip.units.user_subject.adapter;

import android.util.Log;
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
import xf.app.shuati.vip.units.user_subject.model.SubjectExtendLevel0Item;
import xf.app.shuati.vip.units.user_subject.model.SubjectExtendLevel1Item;
import xf.app.shuati.vip.units.user_subject.page.UserSubjectActivity;
import xf.app.shuati.vip.utils.CommonUtil;

public class SubjectExtendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "SubjectExtendAdapter";
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Holds the activity passed to setActivity.
     */
    private UserSubjectActivity activity;
    /**
     * Filled in the constructor from the style's checkmark icon and shared by all level-1 rows.
     */
    private String checkmark_icon = "";

    public SubjectExtendAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item_subject_extend_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_subject_extend_lv1);

        checkmark_icon = SkbApp.style.icon("checkmark");
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {

            case TYPE_LEVEL_0:

                final SubjectExtendLevel0Item lv0 = (SubjectExtendLevel0Item) item;

                // The arrow points down when the row is expanded and right when collapsed. After
                // expand or collapse the row is rebound, so the arrow follows the new state.
                holder
                        .setBackgroundColor(R.id.fl_container, Style.white1)

                        .setText(R.id.title, lv0.subjectExtendBean.fieldname)
                        .setTextColor(R.id.title, Style.gray2)

                        .setText(R.id.subtitle, lv0.subjectExtendBean.subTitle)
                        .setTextColor(R.id.subtitle, Style.gray1)

                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.drawable.arrow_b : R.drawable.arrow_r);

                ((TextView) holder.getView(R.id.title)).setTextSize(SkbApp.style.fontsize(30, false));
                ((TextView) holder.getView(R.id.subtitle)).setTextSize(SkbApp.style.fontsize(28, false));

                // A new listener is set on every bind, replacing the old one, so a recycled row
                // always toggles the item it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding
                        // rows above shifts it. A header bound at 2 moves to 5 after a group above
                        // it opens with three options.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);

                        if (lv0.isExpanded()) {
                            // The false argument turns off the animation when expanding or
                            // collapsing.
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;

            case TYPE_LEVEL_1:

                final SubjectExtendLevel1Item lv1 = (SubjectExtendLevel1Item) item;

                holder
                        .setBackgroundColor(R.id.fl_container, Style.gray6)

                        .setText(R.id.title, lv1.optionsBean.label)
                        .setTextColor(R.id.title, lv1.optionsBean.isSelected ? Style.themeA1 : Style.gray1)

                        .setBackgroundColor(R.id.underline, Style.gray4);

                ((TextView) holder.getView(R.id.title)).setTextSize(SkbApp.style.fontsize(28, false));

                ImageView ivCheckmark = holder.getView(R.id.iv_checkmark);

                // Visibility is set in both branches because recycled rows may come from the other
                // state. GONE also removes the icon's space.
                if (lv1.optionsBean.isSelected) {
                    ivCheckmark.setVisibility(View.VISIBLE);
                    CommonUtil.bindImgWithColor(checkmark_icon, Style.themeA1, ivCheckmark);
                } else {
                    ivCheckmark.setVisibility(View.GONE);
                }

                break;


        }
    }

    /**
     * Stores the activity reference given by the caller.
     */
    public void setActivity(UserSubjectActivity activity) {
        this.activity = activity;
    }
}
