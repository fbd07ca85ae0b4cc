/*
 * Shows one leaderboard row per RankBean: nickname, avatar, place, and either level or coin total.
 * The place comes from the item's index in the list, so the list order is the ranking. The first
 * three rows get medal images and the rest get a number. The showLevel flag, read on each bind,
 * chooses between level and coins.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.RankBean;
import com.dalvivo.ideiom.databinding.ItemRankBinding;

import com.blankj.utilcode.util.StringUtils;

import app.databinding.ImageBindingAdapter;

import org.jetbrains.annotations.NotNull;

public class RankAdapter extends BaseQuickAdapter<RankBean, RankAdapter.RankHolder> {
    /**
     * Read only at bind time. setShowLevel triggers no redraw, so a change affects only rows bound
     * after it.
     */
    private boolean showLevel = true;

    public RankAdapter() {
        super(R.layout.item_rank);
    }

    @Override
    public void convert(@NotNull RankHolder holder, RankBean item) {
        holder.bind(item, getItemPosition(item));
    }

    public void setShowLevel(boolean isShow) {
        this.showLevel = isShow;
    }

    /**
     * Non-static, so bind can read the adapter's showLevel.
     */
    public class RankHolder extends BaseDataBindingHolder<ItemRankBinding> {

        public RankHolder(@NotNull View view) {
            super(view);
        }

        public void bind(RankBean rank, int position) {
            final ItemRankBinding mBinding = getDataBinding();
            if (mBinding != null) {
                mBinding.nicknameText.setText(rank.getNickname());
                ImageBindingAdapter.loadLoginUserAvatar(mBinding.avatarImage, rank.getAvatar());
                // Indexes 0 to 2 swap the number for a medal. Both views are toggled in each
                // branch because holders are recycled.
                if (position < 3) {
                    mBinding.rankText.setVisibility(View.GONE);
                    mBinding.rankImage.setVisibility(View.VISIBLE);
                    switch (position) {
                        case 0:
                            mBinding.rankImage.setImageResource(R.drawable.icon_first);
                            break;
                        case 1:
                            mBinding.rankImage.setImageResource(R.drawable.icon_second);
                            break;
                        case 2:
                            mBinding.rankImage.setImageResource(R.drawable.icon_third);
                            break;
                    }
                } else {
                    mBinding.rankText.setVisibility(View.VISIBLE);
                    mBinding.rankImage.setVisibility(View.GONE);
                    // Turns the zero-based index into a one-based place: index 3 shows "4".
                    mBinding.rankText.setText(String.valueOf(position + 1));
                }

                if (showLevel) {
                    // Clears any coin icon that a recycled row may still carry from coin mode.
                    mBinding.scoreText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    // The level is turned into a string and filled into the
                    // main_game_level_left_title format.
                    mBinding.scoreText.setText(String.format(StringUtils.getString(R.string.main_game_level_left_title), String.valueOf(rank.getLevel())));
                } else {
                    mBinding.scoreText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mBinding.scoreText.getContext(), R.drawable.phb_icon_jb), null);
                    mBinding.scoreText.setText(String.valueOf(rank.getCoin()));
                }
                mBinding.executePendingBindings();
            }
        }
    }
}
