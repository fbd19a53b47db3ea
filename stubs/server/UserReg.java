/*
 * Part of the in-process server replacement: registration, a sign-in stand-in. "reg" makes p.user
 * from the form (its setting kept, or the default one) and opens the home.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

final class UserReg {

    private UserReg() {
    }

    static JSONObject handle(String action, JSONObject in) {
        if ("sendcode".equals(action)) return Server.message(true, "验证码已发送至" + in.getString("phone"));
        if (!"reg".equals(action)) return null;
        JSONObject user = JSON.parseObject("{\"profile\":{\"portrait\":\"{icon.portrait}\",\"sign\":\"0\",\"sign_day\":\"0\",\"sign_total\":\"0\"}}");
        user.getJSONObject("profile").fluentPut("nickname", in.getString("nick")).put("phone", in.getString("phone"));
        JSONObject p = Server.db.getJSONObject("p");
        JSONObject old = p.getJSONObject("user") != null && p.getJSONObject("user").containsKey("setting") ? p : Server.load("base").getJSONObject("p");
        user.put("setting", old.getJSONObject("user").get("setting"));
        p.put("user", user);
        JSONObject reply = Server.reply(true, JSON.parseObject("{\"cmd_next\":{\"cmdType\":\"unit\",\"param\":{\"unitKey\":\"home\"}}}"));
        reply.getJSONObject("dp").put("p.user", user);
        return reply;
    }
}
