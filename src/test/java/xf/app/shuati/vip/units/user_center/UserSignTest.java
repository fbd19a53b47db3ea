/*
 * Checks the daily sign-in page, opened from the "每日签到" row of the user center through
 * UserCenterTest's statically imported helpers. The page shows a total, a grid of seven day cells
 * and a ranking list. A signed cell is recognised by its rounded background filled with
 * Style.themeA1. Signing in sends one request, then updates the button, the grid and the total in
 * place.
 */
package xf.app.shuati.vip.units.user_center;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.Server;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.container.MainPage;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_center.page.UserSignActivity;

import static org.junit.Assert.*;
import static xf.app.shuati.vip.units.user_center.UserCenterTest.*;

@RunWith(RobolectricTestRunner.class)
public class UserSignTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static UserSignActivity open() {
        MainPage page = center();
        tapRow(page, "每日签到");
        UserSignActivity sign = next(page, UserSignActivity.class);
        idle();
        return sign;
    }

    private static String text(UserSignActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void tap(UserSignActivity page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    private static int color(View v) {
        // getColor on a GradientDrawable gives a ColorStateList, and its default colour is the
        // plain fill.
        return ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
    }

    private static int signedCells(UserSignActivity page) {
        ViewGroup grid = page.findViewById(R.id.gridView);
        int n = 0;
        // Cells are counted by their fill colour alone, so any other colour counts as not signed.
        for (int i = 0; i < grid.getChildCount(); i++) if (color(grid.getChildAt(i)) == Style.themeA1) n++;
        return n;
    }

    @Test
    public void showsLabelsGridAndRank() {
        UserSignActivity page = open();
        assertEquals("每日签到", text(page, R.id.tv_topbar_title));
        assertEquals("去刷题", text(page, R.id.tv_topbar_right));
        assertEquals("立即签到", text(page, R.id.tvSign));
        assertEquals("签到排行", text(page, R.id.tvTop));
        assertEquals("累计签到(天)", text(page, R.id.tvTotalLabel));
        assertEquals("12", text(page, R.id.tvTotalSign));
        assertEquals(7, ((ViewGroup) page.findViewById(R.id.gridView)).getChildCount());
        // The total of 12 is cumulative, while the grid only shows seven days, three of them
        // signed.
        assertEquals(3, signedCells(page));
        RecyclerView rank = page.findViewById(R.id.recyclerView);
        String names = "";
        for (int i = 0; i < rank.getChildCount(); i++) {
            // Names are joined in row order, so one string comparison checks both the names and
            // their ranking.
            names += ((TextView) rank.getChildAt(i).findViewById(R.id.tvName)).getText();
        }
        assertEquals("阿强小红小明老王", names);
        assertEquals("已签到30天", ((TextView) rank.getChildAt(0).findViewById(R.id.tvDay)).getText().toString());
    }

    @Test
    public void signingInMarksTodayAndCounts() {
        UserSignActivity page = open();
        tap(page, R.id.tvSign);
        // Signing adds one day: the total goes from 12 to 13, and the signed cells from 3 to 4.
        assertEquals("签到成功，已累计签到13天", ShadowToast.getTextOfLatestToast());
        assertEquals("今日已签到", text(page, R.id.tvSign));
        // Once signed, the button's background turns gray4.
        assertEquals(Style.gray4, color(page.findViewById(R.id.tvSign)));
        assertEquals(4, signedCells(page));
        assertEquals("13", text(page, R.id.tvTotalSign));
    }

    @Test
    public void furtherTapSendsNothing() {
        UserSignActivity page = open();
        tap(page, R.id.tvSign);
        tap(page, R.id.tvSign);
        // The second tap on a signed button sends no request, so the request appears only once.
        assertEquals(1, Collections.frequency(Server.requests, "user_center.signin"));
    }

    @Test
    public void topBarButtonsRunTheirCommands() {
        UserSignActivity page = open();
        tap(page, R.id.ll_topbar_right);
        // The top-right button starts MainPage on the unit "home".
        assertEquals("home", next(page, MainPage.class).baseUnit.unitKey);
        tap(page, R.id.ll_topbar_Left);
        assertTrue(page.isFinishing());
    }
}
