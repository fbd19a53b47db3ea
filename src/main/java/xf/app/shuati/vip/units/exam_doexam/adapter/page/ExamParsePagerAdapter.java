/*
 * Holds one fragment per recognized JSON page string for the parse screen's ViewPager, kept in
 * list order. setuiDataList maps type 2 to ExamParseGroupcoverFragmentExer and type 3 to
 * ExamParseParentFragmentExer, and getItem returns the stored instance for each position.
 */
package xf.app.shuati.vip.units.exam_doexam.adapter.page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import xf.app.shuati.vip.units.exam_doexam.page.fragment.ExamParseGroupcoverFragmentExer;
import xf.app.shuati.vip.units.exam_doexam.page.fragment.ExamParseParentFragmentExer;
import xf.app.shuati.vip.utils.JsonUtil;

/**
 * 解析界面ViewPager的适配器
 */
public class ExamParsePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public ExamParsePagerAdapter(FragmentManager fm, List<String> uiDataList) {
        super(fm);
        setuiDataList(uiDataList, true);
    }

    /**
     * With needClear false the new pages follow the existing ones, and with true they replace
     * them. Other type values are skipped without error, which leaves fewer pages than strings.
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
                    fragmentList.add(ExamParseGroupcoverFragmentExer.newInstance(contentStr));
                    break;
                case 3:
                    fragmentList.add(ExamParseParentFragmentExer.newInstance(contentStr));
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
        // POSITION_NONE marks every page stale, so after notifyDataSetChanged the pager asks for
        // fragments again instead of keeping the old ones at their positions.
        return POSITION_NONE;
    }
}
