/*
 * Holds typed references to the gift dialog's views and binds no data. The constructor fills a
 * nine-slot array by id and passes it to DialogGiftBinding, and every rebind only clears the flag.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

public class DialogGiftBindingImpl extends DialogGiftBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.clBackground, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.ivGift, 3);
    sViewsWithIds.put(R.id.ivGold, 4);
    sViewsWithIds.put(R.id.tvConfirm, 5);
    sViewsWithIds.put(R.id.tvGiftCount, 6);
    sViewsWithIds.put(R.id.tvGoldCount, 7);
    sViewsWithIds.put(R.id.videoContainer, 8);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 1, so
   * hasPendingBindings is true from construction onwards.
   */
  private long mDirtyFlags = -1L;

  public DialogGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root ConstraintLayout from slot 0 is passed last, as ytdGiftDialog.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (FrameLayout) bindings[8],
        (ConstraintLayout) bindings[0]);
    // Only the root carries a binding tag, so it is the only tag cleared.
    this.ytdGiftDialog.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as accepted while storing nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass, and hasPendingBindings stays false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
