/*
 * Gives typed access to the views of the activity_draw layout and holds three bindable variables:
 * a click handler, a LuckyPlayListener and a view model. Every inflate and bind call ends in the
 * ViewDataBinding base with R.layout.activity_draw, using DataBindingUtil.getDefaultComponent()
 * when no component is passed. The setters are abstract and left to a subclass, and each getter
 * returns its public field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.draw.DrawActivity;
import com.dalvivo.ideiom.ui.state.DrawActivityViewModel;

import lib.lucky.app.widget.lottery.LuckyPlayListener;

public abstract class ActivityDrawBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView drawBack;
    @NonNull
    public final AppCompatImageView drawRules;
    @NonNull
    public final AppCompatTextView drawCoinCount;
    @NonNull
    public final AppCompatTextView tvCoinCountTitle;
    @NonNull
    public final AppCompatTextView drawTimer;
    @NonNull
    public final AppCompatTextView tvTips;
    @NonNull
    public final AppCompatTextView drawVitCount;
    @NonNull
    public final AppCompatTextView tvVitCountTitle;
    @NonNull
    public final FrameLayout drawWheel;
    @NonNull
    public final View vTop;
    @Bindable
    public DrawActivity.ShareHandler mClickHandler;
    @Bindable
    public LuckyPlayListener mDrawHandler;
    @Bindable
    public DrawActivityViewModel mViewModel;
    /**
     * Only stores the view references handed in by the subclass; _localFieldCount is forwarded to
     * the base class for its observable slots.
     */
    public ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView drawBack, AppCompatImageView drawRules, AppCompatTextView drawCoinCount,
        AppCompatTextView tvCoinCountTitle, AppCompatTextView drawTimer, AppCompatTextView tvTips,
        AppCompatTextView drawVitCount, AppCompatTextView tvVitCountTitle, FrameLayout drawWheel,
        View vTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawBack = drawBack;
        this.drawRules = drawRules;
        this.drawCoinCount = drawCoinCount;
        this.tvCoinCountTitle = tvCoinCountTitle;
        this.drawTimer = drawTimer;
        this.tvTips = tvTips;
        this.drawVitCount = drawVitCount;
        this.tvVitCountTitle = tvVitCountTitle;
        this.drawWheel = drawWheel;
        this.vTop = vTop;
    }

    /**
     * With inflateRoot true the layout is attached to parent; with false, parent only supplies
     * layout parameters and the caller attaches the root.
     */
    @NonNull
    public static ActivityDrawBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean inflateRoot) {
        return inflateWithParentAndComponent(inflater, parent, inflateRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDrawBinding inflateWithParentAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean inflateRoot,
        @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, R.layout.activity_draw, parent, inflateRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityDrawBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDrawBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityDrawBinding>inflateInternal(inflater, R.layout.activity_draw, null, false, _bindingComponent);
    }

    /**
     * Binds a view already inflated from activity_draw; a binding of another type for that view
     * fails the cast.
     */
    public static ActivityDrawBinding bindView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDrawBinding bindWithComponent(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (ActivityDrawBinding)bind(_bindingComponent, view, R.layout.activity_draw);
    }

    /**
     * Reacting to a new handler is left to the subclass; writing mClickHandler directly only
     * changes what getClickHandler returns.
     */
    public abstract void setClickHandler(@Nullable DrawActivity.ShareHandler clickHandler);

    @Nullable
    public DrawActivity.ShareHandler getClickHandler() {
      return mClickHandler;
    }

    /**
     * Same pattern as setClickHandler, with getDrawHandler returning whatever was last stored in
     * mDrawHandler.
     */
    public abstract void setDrawHandler(@Nullable LuckyPlayListener drawHandler);

    @Nullable
    public LuckyPlayListener getDrawHandler() {
      return mDrawHandler;
    }

    /**
     * The getter below returns mViewModel as last stored, whether by this setter or by a direct
     * write to the field.
     */
    public abstract void setViewModel(@Nullable DrawActivityViewModel viewModel);

    @Nullable
    public DrawActivityViewModel getViewModel() {
      return mViewModel;
    }
}
