/*
 * Exposes a withdrawal record row's time, amount and status text views as public final fields, set
 * once by ItemWithdrawalRecordBindingImpl.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_withdrawal_record: the views its adapter fills, found by id; no variables.
 */
public abstract class ItemWithdrawalRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  /**
   * The views come in slot order 1 to 3 of the subclass's id table.
   */
  public ItemWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, TextView tvCount, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
  }
}
