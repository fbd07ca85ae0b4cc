/*
 * Abstract binding for the idiom-detail row, holding two text views, pinyinText and meaningText,
 * plus static factories for R.layout.item_idiom_detail. Factories without a component argument
 * pass DataBindingUtil's default component to the deprecated variants. Those either wrap an
 * existing view through ViewDataBinding.bind or inflate the layout through inflateInternal, and
 * the concrete subclass then supplies both views through the constructor in pinyin-then-meaning
 * order.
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

public abstract class ItemIdiomDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView pinyinText;

    @NonNull
    public final AppCompatTextView meaningText;


    /**
     * The subclass fills pinyinText from the tvPinyin view and meaningText from the tvText view.
     * Both parameters share a type, so swapping them would still compile but would swap the two
     * texts on screen.
     */
    public ItemIdiomDetailBinding(@Nullable Object bindingComponent, View root, int localFieldCount, AppCompatTextView pinyinText, AppCompatTextView meaningText) {
        super(bindingComponent, root, localFieldCount);
        this.pinyinText = pinyinText;
        this.meaningText = meaningText;
    }

    public static ItemIdiomDetailBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIdiomDetailBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemIdiomDetailBinding)ViewDataBinding.bind(component, view, R.layout.item_idiom_detail);
    }

    @NonNull
    public static ItemIdiomDetailBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIdiomDetailBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIdiomDetailBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_idiom_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemIdiomDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated with no parent and is not attached, leaving its placement to the
        // caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_idiom_detail, null, false, component);
    }
}
