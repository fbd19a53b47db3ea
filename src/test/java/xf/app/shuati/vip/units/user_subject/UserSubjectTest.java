/*
 * Checks the subject picker. Its three lists hold exam groups, subjects and extra fields, and a
 * row is found by its title among the laid-out children. A choice is marked by a themeA1 title
 * among gray1 ones. Extra fields show their current value as a subtitle, and what the choices
 * leave behind is read back from the server pool under p.user.setting. One test goes through the
 * home page, so the new subject and countdown must show when home resumes.
 */
package xf.app.shuati.vip.units.user_subject;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import cn.net.liantigou.pdu.Pdu;
import server.Server;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.container.MainPage;
import xf.app.shuati.vip.units.user_subject.page.UserSubjectActivity;
import xf.app.shuati.vip.utils.JsonUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static xf.app.shuati.vip.pdu.utils.Style.gray1;
import static xf.app.shuati.vip.pdu.utils.Style.themeA1;

@RunWith(RobolectricTestRunner.class)
public class UserSubjectTest {

    /**
     * Short names for the ids of the three lists.
     */
    private static final int GROUPS = R.id.rv_group, SUBJECTS = R.id.rv_subject, FIELDS = R.id.rv_extend;

    private static Activity open() {
        Pdu.cmd.run(RuntimeEnvironment.getApplication(), "unit", "{\"unitKey\":\"user_subject\"}");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(UserSubjectActivity.class, started).setup().get();
    }

    private static View row(Activity a, int list, String title) {
        ViewGroup rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.title).equals(title)) return rv.getChildAt(i);
        }
        // An absent row fails with its title as the message.
        throw new AssertionError(title);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int color(Activity a, int list, String title) {
        return ((TextView) row(a, list, title).findViewById(R.id.title)).getCurrentTextColor();
    }

    private static void tap(Activity a, int list, String title) {
        row(a, list, title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String recorded(String path) {
        // Reads the Server pool rather than the app's own data, so a choice counts only once it
        // has reached the server's side.
        return JsonUtil.getJsonData(JSON.parseObject(Server.pool()), "p.user.setting." + path);
    }

    @Test
    public void listsChoicesMarked() {
        Activity a = open();
        assertEquals(themeA1, color(a, GROUPS, "国考"));
        assertEquals(gray1, color(a, GROUPS, "省考"));
        assertEquals(themeA1, color(a, SUBJECTS, "行政职业能力测验"));
        assertEquals(gray1, color(a, SUBJECTS, "申论"));
        assertEquals("2026年", text(row(a, FIELDS, "考试年份"), R.id.subtitle));
    }

    @Test
    public void choosingGroupAndSubjectShowsOnHome() {
        ActivityController<MainPage> main = Robolectric.buildActivity(MainPage.class).setup();
        main.get().findViewById(R.id.tv_replace).performClick();
        Activity a = Robolectric.buildActivity(UserSubjectActivity.class,
                shadowOf(main.pause().get()).getNextStartedActivity()).setup().get();
        tap(a, GROUPS, "省考");
        assertEquals(themeA1, color(a, GROUPS, "省考"));
        tap(a, SUBJECTS, "省考申论");
        assertEquals(themeA1, color(a, SUBJECTS, "省考申论"));
        a.finish();
        // Resuming main after the picker finishes must show the new subject, so home reloads what
        // it shows when resumed.
        View home = main.resume().get().findViewById(R.id.fl);
        // 省考 has its own exam date, so the countdown changes with the group.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse("2030-03-21"));
        assertEquals("省考申论", text(home, R.id.tv_course_name));
        assertEquals("距离省考考试还有" + days + "天", text(home, R.id.tvLastTime));
    }

    @Test
    public void choosingAnOptionMarksIt() {
        Activity a = open();
        // Tapping the field 基础 shows its options.
        tap(a, FIELDS, "基础");
        tap(a, FIELDS, "零基础");
        // Choosing 零基础 sets the field's subtitle.
        assertEquals("零基础", text(row(a, FIELDS, "基础"), R.id.subtitle));
        tap(a, FIELDS, "基础");
        // Opening the field again shows a checkmark next to the chosen option.
        assertEquals(View.VISIBLE, row(a, FIELDS, "零基础").findViewById(R.id.iv_checkmark).getVisibility());
        // The option is stored by its value "zero", not by its title.
        assertEquals("zero", recorded("extend.level"));
    }

    @Test
    public void subjectWithChildrenOpensAndCloses() {
        Activity a = open();
        ViewGroup rv = a.findViewById(SUBJECTS);
        tap(a, SUBJECTS, "申论");
        // A subject with children adds its two child rows under it when tapped, 2 rows becoming 4,
        // and a second tap hides them again.
        assertEquals(4, rv.getChildCount());
        tap(a, SUBJECTS, "申论");
        assertEquals(2, rv.getChildCount());
        tap(a, SUBJECTS, "申论");
        tap(a, SUBJECTS, "申论(副省级)");
        assertEquals(themeA1, color(a, SUBJECTS, "申论"));
        // Choosing a child marks its parent 申论 and stores the child's name as the subject.
        assertEquals("申论(副省级)", recorded("subject.name"));
    }
}
