/*
 * Keeps the header's day list and tip text as public final fields, set once from the views the
 * generated subclass finds by id.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.item_task_header, the sign-in row above the daily tasks.
 */
public abstract class ItemTaskHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDayTask;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * No adapter or layout manager is attached to rvDayTask here; the caller has to set both.
   */
  public ItemTaskHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDayTask, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDayTask = rvDayTask;
    this.tvTips = tvTips;
  }
}
