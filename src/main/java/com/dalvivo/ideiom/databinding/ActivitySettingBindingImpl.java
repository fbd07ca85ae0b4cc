/*
 * Binds the settings screen: five clickable views each get an ItemClickListener with source ids 1
 * to 5, and a sixth text view shows the view model's cacheSize LiveData. Setters and LiveData
 * change notices OR bits into mDirtyFlags: 0x1 cacheSize, 0x2 viewModel, 0x4 clickHandler and 0x8
 * full rebind. executeBindings applies only the parts those bits touch. Clicks return through
 * onItemClick, which routes id 5 to the view model and ids 1 to 4 to the click handler.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.ui.setting.SettingActivity;
import com.dalvivo.ideiom.ui.state.SettingActivityViewModel;

import app.ui.click.ItemClickListener;

/**
 * Local field 0 is viewModel.cacheSize; clicks 1..5 are back, feedback, about, account binding
 * and clearing the cache.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ItemClickListener.ItemClickCallback {

  // views
  private final View[] mboundViews = new View[6];
  // listeners
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[6];

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots hold the root at 0, the clickable views at 1 to 5 and the cache-size text at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, the cacheSize LiveData at index 0.
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    // Index 0 of mboundViews and mCallbacks stays null; every loop over them starts at 1, so the
    // source id and the array index always match.
    for (int i = 1; i < 6; i++) {
      mboundViews[i] = (View) bindings[i];
      mboundViews[i].setTag(null);
      mCallbacks[i] = new ItemClickListener(this, i);
    }
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @NonNull
  private final TextView mboundView6;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes both tests in executeBindings (0xb and 0x8), so one pass shows the
        // cache size and attaches all five listeners.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    if (14 == variableId) {
      setViewModel((SettingActivityViewModel) variable);
    } else if (1 == variableId) {
      setClickHandler((SettingActivity.SettingClicks) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable SettingActivity.SettingClicks ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is viewModel.cacheSize.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingActivityViewModel viewModel = mViewModel;
    MutableLiveData<String> viewModelCacheSize = null;
    // 0xb is cacheSize 0x1, viewModel 0x2 and full 0x8. setClickHandler's 0x4 is absent because
    // the handler is only read in onItemClick.
    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModel != null) {
        viewModelCacheSize = viewModel.cacheSize;
      }
      // Re-registering on each pass moves the observer from an old view model's LiveData to the
      // new one, or drops it when the view model is null.
      updateLiveDataRegistration(0, viewModelCacheSize);
      // A null view model or LiveData sets the text to null.
      TextViewBindingAdapter.setText(this.mboundView6, viewModelCacheSize != null ? viewModelCacheSize.getValue() : null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      for (int i = 1; i < 6; i++) {
        mboundViews[i].setOnClickListener(mCallbacks[i]);
      }
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    SettingActivity.SettingClicks clickHandler = mClickHandler;
    SettingActivityViewModel viewModel = mViewModel;
    // Clearing the cache is checked before the handler, so it works with no click handler set;
    // without a view model the click does nothing.
    if (sourceId == 5) {
      if (viewModel != null) {
        viewModel.clearCache();
      }
      return;
    }
    if (clickHandler == null) {
      return;
    }
    // An id outside 1 to 4 falls through the switch and does nothing.
    switch (sourceId) {
      case 1: clickHandler.finishActivity(); break;
      case 2: clickHandler.openFeedback(); break;
      case 3: clickHandler.openAbout(); break;
      case 4: clickHandler.openBindAccount(); break;
    }
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
