/*
 * Holds the two bindable inputs of the settings screen, a view model and a click handler. The
 * concrete subclass stores them through the abstract setters and uses them to fill and wire the
 * rows.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.ui.setting.SettingActivity;
import com.dalvivo.ideiom.ui.state.SettingActivityViewModel;

/**
 * Binding of R.layout.activity_setting: the feedback, about, account-binding and cache rows, with a
 * view model (id 14) and a click handler (id 1).
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @Bindable
  public SettingActivityViewModel mViewModel;

  /**
   * The subclass only consults this handler when a row is clicked, so it may be set after the
   * views are bound.
   */
  @Bindable
  public SettingActivity.SettingClicks mClickHandler;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SettingActivityViewModel viewModel);

  public abstract void setClickHandler(@Nullable SettingActivity.SettingClicks clickHandler);
}
