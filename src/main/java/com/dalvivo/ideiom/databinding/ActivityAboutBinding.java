/*
 * Declares the abstract binding for the about screen layout. It gives typed, non-null references
 * to the layout's views and holds two bindable variables, a view model and a click handler. The
 * static inflate overloads build the view tree through ViewDataBinding.inflateInternal with
 * R.layout.activity_about, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The setters are
 * abstract so a subclass can record the change and schedule a rebind, while the getters here just
 * return the stored fields.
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
import com.dalvivo.ideiom.ui.setting.AboutUsActivity;
import com.dalvivo.ideiom.ui.state.AboutUsViewModel;

/**
 * Dirty tracking, view updates and click dispatch are supplied by the subclass
 * ActivityAboutBindingImpl; this base only stores views and variables and offers the factories.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays tied to the
   * inflated tree for the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivUserAgreement;

  @NonNull
  public final AppCompatImageView ivUserPrivacy;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvQQ;

  @NonNull
  public final AppCompatTextView tvQQTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserAgreementTitle;

  @NonNull
  public final AppCompatTextView tvUserPrivacyTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final AppCompatTextView tvWechatTitle;

  @NonNull
  public final View vQQ;

  @NonNull
  public final View vQQDivider;

  @NonNull
  public final View vUserAgreement;

  @NonNull
  public final View vUserAgreementDivider;

  @NonNull
  public final View vUserPrivacy;

  @NonNull
  public final View vUserPrivacyDivider;

  @NonNull
  public final View vWechat;

  @NonNull
  public final View vWechatDivider;

  /**
   * Holds the last view model given to setViewModel; it is null until one is set.
   */
  @Bindable
  public AboutUsViewModel mViewModel;

  /**
   * Holds the last click handler given to setClickHandler; while it is null, the subclass click
   * callbacks do nothing.
   */
  @Bindable
  public AboutUsActivity.AboutUsClicks mClickHandler;

  /**
   * Views arrive by position and are stored under the same names, so a caller must pass them in
   * exactly this order; several share a type, so a swap would still compile. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass will register.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView ivBack, AppCompatImageView ivLogo,
      AppCompatImageView ivUserAgreement, AppCompatImageView ivUserPrivacy,
      AppCompatTextView tvName, AppCompatTextView tvQQ, AppCompatTextView tvQQTitle,
      AppCompatTextView tvTitle, AppCompatTextView tvUserAgreementTitle,
      AppCompatTextView tvUserPrivacyTitle, AppCompatTextView tvVersion,
      AppCompatTextView tvWechat, AppCompatTextView tvWechatTitle, View vQQ, View vQQDivider,
      View vUserAgreement, View vUserAgreementDivider, View vUserPrivacy, View vUserPrivacyDivider,
      View vWechat, View vWechatDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivUserAgreement = ivUserAgreement;
    this.ivUserPrivacy = ivUserPrivacy;
    this.tvName = tvName;
    this.tvQQ = tvQQ;
    this.tvQQTitle = tvQQTitle;
    this.tvTitle = tvTitle;
    this.tvUserAgreementTitle = tvUserAgreementTitle;
    this.tvUserPrivacyTitle = tvUserPrivacyTitle;
    this.tvVersion = tvVersion;
    this.tvWechat = tvWechat;
    this.tvWechatTitle = tvWechatTitle;
    this.vQQ = vQQ;
    this.vQQDivider = vQQDivider;
    this.vUserAgreement = vUserAgreement;
    this.vUserAgreementDivider = vUserAgreementDivider;
    this.vUserPrivacy = vUserPrivacy;
    this.vUserPrivacyDivider = vUserPrivacyDivider;
    this.vWechat = vWechat;
    this.vWechatDivider = vWechatDivider;
  }

  /**
   * The shown subclass stores the value in mViewModel, sets a dirty bit and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    // Returns the field as it is, without running pending bindings, so it reflects the latest
    // setter call even before the views update.
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable AboutUsActivity.AboutUsClicks clickHandler);

  @Nullable
  public AboutUsActivity.AboutUsClicks getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then follows the deprecated four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when root is null, there is
    // no parent to take layout parameters from.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from R.layout.activity_about, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for this layout id, and the cast narrows
    // it to this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
