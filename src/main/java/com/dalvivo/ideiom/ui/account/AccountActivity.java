/*
 * Shows the logged-in user's account page and routes its menu taps to the wallet, withdrawal,
 * invite, invite-binding and settings screens. Both the static starter and onCreate check the
 * login state in DataRepository, so a logged-out user never stays on the page. The layout gets the
 * view model and a MenuClickHandler as binding variables. Copying reads the view model's
 * inviteCode and reports through its toastMessage. A true "invite_bind" event clears the view
 * model's bindInvite flag.
 */
package com.dalvivo.ideiom.ui.account;

import lib.mvvm.base.ui.page.BindingConfig;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.invite.InviteActivity;
import com.dalvivo.ideiom.ui.invite.InviteBindingActivity;
import com.dalvivo.ideiom.ui.setting.SettingActivity;
import com.dalvivo.ideiom.ui.state.AccountActivityViewModel;

import app.data.repository.DataRepository;

public class AccountActivity extends IdBaseActivity<AccountActivityViewModel> {
    /**
     * When the user is not logged in the call does nothing and shows no message.
     */
    public static void startIfLoggedIn(Context context) {
        if (DataRepository.getInstance().isLoggedIn()) {
            context.startActivity(new Intent(context, AccountActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        super.onCreate(savedInstanceState);

        // Checked again because the activity can also be started by a plain intent. In that case
        // the page closes and loadAccount is skipped.
        if (!DataRepository.getInstance().isLoggedIn()) {
            finish();
            return;
        }

        viewModel.loadAccount();
    }

    @Override
    public BindingConfig createBindingConfig() {
        // 14 and 1 are the binding variable ids the layout uses for the view model and the click
        // handler.
        return new BindingConfig(R.layout.activity_account, 14, viewModel)
                .bindVariable(1, new MenuClickHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(AccountActivityViewModel.class);

        LiveEventBus.get("invite_bind", Boolean.class)
                .observe(this, bind -> {
                    resetInviteBindFlag(bind);
                });
    }

    private void resetInviteBindFlag(Boolean bind) {
        // Only a true value clears the flag, so null and false leave bindInvite unchanged.
        if (null != bind && bind) {
            viewModel.bindInvite.setValue(false);
        }
    }

    /**
     * The layout calls these public methods through binding variable 1. Each one opens a screen,
     * or delegates to the outer copy method.
     */
    public class MenuClickHandler extends FinishCallback {
        public void openWallet() {
            WalletActivity.start(AccountActivity.this);
        }

        public void openWithdrawal() {
            WithdrawalActivity.start(AccountActivity.this);
        }

        public void openInvite() {
            InviteActivity.launch(AccountActivity.this);
        }

        public void openInviteBinding() {
            InviteBindingActivity.launch(AccountActivity.this);
        }

        public void copyInviteCode() {
            AccountActivity.this.copyInviteCode();
        }

        public void openSetting() {
            SettingActivity.start(AccountActivity.this);
        }
    }

    private void copyInviteCode() {
        // When the code is null or empty, nothing is copied and no toast appears.
        if (TextUtils.isEmpty(viewModel.inviteCode.getValue())) {
            return;
        }

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // "Label" is the clip's description, and the invite code is stored as plain text.
        ClipData clip = ClipData.newPlainText("Label", viewModel.inviteCode.getValue());
        if (null != clipboardManager)
            clipboardManager.setPrimaryClip(clip);

        viewModel.toastMessage.setValue(getString(R.string.invite_code_copy_success));
    }
}
