package xf.app.shuati.vip.model;

import java.util.List;

/**
 * A group of a question set's arrange list: an exercise (type 1) or a group of exercises (child).
 * no is the exercise's qvid; the counts come from the user's answers.
 */
public class QVArrangeBean {

    public String name;
    public String no;
    public int type;
    public int done;
    public int questiontotal;
    public int consolidate;
    public int wrong;
    public List<ChildBean> child;

    public static class ChildBean {
        public String name;
        public String no;
        public int done;
        public int questiontotal;
        public int consolidate;
        public int wrong;
    }
}
