package xf.app.shuati.vip.model;

public class SubjectBean {

    public String key;
    public String name;
}
