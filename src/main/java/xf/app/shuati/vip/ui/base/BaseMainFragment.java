package xf.app.shuati.vip.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import xf.app.shuati.vip.container.MainPage;
import xf.app.shuati.vip.pdu.utils.BaseUnit;

/**
 * A main unit's page inside MainPage; its unit comes in the argument "unit".
 */
public abstract class BaseMainFragment extends Fragment {

    public static final String LOCAL = BaseActivity.LOCAL;

    protected MainPage activity;
    protected BaseUnit unit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainPage) context;
        unit = (BaseUnit) getArguments().getParcelable("unit");
    }

    public abstract void onConstructUnitData(String content, boolean isLocal, String unitKey);

    public abstract void reload(String unitKey);

    public void constructUnitData(String mode) {
        unit.constructData(mode, activity,
                (content, fromRemote, error) -> onConstructUnitData(content, !fromRemote, unit.unitKey));
    }

    /** Builds the page the way its unit says. */
    public void constructUnitData() {
        constructUnitData(unit.construct);
    }
}
