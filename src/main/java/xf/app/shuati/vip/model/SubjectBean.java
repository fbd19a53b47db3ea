package xf.app.shuati.vip.model;

import java.util.List;

public class SubjectBean {

    public String key;
    public String name;
    /** In the subject list: the subtitle, the progress in percent, its marks and its children. */
    public String subtitle;
    public int process;
    public boolean isSelected;
    public boolean isLastIndex;
    public List<SubjectBean> child;
}
