/*
 * Inflates or binds the invite-reward screen layout and exposes five of its views as final fields,
 * plus a view model and a click handler that the layout can read. Every static factory ends in one
 * of two androidx data binding calls, both keyed by R.layout.activity_invite_reward:
 * inflateInternal for a new view tree, or ViewDataBinding.bind for one that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The two bindable
 * values go in through abstract setters and come back out through plain getters.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.invite.InviteRewardActivity;
import com.dalvivo.ideiom.ui.state.InviteRewardActivityViewModel;

public abstract class ActivityInviteRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvInviteReward;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @Bindable
  public InviteRewardActivityViewModel mViewModel;

  @Bindable
  public InviteRewardActivity.RewardClickHandler mClickHandler;

  /**
   * Views are matched by position. A subclass passing tvTitle and tvInviteReward in swapped
   * order would compile and bind the wrong text views.
   */
  public ActivityInviteRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatTextView tvTitle,
      AppCompatTextView tvInviteReward, FrameLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvInviteReward = tvInviteReward;
    this.container = container;
    this.divider = divider;
  }

  /**
   * Abstract: the concrete subclass decides how a new value is stored and pushed to the views, and
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable InviteRewardActivityViewModel viewModel);

  @Nullable
  public InviteRewardActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(
      @Nullable InviteRewardActivity.RewardClickHandler clickHandler);

  @Nullable
  public InviteRewardActivity.RewardClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: no parent view group and the default component, so the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The type argument only fixes the return type, and the
    // layout id picks what gets inflated.
    return ViewDataBinding.<ActivityInviteRewardBinding>inflateInternal(inflater, R.layout.activity_invite_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteRewardBinding>inflateInternal(inflater, R.layout.activity_invite_reward, null, false, component);
  }

  public static ActivityInviteRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, so this cast assumes the view was built
    // from this same layout.
    return (ActivityInviteRewardBinding)bind(component, view, R.layout.activity_invite_reward);
  }
}
