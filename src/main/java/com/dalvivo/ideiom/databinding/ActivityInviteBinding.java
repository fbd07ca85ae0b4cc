/*
 * Base binding type for the invite layout. It exposes eighteen view references: card and bottom
 * containers, back, rule, share, copy, banner and avatar images, a RecyclerView, five text views,
 * a TabLayout with two TabItem fields, and a divider. It also holds four bindable variables: a
 * click handler, a RecyclerView adapter, a tab selection listener and a view model. The static
 * inflate and bind methods resolve to activity_invite through ViewDataBinding, and a subclass
 * implements the four setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.invite.InviteActivity;
import com.dalvivo.ideiom.ui.state.InviteActivityViewModel;

public abstract class ActivityInviteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivRule;

    @NonNull
    public final AppCompatImageView imageShare;

    @NonNull
    public final AppCompatImageView imageCopy;

    @NonNull
    public final AppCompatImageView imageBanner;

    @NonNull
    public final AppCompatImageView imageAvatar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView tvInviteReward;

    @NonNull
    public final AppCompatTextView tvInviteCode;

    @NonNull
    public final AppCompatTextView tvRewardDetail;

    @NonNull
    public final AppCompatTextView tvEnterCode;

    /**
     * The bindable fields are public and writable; assigning one directly skips its abstract
     * setter.
     */
    @Bindable
    public InviteActivity.InviteClickHandler listener;

    /**
     * Raw adapter type, so any RecyclerView adapter is accepted without an element type check.
     */
    @Bindable
    public RecyclerView.Adapter adapter;

    @Bindable
    public TabLayout.OnTabSelectedListener tabListener;

    @Bindable
    public InviteActivityViewModel viewModel;

    /**
     * The view fields after the bindable variables still come last in the constructor, in the
     * order tabFirst, tabLayout, divider, bottomLayout, tabSecond.
     */
    @NonNull
    public final TabItem tabFirst;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TabItem tabSecond;

    /**
     * All eighteen views are positional. Several share a type, for example seven
     * AppCompatImageView and five AppCompatTextView, so swapping two of them still compiles but
     * stores the wrong view in a field.
     */
    public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clCard
        , AppCompatImageView ivBack
        , AppCompatImageView ivRule
        , AppCompatImageView imageShare
        , AppCompatImageView imageCopy
        , AppCompatImageView imageBanner
        , AppCompatImageView imageAvatar
        , RecyclerView recyclerView
        , AppCompatTextView textTitle
        , AppCompatTextView tvInviteReward
        , AppCompatTextView tvInviteCode
        , AppCompatTextView tvRewardDetail
        , AppCompatTextView tvEnterCode
        , TabItem tabFirst
        , TabLayout tabLayout
        , View divider
        , ConstraintLayout bottomLayout
        , TabItem tabSecond
    ) {
        // The base class is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.ivBack = ivBack;
        this.ivRule = ivRule;
        this.imageShare = imageShare;
        this.imageCopy = imageCopy;
        this.imageBanner = imageBanner;
        this.imageAvatar = imageAvatar;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.tvInviteReward = tvInviteReward;
        this.tvInviteCode = tvInviteCode;
        this.tvRewardDetail = tvRewardDetail;
        this.tvEnterCode = tvEnterCode;
        this.tabFirst = tabFirst;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.tabSecond = tabSecond;
    }

    public abstract void setListener(@Nullable InviteActivity.InviteClickHandler listener);

    @Nullable
    public InviteActivity.InviteClickHandler getListener() {
        return listener;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public abstract void setTabListener(@Nullable TabLayout.OnTabSelectedListener tabListener);

    @Nullable
    public TabLayout.OnTabSelectedListener getTabListener() {
        return tabListener;
    }

    public abstract void setViewModel(@Nullable InviteActivityViewModel viewModel);

    @Nullable
    public InviteActivityViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; the binding is returned in both
        // cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite, null, false, bindingComponent);
    }

    public static ActivityInviteBinding bind(@NonNull View view) {
        // Binds an existing view from activity_invite, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInviteBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_invite);
    }
}
