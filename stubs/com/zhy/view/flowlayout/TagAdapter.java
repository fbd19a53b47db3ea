/*
 * Replacement of TagAdapter (com.zhy:flowlayout-lib, not served): the tags' items, the view of each
 * and the positions shown checked, with only the members that the app calls.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public abstract class TagAdapter<T> {

    final T[] datas;
    final Set<Integer> checked = new HashSet<>();
    /** The layout showing the tags, shown again when the checked positions change. */
    TagFlowLayout layout;

    public TagAdapter(T[] datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... poses) {
        checked.clear();
        for (int pos : poses) checked.add(pos);
        if (layout != null) layout.setAdapter(this);
    }
}
