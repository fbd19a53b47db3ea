/*
 * Replacement of TagFlowLayout (com.zhy:flowlayout-lib, not served): the adapter's tags, where a tap
 * checks one (or unchecks the checked one) and tells the listener; only the members the app calls.
 * Each tag's view shares its frame's state, so a checked-state colour list colours it.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Set;

/**
 * Lays out the adapter's tags and keeps the checked positions in the adapter. The library by
 * default lets any number of tags be checked, but a tap here leaves at most one tag checked.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        removeAllViews();
        for (int i = 0; i < adapter.datas.length; i++) {
            final int position = i;
            View view = adapter.getView(this, i, adapter.datas[i]);
            view.setDuplicateParentStateEnabled(true);
            TagView tag = new TagView(getContext());
            tag.addView(view);
            tag.setOnClickListener(v -> {
                boolean check = !adapter.checked.contains(position);
                adapter.checked.clear();
                if (check) adapter.checked.add(position);
                for (int j = 0; j < getChildCount(); j++) getChildAt(j).refreshDrawableState();
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(tag);
        }
    }

    public Set<Integer> getSelectedList() {
        return adapter.checked;
    }

    private class TagView extends FrameLayout {

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            boolean checked = adapter.checked.contains(TagFlowLayout.this.indexOfChild(this));
            return checked ? mergeDrawableStates(state, new int[]{android.R.attr.state_checked}) : state;
        }
    }
}
