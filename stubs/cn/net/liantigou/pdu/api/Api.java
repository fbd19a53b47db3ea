/*
 * Stand-in for the maker's framework (cn.net.liantigou.pdu.api): a request for a unit's action.
 * It goes to the in-process server replacement (server.Server, no network); the reply is posted
 * to the main looper, each entry of its "dp" object (a dotted path of the pool and its new value)
 * is set in Pdu.dp, then the callback gets the body.
 */
package cn.net.liantigou.pdu.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import cn.net.liantigou.pdu.Pdu;
import server.Server;

public class Api {

    private final String unitKey, action, param;
    private final ApiCallBack callBack;

    public Api(String unitKey, String action, String param, ApiCallBack callBack, Context context) {
        this.unitKey = unitKey;
        this.action = action;
        this.param = param;
        this.callBack = callBack;
    }

    public void request() {
        Handler main = new Handler(Looper.getMainLooper());
        final String body;
        try {
            body = Server.handle(unitKey, action, param);
        } catch (RuntimeException e) {
            main.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            return;
        }
        main.post(() -> {
            JSONObject dp = JSON.parseObject(body).getJSONObject("dp");
            if (dp != null) {
                for (Map.Entry<String, Object> entry : dp.entrySet()) {
                    Pdu.dp.set(entry.getKey(), entry.getValue());
                }
            }
            callBack.onResponse(body, false);
        });
    }
}
