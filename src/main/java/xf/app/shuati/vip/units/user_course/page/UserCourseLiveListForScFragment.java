/*
 * Lists a course's "live" lessons through the shared course list page; newInstance packs the
 * course id, course type id and style string into its arguments.
 */
package xf.app.shuati.vip.units.user_course.page;

/**
 * The shopping guide's page of a course's live lessons.
 */
public class UserCourseLiveListForScFragment extends UserCourseListForScFragment {

    public static UserCourseLiveListForScFragment newInstance(String course_id, String course_type_id, String course_style) {
        return withArgs(new UserCourseLiveListForScFragment(), course_id, course_type_id, course_style);
    }

    @Override
    protected String type() {
        return "live";
    }
}
