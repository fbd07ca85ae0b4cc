/*
 * Holds the ten views of the dialog_level_up layout as public final fields: five image views,
 * three text views, the content ConstraintLayout and a plain View named vReceive. Static inflate
 * overloads build the layout's view tree along with a binding, and bind overloads attach to a tree
 * that already exists. Overloads without a component look up DataBindingUtil.getDefaultComponent()
 * first, then forward to the variant that hands R.layout.dialog_level_up to ViewDataBinding. The
 * concrete subclass the base class creates must pass the views in the constructor's order.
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

public abstract class DialogLevelUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivLevelNext;

  @NonNull
  public final AppCompatImageView ivLevelNow;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvReceive;

  @NonNull
  public final ConstraintLayout vContent;

  /**
   * Typed only as View, so callers get just the base View API from it.
   */
  @NonNull
  public final View vReceive;

  /**
   * Ten views in a fixed order. ivLevelNext comes before ivLevelNow here even though the concrete
   * binding maps ivLevelNow to the lower slot, so the argument order follows this list, not the
   * slot numbers.
   */
  public DialogLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivLevel,
      AppCompatImageView ivLevelNext, AppCompatImageView ivLevelNow,
      AppCompatImageView ivUp, AppCompatTextView tvHint,
      AppCompatTextView tvLevel, AppCompatTextView tvReceive, ConstraintLayout vContent,
      View vReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.ivLevelNext = ivLevelNext;
    this.ivLevelNow = ivLevelNow;
    this.ivUp = ivUp;
    this.tvHint = tvHint;
    this.tvLevel = tvLevel;
    this.tvReceive = tvReceive;
    this.vContent = vContent;
    this.vReceive = vReceive;
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLevelUpBinding>inflateInternal(inflater, R.layout.dialog_level_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLevelUpBinding>inflateInternal(inflater, R.layout.dialog_level_up, null, false, component);
  }

  /**
   * Wraps an existing dialog_level_up tree using the default component.
   */
  public static DialogLevelUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLevelUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLevelUpBinding)bind(component, view, R.layout.dialog_level_up);
  }
}
