/*
 * Abstract binding type for the dialog_base_loading layout, with static factories that inflate or
 * bind it. Each variant without a component argument passes DataBindingUtil's default component
 * and delegates to the variant that takes one. Inflation goes through
 * ViewDataBinding.inflateInternal. Binding an existing view goes through ViewDataBinding.bind,
 * which creates the concrete DialogBaseLoadingBindingImpl.
 */
package cn.ixtatia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixtatia.base.R;

public abstract class DialogBaseLoadingBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the subclass tracks;
     * DialogBaseLoadingBindingImpl passes 0.
     */
    public DialogBaseLoadingBinding(Object component, View rootView, int localFieldCount) {
        super(component, rootView, localFieldCount);
    }

    @NonNull
    public static DialogBaseLoadingBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBaseLoadingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the view is returned detached and gets no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_loading, null, false, component);
    }

    @NonNull
    public static DialogBaseLoadingBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBaseLoadingBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; a non-null root also
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_loading, root, attachToRoot, component);
    }

    public static DialogBaseLoadingBinding bindView(@NonNull View rootView) {
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBaseLoadingBinding bindWithComponent(@NonNull View rootView, @Nullable Object component) {
        // The cast assumes the mapper returns this layout's binding for rootView; a root with the
        // wrong tag makes this module's mapper throw.
        return (DialogBaseLoadingBinding) ViewDataBinding.bind(component, rootView, R.layout.dialog_base_loading);
    }
}
