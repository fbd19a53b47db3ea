/*
 * Binds one user center row to its layout: the bean's label goes into the text view, and its icon
 * is turned into a loadable reference by the app style's iconStr, then loaded with Glide.
 * Background and label colors are set again on each bind, so a recycled row takes the current
 * Style values.
 */
package xf.app.shuati.vip.units.user_center.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_center.model.UserCenterBtnBean;

/**
 * A row of the user center: its icon and its label.
 */
public class UserCenterBtnViewHolder extends BaseViewHolder<UserCenterBtnBean> {

    private final Context context;
    private final ImageView ivIcon;
    private final TextView tvLabel;

    public UserCenterBtnViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_user_center_btn);
        this.context = context;
        ivIcon = $(R.id.iv_icon);
        tvLabel = $(R.id.tv_label);
    }

    @Override
    public void setData(UserCenterBtnBean data) {
        itemView.setBackgroundColor(Style.white1);
        tvLabel.setTextColor(Style.gray1);
        tvLabel.setText(data.label);
        // Glide is tied to the context given at construction, not to the row view, so the load
        // follows that context's lifecycle.
        Glide.with(context).load(SkbApp.style.iconStr(data.icon)).into(ivIcon);
    }
}
