/*
 * Stand-in for the maker's page framework (cn.net.liantigou.pdu), which can't be had: a small
 * working replacement with only the members that the app calls. dp is the data pool, one JSON
 * tree (c config, p the user, u the units' local data); cmd runs the commands that pages are given.
 */
package cn.net.liantigou.pdu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.pdu.utils.BaseUnit;

public class Pdu {

    public static final DataPool dp = new DataPool();
    public static final Cmd cmd = new Cmd();

    public static class DataPool {
        private JSONObject root = new JSONObject();

        /** Replaces the whole pool with the given JSON tree. */
        public void load(String json) {
            root = JSON.parseObject(json);
        }

        /** The node's text (an object or array as JSON text), "" when missing. */
        public String get(String path) {
            Object node = find(root, path);
            if (node == null) return "";
            return node instanceof String ? (String) node : JSON.toJSONString(node);
        }

        public JSONArray getJsonArray(String path) {
            Object node = find(root, path);
            return node instanceof JSONArray ? (JSONArray) node : new JSONArray();
        }

        /** Sets the node at the dotted path of the pool itself. */
        public void set(String path, Object value) {
            put(root, path, value);
        }

        /** Returns json with the node at the dotted path set, making objects on the way. */
        public String updateNode(String json, String path, String value) {
            JSONObject object = json == null || json.isEmpty() ? new JSONObject() : JSON.parseObject(json);
            put(object, path, value);
            return object.toJSONString();
        }

        private static Object find(JSONObject object, String path) {
            Object node = object;
            for (String key : path.split("\\.")) {
                if (!(node instanceof JSONObject)) return null;
                node = ((JSONObject) node).get(key);
            }
            return node;
        }

        private static void put(JSONObject object, String path, Object value) {
            String[] keys = path.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) {
                JSONObject next = object.getJSONObject(keys[i]);
                if (next == null) {
                    next = new JSONObject();
                    object.put(keys[i], next);
                }
                object = next;
            }
            object.put(keys[keys.length - 1], value);
        }
    }

    public static class Cmd {

        /**
         * "unit" opens the unit named by param's unitKey on its main page, with
         * options.constructParam as the unit's constructParam; "back" finishes the calling
         * activity; "share" opens the share sheet with param's text; "webview" and "web" show
         * param's title and html in a WebView dialog (no network). Other commands are logged and ignored.
         */
        public void run(Context context, String cmdType, String param) {
            if ("unit".equals(cmdType)) {
                JSONObject object = JSON.parseObject(param);
                BaseUnit unit = newUnit(object.getString("unitKey"));
                if (unit == null) return;
                JSONObject constructParam = object.getJSONObject("options") == null ? null
                        : object.getJSONObject("options").getJSONObject("constructParam");
                if (constructParam != null) unit.constructParam = constructParam.toJSONString();
                Intent intent = new Intent(context, unit.getMainPage());
                intent.putExtra("unit", (Parcelable) unit);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if ("back".equals(cmdType)) {
                if (context instanceof Activity) ((Activity) context).finish();
            } else if ("share".equals(cmdType)) {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, JSON.parseObject(param).getString("text"));
                context.startActivity(Intent.createChooser(send, null));
            } else if ("webview".equals(cmdType) || "web".equals(cmdType)) {
                JSONObject page = JSON.parseObject(param);
                WebView webView = new WebView(context);
                webView.loadDataWithBaseURL(null, page.getString("html"), "text/html", "utf-8", null);
                new AlertDialog.Builder(context).setTitle(page.getString("title")).setView(webView).show();
            } else {
                Log.i("Pdu", "command not run: " + cmdType + " " + param);
            }
        }

        /** The unit class for a key: user_center gives units.user_center.User_center. */
        public BaseUnit newUnit(String unitKey) {
            String name = "xf.app.shuati.vip.units." + unitKey + "."
                    + Character.toUpperCase(unitKey.charAt(0)) + unitKey.substring(1);
            try {
                return (BaseUnit) Class.forName(name).newInstance();
            } catch (Exception e) {
                Log.e("Pdu", "no unit " + unitKey, e);
                return null;
            }
        }
    }
}
