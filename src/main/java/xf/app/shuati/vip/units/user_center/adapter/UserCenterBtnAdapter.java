/*
 * Mixed list adapter for user center buttons. String items are drawn as blank separator lines and
 * UserCenterBtnBean items as buttons, with a separate layout for a bean whose type is "logout".
 * getViewType maps each item to a type constant, and OnCreateViewHolder maps that constant to a
 * holder class.
 */
package xf.app.shuati.vip.units.user_center.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

import xf.app.shuati.vip.units.user_center.model.UserCenterBtnBean;
import xf.app.shuati.vip.units.user_center.viewholder.BlankLineViewHolder;
import xf.app.shuati.vip.units.user_center.viewholder.UserCenterBtnViewHolder;
import xf.app.shuati.vip.units.user_center.viewholder.UserCenterBtnViewHolder2;

public class UserCenterBtnAdapter extends RecyclerArrayAdapter<Object> {

    /**
     * Passed on to UserCenterBtnViewHolder, the only holder here that takes a context.
     */
    private Context context;

    public static final int TYPE_INVALID = 0;//无效的数据类型
    public static final int TYPE_BLANK_LINE = 1;//空白分割线
    public static final int TYPE_BTN = 2;
    public static final int TYPE_BTN2 = 3;//退出按钮

    public UserCenterBtnAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position) {
        // The String's content is ignored, so any String becomes a separator. For example, a bean
        // with type "logout" yields 3 and any other bean yields 2.
        Object object = getItem(position);
        if (object instanceof String) {
            return TYPE_BLANK_LINE;
        } else if (object instanceof UserCenterBtnBean) {
            if("logout".equals(((UserCenterBtnBean)object).type)){
                return TYPE_BTN2;
            }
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
                return new UserCenterBtnViewHolder(parent,context);
            case TYPE_BTN2:
                return new UserCenterBtnViewHolder2(parent);
        }
        // Reached for TYPE_INVALID, so an item that is neither a String nor a UserCenterBtnBean
        // throws when its holder is created.
        throw new InvalidParameterException();
    }

}
