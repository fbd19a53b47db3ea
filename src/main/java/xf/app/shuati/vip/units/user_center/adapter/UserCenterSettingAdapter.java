/*
 * Settings list adapter with the same type dispatch as the info adapter. Separator Strings become
 * blank lines, and each UserCenterBtnBean is drawn by UserCenterSettingAndInfoViewHolder.
 */
package xf.app.shuati.vip.units.user_center.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

import xf.app.shuati.vip.units.user_center.model.UserCenterBtnBean;
import xf.app.shuati.vip.units.user_center.viewholder.BlankLineViewHolder;
import xf.app.shuati.vip.units.user_center.viewholder.UserCenterSettingAndInfoViewHolder;

public class UserCenterSettingAdapter extends RecyclerArrayAdapter<Object> {

    /**
     * Handed to each button holder when it is created.
     */
    private Context context;

    public static final int TYPE_INVALID = 0;//无效的数据类型
    public static final int TYPE_BLANK_LINE = 1;//空白分割线
    public static final int TYPE_BTN = 2;

    public UserCenterSettingAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position) {
        // A String of any content maps to 1 and a bean of any type maps to 2. Every other item
        // maps to TYPE_INVALID.
        Object object = getItem(position);
        if (object instanceof String) {
            return TYPE_BLANK_LINE;
        } else if (object instanceof UserCenterBtnBean) {
            return TYPE_BTN;
        } else {
            return TYPE_INVALID;
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BLANK_LINE:
                return new BlankLineViewHolder(parent);
            case TYPE_BTN:
                return new UserCenterSettingAndInfoViewHolder(parent,context);
        }
        // Any item of an unexpected class ends here with InvalidParameterException.
        throw new InvalidParameterException();
    }

}
