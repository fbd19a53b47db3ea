/*
 * Part of the in-process replacement of the app's server (see Server): the user_subject unit. The
 * groups are the user's p.subjectgroup, each group's subjects and the extend fields are in
 * stubs/data/subject.json, the choices go to p.user.setting: subjectgroup, subject {key, name},
 * extend {field: option key}.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class UserSubject {

    private UserSubject() {
    }

    /** construct, or a choice: group {key}, subject {key}, extend {field: key}; each answers the page. */
    static JSONObject handle(String action, JSONObject in) {
        JSONObject setting = Server.db.getJSONObject("p").getJSONObject("user").getJSONObject("setting");
        setting.putIfAbsent("extend", new JSONObject());
        JSONObject data = Server.load("subject");
        JSONObject dp = new JSONObject();
        if (action.equals("group")) {
            setting.put("subjectgroup", in.getString("key"));
            dp.put("p.user.setting.subjectgroup", in.getString("key"));
        } else if (action.equals("subject")) {
            JSONObject found = find(subjects(data, setting), in.getString("key"));
            if (found == null) return Server.message(false, "没有这个科目");
            JSONObject subject = new JSONObject();
            subject.put("key", found.getString("key"));
            subject.put("name", found.getString("name"));
            setting.put("subject", subject);
            dp.put("p.user.setting.subject", subject);
        } else if (action.equals("extend")) {
            for (String field : in.keySet()) {
                setting.getJSONObject("extend").put(field, in.getString(field));
                dp.put("p.user.setting.extend." + field, in.getString(field));
            }
        } else if (!action.equals("construct")) {
            return null;
        }
        JSONObject d = new JSONObject();
        d.put("subjectgroup", Server.db.getJSONObject("p").getJSONObject("subjectgroup").get("subjectgroup"));
        JSONArray subjects = subjects(data, setting);
        mark(subjects, setting.containsKey("subject") ? setting.getJSONObject("subject").getString("key") : "");
        d.put("subjects", subjects);
        for (Object o : data.getJSONArray("extend")) {
            JSONObject field = (JSONObject) o;
            String chosen = setting.getJSONObject("extend").getString(field.getString("key"));
            field.put("subTitle", "请选择");
            for (Object p : field.getJSONArray("options")) {
                JSONObject option = (JSONObject) p;
                option.put("isSelected", option.getString("key").equals(chosen));
                if (option.getString("key").equals(chosen)) field.put("subTitle", option.getString("label"));
            }
        }
        d.put("extend", data.getJSONArray("extend"));
        JSONObject reply = Server.reply(true, d);
        reply.put("dp", dp);
        return reply;
    }

    /** The subjects of the user's group. */
    private static JSONArray subjects(JSONObject data, JSONObject setting) {
        JSONArray subjects = data.getJSONObject("subjects").getJSONArray(setting.getString("subjectgroup"));
        return subjects == null ? new JSONArray() : subjects;
    }

    /** The subject without children of that key, among the subjects and their children. */
    private static JSONObject find(JSONArray subjects, String key) {
        for (Object o : subjects) {
            JSONObject s = (JSONObject) o;
            JSONObject found = s.containsKey("child") ? find(s.getJSONArray("child"), key) : key.equals(s.getString("key")) ? s : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Marks the chosen subject, and a subject whose child is chosen; says whether any is. */
    private static boolean mark(JSONArray subjects, String key) {
        boolean any = false;
        for (int i = 0; i < subjects.size(); i++) {
            JSONObject s = subjects.getJSONObject(i);
            boolean selected = s.containsKey("child") ? mark(s.getJSONArray("child"), key) : key.equals(s.getString("key"));
            s.put("isSelected", selected);
            s.put("isLastIndex", i == subjects.size() - 1);
            any |= selected;
        }
        return any;
    }
}
