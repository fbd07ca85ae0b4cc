/*
 * Connects the withdrawal record screen's views to three bound variables: a click handler, a
 * RecyclerView adapter and a view model. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears the bits under the lock and
 * touches only the views whose inputs changed. The adapter reaches rvRecord through
 * ViewBindingAdapters.bindRecyclerAdapter. The back image routes its click through an
 * ItemClickListener into onItemClick, which calls the handler's finishActivity.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.account.WithdrawalRecordActivity;
import com.dalvivo.ideiom.ui.state.WithdrawalRecordActivityViewModel;

import app.databinding.ViewBindingAdapters;
import app.ui.click.ItemClickListener;

/**
 * No observed fields: the records reach the adapter through the activity. Click 1 is back.
 */
public class ActivityWithdrawalRecordBindingImpl extends ActivityWithdrawalRecordBinding implements ItemClickListener.ItemClickCallback {

  /**
   * Maps views that have only an id to their slot in the bindings array. Slot 0 is the root, and
   * slots 1 and 2 (ivBack, rvRecord) are found by binding tag instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvEmpty, 3);
    sViewsWithIds.put(R.id.viewDivider, 4);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ActivityWithdrawalRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a five-slot array, with slots 3 and 4
    // coming from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityWithdrawalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    this.ivBack.setTag(null);
    this.rvRecord.setTag(null);
    setRootTag(root);
    // A single listener with source id 1; onItemClick receives that id back.
    mCallback1 = new ItemClickListener(this, 1);
    // Starting with only bit 0x8 set is enough for the first pass. That bit satisfies both masks,
    // so the back listener is attached and the adapter is bound even if setAdapter was never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any pending bits, because 0x8 alone satisfies every
        // mask in executeBindings.
        mDirtyFlags = 0x8L;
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
    // Ids 1, 2 and 14 select clickHandler, adapter and viewModel; any other id returns false so
    // the caller knows this layout does not declare it.
    if (1 == variableId) {
      setClickHandler((WithdrawalRecordActivity.WithdrawalRecordClickHandler) variable);
    } else if (2 == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    } else if (14 == variableId) {
      setViewModel((WithdrawalRecordActivityViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable WithdrawalRecordActivity.WithdrawalRecordClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        // Bit 0x1 is in neither executeBindings mask, because onItemClick reads mClickHandler at
        // click time and no view needs updating.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // 0x2 is part of mask 0xa, so a new adapter, including null, is bound to rvRecord on the
        // next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable WithdrawalRecordActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a setter that runs during the pass leaves
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0xa is 0x2 (adapter) | 0x8 (all). Example: after only setAdapter, dirtyFlags is 0x2 and 0x2
    // & 0xa is nonzero, so the adapter is rebound, but 0x2 & 0x8 is zero, so the listener is left
    // alone.
    if ((dirtyFlags & 0xaL) != 0) {
      ViewBindingAdapters.bindRecyclerAdapter(this.rvRecord, mAdapter, null, null, false, null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // The handler is copied to a local so the null check and the call see the same handler; with
    // no handler the click is ignored.
    WithdrawalRecordActivity.WithdrawalRecordClickHandler clickHandler = mClickHandler;
    if (clickHandler != null) {
      clickHandler.finishActivity();
    }
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
