/*
 * Builds the dialog_sign binding once, when it is constructed. mapBindings walks the root and
 * fills a 36-entry array: entry 0 holds the root FrameLayout and entries 1 to 35 hold the views
 * listed in sViewsWithIds. The private constructor casts each entry and passes them to
 * DialogSignBinding in slot order. Nothing is observed and no variable is stored, so the dirty
 * flag only records whether a pass is pending. invalidateAll raises it and schedules a rebind, and
 * executeBindings only clears it. Any text or image on these views must be set by the code that
 * holds the binding.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of R.layout.dialog_sign: views only, no variables. Slot 0 is the root; the others are found by id.
 */
public class DialogSignBindingImpl extends DialogSignBinding {
  /**
   * Stays null because the layout has no included layouts, so mapBindings only resolves views that
   * sit directly in this tree.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. A slot number must match the position
    // the private constructor reads; for example, ivLogo is slot 1 and arrives as the first view
    // argument to the superclass.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivLogo, 1);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivBack, 2);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvTitle, 3);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvSubtitle, 4);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvDate, 5);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvDay1, 6);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvDay2, 7);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvDay3, 8);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvDay4, 9);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvDay5, 10);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivStatus1, 11);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivStatus2, 12);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivStatus3, 13);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivStatus4, 14);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivStatus5, 15);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivStatus6, 16);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.ivStatus7, 17);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvCount1, 18);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvCount2, 19);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvCount3, 20);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvCount4, 21);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvCount5, 22);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvCount6, 23);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvCount7, 24);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.tvCount8, 25);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.flContainer, 26);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.clDay1, 27);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.clDay2, 28);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.clDay3, 29);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.clDay4, 30);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.clDay5, 31);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.clDay6, 32);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.clDay7, 33);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.clDay8, 34);
    sViewsWithIds.put(com.dalvivo.ideiom.R.id.divider, 35);
  }

  /**
   * Keeps the root FrameLayout (slot 0), which the superclass constructor does not receive.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * This starting value never reaches a binding pass, because the constructor calls invalidateAll,
   * which replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public DialogSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 36 is the array size: the root at index 0 plus the 35 ids mapped above. It must stay one
    // more than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private DialogSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. Each cast must match the view's class in
    // the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (android.widget.FrameLayout) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[27], (androidx.constraintlayout.widget.ConstraintLayout) bindings[28], (androidx.constraintlayout.widget.ConstraintLayout) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], (androidx.constraintlayout.widget.ConstraintLayout) bindings[31], (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], (androidx.constraintlayout.widget.ConstraintLayout) bindings[33], (androidx.constraintlayout.widget.ConstraintLayout) bindings[34], (View) bindings[35]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag mapBindings found on the root, so only the binding tag set on the next line
    // remains on it.
    this.mboundView0.setTag(null);
    // Ties the root view to this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // Leaves one pass pending; its only effect is to clear the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the same lock that hasPendingBindings and executeBindings use, so
    // a check never sees a half-finished update.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until the next executeBindings. The constructor's invalidateAll
      // makes it true right away.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and stores nothing, so callers see success while the views stay unchanged.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field was ever registered, so there is nothing to rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions, so a pass only clears the flag, which makes hasPendingBindings
      // false.
      mDirtyFlags = 0;
    }
  }
}
