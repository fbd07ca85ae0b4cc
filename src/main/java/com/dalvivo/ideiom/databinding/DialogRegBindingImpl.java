/*
 * Concrete binding for dialog_reg: it locates the four id-tagged views and the FrameLayout root in
 * one walk, passes them to the parent constructor and registers itself on the root. No expressions
 * are bound, so executeBindings only clears the pending flag that invalidateAll sets before
 * scheduling through requestRebind.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogRegBindingImpl extends DialogRegBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 4 follow these ids and slot 0 holds the root, hence 5 slots; ivDone comes back
    // from slot 3 and is cast to a text view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivClose, 1);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivBg, 2);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivDone, 3);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.vBottom, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * All bits are set at start, so a pass counts as pending from construction.
   */
  private long mDirtyFlags = -1L;

  public DialogRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.Space) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
}
