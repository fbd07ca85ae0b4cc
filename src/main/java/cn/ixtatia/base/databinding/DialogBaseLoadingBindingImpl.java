/*
 * Concrete binding for dialog_base_loading, which declares no variables and no views with ids. It
 * tracks a single dirty bit. Construction and invalidateAll set the bit and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. Every access to the
 * flags is synchronized on the binding.
 */
package cn.ixtatia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogBaseLoadingBindingImpl extends DialogBaseLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRoot;

    public DialogBaseLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one slot, and with no ids table only the root is captured, at index
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogBaseLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty; the invalidateAll call below then narrows the flags to 1.
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the layout tag after mapping. setRootTag then stores this binding on the root so
        // later lookups find it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, because the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so clearing the flag is the whole binding pass.
            this.mDirtyFlags = 0;
        }
    }
}
