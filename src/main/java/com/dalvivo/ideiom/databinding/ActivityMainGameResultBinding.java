/*
 * Declares the bindable variables and view references for the activity_main_game_result layout,
 * along with static factories that inflate that layout or map an existing tree through
 * ViewDataBinding. A result adapter, an item decoration, a MainGameResultActivityViewModel and a
 * MainGameResultClickHandler are set through abstract setters and read back through plain getters.
 * The final view fields are filled once by the constructor. They give callers direct typed access
 * to the buttons, texts, images, containers and the resultList RecyclerView.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.adapter.MainGameResultAdapter;
import com.dalvivo.ideiom.ui.game.MainGameResultActivity;
import com.dalvivo.ideiom.ui.state.MainGameResultActivityViewModel;
import com.dalvivo.ideiom.widget.StrokeTextView;

/**
 * The bindable fields are public and written by the setters of an implementing class; the getters
 * return them unchanged.
 */
public abstract class ActivityMainGameResultBinding extends ViewDataBinding {

    /**
     * resultAdapter is typed as MainGameResultAdapter, so only that adapter class can be bound
     * here, unlike the raw RecyclerView.Adapter accepted by the game screen binding.
     */
    @Bindable
    public MainGameResultAdapter resultAdapter;

    @Bindable
    public RecyclerView.ItemDecoration itemDecoration;

    @Bindable
    public MainGameResultActivityViewModel viewModel;

    @Bindable
    public MainGameResultActivity.MainGameResultClickHandler actionListener;

    @NonNull
    public final AppCompatImageView vitAddButton;

    @NonNull
    public final AppCompatImageView withdrawalButton;

    @NonNull
    public final AppCompatImageView homeButton;

    @NonNull
    public final AppCompatImageView ivLevel;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final AppCompatImageView ivPoint;

    @NonNull
    public final AppCompatImageView ivStrength;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final RecyclerView resultList;

    /**
     * countdownText is held as StrokeTextView, so code using it can call that widget's own methods
     * without casting.
     */
    @NonNull
    public final StrokeTextView countdownText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView featureLevelText;

    @NonNull
    public final AppCompatTextView nextLevelText;

    @NonNull
    public final AppCompatTextView progressText;

    @NonNull
    public final AppCompatTextView coinText;

    @NonNull
    public final AppCompatTextView vitText;

    /**
     * container is held as a FrameLayout and rootLayout as a ConstraintLayout, so callers can add
     * children or change constraints without casting.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView featureLevelImage;

    @NonNull
    public final AppCompatImageView nextLevelImage;

    @NonNull
    public final View vLevelsBg;

    @NonNull
    public final View vPoint;

    @NonNull
    public final View vProgress;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View vStrength;

    /**
     * Callers must pass the views in exactly this parameter order, because each one is stored in
     * the field of the same name without checks. localFieldCount goes to ViewDataBinding to size
     * its observer slots.
     */
    public ActivityMainGameResultBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView vitAddButton, AppCompatImageView withdrawalButton,
            AppCompatImageView homeButton, AppCompatImageView ivLevel,
            AppCompatImageView nextButton, AppCompatImageView ivPoint,
            AppCompatImageView ivStrength, AppCompatImageView avatarImage,
            RecyclerView resultList, StrokeTextView countdownText, AppCompatTextView titleText,
            AppCompatTextView featureLevelText, AppCompatTextView nextLevelText, AppCompatTextView progressText,
            AppCompatTextView coinText, AppCompatTextView vitText, FrameLayout container,
            AppCompatImageView featureLevelImage, AppCompatImageView nextLevelImage, View vLevelsBg, View vPoint,
            View vProgress, ConstraintLayout rootLayout, View vStrength) {
        super(bindingComponent, root, localFieldCount);
        this.vitAddButton = vitAddButton;
        this.withdrawalButton = withdrawalButton;
        this.homeButton = homeButton;
        this.ivLevel = ivLevel;
        this.nextButton = nextButton;
        this.ivPoint = ivPoint;
        this.ivStrength = ivStrength;
        this.avatarImage = avatarImage;
        this.resultList = resultList;
        this.countdownText = countdownText;
        this.titleText = titleText;
        this.featureLevelText = featureLevelText;
        this.nextLevelText = nextLevelText;
        this.progressText = progressText;
        this.coinText = coinText;
        this.vitText = vitText;
        this.container = container;
        this.featureLevelImage = featureLevelImage;
        this.nextLevelImage = nextLevelImage;
        this.vLevelsBg = vLevelsBg;
        this.vPoint = vPoint;
        this.vProgress = vProgress;
        this.rootLayout = rootLayout;
        this.vStrength = vStrength;
    }

    @NonNull
    public static ActivityMainGameResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainGameResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated views are
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainGameResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMainGameResultBinding>inflateInternal(inflater, R.layout.activity_main_game_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainGameResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // itself.
        return ViewDataBinding.<ActivityMainGameResultBinding>inflateInternal(inflater, R.layout.activity_main_game_result, null, false, component);
    }

    public static ActivityMainGameResultBinding bind(@NonNull View view) {
        // Maps an already inflated activity_main_game_result view tree instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainGameResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been laid out from activity_main_game_result.
        return (ActivityMainGameResultBinding)bind(component, view, R.layout.activity_main_game_result);
    }

    @Nullable
    public MainGameResultAdapter getResultAdapter() {
        return resultAdapter;
    }

    /**
     * Each getter is a plain field read, so it returns null until the matching setter has run;
     * setting a value goes through the implementing class.
     */
    public abstract void setResultAdapter(@Nullable MainGameResultAdapter resultAdapter);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public MainGameResultActivityViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MainGameResultActivityViewModel viewModel);

    @Nullable
    public MainGameResultActivity.MainGameResultClickHandler getActionListener() {
        return actionListener;
    }

    public abstract void setActionListener(@Nullable MainGameResultActivity.MainGameResultClickHandler actionListener);
}
