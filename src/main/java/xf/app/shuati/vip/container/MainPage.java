/*
 * Hosts the main units' pages as fragments in fl_main and switches between them from a bottom bar
 * built from the pool's c.main.tabs. Each tab keeps its unitKey as its tag. A tap asks Pdu.cmd for
 * a new unit and passes it to show, which makes the page once, caches it by key, hides the
 * previous page and recolours the tabs. onResume asks the shown page to reload, and passivecmd
 * runs the pool's pending command at most once per activity.
 */
package xf.app.shuati.vip.container;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.net.liantigou.pdu.Pdu;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.BaseUnit;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.ui.base.BaseMainFragment;
import xf.app.shuati.vip.units.home.Home;
import xf.app.shuati.vip.units.home.page.HomeFragment;
import xf.app.shuati.vip.units.user_center.page.UserCenterFragment;

/**
 * The main container: one page per main unit, switched by the bottom bar.
 */
public class MainPage extends FragmentActivity {

    public BaseUnit baseUnit;
    /**
     * Pages already added, by unitKey. show reuses these, so each unit's fragment is made at most
     * once per activity.
     */
    private final Map<String, Fragment> fragments = new HashMap<>();
    /**
     * Key of the visible page. It is null until the first show, so the first call has nothing to
     * hide.
     */
    private String shownKey;
    /**
     * Set on the first passivecmd call, so this activity does not run the command again.
     */
    private boolean passiveDone;
    private LinearLayout llTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the views inflated afterwards take the
        // dark theme.
        if (Style.dark) setTheme(R.style.AppTheme_Dark);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_page);
        getWindow().getDecorView().setBackgroundColor(Style.gray6);
        baseUnit = (BaseUnit) getIntent().getParcelableExtra("unit");
        // With no unit in the intent, the page opens on a new Home unit.
        if (baseUnit == null) baseUnit = new Home();
        llTabs = findViewById(R.id.ll_tabs);
        llTabs.setBackgroundColor(Style.white1);
        JSONArray tabs = Pdu.dp.getJsonArray("c.main.tabs");
        for (int i = 0; i < tabs.size(); i++) {
            final JSONObject tab = tabs.getJSONObject(i);
            TextView tv = new TextView(this);
            tv.setText(tab.getString("label"));
            // show compares this tag to shownKey when it colours the tabs.
            tv.setTag(tab.getString("unitKey"));
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh unit is made on each tap. show returns early when its key is already
                    // shown, so repeated taps add nothing.
                    BaseUnit unit = Pdu.cmd.newUnit(tab.getString("unitKey"));
                    if (unit != null) show(unit);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            llTabs.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        show(baseUnit);
    }

    /** The page of each main unit that has one. */
    private static Fragment newFragment(String unitKey) {
        // Only home and user_center have a page. For any other key, show returns before committing
        // anything or recolouring.
        switch (unitKey) {
            case "home":
                return new HomeFragment();
            case "user_center":
                return new UserCenterFragment();
            default:
                return null;
        }
    }

    /** Shows the unit's page, made the first time, and hides the one shown before. */
    public void show(BaseUnit unit) {
        // Showing the page that is already visible does nothing: no transaction and no
        // recolouring.
        if (unit.unitKey.equals(shownKey)) return;
        Fragment fragment = fragments.get(unit.unitKey);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = newFragment(unit.unitKey);
            if (fragment == null) return;
            Bundle args = new Bundle();
            // The fragment reads this back in onAttach as its unit. The cast requires the unit to
            // be Parcelable.
            args.putParcelable("unit", (Parcelable) unit);
            fragment.setArguments(args);
            fragments.put(unit.unitKey, fragment);
            transaction.add(R.id.fl_main, fragment);
        } else {
            transaction.show(fragment);
        }
        // The previous page is only hidden, not removed, so it keeps its state for the next
        // switch.
        if (shownKey != null) transaction.hide(fragments.get(shownKey));
        shownKey = unit.unitKey;
        transaction.commit();
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            TextView tv = (TextView) llTabs.getChildAt(i);
            // For example, after show(home) the tab tagged home takes themeA1 and every other tab
            // takes gray2.
            tv.setTextColor(shownKey.equals(tv.getTag()) ? Style.themeA1 : Style.gray2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Fragment fragment = fragments.get(shownKey);
        // isAdded skips a page that has not attached yet, and pages that are not BaseMainFragment
        // are never reloaded.
        if (fragment instanceof BaseMainFragment && fragment.isAdded()) {
            ((BaseMainFragment) fragment).reload(shownKey);
        }
    }

    /** Runs once the command that the data pool holds for the main page, if any. */
    public void passivecmd() {
        if (passiveDone) return;
        passiveDone = true;
        // Both values come from the data pool under c.main.passivecmd. An empty cmdType means no
        // command runs.
        String cmdType = Pdu.dp.get("c.main.passivecmd.cmdType");
        if (!cmdType.isEmpty()) Pdu.cmd.run(this, cmdType, Pdu.dp.get("c.main.passivecmd.param"));
    }
}
