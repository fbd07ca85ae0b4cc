/*
 * Shows a level-up dialog with the image of the user's current level beside the image of the new
 * level, plus a receive button labelled with the coin reward. newInstance packs a parcelable level
 * info and a coin count into the arguments. setupViews, called from onCreateView, reads them,
 * takes the old level for the same track from the logged-in user, and resolves both levels through
 * DataRepository.findLevel. The receive button calls the optional OnConfirmListener before
 * dismissing, while the close button only dismisses.
 */
package com.dalvivo.ideiom.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LevelInfoBean;
import com.dalvivo.ideiom.data.bean.MainGameLevelInfoBean;
import com.dalvivo.ideiom.databinding.DialogLevelUpBinding;

import app.data.repository.DataRepository;
import app.reward.RewardType;
import app.databinding.ImageBindingAdapter;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 等级提升对话框
 */
public class LevelUpDialog extends DialogFragment {

    private DialogLevelUpBinding binding;
    /**
     * Set through setListener and not stored in the arguments, so after the fragment is recreated
     * it is null and a receive tap only dismisses.
     */
    private OnConfirmListener listener;

    /**
     * levelInfo must carry an upType that names a RewardType constant; coin is the number
     * formatted into the level_up_coin string.
     */
    public static LevelUpDialog newInstance(MainGameLevelInfoBean levelInfo, int coin) {
        LevelUpDialog instance = new LevelUpDialog();

        Bundle arguments = new Bundle();
        arguments.putParcelable("levelInfo", levelInfo);
        arguments.putInt("coin", coin);

        instance.setArguments(arguments);
        return instance;
    }

    private void setupViews() {
        if (getArguments() != null) {
            // Defaults to 0 when the key is missing.
            int coinNum = getArguments().getInt("coin", 0);
            MainGameLevelInfoBean levelInfo = getArguments().getParcelable("levelInfo");

            // upType picks the track; any value other than tree or house reads the role level in
            // the switch below.
            RewardType rewardType = RewardType.valueOf(levelInfo.getUpType());
            // The target level comes from the passed info, while oldLevel below comes from the
            // user record held by DataRepository.
            int level = levelInfo.getLevel();

            // The default case is written first, but arrow labels match by value, so tree and
            // house still take their own branches.
            int oldLevel = switch (rewardType) {
                default -> DataRepository.getInstance().getLoginUser().getLevelRole();
                case tree -> DataRepository.getInstance().getLoginUser().getLevelTree();
                case house -> DataRepository.getInstance().getLoginUser().getLevelHouse();
            };

            LevelInfoBean before = DataRepository.getInstance().findLevel(rewardType, oldLevel);
            LevelInfoBean after = DataRepository.getInstance().findLevel(rewardType, level);

            // When findLevel returns null, that image view keeps whatever the layout gives it.
            if (before != null) {
                ImageBindingAdapter.loadCircleImage(binding.ivLevelNow, before.getImage());
            }

            if (after != null) {
                ImageBindingAdapter.loadCircleImage(binding.ivLevelNext, after.getImage());
            }

            // For example, a coin of 50 is formatted into level_up_coin, and the result becomes
            // the button text.
            binding.tvReceive.setText(String.format(getString(R.string.level_up_coin), coinNum));

            binding.ivClose.setOnClickListener(this::onCloseClick);
            binding.tvReceive.setOnClickListener(this::onConfirmClick);
        }
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * The listener runs before dismissal, so the caller's reward handling starts while the dialog
     * is still attached.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }

        dismissAllowingStateLoss();
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public LevelUpDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_level_up, container, false);

        setupViews();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            // Full screen width and height, pinned to the bottom, transparent so the layout's own
            // background shows.
            window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Fired only by the receive button, not by close.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
