/*
 * Binds the views of the dialog_level layout to public final fields: the close and level image
 * views, a RecyclerView, a text view and the ConstraintLayout content container. Static factories
 * either inflate the layout or bind an existing tree. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking overload, which names
 * R.layout.dialog_level for the ViewDataBinding base class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;

public abstract class DialogLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final ConstraintLayout vContent;

  /**
   * Views come in the order ivClose, ivLevel, rvLevel, tvLevel, vContent. The concrete binding
   * reads them from its mapped array in this order, not in the array's index order.
   */
  public DialogLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivLevel,
      RecyclerView rvLevel, AppCompatTextView tvLevel, ConstraintLayout vContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.rvLevel = rvLevel;
    this.tvLevel = tvLevel;
    this.vContent = vContent;
  }

  @NonNull
  public static DialogLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLevelBinding>inflateInternal(inflater, R.layout.dialog_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<DialogLevelBinding>inflateInternal(inflater, R.layout.dialog_level, null, false, component);
  }

  public static DialogLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general result to the binding built for dialog_level.
    return (DialogLevelBinding)bind(component, view, R.layout.dialog_level);
  }
}
