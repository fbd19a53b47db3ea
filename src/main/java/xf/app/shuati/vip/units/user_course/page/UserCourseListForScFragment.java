/*
 * Shows one course's lessons as a plain vertical list of text rows built in code. Subclasses
 * choose the lesson type through type() and are created with withArgs, which stores the course id,
 * course type id and a JSON style string. onCreateView returns the empty list at once and fills it
 * when the "course_list" action of "user_question_set" answers; a failed request shows its message
 * in an alert.
 */
package xf.app.shuati.vip.units.user_course.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.liantigou.pdu.api.Api;
import cn.net.liantigou.pdu.api.ApiCallBack;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.widget.Alert;
import xf.app.shuati.vip.ui.fragment.ShoppingGuideWebviewFragment;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * A shopping guide's page listing a course's lessons of one type, in the course style's font size.
 */
public abstract class UserCourseListForScFragment extends ShoppingGuideWebviewFragment {

    /**
     * Sent as the request's "type" value, so each subclass asks the server for a different kind of
     * lesson.
     */
    protected abstract String type();

    /**
     * Stores the three strings under the keys onCreateView reads back; onCreateView calls
     * getArguments() without a null check, so fragments need to be built through this.
     */
    static <T extends UserCourseListForScFragment> T withArgs(T fragment, String course_id, String course_type_id, String course_style) {
        Bundle args = new Bundle();
        args.putString("course_id", course_id);
        args.putString("course_type_id", course_type_id);
        args.putString("course_style", course_style);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        final Bundle args = getArguments();
        JSONObject param = new JSONObject();
        param.put("course_id", args.getString("course_id"));
        param.put("course_type_id", args.getString("course_type_id"));
        param.put("type", type());
        // The request runs on each onCreateView, so recreating the view asks the server again.
        new Api("user_question_set", "course_list", param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean fromCache) {
                // The lessons are read from rt.d.list of the reply.
                JSONArray lessons = JsonUtil.toJSONObject(body).getJSONObject("rt").getJSONObject("d").getJSONArray("list");
                // fastjson's getIntValue gives 0 when the style has no fontsize, and that 0 is
                // still passed to the style's fontsize mapping.
                int fontsize = JsonUtil.toJSONObject(args.getString("course_style")).getIntValue("fontsize");
                for (int i = 0; i < lessons.size(); i++) {
                    TextView tv = new TextView(list.getContext());
                    // Name and description are joined by two spaces: a lesson named "L1" with desc
                    // "Intro" shows "L1  Intro".
                    tv.setText(lessons.getJSONObject(i).getString("name") + "  " + lessons.getJSONObject(i).getString("desc"));
                    tv.setTextSize(SkbApp.style.fontsize(fontsize, false));
                    // setPadding takes pixels, so the space around each row changes with screen
                    // density.
                    tv.setPadding(24, 24, 24, 24);
                    list.addView(tv);
                }
            }

            @Override
            public void onError(String failed_result) {
                Alert.open(failed_result);
            }
        }, getActivity()).request();
        // The view is returned before the reply arrives; the rows are added to this same layout
        // later.
        return list;
    }
}
