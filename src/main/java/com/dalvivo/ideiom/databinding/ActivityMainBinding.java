/*
 * Inflates or binds the main screen layout and holds its 28 views as final fields: AppCompat image
 * and text views, four animated GifImageView views from the android-gif-drawable library, one
 * StrokeTextView, three ConstraintLayout containers and five plain View fields. It also holds a
 * view model and a click handler that the layout can read through @Bindable fields. The inflate
 * and bind factories work like those of the invite-reward binding, but use R.layout.activity_main.
 * A view model and click handler are set through abstract setters and read back through getters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.main.MainActivity;
import com.dalvivo.ideiom.ui.state.MainActivityViewModel;
import com.dalvivo.ideiom.widget.StrokeTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivVit;

  @NonNull
  public final AppCompatImageView ivDictionary;

  /**
   * gifDraw, gifRain, gifInvite and gifTask are typed as GifImageView rather than
   * AppCompatImageView, so callers can use the GIF-specific methods on them without casting.
   */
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
  public final AppCompatImageView ivPoint;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivStrength;

  @NonNull
  public final GifImageView gifTask;

  @NonNull
  public final AppCompatImageView ivTree;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRole;

  /**
   * Typed as the project's StrokeTextView, not AppCompatTextView, so callers reach its own methods
   * directly.
   */
  @NonNull
  public final StrokeTextView tvTip;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvVit;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * vBottomBg through vTopBg are typed only as View, so only base View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vMidBg;

  @NonNull
  public final View vPoint;

  @NonNull
  public final View vStrength;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final ConstraintLayout vTopInfo;

  /**
   * Unlike the invite-reward binding, these bindable fields have no m prefix. getViewModel returns
   * the field directly, so it is null until it is assigned.
   */
  @Bindable
  public MainActivityViewModel viewModel;

  @Bindable
  public MainActivity.MainClicks clickHandler;

  /**
   * Arguments are matched by position. Neighbours of the same type, such as ivEntry and
   * ivMusic or vBottomBg to vTopBg, would swap without any type error if a subclass passed
   * them out of order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivVit, AppCompatImageView ivDictionary, GifImageView gifDraw,
      AppCompatImageView ivWithdrawal, GifImageView gifRain, AppCompatImageView ivHouse,
      GifImageView gifInvite, AppCompatImageView ivEntry, AppCompatImageView ivMusic,
      AppCompatImageView ivPoint, AppCompatImageView ivRank,
      AppCompatImageView ivLevel, AppCompatImageView ivStrength, GifImageView gifTask,
      AppCompatImageView ivTree, AppCompatImageView ivAvatar,
      AppCompatImageView ivRole, StrokeTextView tvTip, AppCompatTextView tvCoin,
      AppCompatTextView tvVit, ConstraintLayout clRoot, ConstraintLayout bottomLayout,
      View vBottomBg, View vMidBg, View vPoint, View vStrength, View vTopBg,
      ConstraintLayout vTopInfo) {
    // The base constructor must run before any field is set. It receives the component, root and
    // local field count, and the views are stored afterwards in the same order as the parameters.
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
    this.ivPoint = ivPoint;
    this.ivRank = ivRank;
    this.ivLevel = ivLevel;
    this.ivStrength = ivStrength;
    this.gifTask = gifTask;
    this.ivTree = ivTree;
    this.ivAvatar = ivAvatar;
    this.ivRole = ivRole;
    this.tvTip = tvTip;
    this.tvCoin = tvCoin;
    this.tvVit = tvVit;
    this.clRoot = clRoot;
    this.bottomLayout = bottomLayout;
    this.vBottomBg = vBottomBg;
    this.vMidBg = vMidBg;
    this.vPoint = vPoint;
    this.vStrength = vStrength;
    this.vTopBg = vTopBg;
    this.vTopInfo = vTopInfo;
  }

  /**
   * Abstract: the concrete subclass decides how a new view model reaches the layout, and null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setViewModel; the handler type is nested in MainActivity and may be null.
   */
  public abstract void setClickHandler(@Nullable MainActivity.MainClicks clickHandler);

  @Nullable
  public MainActivity.MainClicks getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, attachToRoot decides whether the inflated root is added to it or
    // only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_main, since bind looks up the
    // binding class by that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
