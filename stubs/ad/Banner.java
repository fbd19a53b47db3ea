/*
 * Stand-in for the ad service's banner, which is not rebuilt: it shows no ads and only lets the
 * home page's calls run.
 */
package ad;

public class Banner {

    public void pause() {
    }
}
