package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_new_word: the idiom and its meaning.
 */
public abstract class ItemNewWordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    public ItemNewWordBinding(@Nullable Object root, View view, int localFieldCount, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(root, view, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
