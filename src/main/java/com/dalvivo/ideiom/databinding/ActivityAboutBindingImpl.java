/*
 * Implements the about screen binding around a bit mask of pending work. Each setter or observed
 * change ORs in a bit and requests a rebind; executeBindings then snapshots and clears the mask
 * and updates only the views whose inputs changed. The version text comes from the view model's
 * version LiveData, which is registered as observable field 0 so its changes trigger another pass.
 * Three views get ItemClickListener instances with source ids 1 to 3. onItemClick routes each id
 * to a method that forwards to the current click handler, if one is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.setting.AboutUsActivity;
import com.dalvivo.ideiom.ui.state.AboutUsViewModel;

import app.ui.click.ItemClickListener;
import ui.shape.drawable.binding.adapter.ShapeBindingAdapter;

/**
 * Receives clicks through ItemClickListener.ItemClickCallback, so the single onItemClick method
 * serves all three clickable views.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements ItemClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array that mapBindings fills. Slots 0 to 5 are
   * absent here because those views are found by their binding tags instead, which the constructor
   * then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.ivLogo, 7);
    sViewsWithIds.put(R.id.tvName, 8);
    sViewsWithIds.put(R.id.vQQ, 9);
    sViewsWithIds.put(R.id.vQQd, 10);
    sViewsWithIds.put(R.id.tvQQTitle, 11);
    sViewsWithIds.put(R.id.tvQQ, 12);
    sViewsWithIds.put(R.id.vWechat, 13);
    sViewsWithIds.put(R.id.vWechatD, 14);
    sViewsWithIds.put(R.id.tvWechatTitle, 15);
    sViewsWithIds.put(R.id.tvWechat, 16);
    sViewsWithIds.put(R.id.vUserAgreementD, 17);
    sViewsWithIds.put(R.id.tvUserAgreementTitle, 18);
    sViewsWithIds.put(R.id.ivUserAgreement, 19);
    sViewsWithIds.put(R.id.vUserPrivacyD, 20);
    sViewsWithIds.put(R.id.tvUserPrivacyTitle, 21);
    sViewsWithIds.put(R.id.ivUserPrivacy, 22);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback2;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a 23-slot array, one slot per view that the
    // binding references.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable fields, matching the single LiveData registered at local
    // field id 0. Array slots are cast in the order of the base constructor's parameters; for
    // example, slot 2 becomes rootLayout and slot 1 becomes ivBack.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[19]
        , (AppCompatImageView) bindings[22]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[15]
        , (View) bindings[9]
        , (View) bindings[10]
        , (View) bindings[4]
        , (View) bindings[17]
        , (View) bindings[5]
        , (View) bindings[20]
        , (View) bindings[13]
        , (View) bindings[14]
        );
    // The tags used to find views during mapping are cleared once the views are captured.
    this.ivBack.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rootLayout.setTag(null);
    this.tvVersion.setTag(null);
    this.vUserAgreement.setTag(null);
    this.vUserPrivacy.setTag(null);
    // Marks the root view with this binding.
    setRootTag(root);
    // listeners
    mCallback2 = new ItemClickListener(this, 2);
    // Each listener carries a source id that comes back in onItemClick. Id 1 is wired to ivBack, 2
    // to vUserAgreement and 3 to vUserPrivacy in executeBindings.
    mCallback3 = new ItemClickListener(this, 3);
    mCallback1 = new ItemClickListener(this, 1);
    // Schedules the first pass with the full-invalidation bit, so every branch of executeBindings
    // runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones starting value. 0x8 alone already falls
        // inside the 0xb mask, so every branch runs and any other bits would add nothing.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 14 is the id setViewModel passes to notifyPropertyChanged, and 1 is the id
    // setClickHandler passes. Any other id returns false, so the caller can tell the variable was
    // not taken.
    if (14 == variableId) {
      setViewModel((AboutUsViewModel) variable);
    } else if (1 == variableId) {
      setClickHandler((AboutUsActivity.AboutUsClicks) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 is inside the 0xb mask, so a new view model makes the next pass re-register its
        // version LiveData and re-read the text.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable AboutUsActivity.AboutUsClicks clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
        // No branch in executeBindings tests 0x4, so this bit only schedules a pass. The click
        // methods read mClickHandler at click time, so a new handler takes effect on the next
        // click anyway.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only registered observable, the version LiveData; any other id reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVersion((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVersion(MutableLiveData<String> ViewModelVersion, int fieldId) {
    // field id 0 stands for a change of the whole observed object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true reports that the change affects bindings, so a rebind follows.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutUsViewModel viewModel = mViewModel;
    String viewModelVersionGetValue = null;
    LiveData<String> viewModelVersion = null;

    // 0xb combines 0x1 (version changed), 0x2 (new view model) and 0x8 (full invalidation). For
    // example, after only setClickHandler the mask is 0x4; 0x4 & 0xb is 0, so neither text branch
    // runs.
    if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                // read viewModel.version
                viewModelVersion = viewModel.version;
            }
            // Runs even when the view model is null, and registering null drops the observer on
            // any previous version LiveData. With a non-null LiveData, later value changes arrive
            // in onFieldChange with local id 0.
            updateLiveDataRegistration(0, viewModelVersion);

            // A null view model or a null LiveData leaves the text value null, and null is then
            // what the view shows.
            if (viewModelVersion != null) {
                // read viewModel.version.getValue()
                viewModelVersionGetValue = viewModelVersion.getValue();
            }
    }
    // The listeners and the shape depend on no variable, so they are applied only on full
    // invalidation, which the constructor triggers.
    if ((dirtyFlags & 0x8L) != 0) {

        this.ivBack.setOnClickListener(mCallback1);
        this.vUserAgreement.setOnClickListener(mCallback2);
        this.vUserPrivacy.setOnClickListener(mCallback3);
        // Every argument is a constant, so the shape applied to rootLayout never changes with the
        // view model.
        ShapeBindingAdapter.setShape(this.rootLayout, 0, -519, 0, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                null, null, null, null);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // The text is set from the value read earlier in the same pass, so it follows the latest
        // LiveData value or null.
        TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGetValue);
    }
  }
  // callback for the user privacy view
  public final void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    AboutUsActivity.AboutUsClicks clickHandler = mClickHandler;
    // If no handler is set, the click does nothing; the check tests the local copy, not the field.
    boolean clickHandlerJavaLangObjectNull = false;

    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {

        clickHandler.openPrivacyPolicy();
    }
  }
  // callback for the back button
  public final void _internalCallbackOnItemClick1(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    AboutUsActivity.AboutUsClicks clickHandler = mClickHandler;
    // With no handler set, tapping the back view does not finish the activity.
    boolean clickHandlerJavaLangObjectNull = false;

    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {

        clickHandler.finishActivity();
    }
  }
  // callback for the user agreement view
  public final void _internalCallbackOnItemClick2(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    AboutUsActivity.AboutUsClicks clickHandler = mClickHandler;
    // With no handler set, tapping the user agreement view has no effect.
    boolean clickHandlerJavaLangObjectNull = false;

    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {

        clickHandler.openUserAgreement();
    }
  }
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // The mapping from id to method matches the listeners built in the constructor; any id other
    // than 1, 2 or 3 has no effect.
    switch (sourceId) {
      case 1: {
        _internalCallbackOnItemClick1(sourceId, callbackArg_0);
        break;
      }
      case 2: {
        _internalCallbackOnItemClick2(sourceId, callbackArg_0);
        break;
      }
      case 3: {
        _internalCallbackOnItemClick(sourceId, callbackArg_0);
        break;
      }
    }
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
