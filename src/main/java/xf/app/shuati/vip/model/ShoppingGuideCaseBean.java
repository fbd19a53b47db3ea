package xf.app.shuati.vip.model;

/**
 * A case (what can be bought) of the shopping guide.
 */
public class ShoppingGuideCaseBean {

    public String id;
    public String name;
    public String price;
}
