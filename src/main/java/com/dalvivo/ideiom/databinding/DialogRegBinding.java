/*
 * Gives typed access to the dialog_reg layout: a background image, a close image, a text view
 * named ivDone and a bottom Space. Static overloads inflate the layout or bind an existing tree,
 * adding the library's default component before forwarding to bind or inflateInternal.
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

public abstract class DialogRegBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Declared as AppCompatTextView rather than an image view, so text setters apply to it.
   */
  @NonNull
  public final AppCompatTextView ivDone;

  @NonNull
  public final Space vBottom;

  public DialogRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivClose, AppCompatTextView ivDone, Space vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.vBottom = vBottom;
  }

  public static DialogRegBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by the dialog_reg layout id; the cast assumes view is that layout's
    // root.
    return (DialogRegBinding)bind(component, view, R.layout.dialog_reg);
  }

  @NonNull
  public static DialogRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; only attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_reg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the view comes back detached.
    return inflateInternal(inflater, R.layout.dialog_reg, null, false, component);
  }
}
