/*
 * Implements the new-word screen binding by tracking which inputs changed in a bit mask and
 * applying only the affected view work when the framework runs executeBindings. Each setter stores
 * its value, ORs its flag into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then snapshots and clears the mask, wires the back click and binds the list
 * adapter. Back clicks come through a single ItemClickListener created with this class as its
 * callback, so onItemClick receives them.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvivo.ideiom.R;

import app.databinding.ViewBindingAdapters;
import app.ui.click.ItemClickListener;

/**
 * Binds activity_new_word. Flags: 0x1 actions, 0x2 adapter, 0x4 itemDecoration, 0x8 viewModel,
 * 0x10 full rebind. The back click reads the actions handler at click time.
 */
public class ActivityNewWordBindingImpl extends ActivityNewWordBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the untagged title view's id to slot 3, so mapBindings places it in bindings[3] beside
     * the tagged root, back button and list in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    private final View.OnClickListener mCallback1;

    public ActivityNewWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityNewWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to find these views; setRootTag then ties
        // the root view to this binding.
        this.backButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Source id 1 tags this listener so onItemClick can tell a back click apart.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are 1 actions, 2 adapter, 6 itemDecoration and 14 viewModel; any other id
        // returns false so the caller knows it was not consumed here.
        if (1 == variableId) {
            setActions((com.dalvivo.ideiom.ui.dictionary.NewWordActivity.NewWordHandler) variable);
        } else if (2 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (6 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else if (14 == variableId) {
            setViewModel((com.dalvivo.ideiom.ui.state.NewWordActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable com.dalvivo.ideiom.ui.dictionary.NewWordActivity.NewWordHandler Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // Setting actions marks 0x1 and setting viewModel marks 0x8, but no test in
            // executeBindings includes those bits, so these two setters schedule a pass that
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dalvivo.ideiom.ui.state.NewWordActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed inside the lock. A setter racing with this pass then adds
        // its flag to a fresh mask and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
        // 0x16 combines adapter 0x2, itemDecoration 0x4 and full rebind 0x10. For example, a
        // setItemDecoration call alone leaves 0x4, and 0x4 & 0x16 is nonzero, so the adapter and
        // decoration are rebound together.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, mAdapter, null, mItemDecoration, false, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads the field into a local once so the null check and the call see the same handler;
        // with a null handler a click does nothing.
        com.dalvivo.ideiom.ui.dictionary.NewWordActivity.NewWordHandler actions = mActions;
        if (sourceId == 1 && actions != null) {
            actions.finishActivity();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
