/*
 * Shows a bottom-aligned consent prompt with agree and disagree actions and inline links to two
 * agreement pages. setupAgreement wires both buttons and builds the linked text once onCreateView
 * has inflated the layout. The back key and outside touches cannot cancel the prompt, and
 * disagreeing only shows a toast, so agreeing is the single way to close it, and it notifies
 * AgreeListener first.
 */
package com.dalvivo.ideiom.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.databinding.DialogUserAgreeBinding;

import com.blankj.utilcode.util.ScreenUtils;
import app.core.util.UrlUtils;

public class FirstAgreeDialog extends DialogFragment implements View.OnClickListener {

    private AgreeListener listener;

    private DialogUserAgreeBinding binding;

    /**
     * No arguments are set; everything shown comes from the layout and setupAgreement.
     */
    public static FirstAgreeDialog newInstance() {
        return new FirstAgreeDialog();
    }

    private void setupAgreement() {
        binding.tvAgree.setOnClickListener(this);
        binding.tvDisagree.setOnClickListener(this);
        // Each setForegroundColor and setClickSpan applies to the segment appended just before it,
        // so only the two bracketed titles are coloured and clickable.
        SpanUtils.with(binding.tvContent)
                .append("您可以阅读完整版")
                .append("《用户协议》")
                .setForegroundColor(Color.parseColor("#FF4A90E2"))
                .setClickSpan(new ClickableSpan() {
                    // Each title opens its own page through UrlUtils, using this fragment's
                    // context.
                    @Override
                    public void onClick(@NonNull View widget) {
                        // 用户协议
                        UrlUtils.openBlankPage(getContext());
                    }

                    // Replaces the span's default link styling, drawing the title in the same blue
                    // without an underline.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#FF4A90E2"));
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .append("《隐私政策》")
                .setForegroundColor(Color.parseColor("#FF4A90E2"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // 隐私政策
                        UrlUtils.openPrivacyPage(getContext());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#FF4A90E2"));
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background the TextView paints over a span while it is
        // pressed.
        binding.tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    public FirstAgreeDialog setListener(AgreeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler, so the view id tells them apart.
        int id = v.getId();
        if (id == R.id.tv_agree) {
            // The listener runs before dismiss; with no listener set, agreeing only closes the
            // prompt.
            if (listener != null) listener.onAgree();
            dismiss();
        } else if (id == R.id.tv_disagree) {
            // 不同意，弹Toast
            ToastUtils.showShort("需要同意后才能继续使用服务");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_user_agree, container, false);
        setupAgreement();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        // Together with the disagree branch, this leaves agreeing as the only exit.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) return;
        // Full screen width and parent height, pinned to the bottom over a transparent background.
        window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    public interface AgreeListener {
        void onAgree();
    }
}
