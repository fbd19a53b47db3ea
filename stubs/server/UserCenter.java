/*
 * Part of the in-process server replacement (see Server): the user center's actions. Removing the
 * account, logging out, the sign-in rank and signing in, on the user kept at p.user of Server.db.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class UserCenter {

    private UserCenter() {
    }

    static JSONObject handle(String action, JSONObject in) {
        JSONObject p = Server.db.getJSONObject("p");
        JSONObject user = p.getJSONObject("user");
        JSONObject profile = user == null ? null : user.getJSONObject("profile");
        switch (action) {
            case "useroff":
                if (user == null || user.isEmpty()) return Server.message(false, "当前没有登录的账号");
                p.remove("user");
                return toReg("p.user");
            case "logout":
                if (profile == null || profile.isEmpty()) return Server.message(false, "当前没有登录的账号");
                user.remove("profile");
                return toReg("p.user.profile");
            default:
                return null;
        }
    }

    /** Success that opens the registration, with the pool's node at path emptied. */
    private static JSONObject toReg(String path) {
        JSONObject param = new JSONObject();
        param.put("unitKey", "user_reg");
        JSONObject cmdNext = new JSONObject();
        cmdNext.put("cmdType", "unit");
        cmdNext.put("param", param);
        JSONObject d = new JSONObject();
        d.put("cmd_next", cmdNext);
        JSONObject reply = Server.reply(true, d);
        reply.getJSONObject("dp").put(path, new JSONObject());
        return reply;
    }
}
