/*
 * Holds the back icon, record list, empty-state text and divider of the activity_withdrawal_record
 * layout, plus three bindable variables: a click handler, an adapter and a view model. The view
 * fields are set once in the constructor. The variables are written by abstract setters that a
 * subclass implements and are read through the getters here, which return null until set. The
 * static inflate and bind methods create instances and supply DataBindingUtil's default component
 * when none is given.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.account.WithdrawalRecordActivity;
import com.dalvivo.ideiom.ui.state.WithdrawalRecordActivityViewModel;

public abstract class ActivityWithdrawalRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final View viewDivider;

  @Bindable
  public WithdrawalRecordActivity.WithdrawalRecordClickHandler mClickHandler;

  /**
   * A raw RecyclerView.Adapter, so an adapter of any type is accepted without a generic argument.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public WithdrawalRecordActivityViewModel mViewModel;

  /**
   * The parameters are assigned to fields by position, so callers must pass the views in exactly
   * this order: back icon, list, empty text, divider.
   */
  public ActivityWithdrawalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rvRecord,
      AppCompatTextView tvEmpty, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvRecord = rvRecord;
    this.tvEmpty = tvEmpty;
    this.viewDivider = viewDivider;
  }

  public abstract void setClickHandler(@Nullable WithdrawalRecordActivity.WithdrawalRecordClickHandler clickHandler);

  @Nullable
  public WithdrawalRecordActivity.WithdrawalRecordClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Abstract, so storing the adapter and any rebinding it needs are left to the subclass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable WithdrawalRecordActivityViewModel viewModel);

  @Nullable
  public WithdrawalRecordActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the inflated tree detached from any container.
    return ViewDataBinding.<ActivityWithdrawalRecordBinding>inflateInternal(inflater, R.layout.activity_withdrawal_record, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the binding for the inflated
    // layout is still what is returned.
    return ViewDataBinding.<ActivityWithdrawalRecordBinding>inflateInternal(inflater, R.layout.activity_withdrawal_record, root, attachToRoot, component);
  }

  public static ActivityWithdrawalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_withdrawal_record, because the
    // lookup is keyed by that id.
    return (ActivityWithdrawalRecordBinding)bind(component, view, R.layout.activity_withdrawal_record);
  }
}
