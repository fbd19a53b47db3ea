package xf.app.shuati.vip.units.user_center.model;

/**
 * One row of the user center or the settings page, as the unit's data gives it.
 */
public class UserCenterBtnBean {

    public String type;
    public String label;
    public String icon;
    public CmdClick cmd_click;
    /** The last row of its group. */
    public boolean isEnd;

    public static class CmdClick {
        public String cmdType;
        public Object param;
    }
}
