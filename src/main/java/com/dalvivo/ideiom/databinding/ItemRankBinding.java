/*
 * Abstract holder for the five views of a rank row. The subclass finds them and passes them in,
 * and they stay fixed for the life of the binding, so a recycled row reuses the same view
 * references.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_rank that RankAdapter fills.
 */
public abstract class ItemRankBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView rankImage;

    @NonNull
    public final AppCompatTextView nicknameText;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final AppCompatTextView scoreText;

    /**
     * Arguments arrive in a fixed order: the two images (avatar, rank), then the three texts
     * (nickname, rank, score). ItemRankBindingImpl passes slots 1 to 5 in exactly that order.
     */
    public ItemRankBinding(@Nullable Object component, View root, int localFieldCount, AppCompatImageView avatarImage, AppCompatImageView rankImage, AppCompatTextView nicknameText, AppCompatTextView rankText, AppCompatTextView scoreText) {
        super(component, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.rankImage = rankImage;
        this.nicknameText = nicknameText;
        this.rankText = rankText;
        this.scoreText = scoreText;
    }
}
