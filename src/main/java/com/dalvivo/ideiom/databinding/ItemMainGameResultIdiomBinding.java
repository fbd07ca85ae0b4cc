/*
 * Abstract holder for the single text view of a result-idiom item. A subclass finds the view and
 * passes it in, and idiomText then stays fixed for the life of the binding.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the view of item_main_game_result_idiom: one idiom of the finished level.
 */
public abstract class ItemMainGameResultIdiomBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView idiomText;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size the observed-field slots. The
     * Impl passes 0.
     */
    public ItemMainGameResultIdiomBinding(@Nullable Object bindingComponent, View root, int localFieldCount, AppCompatTextView idiomText) {
        super(bindingComponent, root, localFieldCount);
        this.idiomText = idiomText;
    }
}
