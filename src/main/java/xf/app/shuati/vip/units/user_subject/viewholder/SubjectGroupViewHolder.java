/*
 * Binds one chip of the horizontal group list; the item view itself is cast to TextView, so the
 * layout's root must be one.
 */
package xf.app.shuati.vip.units.user_subject.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import cn.net.liantigou.pdu.Pdu;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;

/** A group child's name, in the theme colour when it is the user's group. */
public class SubjectGroupViewHolder extends BaseViewHolder<SubjectGroupModel.SubjectgroupBean.ChildBean> {

    public SubjectGroupViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_subject_group);
    }

    @Override
    public void setData(SubjectGroupModel.SubjectgroupBean.ChildBean data) {
        TextView title = (TextView) itemView;
        title.setText(data.name);
        // data.key must be non-null; it is compared with the saved setting
        // p.user.setting.subjectgroup.
        title.setTextColor(data.key.equals(Pdu.dp.get("p.user.setting.subjectgroup")) ? Style.themeA1 : Style.gray1);
    }
}
