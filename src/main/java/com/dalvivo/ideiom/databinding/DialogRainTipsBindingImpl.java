/*
 * Concrete binding for dialog_rain_tips: it walks the inflated tree once to find the six id-tagged
 * views and the FrameLayout root, hands them to the parent constructor, and registers itself on
 * the root. With no variables or expressions, its dirty flag only records that a first pass is
 * pending, and executeBindings just clears it.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogRainTipsBindingImpl extends DialogRainTipsBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // mapBindings is told to allocate 7 slots. For example, ivBg sits in slot 2 and is passed as
    // the first view argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivClose, 1);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivBg, 2);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvTime, 3);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvTimeHint, 4);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivDone, 5);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.vBottom, 6);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public DialogRainTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogRainTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (android.widget.Space) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the layout put on the root, then setRootTag stores this binding there so the
    // root can later map back to it.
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
