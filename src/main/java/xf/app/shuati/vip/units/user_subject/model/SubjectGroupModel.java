package xf.app.shuati.vip.units.user_subject.model;

import java.util.List;

/** The subject groups: subjectgroup[].child[], each child a group of exams. */
public class SubjectGroupModel {

    public List<SubjectgroupBean> subjectgroup;

    public static class SubjectgroupBean {

        public List<ChildBean> child;

        public static class ChildBean {

            public String key;
            public String name;
            public String exam_time;
        }
    }
}
