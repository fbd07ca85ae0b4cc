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
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final GifImageView gifView1;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final GifImageView gifView4;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final GifImageView gifView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final GifImageView gifView14;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final ConstraintLayout topLayout;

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
  public MainActivityViewModel mViewModel;

  @Bindable
  public MainActivity.MainClicks mClickHandler;

  /**
   * Arguments are matched by position. Neighbours of the same type, such as imageView8 and
   * imageView9 or divider1 to divider5, would swap without any type error if a subclass passed
   * them out of order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView1, AppCompatImageView imageView3, GifImageView gifView1,
      AppCompatImageView imageView4, GifImageView gifView4, AppCompatImageView imageView6,
      GifImageView gifView7, AppCompatImageView imageView8, AppCompatImageView imageView9,
      AppCompatImageView imageView10, AppCompatImageView imageView11,
      AppCompatImageView imageView12, AppCompatImageView imageView13, GifImageView gifView14,
      AppCompatImageView imageView15, AppCompatImageView imageView16,
      AppCompatImageView imageView17, StrokeTextView strokeText, AppCompatTextView textView1,
      AppCompatTextView textView2, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      View divider1, View divider2, View divider3, View divider4, View divider5,
      ConstraintLayout rootLayout) {
    // _localFieldCount goes to the base class unchanged. View fields are assigned only after that
    // call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.gifView1 = gifView1;
    this.imageView4 = imageView4;
    this.gifView4 = gifView4;
    this.imageView6 = imageView6;
    this.gifView7 = gifView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.gifView14 = gifView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.strokeText = strokeText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.topLayout = topLayout;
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
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable MainActivity.MainClicks clickHandler);

  @Nullable
  public MainActivity.MainClicks getClickHandler() {
    return mClickHandler;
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
