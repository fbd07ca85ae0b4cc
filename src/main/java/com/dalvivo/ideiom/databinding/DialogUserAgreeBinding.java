/*
 * Holds references to eight views of the dialog_user_agree layout (one image view, six text views
 * and one ConstraintLayout) and provides factories that inflate that layout or bind an existing
 * view to it. Every factory ends in inflateInternal or bind with R.layout.dialog_user_agree.
 * DialogUserAgreeBindingImpl then passes the found views into the constructor, which stores them.
 * No bindable variables are declared, so callers set texts and listeners on the views themselves.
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

public abstract class DialogUserAgreeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivLevel;

    @NonNull
    public final AppCompatTextView tvAgree;

    @NonNull
    public final AppCompatTextView tvAgreement;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvContentTitle;

    @NonNull
    public final AppCompatTextView tvDisagree;

    @NonNull
    public final AppCompatTextView tvLevel;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * DialogUserAgreeBindingImpl passes views by position. Swapping two text view parameters here
     * would still compile but would wire the wrong views into the fields.
     */
    public DialogUserAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLevel, AppCompatTextView tvAgree, AppCompatTextView tvAgreement, AppCompatTextView tvContent, AppCompatTextView tvContentTitle, AppCompatTextView tvDisagree, AppCompatTextView tvLevel, ConstraintLayout clContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevel = ivLevel;
        this.tvAgree = tvAgree;
        this.tvAgreement = tvAgreement;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvDisagree = tvDisagree;
        this.tvLevel = tvLevel;
        this.clContent = clContent;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app has set one.
     */
    @NonNull
    public static DialogUserAgreeBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserAgreeBinding inflateView(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent and no attachment, so the caller decides where the inflated root is placed.
        return ViewDataBinding.<DialogUserAgreeBinding>inflateInternal(inflater, R.layout.dialog_user_agree, null, false, component);
    }

    /**
     * With attachToRoot true the inflated view is also added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static DialogUserAgreeBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserAgreeBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUserAgreeBinding>inflateInternal(inflater, R.layout.dialog_user_agree, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated dialog_user_agree view without inflating it again. The layout id
     * passed to bind ties the result to that layout.
     */
    public static DialogUserAgreeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserAgreeBinding bindView(@NonNull View view,
                                                  @Nullable Object component) {
        return (DialogUserAgreeBinding)bind(component, view, R.layout.dialog_user_agree);
    }
}
