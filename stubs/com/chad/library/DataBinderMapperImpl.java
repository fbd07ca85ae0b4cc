/*
 * Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper, which the served AAR does not ship.
 * That library binds no layouts of its own, so it maps none.
 */
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
