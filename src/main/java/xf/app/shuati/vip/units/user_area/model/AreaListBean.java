/*
 * Holds one city row parsed from the list: key, label, selected flag.
 */
package xf.app.shuati.vip.units.user_area.model;

public class AreaListBean {
    public String key;
    public String label;
    public boolean isSelected;
}
