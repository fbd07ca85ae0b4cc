/*
 * Exposes the seven views of the dialog_phone_binder layout (two text inputs, an icon and four
 * labels) plus a PhoneBindViewModel variable the layout can read. Views come from the subclass
 * constructor, and the model arrives later through setViewModel. Static bindView and inflate
 * overloads add the library's default component and forward to deprecated ones that call bind or
 * inflateInternal.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.state.PhoneBindViewModel;

public abstract class DialogPhoneBinderBinding extends ViewDataBinding {
  @Bindable
  public PhoneBindViewModel viewModel;

  @NonNull
  public final AppCompatEditText inputPhone;

  @NonNull
  public final AppCompatEditText inputCode;

  @NonNull
  public final AppCompatImageView iconClear;

  @NonNull
  public final AppCompatTextView textSend;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textSubmit;

  /**
   * Only the views are taken here; the model is not a constructor argument and must be supplied
   * afterwards.
   */
  public DialogPhoneBinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputPhone, AppCompatEditText inputCode, AppCompatImageView iconClear,
      AppCompatTextView textSend, AppCompatTextView textError, AppCompatTextView textTitle,
      AppCompatTextView textSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPhone = inputPhone;
    this.inputCode = inputCode;
    this.iconClear = iconClear;
    this.textSend = textSend;
    this.textError = textError;
    this.textTitle = textTitle;
    this.textSubmit = textSubmit;
  }

  /**
   * Abstract, so each concrete binding decides how the new model, possibly null, reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable PhoneBindViewModel viewModel);

  @Nullable
  public PhoneBindViewModel getViewModel() {
    return viewModel;
  }

  public static DialogPhoneBinderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneBinderBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a dialog_phone_binder tree.
    return (DialogPhoneBinderBinding)bind(component, view, R.layout.dialog_phone_binder);
  }

  @NonNull
  public static DialogPhoneBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhoneBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_phone_binder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPhoneBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_phone_binder, null, false, component);
  }
}
