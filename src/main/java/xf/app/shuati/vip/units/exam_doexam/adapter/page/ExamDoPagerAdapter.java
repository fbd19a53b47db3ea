/*
 * Turns a list of JSON page strings into the fragments shown by the exam-taking ViewPager, one
 * fragment per recognized string. setuiDataList picks each fragment's class from a type number,
 * and getItem returns the stored instances. getItemPosition forces the pager to drop its pages
 * whenever setuiDataList calls notifyDataSetChanged.
 */
package xf.app.shuati.vip.units.exam_doexam.adapter.page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import xf.app.shuati.vip.units.exam_doexam.page.fragment.ExamDoParentFragmentExer;
import xf.app.shuati.vip.units.exam_doexam.page.fragment.ExamGroupcoverFragmentExer;
import xf.app.shuati.vip.utils.JsonUtil;

public class ExamDoPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public ExamDoPagerAdapter(FragmentManager fm, List<String> uiDataList) {
        super(fm);
        setuiDataList(uiDataList, true);
    }

    /**
     * needClear true rebuilds the list, while false appends, so 10 existing pages plus 5 strings
     * give 15. A string whose type is neither 2 nor 3 adds no page, so getCount can be below
     * uiDataList.size().
     */
    public void setuiDataList(List<String> uiDataList, boolean needClear) {
        if (needClear) {
            fragmentList.clear();
        }
        for (int i = 0; i < uiDataList.size(); i++) {
            String contentStr = uiDataList.get(i);
            // the page type is taken from the first entry of "uiList"
            switch (JsonUtil.toJSONObject(contentStr).getJSONArray("uiList").getJSONObject(0).getInteger("type")) {
                case 2:
                    fragmentList.add(ExamGroupcoverFragmentExer.newInstance(contentStr));
                    break;
                case 3:
                    fragmentList.add(ExamDoParentFragmentExer.newInstance(contentStr));
                    break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
