/*
 * Abstract binding for the idiom-list row, with a single text view, idiomText, and static
 * factories for R.layout.item_idiom_dictionary. The bindView and inflate shortcuts supply
 * DataBindingUtil's default component and delegate to the deprecated component-taking variants.
 * There, ViewDataBinding.bind wraps an existing view and inflateInternal inflates a new one; in
 * both cases the concrete subclass passes idiomText into the constructor.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

public abstract class ItemIdiomDictionaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView idiomText;


    /**
     * The subclass passes 0 fields and the view it mapped from tvIdiom.
     */
    public ItemIdiomDictionaryBinding(@Nullable Object bindingComponent, View root, int localFieldCount, AppCompatTextView idiomText) {
        super(bindingComponent, root, localFieldCount);
        this.idiomText = idiomText;
    }

    public static ItemIdiomDictionaryBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIdiomDictionaryBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library pick the binding for this layout, and the result
        // is cast to this base type.
        return (ItemIdiomDictionaryBinding)ViewDataBinding.bind(component, view, R.layout.item_idiom_dictionary);
    }

    @NonNull
    public static ItemIdiomDictionaryBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIdiomDictionaryBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIdiomDictionaryBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_idiom_dictionary, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemIdiomDictionaryBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated without a parent and without attaching, leaving its placement to the
        // caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_idiom_dictionary, null, false, component);
    }
}
