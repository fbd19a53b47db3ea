/*
 * Fills rows of a sign-in ranking list from UserSignListBean items: the avatar loaded with Glide,
 * the nickname, the total sign-in days, and a rank number taken from the row's layout position.
 * The first three positions get their own badge drawable and avatar border color, and every other
 * row gets a plain look.
 */
package xf.app.shuati.vip.units.user_center.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_center.model.UserSignListBean;
import xf.app.shuati.vip.widgets.CircleImageView;

public class UserSignListAdapter extends BaseQuickAdapter<UserSignListBean,BaseViewHolder> {

    /**
     * layoutResId is the row layout, and it must contain the tvOne, ivHead, tvName and tvDay views
     * that convert looks up.
     */
    public UserSignListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, UserSignListBean item) {
        TextView tvOne = viewHolder.getView(R.id.tvOne);
        CircleImageView ivHead = viewHolder.getView(R.id.ivHead);
        Glide.with(mContext).load(item.getPortrait()).into(ivHead);

        viewHolder.setText(R.id.tvName, item.getNickname());
        viewHolder.setText(R.id.tvDay, "已签到"+item.getSign_total()+"天");
        viewHolder.setTextColor(R.id.tvDay, Style.themeA1);
        // The rank is 1-based, so layout position 0 shows "1".
        tvOne.setText((viewHolder.getLayoutPosition() + 1)+"");

        // Every case sets the badge, border color and text color. This way a recycled row that
        // showed a top-three badge is fully reset when it is reused for rank 4 or lower, where the
        // default case removes the background.
        switch (viewHolder.getLayoutPosition()) {
            case 0:
                tvOne.setBackgroundResource(R.drawable.ic_sign1);
                ivHead.setBorderColor(Color.parseColor("#FACD1F"));
                tvOne.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                tvOne.setBackgroundResource(R.drawable.ic_sign2);
                ivHead.setBorderColor(Color.parseColor("#B2B2B2"));
                tvOne.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                tvOne.setBackgroundResource(R.drawable.ic_sign3);
                ivHead.setBorderColor(Color.parseColor("#FDA165"));
                tvOne.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            default:
                tvOne.setBackground(null);
                ivHead.setBorderColor(Color.parseColor("#B2B2B2"));
                tvOne.setTextColor(Color.parseColor("#4A4A4A"));
                break;
        }
    }

}
