/*
 * Gives typed access to the six views of the dialog_rain_tips layout: three images, two text views
 * and a bottom Space. No variables are declared, so the binding only carries views. Static
 * overloads inflate the layout or bind an existing tree, adding the default component before
 * forwarding to bind or inflateInternal.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

public abstract class DialogRainTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeHint;

  @NonNull
  public final Space vBottom;

  /**
   * Each view argument is stored in its same-named field; the order here is the one the concrete
   * binding's super call must follow.
   */
  public DialogRainTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivClose, AppCompatImageView ivDone,
      AppCompatTextView tvTime, AppCompatTextView tvTimeHint, Space vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
    this.vBottom = vBottom;
  }

  public static DialogRainTipsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRainTipsBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind locates the binding by the dialog_rain_tips layout id; the cast assumes the view came
    // from that layout.
    return (DialogRainTipsBinding)bind(component, view, R.layout.dialog_rain_tips);
  }

  @NonNull
  public static DialogRainTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRainTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRainTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_rain_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRainTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is returned detached.
    return inflateInternal(inflater, R.layout.dialog_rain_tips, null, false, component);
  }
}
