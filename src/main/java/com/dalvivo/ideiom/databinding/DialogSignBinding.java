/*
 * Gives typed, final references to the views of the dialog_sign layout, plus static factories that
 * produce them. inflateView and inflateViewInGroup inflate R.layout.dialog_sign through
 * ViewDataBinding.inflateInternal, while bindView attaches to a view that is already inflated
 * through bind. The overloads without a component fill in DataBindingUtil's default component. The
 * class is abstract and declares no bindable variables, so after creation callers work with the
 * views directly, for example setting texts or images on the day rows.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

public abstract class DialogSignBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor, so a binding always points at the
     * views of the layout instance it was made from. A second inflation yields a separate binding
     * with its own views.
     */
    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvDate;

    /**
     * Day labels run from 1 to 5 and status icons from 1 to 7, while count labels and day
     * containers run from 1 to 8. Code that walks these groups by index needs a separate bound for
     * each group.
     */
    @NonNull
    public final AppCompatTextView tvDay1;

    @NonNull
    public final AppCompatTextView tvDay2;

    @NonNull
    public final AppCompatTextView tvDay3;

    @NonNull
    public final AppCompatTextView tvDay4;

    @NonNull
    public final AppCompatTextView tvDay5;

    @NonNull
    public final AppCompatImageView ivStatus1;

    @NonNull
    public final AppCompatImageView ivStatus2;

    @NonNull
    public final AppCompatImageView ivStatus3;

    @NonNull
    public final AppCompatImageView ivStatus4;

    @NonNull
    public final AppCompatImageView ivStatus5;

    @NonNull
    public final AppCompatImageView ivStatus6;

    @NonNull
    public final AppCompatImageView ivStatus7;

    @NonNull
    public final AppCompatTextView tvCount1;

    @NonNull
    public final AppCompatTextView tvCount2;

    @NonNull
    public final AppCompatTextView tvCount3;

    @NonNull
    public final AppCompatTextView tvCount4;

    @NonNull
    public final AppCompatTextView tvCount5;

    @NonNull
    public final AppCompatTextView tvCount6;

    @NonNull
    public final AppCompatTextView tvCount7;

    @NonNull
    public final AppCompatTextView tvCount8;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ConstraintLayout clDay1;

    @NonNull
    public final ConstraintLayout clDay2;

    @NonNull
    public final ConstraintLayout clDay3;

    @NonNull
    public final ConstraintLayout clDay4;

    @NonNull
    public final ConstraintLayout clDay5;

    @NonNull
    public final ConstraintLayout clDay6;

    @NonNull
    public final ConstraintLayout clDay7;

    @NonNull
    public final ConstraintLayout clDay8;

    @NonNull
    public final View divider;

    /**
     * Stores each view argument unchanged in the field of the same name. The first three arguments
     * go to ViewDataBinding, where _localFieldCount is the number of observable fields the binding
     * watches.
     */
    public DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLogo, AppCompatImageView ivBack, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvDate, AppCompatTextView tvDay1, AppCompatTextView tvDay2, AppCompatTextView tvDay3, AppCompatTextView tvDay4, AppCompatTextView tvDay5, AppCompatImageView ivStatus1, AppCompatImageView ivStatus2, AppCompatImageView ivStatus3, AppCompatImageView ivStatus4, AppCompatImageView ivStatus5, AppCompatImageView ivStatus6, AppCompatImageView ivStatus7, AppCompatTextView tvCount1, AppCompatTextView tvCount2, AppCompatTextView tvCount3, AppCompatTextView tvCount4, AppCompatTextView tvCount5, AppCompatTextView tvCount6, AppCompatTextView tvCount7, AppCompatTextView tvCount8, FrameLayout flContainer, ConstraintLayout clDay1, ConstraintLayout clDay2, ConstraintLayout clDay3, ConstraintLayout clDay4, ConstraintLayout clDay5, ConstraintLayout clDay6, ConstraintLayout clDay7, ConstraintLayout clDay8, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDate = tvDate;
        this.tvDay1 = tvDay1;
        this.tvDay2 = tvDay2;
        this.tvDay3 = tvDay3;
        this.tvDay4 = tvDay4;
        this.tvDay5 = tvDay5;
        this.ivStatus1 = ivStatus1;
        this.ivStatus2 = ivStatus2;
        this.ivStatus3 = ivStatus3;
        this.ivStatus4 = ivStatus4;
        this.ivStatus5 = ivStatus5;
        this.ivStatus6 = ivStatus6;
        this.ivStatus7 = ivStatus7;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvCount3 = tvCount3;
        this.tvCount4 = tvCount4;
        this.tvCount5 = tvCount5;
        this.tvCount6 = tvCount6;
        this.tvCount7 = tvCount7;
        this.tvCount8 = tvCount8;
        this.flContainer = flContainer;
        this.clDay1 = clDay1;
        this.clDay2 = clDay2;
        this.clDay3 = clDay3;
        this.clDay4 = clDay4;
        this.clDay5 = clDay5;
        this.clDay6 = clDay6;
        this.clDay7 = clDay7;
        this.clDay8 = clDay8;
        this.divider = divider;
    }

    /**
     * Inflates with no parent, so the layout's root is not attached and gets no parent layout
     * parameters. This suits content that the caller adds to a window or container later.
     */
    @NonNull
    public static DialogSignBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSignBinding inflateView(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null component is accepted and passed on as is. A null root with attachToRoot false
        // matches the one-argument overload above.
        return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, null, false, component);
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
     * view is also added to it. With a null root the flag has no effect, as in LayoutInflater.
     */
    @NonNull
    public static DialogSignBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSignBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSignBinding>inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, component);
    }

    /**
     * Used when the view already exists, so nothing is inflated. The dialog_sign layout id is
     * handed to bind, so the view should be the root of that layout.
     */
    public static DialogSignBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignBinding bindView(@NonNull View view,
                                             @Nullable Object component) {
        return (DialogSignBinding)bind(component, view, R.layout.dialog_sign);
    }
}
