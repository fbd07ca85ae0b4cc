/*
 * Abstract holder for a word tile: the FrameLayout around it and the text view showing its
 * character. A subclass finds both and passes them in, and the two fields stay fixed for the life
 * of the binding.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_main_game_word: the tile and its character.
 */
public abstract class ItemMainGameWordBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout wordLayout;

    @NonNull
    public final AppCompatTextView wordText;

    /**
     * wordLayout is received first. ItemMainGameWordBindingImpl passes the root there.
     */
    public ItemMainGameWordBinding(@Nullable Object bindingComponent, View root, int localFieldCount, FrameLayout wordLayout, AppCompatTextView wordText) {
        super(bindingComponent, root, localFieldCount);
        this.wordLayout = wordLayout;
        this.wordText = wordText;
    }
}
