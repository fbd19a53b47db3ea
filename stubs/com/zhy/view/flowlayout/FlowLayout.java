/*
 * Replacement of FlowLayout (com.zhy:flowlayout-lib, not served): a ViewGroup that lays its
 * children left to right in rows, starting a new row when the next child doesn't fit.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(rows(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows(r - l, true);
    }

    /** Walks the children in rows within the width, placing them if asked; returns the height. */
    private int rows(int width, boolean place) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x + w > width && x > 0) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (place) child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight;
    }
}
