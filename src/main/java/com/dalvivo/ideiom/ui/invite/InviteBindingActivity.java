package com.dalvivo.ideiom.ui.invite;

import android.content.Context;
import android.content.Intent;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.InviteBindingActivityViewModel;

import f.h.a.c.b.a_2;

/**
 * Submits an invite code and closes itself once the bind succeeds.
 */
public class InviteBindingActivity extends IdBaseActivity<InviteBindingActivityViewModel> {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, InviteBindingActivity.class));
    }

    @Override
    public a_2 createBinding() {
        return (new a_2(R.layout.activity_invite_binding, 14, this.viewModel)).a(1, new BindingClickHandler());
    }

    @Override
    public void bindViewModel() {
        this.viewModel = (InviteBindingActivityViewModel) this.obtainViewModel(InviteBindingActivityViewModel.class);
        this.viewModel.bindSuccess.observe(this, (success) -> {
            this.onBindSuccess(success);
        });
    }

    /**
     * The toast is set before finishing. A false or null result keeps the screen open for another
     * try.
     */
    private void onBindSuccess(Boolean success) {
        if (success != null && success) {
            ((InviteBindingActivityViewModel) this.viewModel).toastText.setValue(this.getString(R.string.invite_code_bind_success));
            this.finish();
        }

    }

    public class BindingClickHandler extends FinishCallback {
        public BindingClickHandler() {
            super();
        }

        /**
         * The code and request handling live in the view model. Only the bindSuccess outcome comes
         * back here.
         */
        public void submitBinding() {
            ((InviteBindingActivityViewModel) InviteBindingActivity.this.viewModel).bindInviteCode();
        }
    }
}
