/*
 * Binds the wallet screen by observing three LiveData values on the view model. The coin text
 * drives a text view, and two booleans drive the visibility of the withdrawal button and a records
 * view. Bits in mDirtyFlags are 0x1 coinText, 0x2 canWithdraw, 0x4 canViewRecords, 0x8 viewModel,
 * 0x10 clickHandler and 0x20 full rebind. The back view and the withdrawal button send clicks with
 * ids 1 and 2 to onItemClick, which calls the click handler.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalvivo.ideiom.ui.account.WalletActivity;
import com.dalvivo.ideiom.ui.state.WalletActivityViewModel;

import app.ui.click.ItemClickListener;

/**
 * Local fields 0..2 are the view model's coinText, canWithdraw and canViewRecords; click 1 is
 * back, click 2 the withdrawal button.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding implements ItemClickListener.ItemClickCallback {

  @NonNull
  private final View mboundView1;
  @NonNull
  private final AppCompatTextView mboundView2;
  @NonNull
  private final View mboundView3;
  @NonNull
  private final View mboundView4;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root at 0 and the bound views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed local fields, indices 0 to 2, match the order of the registrations in
    // executeBindings.
    super(bindingComponent, root, 3);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 passes all three tests in executeBindings (0x28, 0x2f and 0x20).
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
    if (14 == variableId) {
      setViewModel((WalletActivityViewModel) variable);
    } else if (1 == variableId) {
      setClickHandler((WalletActivity.WalletClickHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WalletActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable WalletActivity.WalletClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field index doubles as the bit position: a change on canViewRecords (index 2) sets
    // 1L << 2 = 0x4. This works only because the three field bits occupy 0x1 to 0x4, below the
    // variable bits.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  /**
   * Returns null for a missing LiveData as well as for one that has no value yet.
   */
  private static <T> T valueOf(@Nullable LiveData<T> liveData) {
    return liveData != null ? liveData.getValue() : null;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WalletActivityViewModel viewModel = mViewModel;
    LiveData<String> coinText = viewModel != null ? viewModel.coinText : null;
    LiveData<Boolean> canWithdraw = viewModel != null ? viewModel.canWithdraw : null;
    LiveData<Boolean> canViewRecords = viewModel != null ? viewModel.canViewRecords : null;
    // Registrations are refreshed only on a new view model or a full rebind, since a value change
    // does not alter which LiveData objects are observed.
    if ((dirtyFlags & 0x28L) != 0) {
      updateLiveDataRegistration(0, coinText);
      updateLiveDataRegistration(1, canWithdraw);
      updateLiveDataRegistration(2, canViewRecords);
    }
    // 0x2f covers all three field bits plus viewModel and full. A change in any one value
    // therefore re-applies all three views, not just the one that changed.
    if ((dirtyFlags & 0x2fL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, valueOf(coinText));
      // safeUnbox turns a null Boolean into false, so a missing or unset value hides the view with
      // GONE.
      this.mboundView3.setVisibility(ViewDataBinding.safeUnbox(valueOf(canWithdraw)) ? View.VISIBLE : View.GONE);
      this.mboundView4.setVisibility(ViewDataBinding.safeUnbox(valueOf(canViewRecords)) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      // mboundView3 is both the view hidden by canWithdraw and the source of click 2, so while it
      // is GONE no withdrawal click can arrive.
      this.mboundView3.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    WalletActivity.WalletClickHandler clickHandler = mClickHandler;
    // With no handler set, both clicks are ignored; any other source id does nothing.
    if (clickHandler == null) {
      return;
    }
    if (sourceId == 1) {
      clickHandler.finishActivity();
    } else if (sourceId == 2) {
      clickHandler.openWithdrawal();
    }
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
