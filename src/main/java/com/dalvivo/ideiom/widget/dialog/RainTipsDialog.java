/*
 * Shows a full-height rain tips panel pinned to the bottom, with a countdown clock built from the
 * logged-in user's remaining seconds. setupViews runs from onCreateView and wires both the close
 * and done views to onClick, which only dismisses. The time is read once and does not tick while
 * the dialog is open.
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
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.databinding.DialogRainTipsBinding;

import app.data.repository.DataRepository;
import app.core.util.TimeFormatter;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 下雨提示面板
 */
public class RainTipsDialog extends DialogFragment implements View.OnClickListener {

    private DialogRainTipsBinding binding;

    /**
     * The arguments stay empty; the dialog takes all its data from DataRepository.
     */
    public static RainTipsDialog newInstance() {
        RainTipsDialog instance = new RainTipsDialog();

        Bundle arguments = new Bundle();
        instance.setArguments(arguments);

        return instance;
    }

    private void setupViews() {
        // Both views share this fragment as listener, so either tap dismisses.
        binding.ivClose.setOnClickListener(this);
        binding.ivDone.setOnClickListener(this);

        LoginUserBean loginUser = DataRepository.getInstance().getLoginUser();

        long countdownMillis;
        if (loginUser != null) {
            // getReCountdown is treated as seconds; times 1000 gives milliseconds, e.g. 90 becomes
            // 90000 before formatClock turns it into clock text.
            countdownMillis = loginUser.getReCountdown() * 1000;
        } else {
            // With no user, the clock shows a zero countdown instead of failing.
            countdownMillis = 0L;
        }
        binding.tvTime.setText(TimeFormatter.formatClock(countdownMillis));
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; every click closes the dialog.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_rain_tips, container, false);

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

            // Full screen width and height, pinned to the bottom, with a transparent background.
            window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
