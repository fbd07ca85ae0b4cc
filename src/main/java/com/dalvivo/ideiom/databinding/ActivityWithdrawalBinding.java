/*
 * Holds the views of the activity_withdrawal layout and four bindable variables: a click handler,
 * an option adapter, a RecyclerView item decoration and a view model. The constructor fixes each
 * view reference once. Each variable is written by an abstract setter that a subclass implements
 * and is read back through the matching getter here. Instances come from the static inflate and
 * bind methods. The overloads without a component supply DataBindingUtil's default component and
 * forward to the overloads that pass R.layout.activity_withdrawal to ViewDataBinding.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.account.WithdrawalActivity;
import com.dalvivo.ideiom.ui.adapter.WithdrawalOptionAdapter;
import com.dalvivo.ideiom.ui.state.WithdrawalActivityViewModel;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceValue;

  @NonNull
  public final AppCompatTextView tvCurrentAmount;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout withdrawalCooperationBinding;

  @NonNull
  public final ConstraintLayout withdrawalDonationBinding;

  @NonNull
  public final NestedScrollView withdrawalScreen;

  /**
   * Each bindable field starts null, and the getters below return it unchanged with no default, so
   * callers must handle null before a setter has run.
   */
  @Bindable
  public WithdrawalActivity.WithdrawalClickHandler mClickHandler;

  @Bindable
  public WithdrawalOptionAdapter mAdapter;

  @Bindable
  public RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  public WithdrawalActivityViewModel mViewModel;

  /**
   * Views are matched by position. Several AppCompatTextView parameters and both ConstraintLayout
   * parameters share types, so swapped arguments still compile but fill the wrong fields.
   * viewDivider comes last in this list, after withdrawalScreen, although its field is declared
   * before the two ConstraintLayouts.
   */
  public ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivCoin, AppCompatImageView ivNext,
      AppCompatImageView ivShare, RecyclerView optionRecyclerView, AppCompatTextView tvBalance,
      AppCompatTextView tvBalanceValue, AppCompatTextView tvCurrentAmount,
      AppCompatTextView tvFee, AppCompatTextView tvHint, AppCompatTextView tvRecord,
      AppCompatTextView tvTitle,
      ConstraintLayout withdrawalCooperationBinding, ConstraintLayout withdrawalDonationBinding,
      NestedScrollView withdrawalScreen, View viewDivider) {
    // _localFieldCount is passed up unchanged; ViewDataBinding uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.ivNext = ivNext;
    this.ivShare = ivShare;
    this.optionRecyclerView = optionRecyclerView;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvFee = tvFee;
    this.tvHint = tvHint;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.withdrawalCooperationBinding = withdrawalCooperationBinding;
    this.withdrawalDonationBinding = withdrawalDonationBinding;
    this.withdrawalScreen = withdrawalScreen;
  }

  /**
   * Abstract, so storing the handler and any rebinding are left to the subclass.
   */
  public abstract void setClickHandler(
      @Nullable WithdrawalActivity.WithdrawalClickHandler clickHandler);

  @Nullable
  public WithdrawalActivity.WithdrawalClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setAdapter(@Nullable WithdrawalOptionAdapter adapter);

  @Nullable
  public WithdrawalOptionAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Typed as the base ItemDecoration, so any decoration subclass is accepted.
   */
  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setViewModel(@Nullable WithdrawalActivityViewModel viewModel);

  @Nullable
  public WithdrawalActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, and the caller places it.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. In both
    // cases the binding for the inflated layout is what is returned.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_withdrawal, since the lookup
    // is keyed by that layout id.
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
