/*
 * Part of the in-process server replacement (see Server): the area choice, unit user_area. The
 * cities, their groups and areas are in data/area.json; the user's area (an area's key, or a
 * city's) is db p.user.setting.area.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

final class UserArea {

    static JSONObject handle(String action, JSONObject in) {
        JSONObject setting = Server.db.getJSONObject("p").getJSONObject("user").getJSONObject("setting");
        String area = setting.getString("area");
        switch (action) {
            case "construct":
                // The cities, the user's one marked, with the user's area and the page's texts.
                JSONObject d = Server.load("area");
                for (Object o : d.getJSONArray("list")) {
                    JSONObject city = (JSONObject) o;
                    boolean mine = city.getString("key").equals(area);
                    for (Object group : city.getJSONArray("groups")) {
                        for (Object a : ((JSONObject) group).getJSONArray("areas")) {
                            mine |= ((JSONObject) a).getString("key").equals(area);
                        }
                    }
                    city.put("isSelected", mine);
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
