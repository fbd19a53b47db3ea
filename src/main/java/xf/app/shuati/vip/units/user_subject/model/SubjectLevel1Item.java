/*
 * Wraps a child subject as a row of view type 1, shown under its expanded parent; tapping it
 * chooses that child.
 */
package xf.app.shuati.vip.units.user_subject.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import xf.app.shuati.vip.model.SubjectBean;

/** A child subject. */
public class SubjectLevel1Item implements MultiItemEntity {

    public SubjectBean childSubjectBean;

    public SubjectLevel1Item(SubjectBean childSubjectBean) {
        this.childSubjectBean = childSubjectBean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
