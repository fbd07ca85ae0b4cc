/*
 * Exposes the views of the dialog_idiom_detail layout, among them a NestedScrollView, a
 * RecyclerView and several image and text views, as public final fields, and supplies static
 * inflate and bind factories for that layout. Every factory ends at the ViewDataBinding base class
 * with R.layout.dialog_idiom_detail, and overloads without a component argument first look up
 * DataBindingUtil.getDefaultComponent(). The base class picks the concrete subclass, which
 * supplies the eight views through the constructor, so field order and argument order must stay in
 * step.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;

public abstract class DialogIdiomDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView dialogIdiomClose;

  @NonNull
  public final AppCompatImageView panelImage;

  @NonNull
  public final AppCompatImageView dialogIdiomAction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView meaningText;

  @NonNull
  public final AppCompatTextView dialogIdiomTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each argument is stored unchanged in the same-named field. Passing views in a different order
   * would silently swap, for example, panelImage and dialogIdiomAction, since both are
   * AppCompatImageView and no type check can catch it.
   */
  public DialogIdiomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, AppCompatImageView dialogIdiomClose, AppCompatImageView panelImage,
      AppCompatImageView dialogIdiomAction, RecyclerView recyclerView, AppCompatTextView meaningText,
      AppCompatTextView dialogIdiomTitle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.dialogIdiomClose = dialogIdiomClose;
    this.panelImage = panelImage;
    this.dialogIdiomAction = dialogIdiomAction;
    this.recyclerView = recyclerView;
    this.meaningText = meaningText;
    this.dialogIdiomTitle = dialogIdiomTitle;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogIdiomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: attachToRoot is false, and no container layout params apply until
    // the caller adds the root somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIdiomDetailBinding>inflateInternal(inflater, R.layout.dialog_idiom_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIdiomDetailBinding>inflateInternal(inflater, R.layout.dialog_idiom_detail, null, false, component);
  }

  public static DialogIdiomDetailBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from dialog_idiom_detail instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIdiomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIdiomDetailBinding)bind(component, view, R.layout.dialog_idiom_detail);
  }
}
