/*
 * Binds the web screen: a text view follows the view model's title LiveData, a frame receives the
 * supplied WebView, and a back view sends click id 1. Bits in mDirtyFlags are 0x1 title, 0x2
 * viewModel, 0x4 finish, 0x8 webView and 0x10 full rebind. Setters and onFieldChange set these
 * bits, and executeBindings consumes them in one locked read-and-clear.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.WebViewModel;

import app.databinding.ViewBindingAdapters;
import app.ui.click.ItemClickListener;

/**
 * Local field 0 is viewModel.title (the page title); click 1 is back.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding implements ItemClickListener.ItemClickCallback {

  // views
  @NonNull
  private final View mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final FrameLayout mboundView3;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root at 0, the back view at 1, the title text at 2 and the web frame at
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    mCallback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 meets every mask in executeBindings (0x13, 0x18 and 0x10), so the first pass runs
        // all three steps.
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
    // Variable ids are 14 viewModel, 3 finish and 15 webView; an unknown id returns false.
    if (14 == variableId) {
      setViewModel((WebViewModel) variable);
    } else if (3 == variableId) {
      setFinish((IdBaseActivity.FinishCallback) variable);
    } else if (15 == variableId) {
      setWebView((WebView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setFinish(@Nullable IdBaseActivity.FinishCallback Finish) {
    this.mFinish = Finish;
    synchronized(this) {
        // The finish bit 0x4 appears in no mask in executeBindings, since mFinish is only read
        // when back is clicked.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setWebView(@Nullable WebView WebView) {
    this.mWebView = WebView;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is viewModel.title.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WebViewModel viewModel = mViewModel;
    MutableLiveData<String> viewModelTitle = null;
    // 0x13 is title 0x1, viewModel 0x2 and full 0x10.
    if ((dirtyFlags & 0x13L) != 0) {
      if (viewModel != null) {
        viewModelTitle = viewModel.title;
      }
      // Moves the observer to the current title LiveData, or removes it when the view model is
      // null; the text then becomes null.
      updateLiveDataRegistration(0, viewModelTitle);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle != null ? viewModelTitle.getValue() : null);
    }
    // 0x18 is webView 0x8 or full 0x10. A null WebView skips the call, so setting it to null
    // leaves the frame as the last pass left it.
    if ((dirtyFlags & 0x18L) != 0 && mWebView != null) {
      ViewBindingAdapters.bindWebView(this.mboundView3, mWebView);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    IdBaseActivity.FinishCallback finish = mFinish;
    // The source id is not checked because back is the only click this binding creates.
    if (finish != null) {
      finish.finishActivity();
    }
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
