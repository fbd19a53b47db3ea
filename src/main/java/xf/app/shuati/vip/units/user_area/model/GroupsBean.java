package xf.app.shuati.vip.units.user_area.model;

import java.util.List;

/**
 * A group of a city's areas, under its label (which may be empty).
 */
public class GroupsBean {
    public String label;
    public List<AreasBean> areas;

    public static class AreasBean {
        public String key;
        public String label;
    }
}
