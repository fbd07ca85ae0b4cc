/*
 * Abstract binding for the level-info row, exposing an icon image, two text views and a
 * ConstraintLayout named container, with static factories for R.layout.item_level_info. The
 * component-free factories pass DataBindingUtil's default component to the deprecated variants.
 * Those either wrap an existing view through ViewDataBinding.bind or inflate the layout through
 * inflateInternal, and whichever subclass the library creates supplies all four views through the
 * constructor.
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

import com.dalvivo.ideiom.R;

public abstract class ItemLevelInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;


    /**
     * The parameter order is icon, primary text, secondary text, container, which differs from the
     * field order. A subclass must pass its views in exactly this order, since the two text
     * parameters share a type and a swap would still compile.
     */
    public ItemLevelInfoBinding(@Nullable Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconImage, AppCompatTextView primaryText, AppCompatTextView secondaryText, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
    }

    public static ItemLevelInfoBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLevelInfoBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemLevelInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_level_info);
    }

    @NonNull
    public static ItemLevelInfoBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLevelInfoBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLevelInfoBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_level_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLevelInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated with no parent and attachToRoot false, so it is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_level_info, null, false, component);
    }
}
