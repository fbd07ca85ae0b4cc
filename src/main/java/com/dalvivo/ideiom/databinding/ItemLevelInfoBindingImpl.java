/*
 * Resolves item_level_info into ItemLevelInfoBinding at construction. Slot 0 is the root
 * FrameLayout and slots 1 to 4 are the views listed in sViewsWithIds. There are no variables or
 * observed fields, so the dirty flag only shows whether a pass is pending. Callers must fill the
 * icon and texts themselves.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.item_level_info: views only, no variables. Slot 0 is the root; the others are found by id.
 */
public class ItemLevelInfoBindingImpl extends ItemLevelInfoBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // container takes slot 1 but is passed last to the superclass. Argument order follows the
    // superclass constructor, not the slot numbers.
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.container, 1);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.iconImage, 2);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.primaryText, 3);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.secondaryText, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemLevelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemLevelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1, leaving one pass pending.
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
    // Accepts every id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so a change never needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The only work a pass does is clear the flag.
      mDirtyFlags = 0;
    }
  }
}
