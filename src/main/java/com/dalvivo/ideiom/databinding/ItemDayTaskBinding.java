/*
 * Gives a typed handle on the icon, title and status views of the item_day_task layout, plus
 * factory methods that inflate that layout or bind an existing view to it. No bindable variables
 * are declared, so callers set images and texts on the views directly.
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

public abstract class ItemDayTaskBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvStatus;

    /**
     * Stores the three views unchanged. They are final, so one binding always refers to one
     * inflated item_day_task layout.
     */
    public ItemDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView tvTitle, AppCompatTextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvStatus = tvStatus;
    }

    /**
     * Inflates with no parent, so the item's root gets no parent layout parameters.
     */
    @NonNull
    public static ItemDayTaskBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDayTaskBinding inflateView(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ItemDayTaskBinding>inflateInternal(inflater, R.layout.item_day_task, null, false, component);
    }

    /**
     * If the parent is a RecyclerView, pass attachToRoot false, because RecyclerView adds its item
     * views itself while root still supplies correct layout parameters.
     */
    @NonNull
    public static ItemDayTaskBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDayTaskBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDayTaskBinding>inflateInternal(inflater, R.layout.item_day_task, root, attachToRoot, component);
    }

    /**
     * Binds an existing item_day_task view; nothing is inflated.
     */
    public static ItemDayTaskBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDayTaskBinding bindView(@NonNull View view,
                                              @Nullable Object component) {
        return (ItemDayTaskBinding)bind(component, view, R.layout.item_day_task);
    }
}
