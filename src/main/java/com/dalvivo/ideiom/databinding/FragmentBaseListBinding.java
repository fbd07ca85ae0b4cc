/*
 * Declares the binding for fragment_base_list, a layout holding one RecyclerView. It has five
 * bindable inputs: an adapter, a list view model, a layout manager, an item decoration and a
 * scroll listener. Getters read the backing fields directly while setters are abstract, so the
 * concrete binding decides how setting a value marks the view for rebinding. Static factories
 * inflate the layout or bind an existing view and return that concrete binding through
 * ViewDataBinding.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.BaseListViewModel;

public abstract class FragmentBaseListBinding extends ViewDataBinding {

    /**
     * These public fields are written by the concrete setters. Assigning one directly skips the
     * dirty bit and the rebind that the setter would schedule.
     */
    @Bindable
    public RecyclerView.Adapter mAdapter;
    @Bindable
    public BaseListViewModel mViewModel;
    // list
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    public RecyclerView.ItemDecoration mItemDecoration;

    @Bindable
    public RecyclerView.OnScrollListener mOnScrollListener;

    /**
     * Only the RecyclerView is exposed as a named view. The root container is kept privately by
     * the concrete subclass.
     */
    public FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent and the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentBaseListBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseListBinding inflateView(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, null, false, component);
    }

    /**
     * With attachToRoot true the inflated view is also added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentBaseListBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseListBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, component);
    }

    /**
     * Binds an existing fragment_base_list view instead of inflating a new one.
     */
    public static FragmentBaseListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseListBinding bindView(@NonNull View view,
                                                   @Nullable Object component) {
        return (FragmentBaseListBinding)bind(component, view, R.layout.fragment_base_list);
    }

    /**
     * Setters are abstract so the concrete binding can record which input changed before a rebind.
     * Each accepts null.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public BaseListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.OnScrollListener getOnScrollListener() {
        return mOnScrollListener;
    }

    public abstract void setOnScrollListener(@Nullable RecyclerView.OnScrollListener onScrollListener);
}
