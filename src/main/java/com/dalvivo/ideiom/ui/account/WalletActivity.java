/*
 * Hosts the wallet page by binding its layout to the activity-scoped WalletActivityViewModel and
 * to a click handler whose single action opens the withdrawal screen.
 */
package com.dalvivo.ideiom.ui.account;

import lib.mvvm.base.ui.page.BindingConfig;

import android.content.Context;
import android.content.Intent;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.WalletActivityViewModel;

public class WalletActivity extends IdBaseActivity<WalletActivityViewModel> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    @Override
    public BindingConfig createBindingConfig() {
        // Variable 14 carries the view model and variable 1 the click handler, the same ids the
        // account screens use.
        return new BindingConfig(R.layout.activity_wallet, 14, viewModel)
                .bindVariable(1, new WalletClickHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(WalletActivityViewModel.class);
    }

    public class WalletClickHandler extends FinishCallback {
        public void openWithdrawal() {
            WithdrawalActivity.start(WalletActivity.this);
        }
    }
}
