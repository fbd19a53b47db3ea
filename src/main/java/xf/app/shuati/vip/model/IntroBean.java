package xf.app.shuati.vip.model;

/**
 * A page of the shopping guide's intro: type "webview" (wv), "vod" or "live", and its title.
 */
public class IntroBean {

    public String type;
    public String title;
    public WvBean wv;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public WvBean getWv() {
        return wv;
    }

    public static class WvBean {
        public String html;
        public String url;
        public String model;

        public String getHtml() {
            return html;
        }

        public String getUrl() {
            return url;
        }

        public String getModel() {
            return model;
        }
    }
}
