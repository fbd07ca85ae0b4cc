/*
 * Concrete binding for fragment_base_list that turns its inputs into one call to
 * ViewBindingAdapters.bindRecyclerAdapter on the RecyclerView. Four setters store the value, set
 * their own bit in mDirtyFlags under the lock, notify property listeners and request a rebind.
 * executeBindings later takes and clears the bits. If any bit in its mask was set, it passes the
 * current adapter, layout manager, item decoration and scroll listener together. The view model is
 * stored but never read here.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.ui.base.BaseListViewModel;

import app.databinding.ViewBindingAdapters;

public class FragmentBaseListBindingImpl extends FragmentBaseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because neither view is looked up by id. mapBindings still fills two slots, with the
     * root in 0 and the RecyclerView in 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentBaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x20, which lies inside the 0x3d mask, so the first executeBindings
                // after construction calls the adapter binding even when no setter has run. This
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // The adapter uses bit 0x4. The other setters use 0x1 for the scroll listener, 0x8 for
            // the layout manager and 0x10 for the item decoration; no setter sets 0x2.
            mDirtyFlags |= 0x4L;
        }
        // The argument is the adapter's variable id, the same value setVariable matches for it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setOnScrollListener(@Nullable RecyclerView.OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        // Only stores the view model: it sets no dirty bit, sends no notification and schedules no
        // rebind, and executeBindings does not read it.
        this.mViewModel = viewModel;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is sent to the setter for that variable, with a cast that fails for a
        // value of the wrong type. An unknown id leaves everything unchanged and returns false.
        if (11 == variableId) {
            setOnScrollListener((androidx.recyclerview.widget.RecyclerView.OnScrollListener) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.dalvivo.ideiom.ui.base.BaseListViewModel) variable);
        }
        else if (2 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (6 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during binding then sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the single call below sees one set of values.
        androidx.recyclerview.widget.RecyclerView.OnScrollListener onScrollListener = mOnScrollListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // The mask 0x3d covers 0x20, 0x10, 0x8, 0x4 and 0x1. For example, after setLayoutManager
        // alone, 0x8 & 0x3d is 0x8, so all four values are passed again, not just the layout
        // manager.
        if ((dirtyFlags & 0x3dL) != 0) {
            ViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, layoutManager, itemDecoration, false, onScrollListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
