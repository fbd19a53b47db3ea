/*
 * Top level of a two-level expandable list: each item wraps one SubjectExtendBean, and its
 * children are SubjectExtendLevel1Item entries. getItemType returns 0 to mark this level for the
 * multi-type adapter.
 */
package xf.app.shuati.vip.units.user_subject.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** An extend field (subTitle: the chosen option's label); its options are its sub-items. */
public class SubjectExtendLevel0Item extends AbstractExpandableItem<SubjectExtendLevel1Item> implements MultiItemEntity {

    public SubjectExtendBean subjectExtendBean;

    public SubjectExtendLevel0Item(SubjectExtendBean subjectExtendBean) {
        this.subjectExtendBean = subjectExtendBean;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public static class SubjectExtendBean {

        public String key;
        public String fieldname;
        public String subTitle;
        /**
         * The field's choices; each carries its own isSelected flag, so more than one can be
         * marked.
         */
        public List<OptionsBean> options;

        public static class OptionsBean {

            public String key;
            public String label;
            public boolean isSelected;
        }
    }
}
