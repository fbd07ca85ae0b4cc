/*
 * Binds withdrawal record beans into list rows through a quick-adapter whose holders use data
 * binding. The adapter inflates one item layout for every row, and convert hands each bean to its
 * holder, which fills in the time, the amount and a colored status label.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.WithdrawalRecordBean;
import com.dalvivo.ideiom.databinding.ItemWithdrawalRecordBinding;

public class WithdrawalRecordAdapter extends
        BaseQuickAdapter<WithdrawalRecordBean, WithdrawalRecordAdapter.RecordHolder> {

    public WithdrawalRecordAdapter() {
        super(R.layout.item_withdrawal_record);
    }

    /**
     * Called by the base adapter for each bound position; all row logic lives in the holder, so
     * the binding lookup happens in one place.
     */
    @Override
    public void convert(@NonNull WithdrawalRecordAdapter.RecordHolder recordHolder, WithdrawalRecordBean item) {
        recordHolder.bindRecord(item);
    }

    public class RecordHolder extends BaseDataBindingHolder<ItemWithdrawalRecordBinding> {

        public RecordHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindRecord(WithdrawalRecordBean recordBean) {
            ItemWithdrawalRecordBinding binding = getDataBinding();
            // With no binding the row is left as inflated.
            if (binding != null) {
                binding.tvTime.setText(recordBean.getCreateAt());
                binding.tvCount.setText(recordBean.getMoney());
                // Status 0 and 1 share one text color; any other value falls through to the failed
                // label and a second color.
                if (recordBean.getStatus() == 0) {
                    binding.tvStatus.setTextColor(Color.parseColor("#FF988169"));
                    binding.tvStatus.setText(R.string.withdrawal_on);
                } else if (recordBean.getStatus() == 1) {
                    binding.tvStatus.setTextColor(Color.parseColor("#FF988169"));
                    binding.tvStatus.setText(R.string.withdrawal_success);
                } else {
                    binding.tvStatus.setTextColor(Color.parseColor("#FFFC573F"));
                    binding.tvStatus.setText(R.string.withdrawal_fail);
                }
                // Flushes any pending binding expressions now instead of waiting for the next
                // frame.
                binding.executePendingBindings();
            }
        }
    }
}
