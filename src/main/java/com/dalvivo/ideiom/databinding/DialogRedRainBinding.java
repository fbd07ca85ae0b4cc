/*
 * Gives typed access to the dialog_red_rain layout: a level image, a level text and the
 * ConstraintLayout that is the layout's root. Static overloads inflate that layout or bind an
 * existing tree, adding the library's default component before forwarding to bind or
 * inflateInternal. There are no variables.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

public abstract class DialogRedRainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout is passed in like the other views; the concrete binding supplies the tree's root
   * view for it.
   */
  public DialogRedRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLevel, AppCompatTextView tvLevel, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.tvLevel = tvLevel;
    this.rootLayout = rootLayout;
  }

  public static DialogRedRainBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedRainBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the dialog_red_rain layout id; the cast assumes view is that
    // layout's root.
    return (DialogRedRainBinding)bind(component, view, R.layout.dialog_red_rain);
  }

  @NonNull
  public static DialogRedRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRedRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives layout parameters for that parent; attachToRoot true also adds the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_red_rain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRedRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given and nothing is attached.
    return inflateInternal(inflater, R.layout.dialog_red_rain, null, false, component);
  }
}
