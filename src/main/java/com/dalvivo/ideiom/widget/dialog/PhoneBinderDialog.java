/*
 * Shows a centered, screen-wide dialog for binding a phone number, with the work delegated to
 * PhoneBindViewModel through data binding. onCreate creates the view model, scoped to this
 * fragment, and observes two LiveData values: bindSuccess closes the dialog once it is true, and
 * buttonText is copied into the send text. onCreateView hands the same view model to the layout,
 * so the layout's bindings and these observers share one instance.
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
import androidx.lifecycle.ViewModelProvider;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.databinding.DialogPhoneBinderBinding;
import com.dalvivo.ideiom.ui.state.PhoneBindViewModel;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 绑定手机对话框
 */
public class PhoneBinderDialog extends DialogFragment {

    private DialogPhoneBinderBinding binding;
    /**
     * Created in onCreate, before onCreateView sets it on the binding; that order must be kept.
     */
    private PhoneBindViewModel viewModel;

    public static PhoneBinderDialog newInstance() {
        return new PhoneBinderDialog();
    }

    private void setupViews() {
        binding.iconClear.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * A null or false result leaves the dialog open, so the user can try again.
     */
    private void onBindResult(Boolean result) {
        if (result != null && result) {
            dismiss(); //绑定成功就关闭弹窗
        }
    }

    /**
     * The null check guards against a text update arriving while no layout has been inflated.
     */
    private void setTipText(String text) {
        if (binding != null) {
            binding.textSend.setText(text);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);

        viewModel = new ViewModelProvider(this).get(PhoneBindViewModel.class);
        // The owner is the fragment, not its view lifecycle, so each observer is registered once
        // per fragment rather than once per inflated view.
        viewModel.bindSuccess.observe(this, this::onBindResult);

        viewModel.buttonText.observe(this, this::setTipText);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_phone_binder, container, false);
        binding.setViewModel(viewModel);
        // Evaluates the binding expressions now rather than on the next frame, so the first draw
        // already shows view-model values.
        binding.executePendingBindings();

        setupViews();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside taps no longer close it; back press still can, since setCancelable is not
            // changed here.
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            // The height wraps its content and the window is centered, unlike the full-height
            // bottom dialogs.
            window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

}
