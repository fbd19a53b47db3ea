/*
 * Holds the view holders of the home blocks. WrongsViewHolder looks up every sub-view of the
 * wrong-question row once, when it is created, so binding code can set text and progress without
 * repeated lookups.
 */
package xf.app.shuati.vip.units.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import xf.app.shuati.vip.R;

/**
 * The holders of the home page's blocks.
 */
public class HomeHolder {

    public static class WrongsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvLeftConsolidate, tvRightConsolidate, tvLeftConsolidateCount, tvRightConsolidateCount;
        public NumberProgressBar npbConsolidate;
        public View llWrongLeftConsolidate, llWrongRightConsolidate, llView;

        public WrongsViewHolder(View itemView) {
            super(itemView);
            // The row's root view is kept as well, so callers can act on the whole row.
            llView = itemView;
            // Each id must exist in the inflated layout. Otherwise findViewById returns null and
            // the field stays null.
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvLeftConsolidate = itemView.findViewById(R.id.tv_left_consolidate);
            tvRightConsolidate = itemView.findViewById(R.id.tv_right_consolidate);
            tvLeftConsolidateCount = itemView.findViewById(R.id.tv_left_consolidate_count);
            tvRightConsolidateCount = itemView.findViewById(R.id.tv_right_consolidate_count);
            npbConsolidate = itemView.findViewById(R.id.npb_consolidate);
            llWrongLeftConsolidate = itemView.findViewById(R.id.ll_wrong_left_consolidate);
            llWrongRightConsolidate = itemView.findViewById(R.id.ll_wrong_right_consolidate);
        }
    }
}
