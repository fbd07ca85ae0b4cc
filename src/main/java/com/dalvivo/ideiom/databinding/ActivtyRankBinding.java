/*
 * Holds the views of the R.layout.activty_rank layout, among them a ViewPager2 and two list tabs,
 * and three bindable variables: a click handler, a Viewpager2Adapter and a view model. The
 * constructor fixes every view reference once. The variables are written by abstract setters that
 * a subclass implements and read back through the getters here. The static inflate and bind
 * methods create instances, supply DataBindingUtil's default component when the caller passes
 * none, and forward the layout id to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.adapter.Viewpager2Adapter;
import com.dalvivo.ideiom.ui.game.RankActivity;
import com.dalvivo.ideiom.ui.state.RankActivityViewModel;

/**
 * Binding for the activty_rank layout: toolbar, the level and coin tabs, the texts of my own line
 * with its background, a pager, and three bindable variables.
 */
public abstract class ActivtyRankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMineAvatar;

  @NonNull
  public final AppCompatTextView tvCoinList;

  @NonNull
  public final AppCompatTextView tvLevelList;

  @NonNull
  public final AppCompatTextView tvMineLevelInfo;

  @NonNull
  public final AppCompatTextView tvMineName;

  @NonNull
  public final AppCompatTextView tvMineRankTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View vMineBg;

  @NonNull
  public final ViewPager2 viewPagerRank;

  /**
   * Each bindable field starts null and its getter returns it unchanged, so callers must handle
   * null until the matching setter has run.
   */
  @Bindable
  public RankActivity.RankClickHandler mClickHandler;

  /**
   * Typed as the app's Viewpager2Adapter, so the setter accepts no other kind of pager adapter at
   * compile time.
   */
  @Bindable
  public Viewpager2Adapter mPagerAdapter;

  @Bindable
  public RankActivityViewModel mViewModel;

  /**
   * The text views share one type and are matched by position only. A reordered call still
   * compiles but binds the wrong views.
   */
  public ActivtyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivMineAvatar, AppCompatTextView tvCoinList,
      AppCompatTextView tvLevelList, AppCompatTextView tvMineLevelInfo, AppCompatTextView tvMineName,
      AppCompatTextView tvMineRankTitle, AppCompatTextView tvTitle, ConstraintLayout toolbar,
      View vMineBg, ViewPager2 viewPagerRank) {
    // _localFieldCount is handed up unchanged; ViewDataBinding sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMineAvatar = ivMineAvatar;
    this.tvCoinList = tvCoinList;
    this.tvLevelList = tvLevelList;
    this.tvMineLevelInfo = tvMineLevelInfo;
    this.tvMineName = tvMineName;
    this.tvMineRankTitle = tvMineRankTitle;
    this.tvTitle = tvTitle;
    this.toolbar = toolbar;
    this.vMineBg = vMineBg;
    this.viewPagerRank = viewPagerRank;
  }

  public abstract void setClickHandler(@Nullable RankActivity.RankClickHandler clickHandler);

  @Nullable
  public RankActivity.RankClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Left abstract, and this class only reads mPagerAdapter back. Whether setting it changes
   * viewPagerRank depends on the subclass.
   */
  public abstract void setPagerAdapter(@Nullable Viewpager2Adapter pagerAdapter);

  @Nullable
  public Viewpager2Adapter getPagerAdapter() {
    return mPagerAdapter;
  }

  public abstract void setViewModel(@Nullable RankActivityViewModel viewModel);

  @Nullable
  public RankActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivtyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivtyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the inflated tree unattached, so the caller must add
    // it to a window or container.
    return ViewDataBinding.<ActivtyRankBinding>inflateInternal(inflater, R.layout.activty_rank, null, false, component);
  }

  @NonNull
  public static ActivtyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivtyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root. In both cases the return value is the binding
    // for the inflated layout, not root.
    return ViewDataBinding.<ActivtyRankBinding>inflateInternal(inflater, R.layout.activty_rank, root, attachToRoot, component);
  }

  public static ActivtyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activty_rank, since the lookup is keyed
    // by that layout id.
    return (ActivtyRankBinding)bind(component, view, R.layout.activty_rank);
  }
}
