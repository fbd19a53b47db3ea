/*
 * Drives the exam flow of question set qv1 from start to finish. A unit command opens the cover.
 * Tapping its bottom-left label opens the answering page. Each chosen option sits on a page
 * reached with the next button, and one more next tap submits and opens the answer card. Every
 * step takes the intent started last from the shadow application, builds that activity itself and
 * idles the main looper, so posted work has run before anything is read.
 */
package xf.app.shuati.vip.units.exam_doexam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.net.liantigou.pdu.Pdu;
import server.Server;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.container.MainPage;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.exam_doexam.page.activity.ExamAnswerCardActivity;
import xf.app.shuati.vip.units.exam_doexam.page.activity.ExamCoverActivity;
import xf.app.shuati.vip.units.exam_doexam.page.activity.ExamDoexamActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance, and tearing it down lets the next test's fresh
        // application start its own.
        Glide.tearDown();
    }

    private static void tap(Activity activity, int id) {
        // The looper is idled after the click, so activity starts and view updates that the click
        // posts have happened before the caller looks at them.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The activity started last, built as Android would. */
    private static <T extends Activity> T next(Class<T> cls) {
        // Taking the next started intent removes it from the shadow's queue, so each activity
        // started must be taken in the order the code started it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ExamCoverActivity qv1() {
        // The command names the unit key and passes qvid through the constructParam options; it
        // runs against the application context, not an activity.
        Pdu.cmd.run(RuntimeEnvironment.getApplication(), "unit",
                "{\"unitKey\":\"exam_doexam\",\"options\":{\"constructParam\":{\"qvid\":\"qv1\"}}}");
        return next(ExamCoverActivity.class);
    }

    /** The option of the page shown. */
    private static TextView option(ExamDoexamActivity exam, int i) {
        ViewPager pager = exam.findViewById(R.id.view_pager);
        // Looks only at the fragment of the pager's current item, so callers must move the pager
        // first; i counts children of ll_options from zero.
        ViewGroup options = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.ll_options);
        return (TextView) options.getChildAt(i);
    }

    /** Starts the exam of the cover, chooses an option on each question and submits. */
    private static ExamAnswerCardActivity doExam(ExamCoverActivity cover, int... choices) {
        tap(cover, R.id.tv_left_bottom);
        ExamDoexamActivity exam = next(ExamDoexamActivity.class);
        // Each round taps next before choosing, so the first choice lands on the page after the
        // one the exam opens on. For example, choices 1, 0, 0 pick option 1, then 0, then 0 on the
        // three pages that follow.
        for (int choice : choices) {
            tap(exam, R.id.btn_next);
            option(exam, choice).performClick();
        }
        // Past the last question, this extra next tap submits and starts the answer card.
        tap(exam, R.id.btn_next);
        return next(ExamAnswerCardActivity.class);
    }

    private static void assertHome(String consolidated, String pending) {
        // A fresh home page is built, so the counts it shows are whatever the exam just left
        // behind.
        MainPage home = Robolectric.buildActivity(MainPage.class).setup().get();
        assertEquals(consolidated, text(home, R.id.tv_left_consolidate_count));
        assertEquals(pending, text(home, R.id.tv_right_consolidate_count));
    }

    @Test
    public void exerciseOpensTheCover() {
        ExamCoverActivity cover = qv1();
        assertEquals("言语理解 练习一", text(cover, R.id.tv_topbar_title));
        // The question count "共3题" is read from the tv_exam_time view.
        assertEquals("共3题", text(cover, R.id.tv_exam_time));
        assertEquals("开始答题", text(cover, R.id.tv_left_bottom));
    }

    @Test
    public void submitShowsScoreAndRank() {
        ExamAnswerCardActivity card = doExam(qv1(), 1, 0, 0);
        // Choices 1, 0, 0 give a score of 2, with one answer wrong (see the tv_schedule check
        // further down), and the card ranks that second of three.
        assertEquals("2", text(card, R.id.tv_my_score));
        assertEquals("第2名 / 共3人", text(card, R.id.tv_ranking));
        assertTrue(Server.requests.contains("exam_doexam.submit"));
    }

    @Test
    public void menuSubmitsAndUnansweredQuestionsStayUndone() {
        tap(qv1(), R.id.tv_left_bottom);
        // The menu button submits straight away, with no question answered.
        tap(next(ExamDoexamActivity.class), R.id.fl_menu);
        assertEquals("已答0/3题", text(next(ExamAnswerCardActivity.class), R.id.tv_exam_status));
        // Reopening the cover shows 0 done and 0 wrong, so questions left unanswered count neither
        // as done nor as wrong.
        assertEquals("已做0/3题，错0题", text(qv1(), R.id.tv_schedule));
    }

    @Test
    public void parseMarksTheRightAndTheChosenOption() {
        ExamAnswerCardActivity card = doExam(qv1(), 1, 0, 0);
        // From the card, the next button opens the same exam activity again to show the parse.
        tap(card, R.id.btn_next);
        ExamDoexamActivity parse = next(ExamDoexamActivity.class);
        // Three next taps reach the third question, since the parse also opens one page before the
        // first.
        for (int i = 0; i < 3; i++) tap(parse, R.id.btn_next);
        // On that question option 0 was chosen and is wrong, so it is red, option 2 is the right
        // one in green, and the untouched option 1 stays gray1.
        assertEquals(Style.red1, option(parse, 0).getCurrentTextColor());
        assertEquals(Style.gray1, option(parse, 1).getCurrentTextColor());
        assertEquals(Style.green1, option(parse, 2).getCurrentTextColor());
    }

    @Test
    public void countsFollowTheAnswers() {
        doExam(qv1(), 1, 0, 0);
        assertEquals("已做3/3题，错1题", text(qv1(), R.id.tv_schedule));
        // HomeTest expects 1 and 2 on a home page built with no exam done, so here the single
        // wrong answer shows as one more pending question.
        assertHome("1", "3");
    }

    @Test
    public void pendingWrongQuestionAnsweredRightIsConsolidated() {
        MainPage home = Robolectric.buildActivity(MainPage.class).setup().get();
        home.findViewById(R.id.ll_wrong_right_consolidate).performClick();
        ExamCoverActivity cover = next(ExamCoverActivity.class);
        // The review cover holds 2 questions, the same as the pending count that HomeTest expects
        // on a fresh home page.
        assertEquals("共2题", text(cover, R.id.tv_exam_time));
        doExam(cover, 1, 0);
        // Answering 1 and 0 moves one question from pending to consolidated, so 1 becomes 2 and 2
        // becomes 1.
        assertHome("2", "1");
    }

    @Test
    public void backAsksFirstAndCancelStays() {
        tap(qv1(), R.id.tv_left_bottom);
        ExamDoexamActivity exam = next(ExamDoexamActivity.class);
        tap(exam, R.id.fl_back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel dismisses the dialog and the exam page keeps running; the second back press then
        // opens a fresh dialog, whose submit finishes the page.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(exam.isFinishing());
        tap(exam, R.id.fl_back);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(exam.isFinishing());
    }
}
