/*
 * Draws a separator row from item_blank_line. The bound string is ignored; only the background is
 * set, to gray6, the same colour as the user center page background.
 */
package xf.app.shuati.vip.units.user_center.viewholder;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.Style;

/**
 * The gap between two groups of rows.
 */
public class BlankLineViewHolder extends BaseViewHolder<String> {

    public BlankLineViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_blank_line);
    }

    @Override
    public void setData(String data) {
        itemView.setBackgroundColor(Style.gray6);
    }
}
