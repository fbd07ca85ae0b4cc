/*
 * Gives typed access to the nine views of the dialog_invite layout: a FrameLayout card, five image
 * views and three text views. Static inflate overloads create the view tree and its binding
 * through ViewDataBinding.inflateInternal, while bind overloads wrap a tree that already exists.
 * The variants without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it receives and checks none of them beyond the @NonNull
 * contract.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

public abstract class DialogInviteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvHi;

  /**
   * Five arguments share the AppCompatImageView type, so the compiler cannot catch a swapped ivQr
   * and ivAvatar; callers must keep this exact order.
   */
  public DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCard, AppCompatImageView ivClose, AppCompatImageView ivCircle,
      AppCompatImageView ivQr, AppCompatImageView ivAvatar,
      AppCompatImageView ivWechat, AppCompatTextView tvShareTitle,
      AppCompatTextView tvCode, AppCompatTextView tvHi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCard = flCard;
    this.ivClose = ivClose;
    this.ivCircle = ivCircle;
    this.ivQr = ivQr;
    this.ivAvatar = ivAvatar;
    this.ivWechat = ivWechat;
    this.tvShareTitle = tvShareTitle;
    this.tvCode = tvCode;
    this.tvHi = tvHi;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the parent and attach flag from the caller; with attachToRoot true, LayoutInflater
    // adds the new root to root during inflation.
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, null, false, component);
  }

  public static DialogInviteBinding bind(@NonNull View view) {
    // Wraps an existing dialog_invite view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteBinding)bind(component, view, R.layout.dialog_invite);
  }
}
