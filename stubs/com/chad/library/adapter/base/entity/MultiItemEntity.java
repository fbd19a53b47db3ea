/*
 * Replacement of BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base, not served): an item
 * that says which of a multi-type adapter's layouts it takes.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
