/*
 * Holds a labelled group of areas, each area a key and label.
 */
package xf.app.shuati.vip.units.user_area.model;

import java.util.List;

public class GroupsBean {
    public String label;
    public List<AreasBean> areas;

    public static class AreasBean {
        public String key;
        public String label;
    }
}
