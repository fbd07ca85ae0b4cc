/*
 * Turns an inflated task row into an ItemTaskBinding: mapBindings walks the root once and fills a
 * six-slot array from the static id table, and the private constructor casts each slot into the
 * parent's fields. The row has no variables or observed fields, so the dirty flag is the only
 * state; invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.item_task: views only, no variables. Slot 0 is the root; the others are found by id.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must agree with the casts in the private constructor, e.g. progressBar
    // sits in slot 4 and is cast to ProgressBar there.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.nameText, 1);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.actionButton, 2);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.rewardText, 3);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.progressBar, 4);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.progressText, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set so the binding reports pending work even before invalidateAll runs; it is
   * read and written only under the lock on this.
   */
  private long mDirtyFlags = -1L;

  public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root at 0 plus the five id-mapped views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.ProgressBar) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    // The layout root must be a ConstraintLayout, or this cast throws.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only clears the flag.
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
    // Accepts any id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
