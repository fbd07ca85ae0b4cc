/*
 * Abstract holder for a new-word row: one text view for the idiom and one for its meaning. The
 * subclass supplies both, and the fields stay fixed for the life of the binding.
 */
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
    public final AppCompatTextView tvNewWord;

    @NonNull
    public final AppCompatTextView tvNewWordMean;

    /**
     * Both text views are required and non-null. The Impl passes slots 1 and 2 in that order.
     */
    public ItemNewWordBinding(@Nullable Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvNewWord, AppCompatTextView tvNewWordMean) {
        super(bindingComponent, root, localFieldCount);
        this.tvNewWord = tvNewWord;
        this.tvNewWordMean = tvNewWordMean;
    }
}
