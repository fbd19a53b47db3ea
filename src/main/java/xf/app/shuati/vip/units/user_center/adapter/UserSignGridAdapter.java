/*
 * Feeds a grid with one centred TextView per day entry, showing that entry's label. Positions
 * below signDay get white text on the theme colour, and the rest get gray text on light gray. All
 * cells have 4dp rounded corners. For example, with signDay 3, cells 0, 1 and 2 are drawn as
 * signed and cell 3 onward as not signed.
 */
package xf.app.shuati.vip.units.user_center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import xf.app.shuati.vip.pdu.utils.Style;
import xf.app.shuati.vip.utils.DensityUtil;
import xf.app.shuati.vip.utils.EasyShapeUtils;

/**
 * The days of the sign-in grid, each with its label; the first signDay of them are drawn as signed.
 */
public class UserSignGridAdapter extends BaseAdapter {

    private final Context context;
    private final JSONArray list;
    private final int signDay;

    public UserSignGridAdapter(Context context, JSONArray list, int signDay) {
        this.context = context;
        this.list = list;
        this.signDay = signDay;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused. Every property is set again on each call, so a recycled cell
        // never keeps the previous cell's signed look.
        TextView tv = convertView == null ? new TextView(context) : (TextView) convertView;
        tv.setGravity(Gravity.CENTER);
        // The 36dp height is converted to pixels for the current screen density.
        tv.setHeight(DensityUtil.dp2px(context, 36));
        tv.setText(list.getJSONObject(position).getString("label"));
        boolean signed = position < signDay;
        tv.setTextColor(signed ? Color.WHITE : Style.gray2);
        EasyShapeUtils.setShapeCorner_Color(tv, signed ? Style.themeA1 : Style.gray5, DensityUtil.dp2px(context, 4));
        return tv;
    }
}
