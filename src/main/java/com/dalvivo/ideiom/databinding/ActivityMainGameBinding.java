/*
 * Holds the view references and bindable variables for the activity_main_game layout, and offers
 * static factories that create a binding for it. inflate and bind hand the layout id to
 * ViewDataBinding, which either builds the view tree or maps an existing one, and then return the
 * concrete binding. Callers supply the view model, the action handler, two list adapters and an
 * item decoration through abstract setters. The implementing class records what changed and later
 * pushes those values into the final view fields. The getters only return the fields that those
 * setters write.
 */
package com.dalvivo.ideiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.game.MainGameActivity;
import com.dalvivo.ideiom.ui.state.MainGameActivityViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityMainGameBinding extends ViewDataBinding {

    @Bindable
    public MainGameActivityViewModel viewModel;

    @Bindable
    public MainGameActivity.GameActionHandler actionListener;

    @Bindable
    public RecyclerView.Adapter adapter;

    @Bindable
    public RecyclerView.Adapter wordAdapter;

    @Bindable
    public RecyclerView.ItemDecoration itemDecoration;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView helpButton;

    @NonNull
    public final AppCompatImageView hintButton;

    @NonNull
    public final GifImageView bonusImage;

    @NonNull
    public final GifImageView rePositionImage;

    @NonNull
    public final AppCompatImageView resetButton;

    @NonNull
    public final RecyclerView rvPlay;

    @NonNull
    public final RecyclerView rvWords;

    @NonNull
    public final AppCompatTextView levelTitleText;

    @NonNull
    public final View focusView;

    /**
     * localFieldCount goes to ViewDataBinding to size its observer slots; the implementing class
     * passes 6, one slot per observed LiveData. Each view argument is stored unchecked in the
     * field of the same name, so callers must keep this parameter order.
     */
    public ActivityMainGameBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView closeButton, AppCompatImageView helpButton,
            AppCompatImageView hintButton, GifImageView bonusImage, GifImageView rePositionImage,
            AppCompatImageView resetButton, RecyclerView rvPlay, RecyclerView rvWords,
            AppCompatTextView levelTitleText, View focusView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.hintButton = hintButton;
        this.bonusImage = bonusImage;
        this.rePositionImage = rePositionImage;
        this.resetButton = resetButton;
        this.rvPlay = rvPlay;
        this.rvWords = rvWords;
        this.levelTitleText = levelTitleText;
        this.focusView = focusView;
    }

    @NonNull
    public static ActivityMainGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component; this overload differs from the next one only in
        // having no parent and never attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false lets the inflater take layout parameters from
        // root without adding the new views to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMainGameBinding>inflateInternal(inflater, R.layout.activity_main_game, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // container itself.
        return ViewDataBinding.<ActivityMainGameBinding>inflateInternal(inflater, R.layout.activity_main_game, null, false, component);
    }

    /**
     * Maps an already inflated activity_main_game view tree instead of inflating a new one.
     */
    public static ActivityMainGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainGameBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityMainGameBinding)bind(component, view, R.layout.activity_main_game);
    }

    @Nullable
    public MainGameActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The setters are abstract so the implementing class can store the value, mark its own dirty
     * bit and request a rebind in one call.
     */
    public abstract void setViewModel(@Nullable MainGameActivityViewModel viewModel);

    @Nullable
    public MainGameActivity.GameActionHandler getActionListener() {
        return actionListener;
    }

    public abstract void setActionListener(@Nullable MainGameActivity.GameActionHandler actionListener);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.Adapter getWordAdapter() {
        return wordAdapter;
    }

    public abstract void setWordAdapter(@Nullable RecyclerView.Adapter wordAdapter);
}
