/*
 * Holds typed references to the nine views of the dialog_open layout and offers static ways to get
 * them, either by inflating that layout or by binding a tree already inflated from it. The short
 * public overloads add the library's default component and forward to deprecated ones that take
 * the component explicitly and call bind or inflateInternal.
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

public abstract class DialogOpenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View dividerView;

  /**
   * Each view argument goes into the same-named final field, and the first three arguments pass
   * straight to ViewDataBinding, so a subclass must resolve all nine views before calling.
   */
  public DialogOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      AppCompatImageView iconThird, AppCompatTextView textTitle, AppCompatTextView textContent,
      FrameLayout frameContainer, ConstraintLayout layoutContent, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.textTitle = textTitle;
    this.textContent = textContent;
    this.frameContainer = frameContainer;
    this.layoutContent = layoutContent;
    this.dividerView = dividerView;
  }

  public static DialogOpenBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by the dialog_open layout id; the cast holds only when view is the
    // root of a tree inflated from that layout.
    return (DialogOpenBinding)bind(component, view, R.layout.dialog_open);
  }

  @NonNull
  public static DialogOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout parameters on the inflated root's XML are not applied to
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false sizes the root for that parent without adding it; true
    // also adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_open, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_open, null, false, component);
  }
}
