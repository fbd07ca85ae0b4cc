/*
 * Gives typed access to the views of the activity_dictionary layout and holds the six variables
 * bound into it. Every static inflate and bind method ends in the ViewDataBinding base with
 * R.layout.activity_dictionary, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Setting a variable is left to a subclass through the
 * abstract setters, while each getter simply returns its public field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.dictionary.DictionaryActivity;
import com.dalvivo.ideiom.ui.state.DictionaryActivityViewModel;
import com.dalvivo.ideiom.widget.SideBar;

public abstract class ActivityDictionaryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView searchResultRecyclerView;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * The back, action and cancel click listeners read this field at click time, so replacing
     * it needs no re-attaching of listeners.
     */
    @Bindable
    public DictionaryActivity.SearchHandler mClickHandler;
    /**
     * Adapter for recyclerView only; searchResultRecyclerView is fed from mSearchResultAdapter, so
     * the two lists keep separate contents.
     */
    @Bindable
    public RecyclerView.Adapter mAdapter;
    @Bindable
    public RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    public SideBar.OnSelectListener mSideBarListener;
    @Bindable
    public RecyclerView.Adapter mSearchResultAdapter;
    /**
     * These fields are public, but writing one directly only changes what its getter returns; in
     * the subclass shown, marking the variable for rebinding happens in the setters.
     */
    @Bindable
    public DictionaryActivityViewModel mViewModel;
    /**
     * Only stores the view references the subclass maps out of the layout; _localFieldCount is
     * forwarded so the base class can reserve that many observable slots.
     */
    public ActivityDictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText searchInput, AppCompatImageView backButton, RecyclerView recyclerView,
        RecyclerView searchResultRecyclerView, SideBar sideBar, AppCompatTextView cancelText,
        AppCompatTextView titleText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.searchResultRecyclerView = searchResultRecyclerView;
        this.sideBar = sideBar;
        this.cancelText = cancelText;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    /**
     * With inflateRoot true the inflated layout is attached to parent; with false, parent only
     * supplies layout parameters and the caller attaches the root.
     */
    @NonNull
    public static ActivityDictionaryBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean inflateRoot) {
        return inflateWithParentAndComponent(inflater, parent, inflateRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDictionaryBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean inflateRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityDictionaryBinding>inflateInternal(inflater, R.layout.activity_dictionary, parent, inflateRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityDictionaryBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // itself, for example with setContentView.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDictionaryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityDictionaryBinding>inflateInternal(inflater, R.layout.activity_dictionary, null, false, _bindingComponent);
    }

    /**
     * Binds a view already inflated from activity_dictionary; if the binding found for the view is
     * of another type, the cast fails.
     */
    public static ActivityDictionaryBinding bindView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDictionaryBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityDictionaryBinding)bind(_bindingComponent, view, R.layout.activity_dictionary);
    }

    /**
     * In the subclass shown, each setter stores the value, marks it dirty and requests a rebind,
     * so the getter returns the new value at once while the views change only on the next
     * executeBindings.
     */
    public abstract void setClickHandler(@Nullable DictionaryActivity.SearchHandler clickHandler);

    @Nullable
    public DictionaryActivity.SearchHandler getClickHandler() {
      return mClickHandler;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
      return mAdapter;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
      return mItemDecoration;
    }

    public abstract void setSideBarListener(@Nullable SideBar.OnSelectListener SideBarListener);

    @Nullable
    public SideBar.OnSelectListener getSideBarListener() {
      return mSideBarListener;
    }

    public abstract void setSearchResultAdapter(@Nullable RecyclerView.Adapter searchResultAdapter);

    @Nullable
    public RecyclerView.Adapter getSearchResultAdapter() {
      return mSearchResultAdapter;
    }

    public abstract void setViewModel(@Nullable DictionaryActivityViewModel viewModel);

    @Nullable
    public DictionaryActivityViewModel getViewModel() {
      return mViewModel;
    }
}
