/*
 * Declares the typed surface of the new-word screen binding: three view references fixed at
 * construction and four bindable variables that the concrete subclass stores and turns into view
 * updates. Callers set the variables through the abstract setters. The subclass implements each
 * setter to record a dirty flag and schedule a rebind.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.ui.dictionary.NewWordActivity;
import com.dalvivo.ideiom.ui.state.NewWordActivityViewModel;

/**
 * Binding for R.layout.activity_new_word: back button, title and the word list.
 */
public abstract class ActivityNewWordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass reads this handler when the back button is clicked, not during binding, so
     * replacing it takes effect without any view work.
     */
    @Bindable
    public NewWordActivity.NewWordHandler mActions;
    @Bindable
    public RecyclerView.Adapter mAdapter;
    @Bindable
    public RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    public NewWordActivityViewModel mViewModel;

    /**
     * The three views arrive already located by the subclass's mapBindings call; this constructor
     * only stores them for callers to use directly.
     */
    public ActivityNewWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton, AppCompatTextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setActions(@Nullable NewWordActivity.NewWordHandler actions);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    public abstract void setViewModel(@Nullable NewWordActivityViewModel viewModel);
}
