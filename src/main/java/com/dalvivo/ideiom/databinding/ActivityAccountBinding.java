/*
 * Declares the abstract binding for the account screen layout. It holds final references to the
 * layout's views, including two ConstraintLayout Group views, and two bindable variables: an
 * AccountActivityViewModel and an AccountActivity.MenuClickHandler. Inflate overloads build
 * R.layout.activity_account through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing view. The forms without a component argument use DataBindingUtil.getDefaultComponent().
 * The setters are abstract so a subclass decides how a new value triggers a rebind, while the
 * getters return the stored fields directly.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.account.AccountActivity;
import com.dalvivo.ideiom.ui.state.AccountActivityViewModel;

/**
 * A subclass supplies setViewModel and setClickHandler and passes the views to the constructor in
 * its parameter order.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * groupLogin or groupLoggedIn shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupLogin;

  @NonNull
  public final Group groupLoggedIn;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivQQ;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivArrow3;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvBind;

  @NonNull
  public final AppCompatTextView tvQQTitle;

  @NonNull
  public final AppCompatTextView tvWechatTitle;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vDivider4;

  /**
   * Last view model passed to setViewModel; it is null until one is set.
   */
  @Bindable
  public AccountActivityViewModel mViewModel;

  /**
   * Last click handler passed to setClickHandler; it is null until one is set.
   */
  @Bindable
  public AccountActivity.MenuClickHandler mClickHandler;

  /**
   * The parameter order matches the field order. A subclass casting its bindings array into these
   * parameters must keep the same positions, since many share a type and a swap would compile
   * without error.
   */
  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group groupLogin, Group groupLoggedIn,
      AppCompatImageView ivBack, AppCompatImageView ivAvatar, AppCompatImageView ivQQ,
      AppCompatImageView ivWechat, AppCompatImageView ivArrow1, AppCompatImageView ivArrow2,
      AppCompatImageView ivArrow3, AppCompatImageView ivClose, AppCompatTextView tvTitle,
      AppCompatTextView tvNickname, AppCompatTextView tvAccount, AppCompatTextView tvLogout,
      AppCompatTextView tvBind, AppCompatTextView tvQQTitle, AppCompatTextView tvWechatTitle,
      View vDivider1, View vDivider2, View vDivider3, View vDivider4) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.groupLogin = groupLogin;
    this.groupLoggedIn = groupLoggedIn;
    this.ivBack = ivBack;
    this.ivAvatar = ivAvatar;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvNickname = tvNickname;
    this.tvAccount = tvAccount;
    this.tvLogout = tvLogout;
    this.tvBind = tvBind;
    this.tvQQTitle = tvQQTitle;
    this.tvWechatTitle = tvWechatTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
  }

  /**
   * The annotation allows null, so callers may clear the view model.
   */
  public abstract void setViewModel(@Nullable AccountActivityViewModel viewModel);

  @Nullable
  public AccountActivityViewModel getViewModel() {
    // Returns the field without running pending bindings.
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable AccountActivity.MenuClickHandler clickHandler);

  @Nullable
  public AccountActivity.MenuClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and continues with the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true, the
    // new tree is added to root.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place
    // itself.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.activity_account, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
