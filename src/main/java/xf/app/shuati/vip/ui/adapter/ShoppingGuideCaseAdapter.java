/*
 * Recycler adapter for ShoppingGuideCaseBean items, where every row is a UserQuestionSetSGHolder
 * built with the icon and currency strings given at construction.
 */
package xf.app.shuati.vip.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import xf.app.shuati.vip.model.ShoppingGuideCaseBean;
import xf.app.shuati.vip.ui.viewholder.UserQuestionSetSGHolder;

public class ShoppingGuideCaseAdapter extends RecyclerArrayAdapter<ShoppingGuideCaseBean> {
    private String area_case_icon;
    private String area_case_currency;

    public ShoppingGuideCaseAdapter(Context context, String area_case_icon, String area_case_currency) {
        super(context);
        this.area_case_icon = area_case_icon;
        this.area_case_currency = area_case_currency;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows use one holder kind and receive the same two strings.
        return new UserQuestionSetSGHolder(parent,area_case_icon,area_case_currency);
    }
}
