/*
 * Abstract binding type for the refresh_header layout. It exposes refreshImage and offers static
 * factories to inflate or bind the layout. Each factory without a component argument passes
 * DataBindingUtil's default component and delegates to the variant that takes one. Inflation goes
 * through ViewDataBinding.inflateInternal, and binding an existing view goes through
 * ViewDataBinding.bind, which creates RefreshHeaderBindingImpl.
 */
package cn.ixtatia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ixtatia.base.R;

public abstract class RefreshHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView refreshImage;

    /**
     * localFieldCount counts the observable fields the subclass tracks; RefreshHeaderBindingImpl
     * passes 0.
     */
    public RefreshHeaderBinding(Object component, View rootView, int localFieldCount, AppCompatImageView refreshImage) {
        super(component, rootView, localFieldCount);
        this.refreshImage = refreshImage;
    }

    @NonNull
    public static RefreshHeaderBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the view comes back detached and without parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_header, null, false, component);
    }

    @NonNull
    public static RefreshHeaderBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshHeaderBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; a non-null root also
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_header, root, attachToRoot, component);
    }

    public static RefreshHeaderBinding bindView(@NonNull View rootView) {
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshHeaderBinding bindWithComponent(@NonNull View rootView, @Nullable Object component) {
        // The cast assumes the mapper returns this layout's binding; a root with the wrong tag
        // makes this module's mapper throw.
        return (RefreshHeaderBinding) ViewDataBinding.bind(component, rootView, R.layout.refresh_header);
    }
}
