/*
 * Lists wallet records, each with a name, creation time and coin amount. LoadMoreModule lets the
 * adapter library page in more rows.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.WalletRecordBean;
import com.dalvivo.ideiom.databinding.ItemWalletRecordBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

public class WalletRecordAdapter extends BaseQuickAdapter<WalletRecordBean, WalletRecordAdapter.RecordHolder> implements LoadMoreModule {

    public WalletRecordAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    public void convert(@NotNull RecordHolder holder, WalletRecordBean item) {
        holder.bind(item);
    }

    public class RecordHolder extends BaseDataBindingHolder<ItemWalletRecordBinding> {

        public RecordHolder(@NotNull View view) {
            super(view);
        }

        public void bind(WalletRecordBean item) {
            final ItemWalletRecordBinding mBinding = getDataBinding();
            if (mBinding != null) {
                mBinding.nameText.setText(item.getName());
                // createAt is shown as received, without formatting.
                mBinding.timeText.setText(item.getCreateAt());
                // The coin value is always given a "+" prefix, so a coin value of 50 shows "+50".
                mBinding.coinText.setText("+" + item.getCoin());
                mBinding.executePendingBindings();
            }
        }
    }
}
