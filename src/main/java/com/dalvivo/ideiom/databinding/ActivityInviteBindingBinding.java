/*
 * Base binding type for the invite-code entry layout. It exposes seven views (an input field,
 * close, search and clear images, hint and submit text, and the input container) plus two bindable
 * variables, a click handler and a view model. The static inflate and bind methods create or
 * attach instances for activity_invite_binding through ViewDataBinding, using the default binding
 * component unless one is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.invite.InviteBindingActivity;
import com.dalvivo.ideiom.ui.state.InviteBindingActivityViewModel;

public abstract class ActivityInviteBindingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatImageView imageSearch;

    @NonNull
    public final AppCompatImageView imageClear;

    @NonNull
    public final AppCompatTextView textHint;

    @NonNull
    public final AppCompatTextView textSubmit;

    @NonNull
    public final ConstraintLayout clInput;

    /**
     * Bindable fields are public; assigning one directly does not run the abstract setter.
     */
    @Bindable
    public InviteBindingActivity.BindingClickHandler listener;

    @Bindable
    public InviteBindingActivityViewModel viewModel;

    /**
     * The views are positional. imageClose, imageSearch and imageClear are all AppCompatImageView,
     * and textHint and textSubmit are both AppCompatTextView, so a wrong order compiles but stores
     * the wrong view in a field.
     */
    public ActivityInviteBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText inputField
        , AppCompatImageView imageClose
        , AppCompatImageView imageSearch
        , AppCompatImageView imageClear
        , AppCompatTextView textHint
        , AppCompatTextView textSubmit
        , ConstraintLayout clInput
    ) {
        // The base class is set up before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.imageClose = imageClose;
        this.imageSearch = imageSearch;
        this.imageClear = imageClear;
        this.textHint = textHint;
        this.textSubmit = textSubmit;
        this.clInput = clInput;
    }

    public abstract void setListener(@Nullable InviteBindingActivity.BindingClickHandler listener);

    @Nullable
    public InviteBindingActivity.BindingClickHandler getListener() {
        return listener;
    }

    public abstract void setViewModel(@Nullable InviteBindingActivityViewModel viewModel);

    @Nullable
    public InviteBindingActivityViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityInviteBindingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBindingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; the binding is returned in both
        // cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_binding, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_binding, null, false, bindingComponent);
    }

    public static ActivityInviteBindingBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_invite_binding, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteBindingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInviteBindingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_invite_binding);
    }
}
