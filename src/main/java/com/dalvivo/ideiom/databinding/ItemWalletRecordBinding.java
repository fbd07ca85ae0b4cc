/*
 * Exposes a wallet record row's name, time and coin text views as public final fields, filled by
 * ItemWalletRecordBindingImpl from the views it found by id.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_wallet_record: the views its adapter fills, found by id; no variables.
 */
public abstract class ItemWalletRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView coinText;

  /**
   * The three views must come in slot order 1 to 3 of the subclass's id table.
   */
  public ItemWalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView timeText, TextView coinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.coinText = coinText;
  }
}
