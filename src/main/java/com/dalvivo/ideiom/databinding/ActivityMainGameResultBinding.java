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
 * Holds the views of the activity_main_game_result layout and four bound variables. Only the shape
 * is fixed here; the concrete subclass decides which views each variable updates.
 */
public abstract class ActivityMainGameResultBinding extends ViewDataBinding {

    /**
     * These are public fields. Assigning one directly skips the rebind that the matching setter
     * requests.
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
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final AppCompatImageView hintImage;

    @NonNull
    public final AppCompatImageView starImage;

    @NonNull
    public final AppCompatImageView medalImage;

    @NonNull
    public final AppCompatImageView restartButton;

    @NonNull
    public final AppCompatImageView homeButton;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final StrokeTextView scoreText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView wordText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final AppCompatTextView tipText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView frameImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final View divider;

    @NonNull
    public final View panel;

    @NonNull
    public final View overlay;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View footer;

    /**
     * 24 views are passed by position, and many share a type: ten AppCompatImageView, six
     * AppCompatTextView and four plain View. A reordered argument still compiles and binds the
     * wrong view, so the subclass must follow this order exactly.
     */
    public ActivityMainGameResultBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView closeButton, AppCompatImageView shareButton,
            AppCompatImageView hintImage, AppCompatImageView starImage,
            AppCompatImageView medalImage, AppCompatImageView restartButton,
            AppCompatImageView homeButton, AppCompatImageView nextButton,
            RecyclerView resultList, StrokeTextView scoreText, AppCompatTextView titleText,
            AppCompatTextView timeText, AppCompatTextView wordText, AppCompatTextView countText,
            AppCompatTextView rankText, AppCompatTextView tipText, FrameLayout container,
            AppCompatImageView frameImage, AppCompatImageView badgeImage, View divider, View panel,
            View overlay, ConstraintLayout rootLayout, View footer) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.hintImage = hintImage;
        this.starImage = starImage;
        this.medalImage = medalImage;
        this.restartButton = restartButton;
        this.homeButton = homeButton;
        this.nextButton = nextButton;
        this.resultList = resultList;
        this.scoreText = scoreText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.wordText = wordText;
        this.countText = countText;
        this.rankText = rankText;
        this.tipText = tipText;
        this.container = container;
        this.frameImage = frameImage;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.panel = panel;
        this.overlay = overlay;
        this.rootLayout = rootLayout;
        this.footer = footer;
    }

    @NonNull
    public static ActivityMainGameResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainGameResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainGameResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.activity_main_game_result. When attachToRoot is true, the inflated
        // tree is added to root.
        return ViewDataBinding.<ActivityMainGameResultBinding>inflateInternal(inflater, R.layout.activity_main_game_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainGameResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMainGameResultBinding>inflateInternal(inflater, R.layout.activity_main_game_result, null, false, component);
    }

    /**
     * The view must come from the activity_main_game_result layout, because the lookup is keyed by
     * that layout id.
     */
    public static ActivityMainGameResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainGameResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityMainGameResultBinding)bind(component, view, R.layout.activity_main_game_result);
    }

    @Nullable
    public MainGameResultAdapter getResultAdapter() {
        return resultAdapter;
    }

    /**
     * Setters are abstract so the subclass can flag its own dirty state and request a rebind.
     * Getters return the stored field, which stays null until it is set.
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
