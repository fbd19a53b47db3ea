/*
 * Robolectric tests of the question set pages. Each test opens the detail page by running the unit
 * command for set qs1, builds the activity from the intent that was queued and idles the main
 * looper so posted work finishes. They then read texts, progress and started intents from the
 * views. The guide tests reach the shopping guide page by clicking from the detail page.
 */
package server;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.net.liantigou.pdu.Pdu;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.BaseUnit;
import xf.app.shuati.vip.units.user_question_set.page.UserQuestionSetDetailActivity;
import xf.app.shuati.vip.units.user_question_set.page.UserQuestionSetShoppingGuideActivity;
import xf.app.shuati.vip.widgets.DonutProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class UserQuestionSetTest {

    /**
     * With from null, the activity queued on the application is taken, as after the unit command
     * in openSet. setup() drives create, start and resume before the looper is flushed.
     */
    private static <T extends Activity> T start(Class<T> cls, Activity from) {
        Intent intent = shadowOf(from == null ? RuntimeEnvironment.getApplication() : from).getNextStartedActivity();
        T page = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return page;
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, so posted UI work and callbacks are
        // done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static UserQuestionSetDetailActivity openSet() {
        Pdu.cmd.run(RuntimeEnvironment.getApplication(), "unit", "{\"unitKey\":\"user_question_set\",\"options\":{\"constructParam\":{\"qsid\":\"qs1\"}}}");
        return start(UserQuestionSetDetailActivity.class, null);
    }

    private static ExpandableListView list(Activity page) {
        // The pager's first child is taken as the expandable list, so the first page must be that
        // list.
        return (ExpandableListView) ((ViewPager) page.findViewById(R.id.vp_content)).getChildAt(0);
    }

    @Test
    public void pageShowsHeaderAndCounts() {
        // Recorded before the page opens so its counts include them; q21 is recorded twice, false
        // then true.
        Answers.record("qv1", "q11", false);
        Answers.record("qv1", "q12", true);
        Answers.record("qv2", "q21", false);
        Answers.record("qv2", "q21", true);
        UserQuestionSetDetailActivity page = openSet();
        // with the seeded answers of q21, q31 and q32
        assertEquals("5", text(page.findViewById(R.id.tv_label_left1)));
        assertEquals("共7题", text(page.findViewById(R.id.tv_label_left1_sub)));
        View qv1 = list(page).getChildAt(0);
        assertEquals("已做：2/3", text(qv1.findViewById(R.id.tv_done)));
        assertEquals("已巩固/错题：0/1", text(qv1.findViewById(R.id.tv_consolidate)));
        // 2 of 3 done is 66.7 percent, expected as 67.
        assertEquals(67, ((DonutProgress) qv1.findViewById(R.id.donut_process)).getProgress());
        assertEquals("已巩固/错题：2/3", text(list(page).getChildAt(1).findViewById(R.id.tv_consolidate)));
    }

    @Test
    public void shareOpensTheShareSheetWithTheSetsText() {
        UserQuestionSetDetailActivity page = openSet();
        page.findViewById(R.id.ll_head_right).performClick();
        idle();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("行测真题库：历年国考行测真题", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void groupWithChildrenOpens() {
        ExpandableListView list = list(openSet());
        // Clicking row 1 opens group 1; its children follow it, so row 3 is its second child.
        list.performItemClick(list.getChildAt(1), 1, 1);
        idle();
        assertEquals("数学运算", text(list.getChildAt(3).findViewById(R.id.title)));
        assertEquals("已做：2/2", text(list.getChildAt(3).findViewById(R.id.tv_done)));
    }

    @Test
    public void exerciseButtonsOpenTheirExam() {
        UserQuestionSetDetailActivity page = openSet();
        list(page).expandGroup(1);
        idle();
        // Indexed by row: i takes only 0 and 2, so the empty middle entry is never read.
        String[] qvids = {"qv1", "", "qv2"};
        for (int i = 0; i < 3; i += 2) {
            list(page).getChildAt(i).findViewById(R.id.fl_exercise).performClick();
            Intent intent = shadowOf(page).getNextStartedActivity();
            assertEquals("xf.app.shuati.vip.units.exam_doexam.page.activity.ExamCoverActivity", intent.getComponent().getClassName());
            // The started exam gets the row's qvid as JSON in constructParam.
            assertEquals("{\"qvid\":\"" + qvids[i] + "\"}", ((BaseUnit) intent.getParcelableExtra("unit")).constructParam);
        }
    }

    private static UserQuestionSetShoppingGuideActivity openGuide() {
        UserQuestionSetDetailActivity page = openSet();
        page.findViewById(R.id.ll_label_right).performClick();
        // The guide is started from the detail page, so its intent is read from that page.
        return start(UserQuestionSetShoppingGuideActivity.class, page);
    }

    @Test
    public void guideShowsItsIntroPages() {
        UserQuestionSetShoppingGuideActivity guide = openGuide();
        SmartTabLayout tabs = guide.findViewById(R.id.stl_label);
        assertEquals("录播课", text(tabs.getTabAt(1)));
        ViewPager pages = guide.findViewById(R.id.vp_content);
        // The first page is a WebView; the intro HTML it was given through loadDataWithBaseURL is
        // checked.
        assertTrue(shadowOf((WebView) pages.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("收录近十年真题"));
        assertEquals("言语理解精讲  45分钟", text(((ViewGroup) pages.getChildAt(1)).getChildAt(0)));
        // Clicking tab 2 and idling switches the pager before page 2 is read.
        tabs.getTabAt(2).performClick();
        idle();
        assertEquals("数学运算冲刺  周六 19:00", text(((ViewGroup) pages.getChildAt(2)).getChildAt(0)));
    }

    @Test
    public void pickedCaseIsBoughtUnpaid() {
        UserQuestionSetShoppingGuideActivity guide = openGuide();
        assertEquals("半年卡  ¥98", text(guide.findViewById(R.id.tv_buy_info)));
        guide.findViewById(R.id.ll_area_buy_left).performClick();
        idle();
        ViewGroup cases = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) cases.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals("年卡  ¥168", text(guide.findViewById(R.id.tv_buy_info)));
        guide.findViewById(R.id.btn_buy).performClick();
        idle();
        // Buying checks the chosen option's text and reports it through a toast.
        assertEquals("年卡：未支付，此版本不能付款", ShadowToast.getTextOfLatestToast());
    }
}
