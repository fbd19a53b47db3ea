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
            case "sign_rank": {
                // The others and the user, most days signed first.
                JSONArray data = new JSONArray();
                data.addAll(Server.db.getJSONArray("users"));
                if (profile != null && !profile.isEmpty()) data.add(profile);
                data.sort((a, b) -> ((JSONObject) b).getIntValue("sign_total") - ((JSONObject) a).getIntValue("sign_total"));
                JSONObject d = new JSONObject();
                d.put("data", data);
                return Server.reply(true, d);
            }
            case "signin": {
                if (profile == null || profile.isEmpty()) return Server.message(false, "当前没有登录的账号");
                if ("1".equals(profile.getString("sign"))) return Server.message(false, "今天已经签到过了");
                profile.put("sign", "1");
                profile.put("sign_day", String.valueOf(profile.getIntValue("sign_day") + 1));
                profile.put("sign_total", String.valueOf(profile.getIntValue("sign_total") + 1));
                JSONObject reply = Server.message(true, "签到成功，已累计签到" + profile.getString("sign_total") + "天");
                reply.getJSONObject("dp").put("p.user.profile", profile);
                return reply;
            }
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
