/*
 * Binds the withdrawal screen: the balance text follows the view model's coin LiveData, and a
 * RecyclerView gets the supplied option adapter and item decoration. Three views send clicks with
 * ids 1 to 3. Bits in mDirtyFlags are 0x1 coin, 0x2 clickHandler, 0x4 adapter, 0x8 itemDecoration,
 * 0x10 viewModel and 0x20 full rebind. Setters and onFieldChange OR in bits and request a rebind.
 * executeBindings takes and clears the mask under the lock and runs only the steps whose masks
 * match, while onItemClick routes clicks to the click handler.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.account.WithdrawalActivity;
import com.dalvivo.ideiom.ui.adapter.WithdrawalOptionAdapter;
import com.dalvivo.ideiom.ui.state.WithdrawalActivityViewModel;

import app.databinding.ViewBindingAdapters;
import app.ui.click.ItemClickListener;

/**
 * Local field 0 is viewModel.coin; clicks 1..3 are back, the record list and submit.
 */
public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding implements ItemClickListener.ItemClickCallback {

  /**
   * Gives the views that carry an id but no binding tag fixed slots 6 to 16, after the tagged
   * views in slots 0 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCoin, 6);
    sViewsWithIds.put(R.id.ivNext, 7);
    sViewsWithIds.put(R.id.ivShare, 8);
    sViewsWithIds.put(R.id.tvBalance, 9);
    sViewsWithIds.put(R.id.tvCurrentAmount, 10);
    sViewsWithIds.put(R.id.tvFee, 11);
    sViewsWithIds.put(R.id.tvHint, 12);
    sViewsWithIds.put(R.id.tvTitle, 13);
    sViewsWithIds.put(R.id.withdrawalCooperationBinding, 14);
    sViewsWithIds.put(R.id.withdrawalDonationBinding, 15);
    sViewsWithIds.put(R.id.viewDivider, 16);
  }
  // views
  @NonNull
  private final AppCompatTextView mboundView5;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;

  public ActivityWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 17 slots hold 0 to 5 for tagged views and 6 to 16 for the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local field is the coin LiveData at index 0. The bindings are handed over in the
    // order of the superclass constructor's parameters, which is why the slot numbers are not
    // sequential.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[13]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (NestedScrollView) bindings[0]
        , (View) bindings[16]
        );
    // Clears the binding tags on the tagged views; slot 5, the view that sends the submit click,
    // is kept in this class as mboundView5.
    this.withdrawalScreen.setTag(null);
    this.ivBack.setTag(null);
    this.tvRecord.setTag(null);
    this.tvBalanceValue.setTag(null);
    this.optionRecyclerView.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    mCallback3 = new ItemClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 meets every mask in executeBindings (0x31, 0x2c and 0x20).
        mDirtyFlags = 0x20L;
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
    // Variable ids are 1 clickHandler, 2 adapter, 6 itemDecoration and 14 viewModel. For id 2, any
    // adapter that is not a WithdrawalOptionAdapter fails the cast.
    if (1 == variableId) {
      setClickHandler((WithdrawalActivity.WithdrawalClickHandler) variable);
    } else if (2 == variableId) {
      setAdapter((WithdrawalOptionAdapter) variable);
    } else if (6 == variableId) {
      setItemDecoration((RecyclerView.ItemDecoration) variable);
    } else if (14 == variableId) {
      setViewModel((WithdrawalActivityViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable WithdrawalActivity.WithdrawalClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        // The clickHandler bit 0x2 is in no mask in executeBindings, because the handler is read
        // only when a click arrives.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable WithdrawalOptionAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable WithdrawalActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is viewModel.coin.
    if (localFieldId == 0 && fieldId == 0) {
      // Marks the coin bit when the registered coin LiveData emits; returning true asks the base
      // class for a rebind.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WithdrawalActivityViewModel viewModel = mViewModel;
    MutableLiveData<Integer> viewModelCoin = null;
    Integer viewModelCoinGetValue = null;

    // 0x31 is coin 0x1, viewModel 0x10 and full 0x20.
    if ((dirtyFlags & 0x31L) != 0) {
      if (viewModel != null) {
        viewModelCoin = viewModel.coin;
      }
      // Moves the observer to the new view model's coin LiveData, or removes it when there is
      // none.
      updateLiveDataRegistration(0, viewModelCoin);
      if (viewModelCoin != null) {
        viewModelCoinGetValue = viewModelCoin.getValue();
      }
      // safeUnbox turns a missing value into 0, so bindCoin always receives an int; with no view
      // model or no value yet it gets 0.
      ViewBindingAdapters.bindCoin(this.tvBalanceValue, ViewDataBinding.safeUnbox(viewModelCoinGetValue));
    }
    // 0x2c is adapter 0x4, itemDecoration 0x8 and full 0x20, so changing either one rebinds both
    // together. For example, setAdapter alone leaves 0x4, and 0x4 & 0x2c is nonzero.
    if ((dirtyFlags & 0x2cL) != 0) {
      ViewBindingAdapters.bindRecyclerAdapter(this.optionRecyclerView, mAdapter, null, mItemDecoration, false, null);
    }
    // Listeners are attached once per full rebind. Because they read the handler at click time, a
    // later setClickHandler needs no rebind.
    if ((dirtyFlags & 0x20L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.tvRecord.setOnClickListener(mCallback2);
      this.mboundView5.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    WithdrawalActivity.WithdrawalClickHandler clickHandler = mClickHandler;
    // No handler means every click is ignored; ids outside 1 to 3 do nothing.
    if (clickHandler == null) {
      return;
    }
    switch (sourceId) {
      case 1: clickHandler.finishActivity(); break;
      case 2: clickHandler.openWithdrawalRecord(); break;
      case 3: clickHandler.submitWithdrawal(); break;
    }
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
