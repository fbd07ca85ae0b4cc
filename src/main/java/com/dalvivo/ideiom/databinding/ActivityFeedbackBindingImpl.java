/*
 * Binds the feedback screen one way, from view to model: each edit of the text field is copied
 * into viewModel.content. The back image calls the listener and the submit text calls submit on
 * the view model. No LiveData is observed. The setters record dirty bits and request a rebind, but
 * executeBindings acts only on the full-invalidation bit 0x4. On that bit it attaches both click
 * listeners and the text watcher.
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

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.setting.FeedbackActivity;
import com.dalvivo.ideiom.ui.state.FeedbackViewModel;

import app.ui.click.ItemClickListener;

/**
 * The typed text goes into viewModel.content; click 1 is back, click 2 submits through the view
 * model.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements ItemClickListener.ItemClickCallback {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // textTitle is the only view found by id, in slot 4. Slots 0 to 3 are tagged views.
    sViewsWithIds.put(R.id.textTitle, 4);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  // inverse binding: the edit text writes into viewModel.content
  private final TextWatcher editFeedbackContentWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // The view model is read at each edit. Text typed before setViewModel is not stored, and a
      // view model set later receives only the edits that follow.
      FeedbackViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;
      if (viewModel != null) {
        // The whole current text replaces content on every change, as a String built from the
        // Editable.
        viewModel.content.setValue(s.toString());
      }
    }
  };

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no local observable fields. This is why onFieldChange has nothing to handle
    // and always returns false.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    this.editFeedback.setTag(null);
    this.imageBack.setTag(null);
    this.textSubmit.setTag(null);
    setRootTag(root);
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    // Sets 0x4, the only bit that executeBindings tests.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (1 == variableId) {
      setListener((FeedbackActivity.FeedbackClicks) variable);
    } else if (14 == variableId) {
      setViewModel((FeedbackViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable FeedbackActivity.FeedbackClicks Listener) {
    this.listener = Listener;
    synchronized(this) {
        // 0x1 matches nothing in executeBindings, because the listener is read only when a click
        // arrives.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x2 also misses the 0x4 mask. The watcher and onItemClick both read the view model field
        // when their event fires, so a new view model needs no rebinding work.
        mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll, which runs from the constructor, sets the 0x4 bit that reaches this
    // block.
    if ((dirtyFlags & 0x4L) != 0) {
      this.imageBack.setOnClickListener(mCallback1);
      this.textSubmit.setOnClickListener(mCallback2);
      this.editFeedback.addTextChangedListener(editFeedbackContentWatcher);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // Source 1 needs only the listener and source 2 needs only the view model. Each is
    // null-checked on its own, so a missing one does not block the other.
    if (sourceId == 1) {
      FeedbackActivity.FeedbackClicks listener = this.listener;
      if (listener != null) {
        listener.finishActivity();
      }
    } else if (sourceId == 2) {
      FeedbackViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.submit();
      }
    }
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
