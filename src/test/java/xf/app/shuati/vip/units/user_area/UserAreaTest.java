/*
 * Checks the area picker, opened from the "选择地区" row of the user center through UserCenterTest's
 * helpers. Views are found by their shown text, and state is read from text colours: themeA1 marks
 * the chosen city and the checked area, gray1 an unchosen one, and gray2 a group heading. The
 * button in the top bar confirms, stores the choice under p.user.setting.area and finishes the
 * page.
 */
package xf.app.shuati.vip.units.user_area;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.liantigou.pdu.Pdu;
import server.Server;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.container.MainPage;
import xf.app.shuati.vip.units.user_center.UserCenterTest;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_area.page.UserAreaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserAreaTest {

    private static UserAreaActivity open() {
        MainPage main = UserCenterTest.center();
        UserCenterTest.tapRow(main, "选择地区");
        UserAreaActivity page = UserCenterTest.next(main, UserAreaActivity.class);
        // Idling lets the page finish any work posted during setup before its texts are searched.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The shown text view with that text, or null. */
    private static TextView find(View view, String text) {
        // Hidden views and everything under them are skipped, so texts of cities or groups not
        // shown never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        // The search is depth-first and returns the first match; views that aren't groups have no
        // children to visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static int color(UserAreaActivity page, String text) {
        // The text must be on screen, or find returns null and this line throws.
        return find(page.getWindow().getDecorView(), text).getCurrentTextColor();
    }

    private static void tap(UserAreaActivity page, String text) {
        View view = find(page.getWindow().getDecorView(), text);
        assertTrue(view.isEnabled());
        (view.isClickable() ? view : (View) view.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View button(UserAreaActivity page) {
        return page.findViewById(R.id.tv_topbar_right);
    }

    @Test
    public void showsCitiesWithTheUsersMarkedAndItsAreaChecked() {
        UserAreaActivity page = open();
        assertEquals(Style.themeA1, color(page, "北京"));
        assertEquals(Style.gray1, color(page, "广东"));
        assertEquals(Style.themeA1, color(page, "东城区"));
        assertEquals(Style.gray1, color(page, "西城区"));
        assertTrue(button(page).isEnabled());
    }

    @Test
    public void choosingAnotherCityShowsItsGroups() {
        UserAreaActivity page = open();
        tap(page, "广东");
        assertEquals(Style.themeA1, color(page, "广东"));
        assertEquals(Style.gray1, color(page, "北京"));
        // Under 广东 the heading 广州市 is gray2, while its area 南山区 is gray1.
        assertEquals(Style.gray2, color(page, "广州市"));
        assertEquals(Style.gray1, color(page, "南山区"));
        // Beijing's areas are no longer shown, so their texts can't be found.
        assertNull(find(page.getWindow().getDecorView(), "东城区"));
    }

    @Test
    public void checkingEnablesTheButtonAndUncheckingDisablesIt() {
        UserAreaActivity page = open();
        tap(page, "东城区");
        // Unchecking the only checked area disables the confirm button.
        assertFalse(button(page).isEnabled());
        assertEquals(Style.gray1, color(page, "东城区"));
        tap(page, "西城区");
        assertTrue(button(page).isEnabled());
        assertEquals(Style.themeA1, color(page, "西城区"));
    }

    @Test
    public void confirmingRecordsTheAreaAndGoesBack() {
        UserAreaActivity page = open();
        tap(page, "广东");
        tap(page, "天河区");
        tap(page, "南山区");
        // Checking 南山区 turns 天河区 back to gray1, so one area is checked at a time.
        assertEquals(Style.gray1, color(page, "天河区"));
        tap(page, "确定");
        assertTrue(Server.requests.contains("user_area.choose"));
        // 南山区 is stored as "a5".
        assertEquals("a5", Pdu.dp.get("p.user.setting.area"));
        assertTrue(page.isFinishing());
        // Reopening the picker reads the stored choice back, so 广东 and 南山区 come up marked.
        page = open();
        assertEquals(Style.themeA1, color(page, "广东"));
        assertEquals(Style.themeA1, color(page, "南山区"));
    }

    @Test
    public void confirmingWithNoAreaCheckedRecordsTheCity() {
        UserAreaActivity page = open();
        tap(page, "东城区");
        tap(page, "广东");
        tap(page, "确定");
        // With no area checked, the chosen city's own id, "c2", is stored instead.
        assertEquals("c2", Pdu.dp.get("p.user.setting.area"));
        assertEquals(Style.themeA1, color(open(), "广东"));
    }
}
