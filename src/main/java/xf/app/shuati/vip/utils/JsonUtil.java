package xf.app.shuati.vip.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JsonUtil {

    /** The object in the text; an empty object for empty text. */
    public static JSONObject toJSONObject(String json) {
        return TextUtils.isEmpty(json) ? new JSONObject() : JSON.parseObject(json);
    }

    public static JSONArray toJSONArray(String json) {
        return TextUtils.isEmpty(json) ? new JSONArray() : JSON.parseArray(json);
    }

    public static <T> List<T> toJSONArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    /** The text at the dotted path: a scalar's text, an object's or array's JSON; "" when missing. */
    public static String getJsonData(JSONObject obj, String path) {
        Object node = obj;
        for (String key : path.split("\\.")) {
            if (!(node instanceof JSONObject)) return "";
            node = ((JSONObject) node).get(key);
        }
        if (node == null) return "";
        return node instanceof String ? (String) node : JSON.toJSONString(node);
    }
}
