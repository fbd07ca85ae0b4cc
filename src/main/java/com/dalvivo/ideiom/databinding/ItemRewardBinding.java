/*
 * Abstract holder for the three text views of a reward row. The subclass finds them and passes
 * them in, and they stay fixed for the life of the binding.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_reward that RewardAdapter fills.
 */
public abstract class ItemRewardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView rewardText;

    /**
     * Arguments arrive as name, time, reward. ItemRewardBindingImpl passes slots 1, 2 and 3 in
     * that order.
     */
    public ItemRewardBinding(@Nullable Object component, View root, int localFieldCount, AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView rewardText) {
        super(component, root, localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.rewardText = rewardText;
    }
}
