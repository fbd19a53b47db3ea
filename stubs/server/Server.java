/*
 * In-process replacement of the app's server, which can't be had (no network). It keeps its state
 * in one JSON tree (c config, u the local units' data, p the user, and what each area records),
 * loaded afresh from stubs/data when the app starts, and answers each unit's actions from it in
 * the shape the pages read: {"rt":{"s":true,"d":{...}},"dp":{"dotted.path":value,...}}.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Server {

    /** The units whose data the client keeps in its pool (construct "Local"). */
    private static final String[] LOCAL_UNITS = {"home", "user_center", "user_reg"};

    static JSONObject db;
    /** Every request since the start, as "unitKey.action". */
    public static final List<String> requests = new ArrayList<>();

    private Server() {
    }

    public static void reset() {
        requests.clear();
        db = load("base");
        JSONObject units = new JSONObject();
        for (String key : LOCAL_UNITS) {
            JSONObject data = load("u/" + key);
            if (data != null) units.put(key, data);
        }
        db.put("u", units);
    }

    /** The data pool that the app starts with. */
    public static String pool() {
        JSONObject pool = new JSONObject();
        pool.put("c", db.get("c"));
        pool.put("u", db.get("u"));
        pool.put("p", db.get("p"));
        return pool.toJSONString();
    }

    public static String handle(String unitKey, String action, String param) {
        requests.add(unitKey + "." + action);
        JSONObject in = param == null || param.isEmpty() ? new JSONObject() : JSON.parseObject(param);
        JSONObject reply = null;
        switch (unitKey) {
            // one line per area: its handler answers null for an action it doesn't have
            case "user_reg": reply = UserReg.handle(action, in); break;
            case "user_center": reply = UserCenter.handle(action, in); break;
            case "user_area": reply = UserArea.handle(action, in); break;
            case "user_question_set": reply = UserQuestionSet.handle(action, in); break;
            case "exam_doexam": reply = ExamDoexam.handle(action, in); break;
            case "user_subject": reply = UserSubject.handle(action, in); break;
        }
        if (reply == null) throw new IllegalArgumentException("no action " + unitKey + "." + action);
        return reply.toJSONString();
    }

    /** A reply: rt.s and rt.d, with an empty dp for the caller to fill. */
    static JSONObject reply(boolean s, JSONObject d) {
        JSONObject rt = new JSONObject();
        rt.put("s", s);
        rt.put("d", d);
        JSONObject reply = new JSONObject();
        reply.put("rt", rt);
        reply.put("dp", new JSONObject());
        return reply;
    }

    static JSONObject message(boolean s, String msg) {
        JSONObject d = new JSONObject();
        d.put("msg", msg);
        return reply(s, d);
    }

    /** A data file under stubs/data, or null when there is none. */
    static JSONObject load(String name) {
        try (InputStream in = Server.class.getResourceAsStream("/data/" + name + ".json")) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
