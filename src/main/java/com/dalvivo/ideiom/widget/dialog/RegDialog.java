/*
 * Shows a full-height registration panel pinned to the bottom. Its main button reads either a
 * withdraw label or a claim label, depending on DataRepository.canWithdraw. The close button and
 * the main button both call OnStartListener.start before dismissing, so the caller continues the
 * same way whichever is tapped. onStart makes the dialog non-cancelable, which leaves those two
 * buttons as the only way out.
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
import com.dalvivo.ideiom.databinding.DialogRegBinding;

import app.data.repository.DataRepository;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 注册面板，领取或者提现
 */
public class RegDialog extends DialogFragment {

    private DialogRegBinding binding;
    private OnStartListener listener;

    public static RegDialog newInstance() {
        RegDialog instance = new RegDialog();

        Bundle arguments = new Bundle();
        instance.setArguments(arguments);

        return instance;
    }

    private void setupViews() {
        // Checked once, when the view is built; a change in withdraw state while the dialog is
        // open does not update the label.
        if (DataRepository.getInstance().canWithdraw()) {
            binding.ivDone.setText("立即提现");
        } else {
            binding.ivDone.setText("立即领取");
        }

        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivDone.setOnClickListener(this::onDoneClick);
    }

    /**
     * Behaves the same as onDoneClick: closing also calls start.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.start();
        }

        dismissAllowingStateLoss();
    }

    private void onDoneClick(View view) {
        if (listener != null) {
            listener.start();
        }

        dismissAllowingStateLoss();
    }

    /**
     * Chainable; the listener is not kept in the arguments, so after recreation it is null and
     * both buttons only dismiss.
     */
    public RegDialog setListener(OnStartListener listener) {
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
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_reg, container, false);

        setupViews();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Together these block both outside taps and back press.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * The one callback used by both buttons.
     */
    public interface OnStartListener {
        void start();
    }
}
