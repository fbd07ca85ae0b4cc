/*
 * Shows a one-line prompt with a single confirm button; an int type from 1 to 6, passed through
 * newInstance, selects the prompt text and the button label. For type 1, initContent reads the
 * logged-in user from DataRepository to build a count into the prompt. The caller registers a
 * StartListener through the chainable setStartListener. The confirm button calls it and then
 * dismisses, while the close icon only dismisses. onStart sizes the window to full width at the
 * bottom and turns off cancel by back or outside touch.
 */
package com.dalvivo.ideiom.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SpanUtils;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.databinding.DialogHintBinding;

import app.data.repository.DataRepository;
import com.blankj.utilcode.util.ScreenUtils;

public class HintDialog extends DialogFragment {

    private DialogHintBinding binding;

    /**
     * When this is null, the confirm button only closes the dialog.
     */
    private StartListener listener;

    /**
     * The type is kept in the arguments under "type", so it survives re-creation of the fragment.
     */
    public static HintDialog newInstance(int type) {
        HintDialog dialog = new HintDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_hint, container, false);
        initContent();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            window.setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
    }

    private void initContent() {
        // Starting at 1 means a missing argument bundle shows the type-1 prompt. Values outside
        // 1–6 leave the hint and the button text as the layout defines them.
        int type = 1;
        // The tips line is hidden first; only type 3 makes it visible again.
        binding.tvTips.setVisibility(View.GONE);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 1);
        }
        // This may be null. Only type 1 uses the user, and with no user it leaves the hint and the
        // button text unchanged.
        LoginUserBean loginUserBean = DataRepository.getInstance().getLoginUser();
        if (type == 1) {
            if (loginUserBean != null) {
                // Three spans are built: leading text in one color, the number in a second color,
                // then the unit in the first color again. The number is 3 minus getWithdrawChip(),
                // so a value of 1 shows 2 and a value of 0 shows 3.
                SpanUtils.with(binding.tvHint)
                        .append("领取3个元宝，解锁新人专享提现资格，您已领取")
                        .setForegroundColor(Color.parseColor("#FF4A2700"))
                        .append("" + (3 - DataRepository.getInstance().getLoginUser().getWithdrawChip()))
                        .setForegroundColor(Color.parseColor("#FFFF7500"))
                        .append("个")
                        .setForegroundColor(Color.parseColor("#FF4A2700"))
                        .create();
                binding.tvSign.setText(R.string.start_game);
            }
        } else if (type == 2) {
            SpanUtils.with(binding.tvHint)
                    .append("请先绑定微信和手机号！")
                    .setForegroundColor(Color.parseColor("#FF4A2700"))
                    .create();
            binding.tvSign.setText(R.string.start_binding);
        } else if (type == 3) {
            SpanUtils.with(binding.tvHint)
                    .append("观看视频获取3点体力")
                    .setForegroundColor(Color.parseColor("#FF4A2700"))
                    .create();
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvSign.setText(R.string.vit_get);
        } else if (type == 4) {
            SpanUtils.with(binding.tvHint)
                    .append("观看视频获取一次帮助")
                    .setForegroundColor(Color.parseColor("#FF4A2700"))
                    .create();
            binding.tvSign.setText(R.string.help_get);
        } else if (type == 5) {
            SpanUtils.with(binding.tvHint)
                    .append("您未绑定账号，将会影响邀请好友的奖励到账哦～")
                    .setForegroundColor(Color.parseColor("#FF4A2700"))
                    .create();
            binding.tvSign.setText(R.string.start_binding);
        } else if (type == 6) {
            SpanUtils.with(binding.tvHint)
                    .append("退出重新进入游戏将扣除1点体力")
                    .setForegroundColor(Color.parseColor("#FF4A2700"))
                    .create();
            binding.tvSign.setText(R.string.exit);
        }
        // Both listeners are attached for every type, including unrecognised ones.
        binding.ivClose.setOnClickListener(this::onCancelClick);
        binding.tvSign.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View v) {
        // The listener runs before the dismiss; with no listener set, the tap only closes the
        // dialog.
        if (this.listener != null) {
            this.listener.start();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Returns this so the call can be chained after newInstance. The listener lives only in this
     * field, so a fragment re-created by the framework has none until it is set again.
     */
    public HintDialog setStartListener(StartListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The callback has no arguments; what starting means for each type is left to the caller.
     */
    public interface StartListener {
        void start();
    }
}
