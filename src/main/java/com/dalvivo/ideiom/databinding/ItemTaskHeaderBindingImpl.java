/*
 * Builds an ItemTaskHeaderBinding from an inflated header: mapBindings fills a three-slot array
 * using the id table, and the private constructor casts the slots into the parent's fields. A
 * dirty flag guarded by this is the only state; invalidateAll sets it and requests a rebind,
 * executeBindings clears it.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.item_task_header: views only, no variables. Slot 0 is the root; the others are found by id.
 */
public class ItemTaskHeaderBindingImpl extends ItemTaskHeaderBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 goes to the RecyclerView and slot 2 to the tip text, matching the casts in the
    // private constructor.
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.rvDayTask, 1);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvTips, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts fully set so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemTaskHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: root, rvDayTask and tvTips.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTaskHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    // The header layout's root must be a LinearLayout, or this cast throws.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything; the layout has no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to bind; only the pending state is cleared.
      mDirtyFlags = 0;
    }
  }
}
