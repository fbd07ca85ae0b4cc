/*
 * Binds the phone verification dialog to a PhoneBindViewModel in one direction, from the views
 * into the model. Two TextWatchers copy each edit into the model's LiveData, and two
 * ItemClickListeners route taps on textSend and textSubmit to onItemClick. Both read the view
 * model at event time, so setViewModel only stores it and flags a rebind. Listeners and watchers
 * are attached in the executeBindings that follows a full invalidation.
 */
package com.dalvivo.ideiom.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.state.PhoneBindViewModel;

import app.ui.click.ItemClickListener;

/**
 * The two inputs write into viewModel.phone and viewModel.code; click 1 sends the SMS code,
 * click 2 binds. The dialog itself shows viewModel.buttonText on textSend.
 */
public class DialogPhoneBinderBindingImpl extends DialogPhoneBinderBinding implements ItemClickListener.ItemClickCallback {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconClear, 5);
    sViewsWithIds.put(R.id.textError, 6);
    sViewsWithIds.put(R.id.textTitle, 7);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  // inverse bindings
  private final TextWatcher inputPhoneWatcher = new InputWatcher(true);
  /**
   * Each input gets its own watcher; the boolean picks the LiveData it writes.
   */
  private final TextWatcher inputCodeWatcher = new InputWatcher(false);

  public DialogPhoneBinderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root, four tagged views and three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private DialogPhoneBinderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields. phone and code are written but never observed, so model changes
    // do not reach the inputs from here.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[1]
        , (AppCompatEditText) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    this.inputPhone.setTag(null);
    this.inputCode.setTag(null);
    this.textSend.setTag(null);
    this.textSubmit.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 let onItemClick tell the send tap from the submit tap.
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit and the only one executeBindings tests.
        mDirtyFlags = 0x2L;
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
    // Only id 14, viewModel, is accepted; any other id returns false and its value is dropped.
    if (14 == variableId) {
      setViewModel((PhoneBindViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PhoneBindViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x1 is never tested, since the watchers and click callback read this.viewModel at event
        // time, so a new model takes effect on the next keystroke or tap.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means bits set during the pass remain for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // setOnClickListener replaces the previous listener, but addTextChangedListener appends, so
    // each invalidateAll attaches one more watcher to each input.
    if ((dirtyFlags & 0x2L) != 0) {
      this.textSend.setOnClickListener(mCallback1);
      this.textSubmit.setOnClickListener(mCallback2);
      this.inputPhone.addTextChangedListener(inputPhoneWatcher);
      this.inputCode.addTextChangedListener(inputCodeWatcher);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    PhoneBindViewModel viewModel = this.viewModel;
    // Without a view model both taps are ignored.
    if (viewModel == null) {
      return;
    }
    // Source ids other than 1 or 2 do nothing.
    if (sourceId == 1) {
      viewModel.sendCode();
    } else if (sourceId == 2) {
      viewModel.bindPhone();
    }
  }

  /**
   * Writes the typed text into viewModel.phone or viewModel.code.
   */
  private class InputWatcher implements TextWatcher {
    /**
     * true targets viewModel.phone and false targets viewModel.code.
     */
    private final boolean phone;

    InputWatcher(boolean phone) {
      this.phone = phone;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Read through the outer instance on every edit, so the current view model receives the text
      // even if it was replaced after the watcher was attached.
      PhoneBindViewModel viewModel = DialogPhoneBinderBindingImpl.this.viewModel;
      if (viewModel != null) {
        // Example: typing a digit into inputPhone fires the watcher built with true, which sets
        // viewModel.phone to the field's whole text, not just the new digit.
        MutableLiveData<String> target = phone ? viewModel.phone : viewModel.code;
        // setValue must run on the main thread; TextWatcher callbacks come from the UI thread,
        // which satisfies this.
        target.setValue(s.toString());
      }
    }
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
