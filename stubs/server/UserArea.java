/*
 * Part of the in-process server replacement (see Server): the area choice, unit user_area. The
 * cities, their groups and areas are in data/area.json; the user's area (an area's or a city's
 * key) is db p.user.setting.area.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;

import java.util.List;

final class UserArea {

    static JSONObject handle(String action, JSONObject in) {
        JSONObject setting = Server.db.getJSONObject("p").getJSONObject("user").getJSONObject("setting");
        String area = setting.getString("area");
        switch (action) {
            case "construct":
                // The cities, the user's one marked (its own key or one of its areas'), and the user's area.
                JSONObject d = Server.load("area");
                for (Object city : d.getJSONArray("list")) {
                    ((JSONObject) city).put("isSelected", ((List<?>) JSONPath.eval(city, "$..key")).contains(area));
                }
                d.put("area", area);
                return Server.reply(true, d);
            case "choose":
                // Records the chosen area or city, hands it to the pool and sends the page back.
                setting.put("area", in.getString("area"));
                JSONObject reply = Server.reply(true, JSON.parseObject("{\"cmd_next\":{\"cmdType\":\"back\"}}"));
                reply.getJSONObject("dp").put("p.user.setting.area", in.getString("area"));
                return reply;
        }
        return null;
    }
}
