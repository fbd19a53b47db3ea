/*
 * Checks the home tab of MainPage, built fresh through setup in each test. It covers the subject
 * and countdown, dark-mode colours on home and on a question set page, the command behind the
 * top-right label, the wrong-question block and the title bar fading in on scroll. Tests that
 * change shared settings, such as dark mode through ScreenUtils or p.note.wrong through Pdu.dp, do
 * so before building the page, because the page reads them when it is set up.
 */
package xf.app.shuati.vip.units.home;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import cn.net.liantigou.pdu.Pdu;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.container.MainPage;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_question_set.page.UserQuestionSetDetailActivity;
import xf.app.shuati.vip.units.user_subject.page.UserSubjectActivity;
import xf.app.shuati.vip.utils.ScreenUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static MainPage start() {
        return Robolectric.buildActivity(MainPage.class).setup().get();
    }

    private static String text(MainPage page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSubjectAndCountdown() {
        MainPage page = start();
        // Days are counted from today to a fixed exam date, so the expected text is right on any
        // run day; ChronoUnit counts whole days and turns negative once that date has passed.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse("2029-11-30"));
        assertEquals("行政职业能力测验", text(page, R.id.tv_course_name));
        assertEquals("距离国考考试还有" + days + "天", text(page, R.id.tvLastTime));
        assertEquals("切换科目", text(page, R.id.tv_replace));
    }

    /** Dark mode: the pages' backgrounds are Style's dark ones, and texts that no code colours turn light too. */
    @Test
    public void darkModeDarkensHomeAndQuestionSet() {
        // Dark mode is switched on before the page is built, so the page picks it up during setup.
        ScreenUtils.setDarkMode(RuntimeEnvironment.getApplication(), true);
        MainPage page = start();
        // The window background is 0xFF121212 and the title bar rl is 0xFF1E1E1E, the value
        // UserCenterTest expects Style.white1 to take in dark mode.
        assertEquals(0xFF121212, background(page.getWindow().getDecorView()));
        assertEquals(0xFF1E1E1E, background(page.findViewById(R.id.rl)));
        assertEquals(Style.gray2, ((TextView) page.findViewById(R.id.tv_course_name)).getCurrentTextColor());
        // findViewById returns the first tv_title in the list, so only the first row's title is
        // checked.
        assertLight(page.findViewById(R.id.recyclerView).findViewById(R.id.tv_title));
        Pdu.cmd.run(page, "unit", "{\"unitKey\":\"user_question_set\",\"options\":{\"constructParam\":{\"qsid\":\"qs1\"}}}");
        // The question set is started from the home page, so its intent is queued on that
        // activity's shadow rather than the application's.
        Activity set = Robolectric.buildActivity(UserQuestionSetDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF121212, background(set.getWindow().getDecorView()));
        assertLight(set.findViewById(R.id.tv_title));
        // The first tab's view is cast to TextView inside assertLight.
        assertLight(((SmartTabLayout) set.findViewById(R.id.stl_label)).getTabAt(0));
    }

    private static int background(View view) {
        // Only plain colour backgrounds can be read; any other drawable fails the cast.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static void assertLight(View text) {
        // Light means a red channel above 0xC0, that is 192; white 0xFFFFFFFF has red 255 and
        // passes.
        assertTrue(Color.red(((TextView) text).getCurrentTextColor()) > 0xC0);
    }

    @Test
    public void topRightLabelRunsItsCommand() {
        MainPage page = start();
        page.findViewById(R.id.tv_replace).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // resets ButterKnife's debouncer
        assertEquals(UserSubjectActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongBlockShowsCountsAndProgress() {
        MainPage page = start();
        assertEquals("1", text(page, R.id.tv_left_consolidate_count));
        assertEquals("2", text(page, R.id.tv_right_consolidate_count));
        // 33 equals 100 × 1 / (1 + 2) cut to an integer, one consolidated out of three counted
        // questions.
        assertEquals(33, ((NumberProgressBar) page.findViewById(R.id.npb_consolidate)).getProgress());
    }

    @Test
    public void wrongBlockHidesWhenBothCountsAreZero() {
        Pdu.dp.set("p.note.wrong", JSON.parseObject("{\"wrong\":0,\"consolidate\":0}"));
        MainPage page = start();
        View block = page.findViewById(R.id.npb_consolidate);
        // The progress bar's parent is the whole row that disappears.
        View row = (View) block.getParent();
        assertEquals(View.GONE, row.getVisibility());
        // A GONE view takes no space after layout, so its height is 0.
        assertEquals(0, row.getHeight());
    }

    @Test
    public void scrollingFadesTheTitleBarIn() {
        MainPage page = start();
        View bar = page.findViewById(R.id.rl);
        int header = page.findViewById(R.id.fl).getHeight();
        assertEquals(0f, bar.getAlpha(), 0.001f);
        page.findViewById(R.id.scroll_view).scrollTo(0, header / 2);
        // At half the header height the bar is expected half opaque; the 0.02 margin allows for
        // pixel rounding of the scroll position.
        assertEquals(0.5f, bar.getAlpha(), 0.02f);
        page.findViewById(R.id.scroll_view).scrollTo(0, header * 2);
        // Scrolling past the header, here to twice its height, leaves the alpha capped at 1.
        assertEquals(1f, bar.getAlpha(), 0.001f);
    }
}
