/*
 * Shows withdrawal amounts as a single-choice list and tracks the chosen one. selectedPosition is
 * the shared state: setList moves it off a used option, bind draws each row's selected look from
 * it, and a tap moves it while redrawing only the old and new rows. getSelectedItem hands the
 * current choice to the caller. Used options (isUse 1) are drawn grey, disabled and cannot be
 * tapped.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.WithdrawalOptionBean;
import com.dalvivo.ideiom.databinding.ItemWithdrawalOptionBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.List;

public class WithdrawalOptionAdapter
        extends BaseQuickAdapter<WithdrawalOptionBean, WithdrawalOptionAdapter.WithdrawalOptionHolder> {
    /**
     * Payload code telling the partial convert to clear a row's selected look.
     */
    public static final int PAYLOAD_SELECTION = 1;
    /**
     * Starts on the first option, or the first one not used. getSelectedItem returns null when
     * there is none, because the position is then the list size.
     */
    private int selectedPosition = 0;

    public WithdrawalOptionAdapter() {
        super(R.layout.item_withdrawal_option);
    }

    @Override
    public void setList(@Nullable Collection<? extends WithdrawalOptionBean> list) {
        // The selection survives a list replacement unless it now lands on a used option.
        super.setList(list);
        // A used option is never left selected: the selection moves on to the first one not used.
        if (selectedPosition < getItemCount() && getItem(selectedPosition).getIsUse() == 1) {
            // Worked example: isUse values 1, 1, 0 end at index 2. If all three are used, the
            // index ends at 3, the list size.
            selectedPosition = 0;
            while (selectedPosition < getItemCount() && getItem(selectedPosition).getIsUse() == 1) {
                selectedPosition++;
            }
        }
    }

    @Override
    public void convert(@NotNull WithdrawalOptionHolder holder, WithdrawalOptionBean item) {
        holder.bind(item);
    }

    @Override
    public void convert(@NotNull WithdrawalOptionHolder holder, WithdrawalOptionBean item, @NotNull List<?> payloads) {
        // The partial rebind only ever clears a selection; the tapped holder draws the new
        // selection itself.
        for (Object payload : payloads) {
            if (((Integer) payload) == PAYLOAD_SELECTION) {
                holder.updateSelected(false);
            }
        }
    }

    public WithdrawalOptionBean getSelectedItem() {
        if (selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }


    public class WithdrawalOptionHolder extends BaseDataBindingHolder<ItemWithdrawalOptionBinding> {

        public WithdrawalOptionHolder(@NotNull View view) {
            super(view);
        }

        public void bind(WithdrawalOptionBean item) {
            final ItemWithdrawalOptionBinding mBinding = getDataBinding();
            // The index is looked up once per bind and captured by the click lambda.
            int position = WithdrawalOptionAdapter.this.getItemPosition(item);
            if (mBinding != null) {
                mBinding.moneyText.setText(item.getMoney());
                // Any isUse value other than 1 counts as available.
                if (item.getIsUse() != 1) {
                    mBinding.optionLayout.setEnabled(true);
                    mBinding.tagImage.setImageResource(R.drawable.tx_jb_xqzx_selected);
                    mBinding.moneyText.setTextColor(Color.parseColor("#FF4C2800"));
                    mBinding.optionLayout.setOnClickListener((v) -> this.onItemClick(item, position, v));
                    mBinding.usedMark.setVisibility(View.GONE);
                } else {
                    mBinding.optionLayout.setEnabled(false);
                    mBinding.tagImage.setImageResource(R.drawable.tx_jb_xqzx_default);
                    mBinding.moneyText.setTextColor(Color.parseColor("#FFA0A0A0"));
                    // Besides disabling the layout, the listener is removed, so a recycled used
                    // row keeps no click handler from an earlier item.
                    mBinding.optionLayout.setOnClickListener(null);
                    mBinding.usedMark.setVisibility(View.VISIBLE);
                }
                // The tag image is shown only on the first row.
                if (position == 0) {
                    mBinding.tagImage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tagImage.setVisibility(View.GONE);
                }
                // The selected look comes from the adapter field, so a full rebind matches the
                // current choice.
                updateSelected(selectedPosition == position);
            }
        }

        /**
         * Tapping a used option or the one already selected does nothing. Otherwise this row is
         * highlighted at once, the old row is sent PAYLOAD_SELECTION to clear it, and the index
         * moves.
         */
        private void onItemClick(WithdrawalOptionBean item, int position, View v) {
            if (item.getIsUse() == 1) return;
            if (selectedPosition == position) return;
            updateSelected(true);
            // The notification must go to the old index, so it has to happen before
            // selectedPosition is overwritten.
            notifyItemChanged(selectedPosition, PAYLOAD_SELECTION);
            selectedPosition = position;
        }

        /**
         * Sets both the layout's selected state and the visibility of the check mark.
         */
        public void updateSelected(boolean isSelected) {
            final ItemWithdrawalOptionBinding mBinding = getDataBinding();
            if (mBinding != null) {
                mBinding.optionLayout.setSelected(isSelected);
                mBinding.selectedMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            }
        }
    }
}
