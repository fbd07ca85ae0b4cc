/*
 * Concrete binding for refresh_header. It captures the FrameLayout root and the refresh_image view
 * and binds no variables. A single dirty bit is set by construction and invalidateAll, which also
 * request a rebind. executeBindings clears the bit, and hasPendingBindings reports it. Every
 * access to the flags is synchronized on the binding.
 */
package cn.ixtatia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixtatia.base.R;

public class RefreshHeaderBindingImpl extends RefreshHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Tells mapBindings which view goes into which slot; slot 0 is always the root.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mRoot;

    static {
        // refresh_image goes to slot 1, which is why mapBindings is asked for 2 slots.
        VIEWS_WITH_IDS.put(R.id.refresh_image, 1);
    }

    public RefreshHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private RefreshHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout must declare refresh_image as an AppCompatImageView, or this cast throws.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        // -1 marks every bit dirty; the invalidateAll call below then narrows the flags to 1.
        this.mDirtyFlags = -1;
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the layout tag after mapping. setRootTag then stores this binding on the root.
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
            // No view values depend on variables, so clearing the flag is the whole binding pass.
            this.mDirtyFlags = 0;
        }
    }
}
