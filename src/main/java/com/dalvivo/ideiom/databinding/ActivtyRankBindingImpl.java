/*
 * Binds the rank screen: a ViewPager2 fragment adapter, a back button, two tab labels, and a root
 * view that follows the view model's firstTabSelected LiveData. Setters mark bits in mDirtyFlags
 * and request a rebind, and changes to the observed LiveData arrive through onFieldChange as bit
 * 0x1. executeBindings snapshots the bits, sets the pager adapter, re-reads firstTabSelected for
 * bindLevelList, and attaches the click listeners only on a full invalidation. Clicks return to
 * onItemClick by source id, which either closes the screen or asks the view model to select a tab.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.adapter.Viewpager2Adapter;
import com.dalvivo.ideiom.ui.game.RankActivity;
import com.dalvivo.ideiom.ui.state.RankActivityViewModel;

import app.databinding.ViewBindingAdapters;
import app.ui.click.ItemClickListener;

/**
 * Binding for activty_rank. The root carries levelList (viewModel.firstTabSelected), the pager
 * carries the fragment adapter; clicks: 1 back, 2 level tab, 3 coin tab.
 */
public class ActivtyRankBindingImpl extends ActivtyRankBinding implements ItemClickListener.ItemClickCallback {

    /**
     * The values 5 to 11 are slots in the twelve-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are tagged views (ivBack, tvLevelList, tvCoinList, vpRankList).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMineAvatar, 5);
        sViewsWithIds.put(R.id.tvMineLevelInfo, 6);
        sViewsWithIds.put(R.id.tvMineName, 7);
        sViewsWithIds.put(R.id.tvMineRankTitle, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.clToolbar, 10);
        sViewsWithIds.put(R.id.vMineBg, 11);
    }
    /**
     * The root is kept because bindLevelList is applied to it on every tab change.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The three listeners share this binding as their callback and differ only in source id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public ActivtyRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, four tagged views and seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivtyRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds firstTabSelected.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[11]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.tvLevelList.setTag(null);
        this.tvCoinList.setTag(null);
        this.viewPagerRank.setTag(null);
        setRootTag(root);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        // This sets 0x10, which is in all three masks, so the first pass binds the adapter, the
        // tab state and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 stands for every other bit, so assigning it alone is enough.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1, 9 and 14 select clickHandler, pagerAdapter and viewModel; any other id returns
        // false.
        if (1 == variableId) {
            setClickHandler((RankActivity.RankClickHandler) variable);
        } else if (9 == variableId) {
            setPagerAdapter((Viewpager2Adapter) variable);
        } else if (14 == variableId) {
            setViewModel((RankActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable RankActivity.RankClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // 0x2 is in no executeBindings mask, because the handler is read from mClickHandler at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPagerAdapter(@Nullable Viewpager2Adapter pagerAdapter) {
        this.mPagerAdapter = pagerAdapter;
        synchronized(this) {
            // 0x4 is part of mask 0x14, so the pager gets the new adapter on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RankActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of mask 0x19, so a new view model moves the LiveData registration to its
            // firstTabSelected and re-reads the value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.firstTabSelected.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter or LiveData change arriving
            // during this pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankActivityViewModel viewModel = mViewModel;
        boolean firstTabSelected = false;
        // The pager gets its adapter before levelList picks its page.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.bindFragmentStateAdapter(this.viewPagerRank, mPagerAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model gives a null LiveData, which unregisters slot 0.
            MutableLiveData<Boolean> selected = viewModel != null ? viewModel.firstTabSelected : null;
            // This registers this binding as the observer of slot 0 and replaces any earlier
            // LiveData, so only the current view model's field is watched.
            updateLiveDataRegistration(0, selected);
            // safeUnbox turns a missing value into false, so with no view model, or no value yet,
            // bindLevelList receives false. Example: the LiveData changes to true, onFieldChange
            // sets 0x1, 0x1 & 0x19 is nonzero, and only this block runs.
            firstTabSelected = safeUnbox(selected != null ? selected.getValue() : null);
            ViewBindingAdapters.bindLevelList(this.mboundView0, firstTabSelected);
        }
        // Listeners are attached only on a full invalidation; the callbacks are final, so they
        // never need replacing.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.tvLevelList.setOnClickListener(mCallback2);
            this.tvCoinList.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source id 1 is back, and any other id is treated as a tab tap.
        if (sourceId == 1) {
            RankActivity.RankClickHandler clickHandler = mClickHandler;
            if (clickHandler != null) {
                clickHandler.finishActivity();
            }
        } else {
            RankActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Source 2 selects tab index 0; source 3, or any id other than 1 and 2, selects
                // index 1. A null view model ignores the tap.
                viewModel.selectTab(sourceId == 2 ? 0 : 1);
            }
        }
    }

    // dirty flag: 0x1 firstTabSelected, 0x2 clickHandler, 0x4 pagerAdapter, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
