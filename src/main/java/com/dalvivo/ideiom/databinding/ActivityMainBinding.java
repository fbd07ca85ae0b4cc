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

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.main.MainActivity;
import com.dalvivo.ideiom.ui.state.MainActivityViewModel;
import com.dalvivo.ideiom.widget.StrokeTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds activity_main. Every view field is final and non-null, so each must be present in every
 * configuration of that layout. Dropping a view from the layout means dropping its field and
 * constructor argument as well.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivVit;

  @NonNull
  public final AppCompatImageView ivDictionary;

  @NonNull
  public final GifImageView gifDraw;

  @NonNull
  public final AppCompatImageView ivWithdrawal;

  @NonNull
  public final GifImageView gifRain;

  @NonNull
  public final AppCompatImageView ivHouse;

  @NonNull
  public final GifImageView gifInvite;

  @NonNull
  public final AppCompatImageView ivEntry;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final GifImageView gifTask;

  @NonNull
  public final AppCompatImageView ivTree;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRole;

  @NonNull
  public final StrokeTextView tvTip;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Setting these public fields directly gives no change notice. Go through setViewModel and
   * setClickHandler so the binding refreshes.
   */
  @Bindable
  public MainActivityViewModel viewModel;

  @Bindable
  public MainActivity.MainClicks clickHandler;

  /**
   * Arguments are matched by position. Neighbours of the same type, such as ivEntry and
   * ivMusic or divider1 to divider5, would swap without any type error if a subclass passed
   * them out of order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivVit, AppCompatImageView ivDictionary, GifImageView gifDraw,
      AppCompatImageView ivWithdrawal, GifImageView gifRain, AppCompatImageView ivHouse,
      GifImageView gifInvite, AppCompatImageView ivEntry, AppCompatImageView ivMusic,
      AppCompatImageView imageView10, AppCompatImageView ivRank,
      AppCompatImageView ivLevel, AppCompatImageView imageView13, GifImageView gifTask,
      AppCompatImageView ivTree, AppCompatImageView ivAvatar,
      AppCompatImageView ivRole, StrokeTextView tvTip, AppCompatTextView tvNickname,
      AppCompatTextView tvInfo, ConstraintLayout clRoot, ConstraintLayout bottomLayout,
      View divider1, View divider2, View divider3, View divider4, View divider5,
      ConstraintLayout rootLayout) {
    // _localFieldCount goes to the base class unchanged. View fields are assigned only after that
    // call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVit = ivVit;
    this.ivDictionary = ivDictionary;
    this.gifDraw = gifDraw;
    this.ivWithdrawal = ivWithdrawal;
    this.gifRain = gifRain;
    this.ivHouse = ivHouse;
    this.gifInvite = gifInvite;
    this.ivEntry = ivEntry;
    this.ivMusic = ivMusic;
    this.imageView10 = imageView10;
    this.ivRank = ivRank;
    this.ivLevel = ivLevel;
    this.imageView13 = imageView13;
    this.gifTask = gifTask;
    this.ivTree = ivTree;
    this.ivAvatar = ivAvatar;
    this.ivRole = ivRole;
    this.tvTip = tvTip;
    this.tvNickname = tvNickname;
    this.tvInfo = tvInfo;
    this.clRoot = clRoot;
    this.bottomLayout = bottomLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    // Null until a view model has been set.
    return viewModel;
  }

  public abstract void setClickHandler(@Nullable MainActivity.MainClicks clickHandler);

  @Nullable
  public MainActivity.MainClicks getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is passed as null with attachToRoot false, so the returned view has no parent
    // layout params until something adds it, as setContentView does.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main inflation.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
