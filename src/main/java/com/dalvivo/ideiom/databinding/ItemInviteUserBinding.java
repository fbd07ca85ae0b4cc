/*
 * Abstract binding for the invite-user row, holding an avatar image, a user-name text, an info
 * text and a plain divider view, plus static factories for R.layout.item_invite_user. The short
 * factories add DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.bind for an existing view or inflateInternal for a new one, and the concrete
 * subclass then fills all four fields through the constructor.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

public abstract class ItemInviteUserBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatTextView infoText;

    /**
     * The divider is typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView userNameText;


    /**
     * The parameter order (avatar, info, user name, divider) differs from the field order. The
     * subclass passes tvInfo's slot 3 before tvUserName's slot 2, so swapping the two text
     * parameters here would still compile but would swap what the name and info fields point to.
     */
    public ItemInviteUserBinding(@Nullable Object bindingComponent, View root, int localFieldCount, AppCompatImageView avatarImage, AppCompatTextView infoText, AppCompatTextView userNameText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.infoText = infoText;
        this.divider = divider;
        this.userNameText = userNameText;
    }

    public static ItemInviteUserBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInviteUserBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemInviteUserBinding)ViewDataBinding.bind(component, view, R.layout.item_invite_user);
    }

    @NonNull
    public static ItemInviteUserBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInviteUserBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInviteUserBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_user, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemInviteUserBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_user, null, false, component);
    }
}
