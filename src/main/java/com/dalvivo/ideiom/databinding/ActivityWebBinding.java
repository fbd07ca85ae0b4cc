/*
 * Declares the web screen binding with three bindable inputs: a view model, a finish callback and
 * the WebView to display. Each is set through an abstract setter that the concrete subclass
 * implements to mark its dirty bit and schedule a rebind.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.WebViewModel;

/**
 * Binding of R.layout.activity_web: back, the page title and the frame that holds the web view;
 * variables vm (14), finish (3) and webView (15).
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @Bindable
  public WebViewModel mViewModel;

  @Bindable
  public IdBaseActivity.FinishCallback mFinish;

  /**
   * This WebView is supplied by the caller rather than found in the layout; the subclass passes it
   * to bindWebView together with a frame from the layout.
   */
  @Bindable
  public WebView mWebView;

  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  public abstract void setFinish(@Nullable IdBaseActivity.FinishCallback finish);

  public abstract void setWebView(@Nullable WebView webView);
}
