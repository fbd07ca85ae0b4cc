/*
 * Lists invite rewards, each with a name, creation time and amount. Implementing LoadMoreModule
 * turns on the adapter library's load-more support, so the caller can page in further records.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.InviteRewardBean;
import com.dalvivo.ideiom.databinding.ItemRewardBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

public class RewardAdapter extends BaseQuickAdapter<InviteRewardBean, RewardAdapter.RewardHolder> implements LoadMoreModule {

    public RewardAdapter() {
        super(R.layout.item_reward);
    }

    @Override
    public void convert(@NotNull RewardHolder holder, InviteRewardBean item) {
        holder.bind(item);
    }

    public class RewardHolder extends BaseDataBindingHolder<ItemRewardBinding> {
        public RewardHolder(@NotNull View view) {
            super(view);
        }

        public void bind(InviteRewardBean item) {
            final ItemRewardBinding mBinding = getDataBinding();
            if (mBinding != null) {
                mBinding.nameText.setText(item.getName());
                // createdAt is shown exactly as received; no date formatting happens here.
                mBinding.timeText.setText(item.getCreatedAt());
                // The reward number is converted to a string and filled into the money_after_text
                // format.
                mBinding.rewardText.setText(String.format(StringUtils.getString(R.string.money_after_text), String.valueOf(item.getReward())));
                mBinding.executePendingBindings();
            }
        }
    }
}
