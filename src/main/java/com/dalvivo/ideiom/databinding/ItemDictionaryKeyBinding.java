/*
 * Abstract binding for the dictionary-key row: it holds one text view, keyText, and offers static
 * factories that either attach to an existing view or inflate R.layout.item_dictionary_key. The
 * short forms fill in DataBindingUtil's default component and delegate to the deprecated forms.
 * Those call ViewDataBinding.bind or inflateInternal, and the library then builds the concrete
 * subclass, which supplies keyText through the constructor.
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

public abstract class ItemDictionaryKeyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView keyText;


    /**
     * localFieldCount is forwarded to ViewDataBinding. The subclass passes 0 here, together with
     * the view it mapped from tvKey.
     */
    public ItemDictionaryKeyBinding(@Nullable Object bindingComponent, View root, int localFieldCount, AppCompatTextView keyText) {
        super(bindingComponent, root, localFieldCount);
        this.keyText = keyText;
    }

    public static ItemDictionaryKeyBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDictionaryKeyBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind is given this layout's id, so the binding it returns can be cast to this type.
        return (ItemDictionaryKeyBinding)ViewDataBinding.bind(component, view, R.layout.item_dictionary_key);
    }

    @NonNull
    public static ItemDictionaryKeyBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDictionaryKeyBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDictionaryKeyBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dictionary_key, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDictionaryKeyBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated without a parent, so it is returned unattached and gets no
        // parent-based layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dictionary_key, null, false, component);
    }
}
