/*
 * Declares the splash screen binding: a fixed reference to the frame that receives the ad view,
 * and a bindable view model. The concrete subclass implements the view model setter to schedule a
 * rebind that fills the frame.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.ui.state.SplashAdActivityViewModel;

/**
 * Binds activity_splash: the splash ad view from the view model goes into adContainer.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @Bindable
  public SplashAdActivityViewModel mViewModel;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  public abstract void setViewModel(@Nullable SplashAdActivityViewModel viewModel);
}
