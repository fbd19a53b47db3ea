/*
 * Drives a ViewPager of fragments built from a list of IntroBean, with one page for each bean
 * whose type is recognised. The short constructor and the one-argument setNewData build only
 * webview pages. The forms that take course ids also build vod and live course-list pages, each
 * given the part of area_course_style stored under its type. Page titles are read from the bean
 * list by position, and POSITION_NONE makes every page be rebuilt after setNewData.
 */
package xf.app.shuati.vip.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import xf.app.shuati.vip.model.IntroBean;
import xf.app.shuati.vip.ui.fragment.ShoppingGuideWebviewFragment;
import xf.app.shuati.vip.units.user_course.page.UserCourseLiveListForScFragment;
import xf.app.shuati.vip.units.user_course.page.UserCourseVodListForScFragment;
import xf.app.shuati.vip.utils.JsonUtil;

public class ShoppingGuidePagerAdapter extends FragmentStatePagerAdapter {
    private List<ShoppingGuideWebviewFragment> mFragmentList;
    private List<IntroBean> introBeanList;

    /**
     * Returns the adapter's own list, not a copy, so changes made through it alter what the pager
     * shows.
     */
    public List<ShoppingGuideWebviewFragment> getmFragmentList() {
        return mFragmentList;
    }

    public ShoppingGuidePagerAdapter(FragmentManager fm, List<IntroBean> introBeanList) {
        super(fm);
        this.introBeanList = introBeanList;
        mFragmentList = new ArrayList<>();// 初始化碎片列表
        // Beans of any other type add no page; a null type throws NullPointerException from the
        // string switch.
        for (IntroBean bean : introBeanList) {
            String type = bean.getType();
            switch (type) {
                case "webview":
                    mFragmentList.add(ShoppingGuideWebviewFragment.newInstance(bean.getWv().getHtml(), bean.getWv().getUrl(), bean.getWv().getModel()));
                    break;
            }
        }
    }

    public ShoppingGuidePagerAdapter(FragmentManager fm, List<IntroBean> introBeanList, String course_id, String course_type_id, String area_course_style) {
        super(fm);
        this.introBeanList = introBeanList;
        mFragmentList = new ArrayList<>();// 初始化碎片列表
        for (IntroBean bean : introBeanList) {
            // Parses area_course_style again for each bean and takes the value under the bean's
            // type, so a vod bean gets the vod entry; webview pages don't use it.
            String course_style = JsonUtil.getJsonData(JsonUtil.toJSONObject(area_course_style), bean.getType());
            String type = bean.getType();
            switch (type) {
                case "webview":
                    mFragmentList.add(ShoppingGuideWebviewFragment.newInstance(bean.getWv().getHtml(), bean.getWv().getUrl(), bean.getWv().getModel()));
                    break;
                case "vod":
                    mFragmentList.add(UserCourseVodListForScFragment.newInstance(course_id, course_type_id, course_style));
                    break;
                case "live":
                    mFragmentList.add(UserCourseLiveListForScFragment.newInstance(course_id, course_type_id, course_style));
                    break;
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the end return null rather than throwing.
        return (getCount() > position) ? mFragmentList.get(position) : null;
    }

    @Override
    public int getCount() {
        return (mFragmentList == null) ? 0 : mFragmentList.size();
    }

    /**
     * Drops vod and live beans even if the adapter was built with course ids; only the
     * four-argument form keeps them.
     */
    public void setNewData(List<IntroBean> introBeanList) {
        this.introBeanList = introBeanList;
        // The list is refilled in place, so callers holding it from getmFragmentList see the new
        // pages.
        mFragmentList.clear();
        for (IntroBean bean : introBeanList) {
            String type = bean.getType();
            switch (type) {
                case "webview":
                    mFragmentList.add(ShoppingGuideWebviewFragment.newInstance(bean.getWv().getHtml(), bean.getWv().getUrl(), bean.getWv().getModel()));
                    break;
            }
        }
        notifyDataSetChanged();
    }

    public void setNewData(List<IntroBean> introBeanList, String course_id, String course_type_id, String area_course_style) {
        this.introBeanList = introBeanList;
        mFragmentList.clear();
        for (IntroBean bean : introBeanList) {
            String course_style = JsonUtil.getJsonData(JsonUtil.toJSONObject(area_course_style), bean.getType());
            String type = bean.getType();
            switch (type) {
                case "webview":
                    mFragmentList.add(ShoppingGuideWebviewFragment.newInstance(bean.getWv().getHtml(), bean.getWv().getUrl(), bean.getWv().getModel()));
                    break;
                case "vod":
                    mFragmentList.add(UserCourseVodListForScFragment.newInstance(course_id, course_type_id, course_style));
                    break;
                case "live":
                    mFragmentList.add(UserCourseLiveListForScFragment.newInstance(course_id, course_type_id, course_style));
                    break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads from introBeanList, not the fragment list, so titles line up with pages only while
        // every bean produced a page.
        return introBeanList.get(position).getTitle();
    }

    /**
     * 捕获 finishUpdate 中抛出的空指针异常
     */
    @Override
    public void finishUpdate(ViewGroup container) {

        // Only NullPointerException is caught and printed to standard output; any other exception
        // still propagates.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {

            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager that no old page keeps its place, so after notifyDataSetChanged it
        // destroys the existing fragments and asks getItem for the rebuilt ones.
        return PagerAdapter.POSITION_NONE;
    }
}
