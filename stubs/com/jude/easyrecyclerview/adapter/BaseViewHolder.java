/*
 * Replacement of EasyRecyclerView's BaseViewHolder (com.jude:easyrecyclerview, not served): a holder
 * that inflates its layout and is given its item, with only the members that the app calls.
 */
package com.jude.easyrecyclerview.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    public void setData(M data) {
    }

    /** The item's index in the adapter's list. */
    protected int getDataPosition() {
        return getAdapterPosition();
    }
}
