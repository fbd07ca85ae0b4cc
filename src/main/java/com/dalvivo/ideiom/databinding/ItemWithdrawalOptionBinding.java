/*
 * Exposes one withdrawal option's amount text, container, tag picture and used and selected marks
 * as public final fields, filled by ItemWithdrawalOptionBindingImpl. optionLayout, usedMark and
 * selectedMark are typed as plain View, so the layout may use any view class for them.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_withdrawal_option: the views its adapter fills, found by id; no variables.
 */
public abstract class ItemWithdrawalOptionBinding extends ViewDataBinding {

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final View optionLayout;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final View usedMark;

  @NonNull
  public final View selectedMark;

  /**
   * The views follow slots 1 to 5 of the subclass's id table.
   */
  public ItemWithdrawalOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moneyText, View optionLayout, ImageView tagImage, View usedMark, View selectedMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.optionLayout = optionLayout;
    this.tagImage = tagImage;
    this.usedMark = usedMark;
    this.selectedMark = selectedMark;
  }
}
