/*
 * Builds a cover page from a JSON string kept in the fragment's arguments. The factory packs the
 * string into a Bundle under "contentStr", and onCreateView parses it and shows the title and text
 * of the first element of its "uiList" array. withContent is package-visible so that subclasses
 * and sibling fragments in this package can be created with the same argument key.
 */
package xf.app.shuati.vip.units.exam_doexam.page.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * A group cover page: the title and text of uiList[0] of its JSON.
 */
public class ExamGroupcoverFragmentExer extends Fragment {

    public static ExamGroupcoverFragmentExer newInstance(String contentStr) {
        return withContent(new ExamGroupcoverFragmentExer(), contentStr);
    }

    /**
     * Generic, so each factory gets its own fragment type back without a cast. The key
     * "contentStr" must match the one read in onCreateView.
     */
    static <T extends Fragment> T withContent(T fragment, String contentStr) {
        Bundle args = new Bundle();
        args.putString("contentStr", contentStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_groupcover, container, false);
        // Only element 0 of uiList is read, and any later elements are ignored.
        JSONObject cover = JsonUtil.toJSONObject(getArguments().getString("contentStr"))
                .getJSONArray("uiList").getJSONObject(0);
        ((TextView) view.findViewById(R.id.tv_title)).setText(cover.getString("title"));
        ((TextView) view.findViewById(R.id.tv_text)).setText(cover.getString("text"));
        return view;
    }
}
