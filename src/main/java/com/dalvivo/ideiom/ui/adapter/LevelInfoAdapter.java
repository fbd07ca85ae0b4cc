/*
 * Shows a row of levels for one reward kind, styling each LevelInfoBean as passed, current or
 * still locked relative to a current level fixed at construction. Each holder, when created,
 * resizes its icon with a ConstraintSet according to the adapter's mode, so the icon's shape
 * depends on the kind, not on the item. bind then chooses the backgrounds, title colour, title
 * text and icon image by comparing the item's level with currentLevel.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LevelInfoBean;
import com.dalvivo.ideiom.databinding.ItemLevelInfoBinding;

import app.reward.RewardType;
import com.blankj.utilcode.util.SizeUtils;
import app.databinding.ImageBindingAdapter;

public class LevelInfoAdapter extends BaseQuickAdapter<LevelInfoBean, LevelInfoAdapter.LevelHolder> {
    /**
     * These defaults are replaced in the constructor.
     */
    private RewardType mode = RewardType.role;
    private int currentLevel = 0;

    public LevelInfoAdapter(RewardType mode, int currentLevel) {
        super(R.layout.item_level_info);
        this.mode = mode;
        // Clamped to at least 1, so a current level of 0 or below is treated as 1 and the level-1
        // item is styled as current.
        this.currentLevel = Math.max(currentLevel, 1);
    }

    @Override
    public void convert(@NonNull LevelHolder holder, LevelInfoBean item) {
        holder.bind(item);
    }

    /**
     * An inner class because its constructor reads the adapter's mode, which the adapter
     * constructor has already set.
     */
    public class LevelHolder extends BaseDataBindingHolder<ItemLevelInfoBinding> {
        public LevelHolder(@NonNull View itemView) {
            super(itemView);
            ItemLevelInfoBinding binding = getDataBinding();
            if (null == binding) return;

            // The constraints are copied from the container, edited for the icon only and applied
            // back, so the other views keep theirs.
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.container);
            float widthRatio;
            int marginBottom;
            String dimensionRatio;
            switch (mode) {
                // Any mode without its own case falls through to the role sizes.
                default:
                case role:
                    // The icon takes this fraction of the container width, and its height follows
                    // from the ratio. For example, a 368 px container gives a 224 px wide icon,
                    // and 56:82 makes it about 328 px tall.
                    widthRatio = 0.6086956f;
                    dimensionRatio = "56:82";
                    // dp2px converts to pixels for the screen density, so the bottom gap scales
                    // with the device.
                    marginBottom = SizeUtils.dp2px(12.0F);
                    break;
                case tree:
                    widthRatio = 0.6630435f;
                    dimensionRatio = "61:82";
                    marginBottom = SizeUtils.dp2px(14.0F);
                    break;
                case house:
                    widthRatio = 0.8695652f;
                    dimensionRatio = "80:56";
                    marginBottom = SizeUtils.dp2px(26.0F);
                    break;
            }

            set.setDimensionRatio(binding.iconImage.getId(), dimensionRatio);
            set.constrainPercentWidth(binding.iconImage.getId(), widthRatio);
            set.setMargin(binding.iconImage.getId(), ConstraintSet.BOTTOM, marginBottom);
            set.applyTo(binding.container);
        }

        public void bind(LevelInfoBean item) {
            ItemLevelInfoBinding binding = getDataBinding();
            if (null != binding) {
                // Levels below currentLevel count as passed: plain backgrounds, the lighter title
                // colour, the primary text hidden and the unlocked image.
                if (item.getLevel() < currentLevel) {
                    binding.container.setBackgroundResource(R.drawable.level_bg);
                    binding.secondaryText.setBackgroundResource(R.drawable.level_title_bg);
                    binding.secondaryText.setTextColor(Color.parseColor("#FFA85E0B"));

                    binding.primaryText.setVisibility(View.GONE);

                    // The alias is preferred. When it is null or empty, the title falls back to
                    // "LV." plus the number, for example LV.3.
                    if (TextUtils.isEmpty(item.getAlias()))
                        binding.secondaryText.setText("LV." + item.getLevel());
                    else binding.secondaryText.setText(item.getAlias());

                    ImageBindingAdapter.loadLevelLogo(binding.iconImage, item.getImage());
                } else if (item.getLevel() == currentLevel) {
                    binding.container.setBackgroundResource(R.drawable.level_on_bg);
                    binding.secondaryText.setBackgroundResource(R.drawable.level_on_title_bg);
                    binding.secondaryText.setTextColor(Color.parseColor("#FF4A2700"));

                    binding.primaryText.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getAlias()))
                        binding.secondaryText.setText("LV." + item.getLevel());
                    else binding.secondaryText.setText(item.getAlias());

                    ImageBindingAdapter.loadLevelLogo(binding.iconImage, item.getImage());
                } else {
                    binding.container.setBackgroundResource(R.drawable.level_bg);
                    binding.secondaryText.setBackgroundResource(R.drawable.level_title_bg);
                    binding.secondaryText.setTextColor(Color.parseColor("#FFA85E0B"));

                    binding.primaryText.setVisibility(View.GONE);
                    // Locked levels show the game stage that unlocks them, for example 20 gives
                    // "20关解锁", and they load the image for the off state.
                    binding.secondaryText.setText(item.getGameLevel() + "关解锁");

                    ImageBindingAdapter.loadLevelLogo(binding.iconImage, item.getImageOff());
                }
                binding.executePendingBindings();
            }
        }
    }
}
