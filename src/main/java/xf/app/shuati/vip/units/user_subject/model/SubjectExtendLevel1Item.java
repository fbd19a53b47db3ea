/*
 * Holds one option row of an extend field for a multi-type list, pairing the option with its
 * field's key so a tap can send both; its view type is always 1.
 */
package xf.app.shuati.vip.units.user_subject.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** An option of the extend field whose key is field. */
public class SubjectExtendLevel1Item implements MultiItemEntity {

    public String field;
    public SubjectExtendLevel0Item.SubjectExtendBean.OptionsBean optionsBean;

    public SubjectExtendLevel1Item(String field, SubjectExtendLevel0Item.SubjectExtendBean.OptionsBean optionsBean) {
        this.field = field;
        this.optionsBean = optionsBean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
