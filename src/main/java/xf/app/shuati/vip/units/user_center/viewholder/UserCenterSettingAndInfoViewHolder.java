/*
 * Binds a settings row, reusing the user center row layout without its icon. Only the row whose
 * type is "pattern" gets a value: the dark mode state, read from preferences on each bind.
 */
package xf.app.shuati.vip.units.user_center.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_center.model.UserCenterBtnBean;

/**
 * A row of the settings page: its label; the "pattern" row also tells whether dark mode is on.
 */
public class UserCenterSettingAndInfoViewHolder extends BaseViewHolder<UserCenterBtnBean> {

    private final Context context;
    private final TextView tvLabel, tvValue;

    public UserCenterSettingAndInfoViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_user_center_btn);
        this.context = context;
        // The icon is hidden once, when the holder is created, since settings rows show text only.
        $(R.id.iv_icon).setVisibility(View.GONE);
        tvLabel = $(R.id.tv_label);
        tvValue = $(R.id.tv_value);
    }

    @Override
    public void setData(UserCenterBtnBean data) {
        itemView.setBackgroundColor(Style.white1);
        tvLabel.setTextColor(Style.gray1);
        tvValue.setTextColor(Style.gray2);
        tvLabel.setText(data.label);
        // The flag is read from the "config" preferences each time a row is bound, so a rebind
        // after a change shows the new state; a missing key counts as off.
        boolean dark = context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isDark", false);
        // Every type other than "pattern" gets an empty value, which clears text left by an
        // earlier bind of a recycled holder.
        tvValue.setText("pattern".equals(data.type) ? (dark ? "已开启" : "已关闭") : "");
    }
}
