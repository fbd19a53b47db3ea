/*
 * Checks the user center tab and its settings page, and holds static helpers that the sign, area
 * and registration tests reuse. find locates a shown view by text, and tapRow climbs from that
 * view to its list row and clicks it. next checks and builds the activity an activity started,
 * center opens the tab by its tag, and settings opens the settings page from there. Every click is
 * followed by idling the main looper, so the helpers can be chained.
 */
package xf.app.shuati.vip.units.user_center;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.net.liantigou.pdu.Pdu;
import server.Server;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.container.MainPage;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_center.page.UserCenterSettingActivity;
import xf.app.shuati.vip.units.user_reg.page.UserRegActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with that text. */
    public static View find(Activity page, String text) {
        ArrayList<View> out = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case; the first
        // in tree order is taken, and an empty result throws on get(0).
        page.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, out.get(0).isShown());
        return out.get(0);
    }

    /** Taps the list row that shows text. */
    public static void tapRow(Activity page, String text) {
        View v = find(page, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Asserting the class first makes a wrong start fail with both class names, before the
        // activity is built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static MainPage center() {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        // The tab is found by its tag "user_center" inside ll_tabs.
        page.findViewById(R.id.ll_tabs).findViewWithTag("user_center").performClick();
        idle();
        return page;
    }

    static UserCenterSettingActivity settings() {
        MainPage page = center();
        tapRow(page, "设置");
        return next(page, UserCenterSettingActivity.class);
    }

    @Test
    public void centerTabShowsUserAndRows() {
        MainPage page = center();
        for (String s : new String[]{"小明", "每日签到", "设置", "选择地区", "我的题库", "退出登录"}) find(page, s);
    }

    @Test
    public void settingRowOpensSettingsPage() {
        UserCenterSettingActivity page = settings();
        // The first view matching "设置" must be the top bar title, not one of the rows.
        assertSame(page.findViewById(R.id.tv_topbar_title), find(page, "设置"));
        for (String s : new String[]{"切换科目", "夜间模式", "字体大小", "注销账号", "退出登录"}) find(page, s);
        page.findViewById(R.id.ll_topbar_Left).performClick();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void patternSwitchesDarkModeOnAndOff() {
        UserCenterSettingActivity page = settings();
        tapRow(page, "夜间模式");
        // The switch is kept as "isDark" in the "config" preferences.
        assertTrue(page.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isDark", false));
        // Style.white1 is static and follows the mode: 0xFF1E1E1E when dark and 0xFFFFFFFF when
        // light, so one test's mode can leak into colours read later.
        assertEquals(0xFF1E1E1E, Style.white1);
        // The row's status text flips between "已开启" and "已关闭".
        find(page, "已开启");
        tapRow(page, "夜间模式");
        assertFalse(page.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isDark", true));
        assertEquals(0xFFFFFFFF, Style.white1);
        find(page, "已关闭");
    }

    @Test
    public void accountRemovalAsksFirst() {
        UserCenterSettingActivity page = settings();
        tapRow(page, "注销账号");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        idle();
        // Cancel closes the dialog and sends no removal request.
        assertFalse(dialog.isShowing());
        assertFalse(Server.requests.contains("user_center.useroff"));

        tapRow(page, "注销账号");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        idle();
        assertTrue(Server.requests.contains("user_center.useroff"));
        // After removal the whole p.user entry reads as "{}".
        assertEquals("{}", Pdu.dp.get("p.user"));
        // The app then starts the registration page.
        next(page, UserRegActivity.class);
    }

    @Test
    public void logoutFromCenterClearsTheProfile() {
        MainPage page = center();
        tapRow(page, "退出登录");
        assertTrue(Server.requests.contains("user_center.logout"));
        // Logging out sends its request, blanks the nickname and opens registration.
        assertEquals("", Pdu.dp.get("p.user.profile.nickname"));
        next(page, UserRegActivity.class);
    }

    @Test
    public void failedReplyShowsItsMessage() {
        UserCenterSettingActivity page = settings();
        tapRow(page, "注销账号");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        idle();
        tapRow(page, "退出登录");
        // After the account is removed, logging out gets a failed reply, and its message is shown
        // as a toast.
        assertEquals("当前没有登录的账号", ShadowToast.getTextOfLatestToast());
    }
}
