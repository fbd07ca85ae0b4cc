/*
 * Declares the wallet screen binding with two bindable inputs, a view model and a click handler.
 * The concrete subclass stores them through the abstract setters and turns them into text,
 * visibility and click wiring.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.ui.account.WalletActivity;
import com.dalvivo.ideiom.ui.state.WalletActivityViewModel;

/**
 * Binding of R.layout.activity_wallet: the balance, the withdrawal button and the hosted
 * WalletRecordFragment, with a view model (id 14) and a click handler (id 1).
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @Bindable
  public WalletActivityViewModel mViewModel;

  /**
   * The subclass reads this handler at click time, not during binding.
   */
  @Bindable
  public WalletActivity.WalletClickHandler mClickHandler;

  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WalletActivityViewModel viewModel);

  public abstract void setClickHandler(@Nullable WalletActivity.WalletClickHandler clickHandler);
}
