/*
 * Binds one purchasable case into a list row. The constructor sets the icon, tinted themeA1, and
 * the price colour once per holder, and setData fills only the name and the price.
 */
package xf.app.shuati.vip.ui.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.model.ShoppingGuideCaseBean;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.utils.CommonUtil;

/**
 * A case of the shopping guide: the cases' icon, its name, and its price in the cases' currency.
 */
public class UserQuestionSetSGHolder extends BaseViewHolder<ShoppingGuideCaseBean> {
    private final TextView tvName;
    private final TextView tvPrice;
    private final String area_case_currency;

    public UserQuestionSetSGHolder(ViewGroup parent, String area_case_icon, String area_case_currency) {
        super(parent, R.layout.item_question_set_case);
        this.area_case_currency = area_case_currency;
        tvName = $(R.id.tv_name);
        tvPrice = $(R.id.tv_price);
        tvPrice.setTextColor(Style.red1);
        // iconStr turns a {icon.x} reference into the asset path and leaves any other address as
        // given.
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(area_case_icon), Style.themeA1, (ImageView) $(R.id.iv_icon));
    }

    @Override
    public void setData(ShoppingGuideCaseBean data) {
        tvName.setText(data.name);
        // The currency is put in front of the price with no separator: currency "¥" and price "30"
        // show "¥30".
        tvPrice.setText(area_case_currency + data.price);
    }
}
