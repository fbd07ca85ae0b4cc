/*
 * Concrete binding for dialog_level_up: one mapBindings pass over the inflated tree fills an
 * 11-slot array, and the constructor forwards ten of those views to the parent while keeping the
 * root FrameLayout itself. No variables or observed fields exist, so setVariable stores nothing
 * and onFieldChange always reports false. mDirtyFlags, read and written under synchronized(this),
 * is the only mutable state; invalidateAll sets it and executeBindings clears it.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

public class DialogLevelUpBindingImpl extends DialogLevelUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 10 come from this table, and slot 0 is reserved for the root. For example,
     * ivUp maps to 4, and the constructor passes bindings[4] as the parent's fifth view argument,
     * ivUp.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vContent, 1);
        sViewsWithIds.put(R.id.ivLevelNow, 2);
        sViewsWithIds.put(R.id.ivLevelNext, 3);
        sViewsWithIds.put(R.id.ivUp, 4);
        sViewsWithIds.put(R.id.vReceive, 5);
        sViewsWithIds.put(R.id.tvReceive, 6);
        sViewsWithIds.put(R.id.tvHint, 7);
        sViewsWithIds.put(R.id.ivLevel, 8);
        sViewsWithIds.put(R.id.tvLevel, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogLevelUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLevelUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot in the parent's parameter order, so the indexes jump
        // around: 10 for ivClose, 8 for ivLevel, then 3 and 2 for ivLevelNext and ivLevelNow.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after all views and the root tag are set, so the first
        // executeBindings pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
