package xf.app.shuati.vip.pdu.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import cn.net.liantigou.pdu.Pdu;
import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * A unit (page module): its key, its container, how its data is built, and its main page.
 */
public abstract class BaseUnit {

    public String unitKey;
    public String containerKey;
    public boolean rootstack;
    public boolean animat;
    /** "Local" (the data pool at u.unitKey) or "Server" (the server's construct action). */
    public String construct;
    public String constructParam;
    public String constructMode;
    public String unitDataUpdatdPack;

    public abstract Class<?> getMainPage();

    public interface UnitDataListener {
        void onUnitData(String content, boolean fromRemote, String error);
    }

    /** Hands the unit's data, from the pool or from the server, to the listener. */
    public void constructData(String mode, Context context, final UnitDataListener listener) {
        if ("Local".equals(mode)) {
            listener.onUnitData(Pdu.dp.get("u." + unitKey), false, "");
            return;
        }
        new Api(unitKey, "construct", constructParam, new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean fromCache) {
                JSONObject rt = JsonUtil.toJSONObject(body).getJSONObject("rt");
                if (rt.getBooleanValue("s")) {
                    listener.onUnitData(JsonUtil.getJsonData(rt, "d"), true, "");
                } else {
                    listener.onUnitData("", true, JsonUtil.getJsonData(rt, "d.msg"));
                }
            }

            @Override
            public void onError(String failed_result) {
                listener.onUnitData("", true, failed_result);
            }
        }, context).request();
    }
}
