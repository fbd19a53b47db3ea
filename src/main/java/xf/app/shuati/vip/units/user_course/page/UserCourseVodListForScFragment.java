/*
 * Lists a course's "vod" lessons through the shared course list page; newInstance packs the course
 * id, course type id and style string into its arguments.
 */
package xf.app.shuati.vip.units.user_course.page;

/**
 * The shopping guide's page of a course's vod lessons.
 */
public class UserCourseVodListForScFragment extends UserCourseListForScFragment {

    public static UserCourseVodListForScFragment newInstance(String course_id, String course_type_id, String course_style) {
        return withArgs(new UserCourseVodListForScFragment(), course_id, course_type_id, course_style);
    }

    @Override
    protected String type() {
        return "vod";
    }
}
