/*
 * Gives the open dialog's code typed references to nine views inside a FrameLayout root, located
 * through sViewsWithIds into a ten-slot array. With no variables or observed fields, the class
 * only follows the binding lifecycle. invalidateAll sets the flag and requests a frame, and
 * executeBindings clears it again.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.dialog_open: views only, no variables. Slot 0 is the root; the others are found by id.
 */
public class DialogOpenBindingImpl extends DialogOpenBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.rootLayout, 1);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.iconFirst, 2);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.iconSecond, 3);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.iconThird, 4);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.textTitle, 5);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.textContent, 6);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.frameContainer, 7);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.layoutContent, 8);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.dividerView, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1 sets every bit; the constructor's invalidateAll immediately replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public DialogOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed local fields; the nine views follow the superclass constructor's parameter
    // order.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.widget.FrameLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (View) bindings[9]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Only the root carried a binding tag, so only its tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the single flag bit used.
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
    // Every id is reported as accepted; nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is updated; the pass only marks the binding as current.
      mDirtyFlags = 0;
    }
  }
}
