/*
 * Declares the binding for the frasgment_task layout. It holds final references to the back and
 * action images, the title, subtitle and count texts, a ConstraintLayout and a ViewPager2. It also
 * has three bindable inputs: a TaskViewModel, a TaskFragment.ListenerProxy callback and a
 * Viewpager2Adapter. Getters return the stored fields, while setters are abstract and left to a
 * concrete binding. That concrete binding is what the static inflate and bind factories return
 * through ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.adapter.Viewpager2Adapter;
import com.dalvivo.ideiom.ui.state.TaskViewModel;
import com.dalvivo.ideiom.ui.task.TaskFragment;

public abstract class FrasgmentTaskBinding extends ViewDataBinding {

    /**
     * Public bindable fields backing the getters below. Writing them directly bypasses the
     * abstract setters and any rebind those setters schedule.
     */
    @Bindable
    public TaskViewModel mViewModel;
    @Bindable
    public TaskFragment.ListenerProxy mCallback;
    @Bindable
    public Viewpager2Adapter mPagerAdapter;


    /**
     * View fields are final and assigned once by the constructor, so each binding keeps the views
     * of the layout it was created from.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivAction;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow field order. The first three go to ViewDataBinding, where _localFieldCount
     * is how many observable fields the binding watches.
     */
    public FrasgmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivAction, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvCount, ConstraintLayout clContainer, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivAction = ivAction;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
        this.clContainer = clContainer;
        this.viewPager = viewPager;
    }

    /**
     * Inflates frasgment_task with no parent and the default component, leaving placement to the
     * caller.
     */
    @NonNull
    public static FrasgmentTaskBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrasgmentTaskBinding inflateView(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<FrasgmentTaskBinding>inflateInternal(inflater, R.layout.frasgment_task, null, false, component);
    }

    /**
     * With attachToRoot true the inflated view is also added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static FrasgmentTaskBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrasgmentTaskBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrasgmentTaskBinding>inflateInternal(inflater, R.layout.frasgment_task, root, attachToRoot, component);
    }

    /**
     * Binds a view that already holds the frasgment_task layout instead of inflating one.
     */
    public static FrasgmentTaskBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrasgmentTaskBinding bindView(@NonNull View view,
                                                @Nullable Object component) {
        return (FrasgmentTaskBinding)bind(component, view, R.layout.frasgment_task);
    }

    /**
     * Returns whatever was last stored, or null before any view model has been set.
     */
    @Nullable
    public TaskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the concrete binding can mark the change and schedule a rebind. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable TaskViewModel viewModel);

    @Nullable
    public TaskFragment.ListenerProxy getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable TaskFragment.ListenerProxy callback);

    public abstract void setPagerAdapter(@Nullable Viewpager2Adapter pagerAdapter);

    @Nullable
    public Viewpager2Adapter getPagerAdapter() {
        return mPagerAdapter;
    }
}
