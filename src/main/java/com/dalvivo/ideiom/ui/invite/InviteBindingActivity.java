/*
 * Screen for entering an invite code. submitBinding hands the work to the view model, and the
 * activity observes bindResult. On true it shows a success toast and finishes.
 */
package com.dalvivo.ideiom.ui.invite;

import android.content.Context;
import android.content.Intent;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.InviteBindingActivityViewModel;

import lib.mvvm.base.ui.page.BindingConfig;

public class InviteBindingActivity extends IdBaseActivity<InviteBindingActivityViewModel> {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, InviteBindingActivity.class));
    }

    @Override
    public BindingConfig createBindingConfig() {
        return (new BindingConfig(R.layout.activity_invite_binding, 14, this.viewModel)).bindVariable(1, new BindingClickHandler());
    }

    @Override
    public void initViewModel() {
        this.viewModel = this.getActivityScopeViewModel(InviteBindingActivityViewModel.class);
        this.viewModel.bindResult.observe(this, (success) -> {
            this.onBindSuccess(success);
        });
    }

    private void onBindSuccess(Boolean success) {
        // Null or false keeps the screen open, and this method shows nothing for it.
        if (success != null && success) {
            this.viewModel.toastMessage.setValue(this.getString(R.string.invite_code_bind_success));
            this.finish();
        }

    }

    /**
     * Inherits FinishCallback and adds only submitBinding for the layout.
     */
    public class BindingClickHandler extends FinishCallback {
        public BindingClickHandler() {
            super();
        }

        /**
         * The code and request handling live in the view model. Only the bindResult outcome comes
         * back here.
         */
        public void submitBinding() {
            InviteBindingActivity.this.viewModel.submitInviteCode();
        }
    }
}
