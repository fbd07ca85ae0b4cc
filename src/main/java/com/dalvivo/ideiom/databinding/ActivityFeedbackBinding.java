/*
 * Base binding type for the feedback layout, holding the edit field, the back image, the submit
 * and title text views, and two bindable variables: a click listener and a view model. The static
 * inflate and bind methods create or attach an instance for activity_feedback through
 * ViewDataBinding, and a subclass supplies the two setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.setting.FeedbackActivity;
import com.dalvivo.ideiom.ui.state.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editFeedback;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatTextView textSubmit;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * The bindable fields are public and writable; assigning one directly does not call the
     * abstract setter.
     */
    @Bindable
    public FeedbackActivity.FeedbackClicks listener;

    @Bindable
    public FeedbackViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The four views are positional, so the
     * subclass must pass them in this order.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText editFeedback
        , AppCompatImageView imageBack
        , AppCompatTextView textSubmit
        , AppCompatTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editFeedback = editFeedback;
        this.imageBack = imageBack;
        this.textSubmit = textSubmit;
        this.textTitle = textTitle;
    }

    public abstract void setListener(@Nullable FeedbackActivity.FeedbackClicks listener);

    @Nullable
    public FeedbackActivity.FeedbackClicks getListener() {
        return listener;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with no parent, so the inflated root is not
        // attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; the binding is returned in both
        // cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_feedback, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFeedbackBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_feedback);
    }
}
