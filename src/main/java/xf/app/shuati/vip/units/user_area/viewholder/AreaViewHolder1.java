/*
 * Binds one AreaListBean into a single text row that shows its label and uses its colors to mark
 * whether the item is selected.
 */
package xf.app.shuati.vip.units.user_area.viewholder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_area.model.AreaListBean;

public class AreaViewHolder1 extends BaseViewHolder<AreaListBean> {
    private TextView tv_area_1 ;

    public AreaViewHolder1(ViewGroup itemView) {
        super(itemView, R.layout.item_area_1);
        tv_area_1 = $(R.id.tv_area_1);
        // Text size is set once when the holder is built, while colors are set again on every
        // bind.
        tv_area_1.setTextSize(SkbApp.style.fontsize(28, false));
    }

    @Override
    public void setData(AreaListBean data) {
        Log.i("ViewHolder", "position" + getDataPosition());
        tv_area_1.setText(data.label);
        // Both branches set text and background color, so a recycled row never keeps the selected
        // look of an earlier item.
        if (data.isSelected) {
            tv_area_1.setTextColor(Style.themeA1);
            tv_area_1.setBackgroundColor(Style.gray5);
        }
        else{
            tv_area_1.setTextColor(Style.gray1);
            tv_area_1.setBackgroundColor(Style.white1);
        }

    }
}
