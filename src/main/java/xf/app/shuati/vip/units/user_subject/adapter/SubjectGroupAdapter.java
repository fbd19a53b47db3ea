/*
 * RecyclerView adapter over a list of subject-group child beans, in which every row uses
 * SubjectGroupViewHolder.
 */
package xf.app.shuati.vip.units.user_subject.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import xf.app.shuati.vip.units.user_subject.model.SubjectGroupModel;
import xf.app.shuati.vip.units.user_subject.viewholder.SubjectGroupViewHolder;

public class SubjectGroupAdapter extends RecyclerArrayAdapter<SubjectGroupModel.SubjectgroupBean.ChildBean> {
    public SubjectGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows use the same holder type built on the given parent.
        return new SubjectGroupViewHolder(parent);
    }
}
