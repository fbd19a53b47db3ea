/*
 * Reuses the parent's answering page to review a question. It adds the analysis text below the
 * question and turns taps on options into no-ops. It marks the page with the stored choice and the
 * correct answer rather than with live input.
 */
package xf.app.shuati.vip.units.exam_doexam.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import xf.app.shuati.vip.R;

/**
 * A question on the parse: the right option and the user's choice marked, and the analysis.
 */
public class ExamParseParentFragmentExer extends ExamDoParentFragmentExer {

    public static ExamParseParentFragmentExer newInstance(String contentStr) {
        return ExamGroupcoverFragmentExer.withContent(new ExamParseParentFragmentExer(), contentStr);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TextView analysis = view.findViewById(R.id.tv_analysis);
        analysis.setText("解析：" + question.getString("analysis"));
        analysis.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Left empty so that tapping an option while reviewing changes nothing.
     */
    @Override
    protected void choose(int index) {
    }

    @Override
    protected void mark() {
        // The choice is read as a boxed Integer, so an unanswered question can pass null. The
        // answer is read as a primitive and becomes 0 when absent.
        mark(question.getInteger("choice"), question.getIntValue("answer"));
    }
}
