/*
 * Binds the logout row, whose whole item view is the label, drawn in red on white.
 */
package xf.app.shuati.vip.units.user_center.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_center.model.UserCenterBtnBean;

/**
 * The logout row: its label as a button.
 */
public class UserCenterBtnViewHolder2 extends BaseViewHolder<UserCenterBtnBean> {

    public UserCenterBtnViewHolder2(ViewGroup parent) {
        super(parent, R.layout.item_user_center_btn2);
    }

    @Override
    public void setData(UserCenterBtnBean data) {
        // The cast requires the root of item_user_center_btn2 to be a TextView; any other root
        // fails on every bind.
        TextView tv = (TextView) itemView;
        tv.setBackgroundColor(Style.white1);
        tv.setTextColor(Style.red1);
        tv.setText(data.label);
    }
}
