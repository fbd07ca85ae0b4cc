/*
 * Binds the bind-account screen: two Boolean LiveData on the view model drive the WeChat and phone
 * state texts through ViewBindingAdapters.bindBindState, and three click listeners send back,
 * WeChat and phone taps to the click handler. Setters and LiveData callbacks OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits in one step and reruns only the blocks whose mask they meet. The click listeners are
 * attached only when the full-invalidation bit 0x10 is set.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.setting.BindAccountActivity;
import com.dalvivo.ideiom.ui.state.BindAccountActivityViewModel;

import app.databinding.ViewBindingAdapters;
import app.ui.click.ItemClickListener;

/**
 * Local field 0 is viewModel.wechatBound (shown on tvWechatState), 1 viewModel.mobileBound (shown on
 * tvPhoneState); clicks 1..3 are back, WeChat and phone.
 */
public class ActivityBinderBindingImpl extends ActivityBinderBinding implements ItemClickListener.ItemClickCallback {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 8 are found by view id. Slots 0 to 3 are the tagged views that the constructor
    // casts and untags.
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvAccount, 5);
    sViewsWithIds.put(R.id.tvPhone, 6);
    sViewsWithIds.put(R.id.vDivider1, 7);
    sViewsWithIds.put(R.id.vDivider2, 8);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;

  public ActivityBinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the slot array that mapBindings fills from the view tree. The private
    // constructor casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityBinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of local observable fields, matching the registrations with ids 0 and 1
    // in executeBindings. The cast order must match the superclass constructor parameters.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[7]
        , (View) bindings[8]
        );
    this.rootLayout.setTag(null);
    this.ivBack.setTag(null);
    this.tvWechatState.setTag(null);
    this.tvPhoneState.setTag(null);
    setRootTag(root);
    // The number given to each ItemClickListener is the source id that onItemClick switches on.
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    mCallback3 = new ItemClickListener(this, 3);
    // Sets only bit 0x10. That bit falls inside both the LiveData mask 0x17 and the listener mask
    // 0x10, so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending bits are replaced. Nothing is lost, because
        // 0x10 triggers every block anyway.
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
    // Any variable id other than 14 or 1 returns false, telling the caller this layout has no such
    // variable.
    if (14 == variableId) {
      setViewModel((BindAccountActivityViewModel) variable);
    } else if (1 == variableId) {
      setClickHandler((BindAccountActivity.BindAccountClicks) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BindAccountActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 lies inside 0x17, so a new view model makes both LiveData be read again and
        // registered again.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable BindAccountActivity.BindAccountClicks ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        // 0x8 matches no mask in executeBindings. The handler is read only when a click arrives.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A fieldId of 0 means the LiveData value changed. Local field 0 sets bit 0x1 and local field
    // 1 sets bit 0x2, and both bits fall inside 0x17.
    if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change that arrives during binding
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindAccountActivityViewModel viewModel = mViewModel;
    MutableLiveData<Boolean> viewModelWechatBound = null;
    MutableLiveData<Boolean> viewModelMobileBound = null;
    // Example: a wechatBound change sets bit 0x1, and 0x1 & 0x17 is nonzero, so both state texts
    // are rebound, not only the WeChat one.
    if ((dirtyFlags & 0x17L) != 0) {
      if (viewModel != null) {
        viewModelWechatBound = viewModel.wechatBound;
        viewModelMobileBound = viewModel.mobileBound;
      }
      // Registering the current LiveData, or null when there is no view model, replaces whatever
      // was observed before under the same local id.
      updateLiveDataRegistration(0, viewModelWechatBound);
      updateLiveDataRegistration(1, viewModelMobileBound);
      // safeUnbox turns a missing view model or an unset value into false.
      ViewBindingAdapters.bindBindState(this.tvWechatState, ViewDataBinding.safeUnbox(viewModelWechatBound != null ? viewModelWechatBound.getValue() : null));
      ViewBindingAdapters.bindBindState(this.tvPhoneState, ViewDataBinding.safeUnbox(viewModelMobileBound != null ? viewModelMobileBound.getValue() : null));
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.tvWechatState.setOnClickListener(mCallback2);
      this.tvPhoneState.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // The handler is read once into a local, so the null check and the call see the same
    // reference. With no handler, taps do nothing.
    BindAccountActivity.BindAccountClicks clickHandler = mClickHandler;
    if (clickHandler == null) {
      return;
    }
    // Source ids without a case are ignored.
    switch (sourceId) {
      case 1: clickHandler.finishActivity(); break;
      case 2: clickHandler.onWechatBindClick(); break;
      case 3: clickHandler.onPhoneBindClick(); break;
    }
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
