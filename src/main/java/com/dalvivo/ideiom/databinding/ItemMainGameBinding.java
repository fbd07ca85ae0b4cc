/*
 * Abstract binding for the main-game word cell, exposing a FrameLayout and a text view and
 * offering static factories for R.layout.item_main_game. The shortcut factories supply
 * DataBindingUtil's default component and forward to the deprecated variants. Those call
 * ViewDataBinding.bind to wrap an existing view or inflateInternal to inflate a new one, and the
 * library's concrete subclass hands both views to the constructor.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

/**
 * Holds the views of item_main_game. wordLayout is a FrameLayout, set once together with wordText.
 */
public abstract class ItemMainGameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout wordLayout;

    @NonNull
    public final AppCompatTextView wordText;


    /**
     * The text comes before the layout here, the reverse of the field order. Subclasses must follow
     * parameter order.
     */
    public ItemMainGameBinding(@Nullable Object bindingComponent, View root, int localFieldCount, AppCompatTextView wordText, FrameLayout wordLayout) {
        // localFieldCount is passed straight to ViewDataBinding before either view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.wordText = wordText;
        this.wordLayout = wordLayout;
    }

    public static ItemMainGameBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainGameBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (ItemMainGameBinding)ViewDataBinding.bind(component, view, R.layout.item_main_game);
    }

    @NonNull
    public static ItemMainGameBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainGameBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root; when it is false, root is used only
        // for the parent-dependent layout parameters.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainGameBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_game, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMainGameBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached and gets no parent-based layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_game, null, false, component);
    }
}
