/*
 * Shows one GroupsBean as a title above a tag cloud of its area labels, and turns tag taps into
 * the current area choice held in static fields of UserAreaActivity and SkbApp. The owner must
 * call setAdapter and setTitleRight before setData, because binding and the tap listener use both.
 * Each bind rebuilds the tags and preselects the one whose key equals UserAreaActivity.curAreaKey.
 * SkbApp.area3_lastPosition records which outer row holds the selection, so a tap in a different
 * row can redraw the old one.
 */
package xf.app.shuati.vip.units.user_area.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import xf.app.shuati.vip.R;
import xf.app.shuati.vip.SkbApp;
import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.units.user_area.model.GroupsBean;
import xf.app.shuati.vip.units.user_area.page.UserAreaActivity;
import xf.app.shuati.vip.utils.DrawableUtil;
import xf.app.shuati.vip.utils.LogUtil;

public class AreaViewHolder2 extends BaseViewHolder<GroupsBean> {
    /**
     * Outer list adapter, used to find this group's row position and to redraw the row that held
     * the previous selection.
     */
    private RecyclerArrayAdapter<GroupsBean> adapter;

    private TextView tv_title_area_2 ;

    private TagFlowLayout id_flowlayout;
    private TagAdapter<String> mAdapter;
    /**
     * Control that setData and the tap listener enable or disable depending on whether an area or
     * city is chosen.
     */
    private TextView titleRight;

    public void setTitleRight(TextView titleRight) {
        this.titleRight = titleRight;
    }

    public AreaViewHolder2(ViewGroup itemView) {
        super(itemView, R.layout.item_area_2);
        tv_title_area_2 = $(R.id.tv_title_area_2);
        id_flowlayout =$(R.id.id_flowlayout);
    }

    @Override
    public void setData(GroupsBean groupsListBean) {
        Log.i("ViewHolder", "position" + getDataPosition());

        // A missing or empty label hides the title, so the tags start at the top of the row.
        if(groupsListBean.label!=null && !TextUtils.isEmpty(groupsListBean.label)) {
            tv_title_area_2.setText(groupsListBean.label);
            tv_title_area_2.setVisibility(View.VISIBLE);
        }else{
            tv_title_area_2.setVisibility(View.GONE);
        }

        tv_title_area_2.setTextColor(Style.gray2);
        tv_title_area_2.setTextSize(SkbApp.style.fontsize(28, false));

        final LayoutInflater mInflater =LayoutInflater.from(SkbApp.getmContext());
        final String[] mTextArray =genTextArray(groupsListBean);
        // A new TagAdapter is built on every bind, so a recycled holder shows only the current
        // group's labels. Each tag's text color switches from gray1 to themeA1 when the tag is
        // checked.
        mAdapter =new TagAdapter<String>(mTextArray) {

            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView tv =(TextView) mInflater.inflate(R.layout.item_flowlayout_tv, id_flowlayout, false);
                tv.setText(t);
                tv.setTextSize(SkbApp.style.fontsize(28, false));
                tv.setTextColor(DrawableUtil.createColorStateListChecked(Style.gray1, Style.themeA1));
                return tv;
            }

        };
        id_flowlayout.setAdapter(mAdapter);

        // For example, if curAreaKey equals the key of the third area, position is 2 and that tag
        // is preselected. getAreaIndex also stores this row's adapter position in
        // SkbApp.area3_lastPosition.
        int position = getAreaIndex(groupsListBean,UserAreaActivity.curAreaKey);
        if( position !=-1) {
            UserAreaActivity.selectedNum = 1;
            mAdapter.setSelectedList(position);
        }
        // This line can only enable the control, so a bind with no selection leaves titleRight as
        // it was.
        if (id_flowlayout.getSelectedList().size() > 0) {
            titleRight.setEnabled(true);
        }
        id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // pos is the outer row of the tapped group. If another row held the last
                // selection, that row is redrawn so its tags are rebound.
                int pos = adapter.getPosition(groupsListBean);
                LogUtil.e("pos="+pos+",last_position="+ SkbApp.area3_lastPosition);
                if(SkbApp.area3_lastPosition!=pos && SkbApp.area3_lastPosition!=-1) {
                    adapter.notifyItemChanged(SkbApp.area3_lastPosition);
                }
                SkbApp.area3_lastPosition = pos;

                // The flow layout's selection count decides the branch: above 0 stores the tapped
                // area's key, and 0 resets curAreaKey to "-1".
                UserAreaActivity.selectedNum= id_flowlayout.getSelectedList().size();
                if(UserAreaActivity.selectedNum>0){
                    titleRight.setEnabled(true);
                    // position indexes areas in the same order genTextArray used, so the tapped
                    // tag maps to the matching area.
                    UserAreaActivity.curAreaKey = groupsListBean.areas.get(position).key;
                }else{
                    UserAreaActivity.curAreaKey = "-1";
                    // The control stays enabled while a city key is still set. It is disabled only
                    // when both the area and city keys are "-1".
                    if("-1".equals(UserAreaActivity.cityKey)){
                        titleRight.setEnabled(false);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Labels are copied in list order, so tag i always corresponds to areas.get(i).
     */
    private String[] genTextArray(GroupsBean groupsListBean){
        final String[] areaStrList =new String[groupsListBean.areas.size()];
        for (int i =0; i < groupsListBean.areas.size(); i++) {
            areaStrList[i] =groupsListBean.areas.get(i).label;
        }
        return areaStrList;
    }

    public void setAdapter(RecyclerArrayAdapter<GroupsBean> adapter) {
        this.adapter = adapter;
    }

    /**
     * Linear search by key that returns the first matching index or -1. key must not be null,
     * since equals is called on it. A match also records this group's adapter position as the last
     * selected row.
     */
    private int getAreaIndex(GroupsBean groupsListBean,String key){
        for (int i =0; i < groupsListBean.areas.size(); i++) {
            if(key.equals(groupsListBean.areas.get(i).key)){
                SkbApp.area3_lastPosition = adapter.getPosition(groupsListBean);
                return i;
            }
        }
        return -1;
    }
}
