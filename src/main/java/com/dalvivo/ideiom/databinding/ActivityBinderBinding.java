/*
 * Declares the abstract binding for the activity_binder layout. It holds final references to the
 * layout's views and two bindable variables: a BindAccountActivityViewModel and a
 * BindAccountActivity.BindAccountClicks handler. Inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. When no component is
 * given, they fall back to DataBindingUtil.getDefaultComponent(). Concrete setters belong to a
 * subclass, and the getters return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.setting.BindAccountActivity;
import com.dalvivo.ideiom.ui.state.BindAccountActivityViewModel;

/**
 * Each view field is assigned once in the constructor and never reassigned.
 */
public abstract class ActivityBinderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvWechatState;

  @NonNull
  public final AppCompatTextView tvPhoneState;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Last view model passed to setViewModel; it is null until one is set.
   */
  @Bindable
  public BindAccountActivityViewModel mViewModel;

  /**
   * Last click handler passed to setClickHandler; it is null until one is set.
   */
  @Bindable
  public BindAccountActivity.BindAccountClicks mClickHandler;

  /**
   * The parameter order differs from the field order: rootLayout comes after tvPhoneState. Subclasses
   * pass views by position, so they must follow this order.
   */
  public ActivityBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatTextView tvTitle, AppCompatTextView tvAccount,
      AppCompatTextView tvPhone, AppCompatTextView tvWechatState, AppCompatTextView tvPhoneState,
      ConstraintLayout rootLayout, View vDivider1, View vDivider2) {
    // Each argument is stored under the field of the same name, so the unusual parameter order
    // matters only to callers, not to these assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvAccount = tvAccount;
    this.tvPhone = tvPhone;
    this.tvWechatState = tvWechatState;
    this.tvPhoneState = tvPhoneState;
    this.rootLayout = rootLayout;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  public abstract void setViewModel(@Nullable BindAccountActivityViewModel viewModel);

  @Nullable
  public BindAccountActivityViewModel getViewModel() {
    // Returns the field without running pending bindings.
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable BindAccountActivity.BindAccountClicks clickHandler);

  @Nullable
  public BindAccountActivity.BindAccountClicks getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and continues with the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null.
    return ViewDataBinding.<ActivityBinderBinding>inflateInternal(inflater, R.layout.activity_binder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attachment, for use with setContentView or a later
    // addView.
    return ViewDataBinding.<ActivityBinderBinding>inflateInternal(inflater, R.layout.activity_binder, null, false, component);
  }

  public static ActivityBinderBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from R.layout.activity_binder, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBinderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind for the activity_binder layout id.
    return (ActivityBinderBinding)bind(component, view, R.layout.activity_binder);
  }
}
