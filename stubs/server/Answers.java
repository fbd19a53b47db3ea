/*
 * Part of the in-process server replacement: what the user has answered, kept in Server.db at
 * "answers" as question id -> {"qvid", "wrong": answered wrong at least once, "consolidated":
 * answered right after that}. The questions of each exercise (qvid) are in stubs/data/exam.json.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class Answers {

    private Answers() {
    }

    static JSONObject all() {
        JSONObject answers = Server.db.getJSONObject("answers");
        if (answers == null) {
            answers = new JSONObject();
            Server.db.put("answers", answers);
        }
        return answers;
    }

    /** The questions of an exercise. */
    static JSONArray questions(String qvid) {
        return Server.load("exam").getJSONObject("exams").getJSONObject(qvid).getJSONArray("questions");
    }

    static void record(String qvid, String questionId, boolean right) {
        JSONObject answer = all().getJSONObject(questionId);
        if (answer == null) {
            answer = new JSONObject();
            answer.put("qvid", qvid);
            answer.put("wrong", false);
            answer.put("consolidated", false);
            all().put(questionId, answer);
        }
        if (!right) {
            answer.put("wrong", true);
            answer.put("consolidated", false);
        } else if (answer.getBooleanValue("wrong")) {
            answer.put("consolidated", true);
        }
    }

    /** done, questiontotal, wrong and consolidate of an exercise, or of all (qvid null). */
    static JSONObject counts(String qvid) {
        int done = 0, wrong = 0, consolidate = 0;
        for (Object value : all().values()) {
            JSONObject answer = (JSONObject) value;
            if (qvid != null && !qvid.equals(answer.getString("qvid"))) continue;
            done++;
            if (answer.getBooleanValue("wrong")) wrong++;
            if (answer.getBooleanValue("consolidated")) consolidate++;
        }
        JSONObject counts = new JSONObject();
        counts.put("done", done);
        counts.put("questiontotal", qvid == null ? 0 : questions(qvid).size());
        counts.put("wrong", wrong);
        counts.put("consolidate", consolidate);
        return counts;
    }
}
