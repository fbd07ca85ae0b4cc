/*
 * Concrete binding for dialog_hint: the public constructor walks the inflated tree once through
 * mapBindings, then hands the found views to the abstract parent. No variables or observed fields
 * exist here, so the only state is mDirtyFlags, guarded by synchronized(this). invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it without setting any view
 * property.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

public class DialogHintBindingImpl extends DialogHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root
     * FrameLayout, so these 5 ids need a 6-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vContent, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvHint, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.tvSign, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument list because Java allows work before a
        // chained constructor call only as an argument expression, and its array must feed the
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so the view can
        // be mapped back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer leaves all bits set, then this narrows them to 0x1; either way
        // hasPendingBindings reports true until the first executeBindings.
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
