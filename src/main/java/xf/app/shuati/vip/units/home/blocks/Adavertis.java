package xf.app.shuati.vip.units.home.blocks;

import ad.Banner;

/**
 * The home page's ad banner block, which holds the shared banner.
 */
public class Adavertis {

    public static Banner banner;
    public static Banner oldBanner;
}
