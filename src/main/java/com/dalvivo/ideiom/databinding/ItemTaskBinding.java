/*
 * Keeps the five views of a task row as public final fields, so an adapter uses them directly
 * instead of searching the view tree; the generated subclass finds them once, and ViewDataBinding
 * owns the root and the rebind state.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_task, one task row of TaskAdapter.
 */
public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * The views arrive in the order of slots 1 to 5 in the subclass's id table, and _localFieldCount
   * is 0 there because nothing observable is watched.
   */
  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatImageView actionButton, AppCompatTextView rewardText,
      ProgressBar progressBar, AppCompatTextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.rewardText = rewardText;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }
}
