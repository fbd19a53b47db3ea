package xf.app.shuati.vip.units.user_area.model;

/**
 * A city of the area list; isSelected marks the one whose groups are shown.
 */
public class AreaListBean {
    public String key;
    public String label;
    public boolean isSelected;
}
