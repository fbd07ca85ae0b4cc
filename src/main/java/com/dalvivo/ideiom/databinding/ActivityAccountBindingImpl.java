/*
 * Keeps the account page's views in step with its view model through a set of dirty-flag bits.
 * Bits 0x1 to 0x40 follow the seven LiveData fields, 0x80 the view model, 0x100 the click handler
 * and 0x200 a full refresh. executeBindings takes and clears the flags, then updates only the
 * views whose bits are set. Clicks go through ItemClickListener to onItemClick, which calls the
 * current handler.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.account.AccountActivity;
import com.dalvivo.ideiom.ui.state.AccountActivityViewModel;

import app.databinding.ImageBindingAdapter;
import app.ui.click.ItemClickListener;

/**
 * Binds activity_account: local fields 0..6 are the view model's nickname, avatar, inviteCode,
 * coin, bindInvite, canWithdraw and canInvite; clicks 1..6 are back, copy, wallet, withdrawal,
 * invite, invite binding and settings.
 */
public class ActivityAccountBindingImpl extends ActivityAccountBinding implements ItemClickListener.ItemClickCallback {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that carry an id but no binding expression, mapped to slots 12 to 27 of the bindings
   * array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.groupLogin, 12);
    sViewsWithIds.put(R.id.groupLoggedIn, 13);
    sViewsWithIds.put(R.id.ivQQ, 14);
    sViewsWithIds.put(R.id.ivWechat, 15);
    sViewsWithIds.put(R.id.ivArrow1, 16);
    sViewsWithIds.put(R.id.ivArrow2, 17);
    sViewsWithIds.put(R.id.ivArrow3, 18);
    sViewsWithIds.put(R.id.ivClose, 19);
    sViewsWithIds.put(R.id.tvTitle, 20);
    sViewsWithIds.put(R.id.tvLogout, 21);
    sViewsWithIds.put(R.id.tvQQTitle, 22);
    sViewsWithIds.put(R.id.tvWechatTitle, 23);
    sViewsWithIds.put(R.id.vDivider1, 24);
    sViewsWithIds.put(R.id.vDivider2, 25);
    sViewsWithIds.put(R.id.vDivider3, 26);
    sViewsWithIds.put(R.id.vDivider4, 27);
  }
  // views
  @NonNull
  private final AppCompatTextView mboundView5;
  @NonNull
  private final AppCompatTextView mboundView6;
  @NonNull
  private final View mboundView7;
  @NonNull
  private final View mboundView8;
  @NonNull
  private final View mboundView9;
  @NonNull
  private final View mboundView11;
  // listeners
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[8];

  public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 28 slots: 0 to 11 for the bound views and 12 to 27 for the id-only views
    // listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of local observable fields, one for each LiveData the view model exposes
    // here.
    super(bindingComponent, root, 7
        , (ConstraintLayout) bindings[0]
        , (Group) bindings[12]
        , (Group) bindings[13]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[15]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[17]
        , (AppCompatImageView) bindings[18]
        , (AppCompatImageView) bindings[19]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[22]
        , (AppCompatTextView) bindings[23]
        , (View) bindings[24]
        , (View) bindings[25]
        , (View) bindings[26]
        , (View) bindings[27]
        );
    // The tags only served mapBindings to find these views, so they are cleared once the views are
    // held.
    this.rootLayout.setTag(null);
    this.ivBack.setTag(null);
    this.ivAvatar.setTag(null);
    this.tvNickname.setTag(null);
    this.tvAccount.setTag(null);
    this.tvBind.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (View) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (View) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (View) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView11 = (View) bindings[11];
    this.mboundView11.setTag(null);
    setRootTag(root);
    // listeners
    for (int i = 1; i < mCallbacks.length; i++) {
      mCallbacks[i] = new ItemClickListener(this, i);
    }
    // Sets the full-refresh bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than or-ed, because the full-refresh bit alone already makes
        // executeBindings redo every view and the listeners.
        mDirtyFlags = 0x200L;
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
    // Each branch matches the variable id that its setter reports through notifyPropertyChanged.
    // Any other id leaves the binding unchanged and returns false.
    if (14 == variableId) {
      setViewModel((AccountActivityViewModel) variable);
    } else if (1 == variableId) {
      setClickHandler((AccountActivity.MenuClickHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x80 makes the next bind re-read every LiveData of the new view model and register them
        // again.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable AccountActivity.MenuClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        // executeBindings tests no branch on 0x100 alone. The new handler takes effect on the next
        // click, because onItemClick reads the field at that moment.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every local field is one LiveData of the view model; a change marks its own bit.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
      synchronized(this) {
          // Example: a change to coin, local field 3, sets bit 1 << 3 = 0x8, which refreshes only
          // the coin text.
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // Notifications with another field id, or for an unknown local field, are ignored and trigger
    // no rebind.
    return false;
  }

  /**
   * Yields null for a missing view model instead of throwing.
   */
  private static <T> T valueOf(@Nullable LiveData<T> liveData) {
    return liveData != null ? liveData.getValue() : null;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change that arrives during this pass sets
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountActivityViewModel viewModel = mViewModel;
    // A new view model (0x80) or a full refresh (0x200) updates every view.
    boolean all = (dirtyFlags & 0x280L) != 0;
    LiveData<String> nickname = viewModel != null ? viewModel.nickname : null;
    LiveData<String> avatar = viewModel != null ? viewModel.avatar : null;
    LiveData<String> inviteCode = viewModel != null ? viewModel.inviteCode : null;
    LiveData<String> coin = viewModel != null ? viewModel.coin : null;
    LiveData<Boolean> bindInvite = viewModel != null ? viewModel.bindInvite : null;
    LiveData<Boolean> canWithdraw = viewModel != null ? viewModel.canWithdraw : null;
    LiveData<Boolean> canInvite = viewModel != null ? viewModel.canInvite : null;
    if (all) {
      // Fields are registered again only on such a refresh. Slot i then observes this LiveData and
      // reports its changes to onFieldChange as local field i.
      updateLiveDataRegistration(0, nickname);
      updateLiveDataRegistration(1, avatar);
      updateLiveDataRegistration(2, inviteCode);
      updateLiveDataRegistration(3, coin);
      updateLiveDataRegistration(4, bindInvite);
      updateLiveDataRegistration(5, canWithdraw);
      updateLiveDataRegistration(6, canInvite);
    }
    if (all || (dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.tvNickname, valueOf(nickname));
    }
    if (all || (dirtyFlags & 0x2L) != 0) {
      // The avatar goes through the app's ImageBindingAdapter rather than a plain setter.
      ImageBindingAdapter.loadLoginUserAvatar(this.ivAvatar, valueOf(avatar));
    }
    if (all || (dirtyFlags & 0x4L) != 0) {
      // tvAccount shows the invite code.
      TextViewBindingAdapter.setText(this.tvAccount, valueOf(inviteCode));
    }
    if (all || (dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView6, valueOf(coin));
    }
    if (all || (dirtyFlags & 0x10L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset flag hides the view.
      this.tvBind.setVisibility(ViewDataBinding.safeUnbox(valueOf(bindInvite)) ? View.VISIBLE : View.GONE);
    }
    if (all || (dirtyFlags & 0x20L) != 0) {
      // mboundView8 and mboundView9 are toggled here and made clickable below, so an entry set to
      // GONE also takes no clicks.
      this.mboundView8.setVisibility(ViewDataBinding.safeUnbox(valueOf(canWithdraw)) ? View.VISIBLE : View.GONE);
    }
    if (all || (dirtyFlags & 0x40L) != 0) {
      this.mboundView9.setVisibility(ViewDataBinding.safeUnbox(valueOf(canInvite)) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x200L) != 0) {
      // Listeners are attached only on a full refresh and never change after that, since the
      // handler is resolved on each click.
      this.ivBack.setOnClickListener(mCallbacks[1]);
      this.mboundView5.setOnClickListener(mCallbacks[2]);
      this.mboundView7.setOnClickListener(mCallbacks[3]);
      this.mboundView8.setOnClickListener(mCallbacks[4]);
      this.mboundView9.setOnClickListener(mCallbacks[5]);
      this.tvBind.setOnClickListener(mCallbacks[6]);
      this.mboundView11.setOnClickListener(mCallbacks[7]);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // The handler is read at click time; a null handler makes the click a no-op.
    AccountActivity.MenuClickHandler clickHandler = mClickHandler;
    if (clickHandler == null) {
      return;
    }
    // Source ids follow the listener slots set above: 1 ivBack, 2 mboundView5, 3 mboundView7, 4
    // mboundView8, 5 mboundView9, 6 tvBind, 7 mboundView11.
    switch (sourceId) {
      case 1: clickHandler.finishActivity(); break;
      case 2: clickHandler.copyInviteCode(); break;
      case 3: clickHandler.openWallet(); break;
      case 4: clickHandler.openWithdrawal(); break;
      case 5: clickHandler.openInvite(); break;
      case 6: clickHandler.openInviteBinding(); break;
      case 7: clickHandler.openSetting(); break;
    }
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
