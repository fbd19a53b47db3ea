package xf.app.shuati.vip.units.user_center.model;

import xf.app.shuati.vip.SkbApp;

/**
 * One user of the sign-in rank.
 */
public class UserSignListBean {

    public String nickname;
    public String portrait;
    public String sign_total;

    public String getNickname() {
        return nickname;
    }

    /** An address Glide can load; an icon token becomes the app's icon. */
    public String getPortrait() {
        return SkbApp.style.iconStr(portrait);
    }

    public String getSign_total() {
        return sign_total;
    }
}
