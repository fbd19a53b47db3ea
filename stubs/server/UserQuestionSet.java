/*
 * Part of the in-process server replacement: the question sets (unit user_question_set), from
 * stubs/data/question_set.json. construct answers a set's page with each exercise's counts from
 * the user's answers (Answers); shopping_guide its guide; course_list a course's lessons. Two
 * stand-ins: coupon (there is no coupon to hand out) and billing (buy always answers unpaid).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

final class UserQuestionSet {

    private UserQuestionSet() {
    }

    static JSONObject handle(String action, JSONObject in) {
        JSONObject data = Server.load("question_set");
        JSONObject set = data.getJSONObject("sets").getJSONObject(in.getString("qsid"));
        switch (action) {
            case "construct":
                return Server.reply(true, page(set));
            case "shopping_guide":
                return Server.reply(true, set.getJSONObject("guide"));
            case "course_list":
                JSONObject d = new JSONObject();
                d.put("list", data.getJSONObject("courses").getJSONObject(in.getString("course_id")).getJSONArray(in.getString("type")));
                return Server.reply(true, d);
            case "coupon":
                return Server.message(false, "暂无可领取的优惠券");
            case "buy":
                for (Object c : set.getJSONObject("guide").getJSONArray("cases")) {
                    if (((JSONObject) c).getString("id").equals(in.getString("case_id"))) {
                        return Server.message(false, ((JSONObject) c).getString("name") + "：未支付，此版本不能付款");
                    }
                }
                return Server.message(false, "没有这个套餐");
        }
        return null;
    }

    /** The set's page: each exercise gets its counts, a group its children's sums, the header the set's. */
    private static JSONObject page(JSONObject set) {
        JSONObject total = new JSONObject();
        Set<String> counted = new HashSet<>();
        for (Object tab : set.getJSONArray("tabs")) {
            for (Object g : ((JSONObject) tab).getJSONArray("arrange")) {
                JSONObject group = (JSONObject) g;
                JSONArray child = group.getJSONArray("child");
                for (Object e : child == null ? Collections.singletonList(group) : child) {
                    JSONObject exercise = (JSONObject) e;
                    JSONObject counts = Answers.counts(exercise.getString("no"));
                    exercise.putAll(counts);
                    if (child != null) add(group, counts);
                    if (counted.add(exercise.getString("no"))) add(total, counts);
                }
            }
        }
        JSONObject header = set.getJSONObject("header");
        header.getJSONObject("label_left").put("value", total.getIntValue("done"));
        header.getJSONObject("label_left").put("sub", "共" + total.getIntValue("questiontotal") + "题");
        header.getJSONObject("label_middle").put("value", total.getIntValue("wrong"));
        header.getJSONObject("label_middle").put("sub", "已巩固" + total.getIntValue("consolidate"));
        set.remove("guide");
        return set;
    }

    private static void add(JSONObject sum, JSONObject counts) {
        for (String key : counts.keySet()) {
            sum.put(key, sum.getIntValue(key) + counts.getIntValue(key));
        }
    }
}
