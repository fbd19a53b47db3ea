/*
 * Renders one single-choice question from the JSON argument contentStr. The first uiList entry
 * gives the id, number and stem, and each later entry becomes a tappable option line. Choices are
 * stored in the host ExamDoexamActivity's choices object under the question id, so they outlive
 * this fragment's views. mark colours the options from what is stored there. mark(chosen, right)
 * can also colour a right index, but this class passes -1, so only the chosen option is
 * highlighted, in themeA1.
 */
package xf.app.shuati.vip.units.exam_doexam.page.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.exam_doexam.page.activity.ExamDoexamActivity;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * A single-choice question: uiList[0] the question (id, no, stem), then one entry per option. A tap
 * chooses the option, kept in ExamDoexamActivity.choices.
 */
public class ExamDoParentFragmentExer extends Fragment {

    protected JSONObject question;
    private LinearLayout llOptions;

    public static ExamDoParentFragmentExer newInstance(String contentStr) {
        return ExamGroupcoverFragmentExer.withContent(new ExamDoParentFragmentExer(), contentStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_question, container, false);
        // The content is read back from the argument contentStr.
        JSONArray uiList = JsonUtil.toJSONObject(getArguments().getString("contentStr")).getJSONArray("uiList");
        question = uiList.getJSONObject(0);
        TextView stem = view.findViewById(R.id.tv_stem);
        stem.setText(question.getString("no") + ". " + question.getString("stem"));
        llOptions = view.findViewById(R.id.ll_options);
        for (int i = 1; i < uiList.size(); i++) {
            TextView option = new TextView(getContext());
            option.setText(uiList.getJSONObject(i).getString("text"));
            option.setTextSize(16);
            option.setPadding(0, 24, 0, 24);
            // Options start at uiList index 1, so the option at uiList[3] is stored as choice 2.
            // mark uses the same zero-based index over the option views.
            final int index = i - 1;
            option.setOnClickListener(v -> choose(index));
            llOptions.addView(option);
        }
        // Marking each time the view is made restores a choice stored before the page's view was
        // rebuilt.
        mark();
        return view;
    }

    protected void choose(int index) {
        // A new tap overwrites the earlier choice for the same id.
        choices().put(question.getString("id"), index);
        mark();
    }

    protected void mark() {
        mark(choices().getInteger(question.getString("id")), -1);
    }

    /** The right option green; the chosen one blue, or red when it isn't the right one. */
    protected void mark(Integer chosen, int right) {
        for (int i = 0; i < llOptions.getChildCount(); i++) {
            // chosen is null when no choice is stored yet, so it is checked before unboxing.
            boolean isChosen = chosen != null && chosen == i;
            ((TextView) llOptions.getChildAt(i)).setTextColor(i == right ? Style.green1
                    : isChosen ? (right < 0 ? Style.themeA1 : Style.red1) : Style.gray1);
        }
    }

    private JSONObject choices() {
        // The host activity must be ExamDoexamActivity. Any other host makes this cast throw
        // ClassCastException.
        return ((ExamDoexamActivity) getActivity()).choices;
    }
}
