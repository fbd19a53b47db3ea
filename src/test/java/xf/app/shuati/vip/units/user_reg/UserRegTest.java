/*
 * Checks the registration page, opened through a unit command from a freshly built main page. fill
 * writes each of the four FIELDS with the matching entry of VALUES. The tests cover the agreement
 * dialog, the clear buttons, sending a code, refusals before any request is sent, and a full
 * registration that carries the new nickname into home, the user center and the sign page.
 */
package xf.app.shuati.vip.units.user_reg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.bumptech.glide.Glide;

import cn.net.liantigou.pdu.Pdu;
import server.Server;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.container.MainPage;
import xf.app.shuati.vip.units.user_center.UserCenterTest;
import xf.app.shuati.vip.units.user_center.page.UserSignActivity;
import xf.app.shuati.vip.units.user_reg.page.UserRegActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserRegTest {

    /**
     * FIELDS and VALUES are parallel arrays: FIELDS[i] gets VALUES[i], and the clear test relies
     * on the same order for its clear buttons.
     */
    private static final int[] FIELDS = {R.id.et_nick, R.id.et_phone, R.id.et_authcode, R.id.et_password};
    private static final String[] VALUES = {"新同学", "13800000000", "1234", "secret"};

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** The registration page as the logout's cmd_next opens it from the main page. */
    private static UserRegActivity open() {
        MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
        // The unit has no options, so the page gets no construct parameters.
        Pdu.cmd.run(main, "unit", "{\"unitKey\":\"user_reg\"}");
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(UserRegActivity.class, intent).setup().get();
    }

    private static void fill(UserRegActivity page) {
        for (int i = 0; i < FIELDS.length; i++) ((EditText) page.findViewById(FIELDS[i])).setText(VALUES[i]);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void tap(UserRegActivity page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheFormFromItsUnitData() {
        UserRegActivity page = open();
        assertEquals("注册", text(page, R.id.tv_topbar_title));
        assertEquals("请输入手机号", ((EditText) page.findViewById(R.id.et_phone)).getHint().toString());
        assertEquals("《用户协议》", text(page, R.id.btn_agreement));
    }

    @Test
    public void agreementLinkShowsItsPageUntilBack() {
        UserRegActivity page = open();
        tap(page, R.id.btn_agreement);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户协议", shadowOf(dialog).getTitle().toString());
        // The dialog's body is a WebView, loaded from a data string that holds the agreement text.
        assertTrue(shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadDataWithBaseURL().data.contains("昵称和手机号"));
        // Back closes the dialog and leaves the registration page where it was.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearButtonsEmptyTheirFields() {
        UserRegActivity page = open();
        fill(page);
        int[] clears = {R.id.nick_clear, R.id.phone_clear, R.id.authcode_clear, R.id.password_clear};
        for (int i = 0; i < clears.length; i++) {
            tap(page, clears[i]);
            assertEquals("", text(page, FIELDS[i]));
            // Each clear button must empty only its own field. For example, after nick_clear the
            // phone field still holds 13800000000; the last field has no next one to check.
            if (i + 1 < FIELDS.length) assertEquals(VALUES[i + 1], text(page, FIELDS[i + 1]));
        }
    }

    @Test
    public void sendingACodeShowsTheServersMessage() {
        UserRegActivity page = open();
        fill(page);
        tap(page, R.id.btn_resend);
        // The toast carries the phone number read from the field.
        assertEquals("验证码已发送至13800000000", ShadowToast.getTextOfLatestToast());
        assertTrue(Server.requests.contains("user_reg.sendcode"));
    }

    @Test
    public void anEmptyFieldOrNoAgreementSendsNothing() {
        UserRegActivity page = open();
        fill(page);
        ((EditText) page.findViewById(R.id.et_authcode)).setText("");
        // Taps on iv_check and tv_check each toggle the same agreement flag. Here iv_check turns
        // it on, so the refusal shown is about the empty code.
        tap(page, R.id.iv_check);
        tap(page, R.id.loging);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fill(page);
        // This tv_check tap turns the flag off again, so the filled form is refused for the
        // agreement.
        tap(page, R.id.tv_check);
        tap(page, R.id.loging);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        assertFalse(Server.requests.contains("user_reg.reg"));
    }

    @Test
    public void registeringOpensTheHomePageForTheNewUser() {
        UserRegActivity page = open();
        fill(page);
        tap(page, R.id.tv_check);
        tap(page, R.id.loging);
        assertEquals("新同学", Pdu.dp.get("p.user.profile.nickname"));
        // A new user starts with sign_total "0".
        assertEquals("0", Pdu.dp.get("p.user.profile.sign_total"));
        Intent next = shadowOf(page).getNextStartedActivity();
        // The started intent is followed into the home page, the same way the app opens it after
        // registration.
        MainPage home = Robolectric.buildActivity(MainPage.class, next).setup().get();
        assertEquals("home", home.baseUnit.unitKey);
        assertEquals("行政职业能力测验", text(home, R.id.tv_course_name));
        home.findViewById(R.id.ll_tabs).findViewWithTag("user_center").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UserCenterTest.find(home, "新同学");
        UserCenterTest.tapRow(home, "每日签到");
        // The new nickname also shows on the sign page opened from the center.
        UserCenterTest.find(UserCenterTest.next(home, UserSignActivity.class), "新同学");
    }
}
