/*
 * Holds the views of the dialog_gift layout and declares no bindable variables. The views are a
 * background container, close, gift and gold icons, a confirm text, two count texts, a FrameLayout
 * used as a video container, and a root ConstraintLayout. The constructor fixes each reference
 * once. The static inflate and bind methods create instances, supplying DataBindingUtil's default
 * component when none is given and passing R.layout.dialog_gift to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

public abstract class DialogGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvGiftCount;

  @NonNull
  public final AppCompatTextView tvGoldCount;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ConstraintLayout ytdGiftDialog;

  /**
   * The parameters are positional. The three image views, the three text views and the two
   * ConstraintLayouts share types, so a reordered call still compiles but lands views in the wrong
   * fields.
   */
  public DialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, AppCompatImageView ivClose, AppCompatImageView ivGift,
      AppCompatImageView ivGold, AppCompatTextView tvConfirm, AppCompatTextView tvGiftCount,
      AppCompatTextView tvGoldCount, FrameLayout videoContainer, ConstraintLayout ytdGiftDialog) {
    // _localFieldCount is passed through unchanged to size ViewDataBinding's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivGold = ivGold;
    this.tvConfirm = tvConfirm;
    this.tvGiftCount = tvGiftCount;
    this.tvGoldCount = tvGoldCount;
    this.videoContainer = videoContainer;
    this.ytdGiftDialog = ytdGiftDialog;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the dialog tree unattached, ready for the caller to
    // set as dialog content.
    return ViewDataBinding.<DialogGiftBinding>inflateInternal(inflater, R.layout.dialog_gift, null, false, component);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the returned object is still the
    // binding for the inflated layout.
    return ViewDataBinding.<DialogGiftBinding>inflateInternal(inflater, R.layout.dialog_gift, root, attachToRoot, component);
  }

  public static DialogGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.dialog_gift, because the lookup is
    // keyed by that layout id.
    return (DialogGiftBinding)bind(component, view, R.layout.dialog_gift);
  }
}
