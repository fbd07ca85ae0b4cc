/*
 * Connects frasgment_task to three variables: a TaskViewModel, a TaskFragment.ListenerProxy and a
 * Viewpager2Adapter. Each setter stores its value, sets one dirty bit and requests a rebind.
 * Changes to viewModel.taskEnabled arrive through onFieldChange as bit 0x1. executeBindings takes
 * and clears all bits under the lock, then reruns only the blocks whose mask matches. The click
 * listeners are installed only on a full invalidation. They read mViewModel and mCallback at click
 * time, so swapping either one never requires reinstalling them.
 */
package com.dalvivo.ideiom.databinding;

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
import com.dalvivo.ideiom.ui.state.TaskViewModel;
import com.dalvivo.ideiom.ui.task.TaskFragment;

import app.databinding.ViewBindingAdapters;

/**
 * Binding of R.layout.frasgment_task: the two tabs (tvDayTask binding_1, tvTask binding_2) switch
 * vm.taskEnabled, which selects a tab and a page ("dayTask"); the pager gets pagerAdapter
 * ("fragmentStateAdapter"); ivBack calls callback.dispatchComplete().
 */
public class FrasgmentTaskBindingImpl extends FrasgmentTaskBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 are not listed because the two tabs are found by their binding tags, not by
    // id. Slot 0 is the root, clContainer.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.ivAction, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvSubtitle, 6);
    sViewsWithIds.put(R.id.tvCount, 7);
    sViewsWithIds.put(R.id.vpTasks, 8);
  }

  @NonNull
  private final AppCompatTextView mboundView1;
  @NonNull
  private final AppCompatTextView mboundView2;

  // 0x1 taskEnabled, 0x2 viewModel, 0x4 callback, 0x8 pagerAdapter, 0x10 invalidateAll
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FrasgmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root, the two tagged tabs, and slots 3 to 8 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FrasgmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed slot 0 for the taskEnabled LiveData, which
    // executeBindings registers.
    super(bindingComponent, root, 1, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
        (ConstraintLayout) bindings[0], (ViewPager2) bindings[8]);
    this.clContainer.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets 0x10, which matches every mask, so the first pass reads taskEnabled, binds the adapter
    // and installs all three listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
    // returns false and changes nothing.
    if (14 == variableId) {
      setViewModel((TaskViewModel) variable);
    } else if (1 == variableId) {
      setCallback((TaskFragment.ListenerProxy) variable);
    } else if (9 == variableId) {
      setPagerAdapter((Viewpager2Adapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TaskViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x2 & 0x13 = 0x2, so a new view model rereads taskEnabled and reruns bindDayTask. 0x2 &
        // 0x18 and 0x2 & 0x10 are both 0, so the adapter and the listeners are left as they are.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable TaskFragment.ListenerProxy callback) {
    this.mCallback = callback;
    synchronized(this) {
        // 0x4 matches no mask in executeBindings. The new callback still takes effect because the
        // ivBack listener reads mCallback only when clicked.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setPagerAdapter(@Nullable Viewpager2Adapter pagerAdapter) {
    this.mPagerAdapter = pagerAdapter;
    synchronized(this) {
        // 0x8 & 0x18 = 0x8, so only bindFragmentStateAdapter reruns.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The only registration is slot 0, and LiveData value changes are reported with fieldId 0.
    // Returning true marks bit 0x1, so the next pass rereads taskEnabled.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The bits are copied and cleared in one locked step. A setter or LiveData change that
      // arrives during the pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaskViewModel viewModel = mViewModel;
    boolean taskEnabled = false;
    // 0x13 = 0x10 | 0x2 | 0x1: a full invalidation, a new view model, or a new taskEnabled value.
    // A null view model or a null LiveData value unboxes to false.
    if ((dirtyFlags & 0x13L) != 0) {
      MutableLiveData<Boolean> viewModelTaskEnabled = viewModel != null ? viewModel.taskEnabled : null;
      // Points observed slot 0 at the current view model's LiveData and drops any earlier one.
      // Passing null leaves nothing observed.
      updateLiveDataRegistration(0, viewModelTaskEnabled);
      taskEnabled = safeUnbox(viewModelTaskEnabled != null ? viewModelTaskEnabled.getValue() : null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // 0x18 = 0x10 | 0x8: a full invalidation or a new adapter. mPagerAdapter may be null here.
      ViewBindingAdapters.bindFragmentStateAdapter(this.viewPager, mPagerAdapter);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // Uses the same mask as the read above, so the default false is never applied without a
      // fresh read.
      ViewBindingAdapters.bindDayTask(this.clContainer, taskEnabled);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The lambdas capture this, not the current values, so they need installing only once per
      // full invalidation.
      this.mboundView1.setOnClickListener(v -> {
        // With no view model set, a tap on either tab does nothing.
        if (mViewModel != null) mViewModel.setTaskEnabled(true);
      });
      this.mboundView2.setOnClickListener(v -> {
        if (mViewModel != null) mViewModel.setTaskEnabled(false);
      });
      this.ivBack.setOnClickListener(v -> {
        if (mCallback != null) mCallback.dispatchComplete();
      });
    }
  }
}
