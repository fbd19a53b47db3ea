/*
 * Wraps a subject as an expandable top row of view type 0; the page adds one SubjectLevel1Item per
 * child subject before the list is shown.
 */
package xf.app.shuati.vip.units.user_subject.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import xf.app.shuati.vip.model.SubjectBean;

/** A subject of the user's group; its children are its sub-items. */
public class SubjectLevel0Item extends AbstractExpandableItem<SubjectLevel1Item> implements MultiItemEntity {

    public SubjectBean subjectBean;

    public SubjectLevel0Item(SubjectBean subjectBean) {
        this.subjectBean = subjectBean;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
