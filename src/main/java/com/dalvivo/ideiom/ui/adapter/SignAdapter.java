/*
 * Renders one day of the sign-in list. The reward type sets the title and icon, stepNum sets the
 * day label, and the status then overrides parts of that look.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.SignBean;
import com.dalvivo.ideiom.databinding.ItemDayTaskBinding;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class SignAdapter extends BaseQuickAdapter<SignBean, SignAdapter.SignHolder> {

    public SignAdapter() {
        super(R.layout.item_day_task);
    }

    @Override
    public void convert(@NotNull SignHolder holder, SignBean item) {
        holder.bind(item);
    }

    public static class SignHolder extends BaseDataBindingHolder<ItemDayTaskBinding> {

        public SignHolder(@NotNull View view) {
            super(view);
        }

        public void bind(SignBean item) {
            final ItemDayTaskBinding mBinding = getDataBinding();
            if (mBinding != null) {
                // Only the exact rewardType "box" uses the box title and icon. Every other value,
                // including null, is treated as a coin reward.
                if ("box".equals(item.getRewardType())) {
                    mBinding.tvTitle.setText(R.string.task_box_title);
                    mBinding.ivIcon.setImageResource(R.drawable.qd_icon_bx);
                } else {
                    // rewardValue fills the task_coin_title format.
                    mBinding.tvTitle.setText(String.format(StringUtils.getString(R.string.task_coin_title), item.getRewardValue()));
                    mBinding.ivIcon.setImageResource(R.drawable.icon_wcjd_jb);
                }

                // Colour and label are reset on every bind, because a recycled holder may still
                // show another day's signed-in look.
                mBinding.tvStatus.setTextColor(Color.parseColor("#FF4C2800"));
                mBinding.tvStatus.setText(String.format(StringUtils.getString(R.string.task_day), item.getStepNum()));

                // Status 1 replaces the icon, colour and label with the signed-in state. Status 2
                // changes only the icon. Any other status keeps the reward look.
                if (item.getStatus() == 1) {
                    mBinding.ivIcon.setImageResource(R.drawable.qd_icon_yq);
                    mBinding.tvStatus.setTextColor(Color.parseColor("#FF95734E"));
                    mBinding.tvStatus.setText(R.string.task_sign_done);
                } else if (item.getStatus() == 2) {
                    mBinding.ivIcon.setImageResource(R.drawable.qd_icon_spbf);
                }
                mBinding.executePendingBindings();
            }
        }
    }
}
