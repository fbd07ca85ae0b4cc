/*
 * One instance is created per page. observe hooks all five LiveData of a view model. showLoading
 * builds the dialog on first use and reuses it after that.
 */
package cn.ixtatia.base.ui.page;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import cn.ixtatia.base.R;
import cn.ixtatia.base.databinding.DialogBaseLoadingBinding;
import cn.ixtatia.base.ui.state.BaseViewModel;

/**
 * Shows a view model's messages on its page: the texts as toasts, showLoading as the loading dialog.
 */
class PageMessages {
    private final Context context;
    private Dialog loadingDialog;

    PageMessages(Context context) {
        this.context = context;
    }

    void observe(LifecycleOwner owner, BaseViewModel viewModel) {
        viewModel.errorMessage.observe(owner, this::toast);
        viewModel.successMessage.observe(owner, this::toast);
        viewModel.toastMessage.observe(owner, this::toast);
        viewModel.loadingMessage.observe(owner, this::toast);
        // A null value counts as false and dismisses the dialog.
        viewModel.showLoading.observe(owner, show -> showLoading(show != null && show));
    }

    private void toast(String message) {
        // A null or empty text shows nothing, so posting an empty string produces no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    void showLoading(boolean show) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(context, R.style.NormalDialog);
                loadingDialog.setContentView(DialogBaseLoadingBinding.inflateLayout(LayoutInflater.from(context)).getRoot());
                // Not cancelable, so only showLoading(false) closes the dialog; the back key does
                // not.
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
