/*
 * Part of the in-process server replacement: the exams (unitKey exam_doexam) of stubs/data/exam.json,
 * their covers and pages, and submit, which records the answers and ranks the score among the
 * submissions of that exam in Server.db "submissions".
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class ExamDoexam {

    private ExamDoexam() {
    }

    static JSONObject handle(String action, JSONObject in) {
        if (!action.equals("construct") && !action.equals("submit")) return null;
        JSONObject data = Server.load("exam"), exams = data.getJSONObject("exams");
        String qvid = in.getString("qvid"), state = in.getString("wrong");
        JSONObject exam = qvid != null ? exams.getJSONObject(qvid) : data.getJSONObject("wrong").getJSONObject(state);
        JSONArray questions = new JSONArray();
        for (String id : exams.keySet()) {
            for (Object o : exams.getJSONObject(id).getJSONArray("questions")) {
                JSONObject q = (JSONObject) o, answer = Answers.all().getJSONObject(q.getString("id"));
                boolean wrong = answer != null && answer.getBooleanValue("wrong")
                        && answer.getBooleanValue("consolidated") == "consolidated".equals(state);
                if (qvid != null ? qvid.equals(id) : wrong) questions.add(q.fluentPut("qvid", id));
            }
        }
        String key = qvid != null ? qvid : state;
        JSONObject all = Server.db.getJSONObject("submissions");
        if (!all.containsKey(key)) all.put(key, new JSONArray());
        JSONArray submissions = all.getJSONArray(key);
        JSONObject d, counts = Answers.counts(qvid);
        if (action.equals("construct")) {
            d = data.getJSONObject("cover").fluentPut("content", exam.get("text"))
                    .fluentPut("btn_next", exam.get("btn_next")).fluentPut("pages", pages(exam, questions, null));
            d.getJSONObject("topbar").put("title", exam.get("title"));
            format(d, "exam_time", questions.size());
            format(d, "canyu", submissions.size());
            if (qvid == null) d.remove("schedule");
            else format(d, "schedule", counts.get("done"), counts.get("questiontotal"), counts.get("wrong"));
            return Server.reply(true, d);
        }
        JSONObject choices = in.getJSONObject("choices");
        JSONArray list = new JSONArray();
        int score = 0, rank = 1, time = in.getIntValue("time");
        for (int i = 0; i < questions.size(); i++) {
            JSONObject q = questions.getJSONObject(i);
            Integer choice = choices.getInteger(q.getString("id"));
            boolean right = choice != null && choice == q.getIntValue("answer");
            if (choice != null) Answers.record(q.getString("qvid"), q.getString("id"), right);
            if (right) score++;
            String result = choice == null ? "undone" : right ? "right" : "wrong";
            list.add(new JSONObject().fluentPut("no", i + 1).fluentPut("state", result));
        }
        for (Object s : submissions) {
            if (((JSONObject) s).getIntValue("score") > score) rank++;
        }
        submissions.add(new JSONObject().fluentPut("score", score));
        d = data.getJSONObject("card").fluentPut("score", score).fluentPut("list", list)
                .fluentPut("pages", pages(exam, questions, choices));
        format(d, "total", questions.size());
        format(d, "rank", rank, submissions.size());
        format(d, "time", time / 60, time % 60);
        format(d, "status", choices.size(), questions.size());
        counts = Answers.counts(null);
        JSONObject reply = Server.reply(true, d);
        reply.getJSONObject("dp").put("p.note.wrong", new JSONObject().fluentPut("wrong", counts.get("wrong"))
                .fluentPut("consolidate", counts.get("consolidate")));
        return reply;
    }

    /** One JSON string per page: the group cover, then each question (with the choice) and its options. */
    private static JSONArray pages(JSONObject exam, JSONArray questions, JSONObject choices) {
        JSONObject cover = new JSONObject().fluentPut("type", 2).fluentPut("title", exam.get("title"))
                .fluentPut("text", exam.get("text"));
        JSONArray pages = new JSONArray().fluentAdd(page(new JSONArray().fluentAdd(cover)));
        for (int i = 0; i < questions.size(); i++) {
            JSONObject q = (JSONObject) questions.getJSONObject(i).clone();
            JSONArray uiList = new JSONArray().fluentAdd(q.fluentPut("type", 3).fluentPut("no", i + 1)
                    .fluentPut("choice", choices == null ? null : choices.get(q.getString("id"))));
            for (Object option : (JSONArray) q.remove("options")) {
                uiList.add(new JSONObject().fluentPut("text", option));
            }
            pages.add(page(uiList));
        }
        return pages;
    }

    private static String page(JSONArray uiList) {
        return new JSONObject().fluentPut("uiList", uiList).toJSONString();
    }

    private static void format(JSONObject d, String key, Object... args) {
        d.put(key, String.format(d.getString(key), args));
    }
}
