/*
 * Base for unit pages. onCreate reads the unit from the extra "unit", gives initData the extras,
 * inflates bindLayout, then calls initView and doBusiness in that order, so subclasses have their
 * data before their views and their views before their business. On restart, reload gets the
 * pool's u.<unitKey> content. constructUnitData fetches the unit's data in the given mode and
 * passes the result to onConstructUnitData.
 */
package xf.app.shuati.vip.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.net.liantigou.pdu.Pdu;
import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.BaseUnit;
import xf.app.shuati.vip.pdu.utils.Style;

/**
 * A unit's page: its unit comes in the extra "unit"; its data comes from constructUnitData.
 */
public abstract class BaseActivity extends FragmentActivity {

    public static final String LOCAL = "Local";
    public static final String SERVER = "Server";

    protected BaseUnit unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Style.dark) setTheme(R.style.AppTheme_Dark);
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Style.gray6);
        unit = (BaseUnit) getIntent().getParcelableExtra("unit");
        Bundle extras = getIntent().getExtras();
        // initData always gets a Bundle, an empty one when the intent has no extras.
        initData(extras == null ? new Bundle() : extras);
        View contentView = getLayoutInflater().inflate(bindLayout(), null);
        setContentView(contentView);
        initView(savedInstanceState, contentView);
        doBusiness();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        reload(Pdu.dp.get("u." + unit.unitKey));
    }

    public abstract int bindLayout();

    public abstract void initData(Bundle bundle);

    public abstract void initView(Bundle savedInstanceState, View contentView);

    public abstract void doBusiness();

    public abstract void reload(String content);

    public abstract void onConstructUnitData(String content, boolean fromRemote, String error);

    public void constructUnitData(String mode) {
        unit.constructData(mode, this, this::onConstructUnitData);
    }
}
