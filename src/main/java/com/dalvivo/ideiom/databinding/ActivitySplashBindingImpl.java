/*
 * Puts the view model's current ad view into adContainer and keeps it in step by observing the
 * adView LiveData. Bits in mDirtyFlags mean 0x1 adView changed, 0x2 view model replaced and 0x4
 * full rebind. setViewModel and onFieldChange set these bits, and executeBindings reads and clears
 * them under the lock.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalvivo.ideiom.ui.state.SplashAdActivityViewModel;

import app.databinding.ViewBindingAdapters;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final FrameLayout mboundView0;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots hold the root frame at 0 and adContainer at 1; there are no includes and no
    // untagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: viewModel.adView at local id 0.
    super(bindingComponent, root, 1, (FrameLayout) bindings[1]);
    this.adContainer.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x7 mask, so the first pass places the ad view.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 14 is the only variable id this binding accepts; any other id returns false.
    if (14 == variableId) {
      setViewModel((SplashAdActivityViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SplashAdActivityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Fires when the registered adView LiveData emits, marking 0x1 so the next pass reads the new
    // value.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SplashAdActivityViewModel viewModel = mViewModel;
    View adView = null;
    // 0x7: a new ad view, a new view model or a full rebind.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<View> viewModelAdView = viewModel != null ? viewModel.adView : null;
      // Registering here moves the observer onto the current view model's LiveData, or removes it
      // when there is none.
      updateLiveDataRegistration(0, viewModelAdView);
      if (viewModelAdView != null) {
        adView = viewModelAdView.getValue();
      }
      // bindAdView is called even when adView is null, for example with no view model or before
      // the LiveData holds a value.
      ViewBindingAdapters.bindAdView(this.adContainer, adView);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
