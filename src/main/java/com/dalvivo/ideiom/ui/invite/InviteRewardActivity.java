/*
 * Shows the invite reward screen. It binds the view model and a click handler that adds nothing to
 * FinishCallback. The status bar is made transparent before super.onCreate, in the same order
 * InviteActivity uses.
 */
package com.dalvivo.ideiom.ui.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.InviteRewardActivityViewModel;

import lib.mvvm.base.ui.page.BindingConfig;

public class InviteRewardActivity extends IdBaseActivity<InviteRewardActivityViewModel> {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, InviteRewardActivity.class));
    }

    @Override
    public BindingConfig createBindingConfig() {
        return (new BindingConfig(R.layout.activity_invite_reward, 14, this.viewModel)).bindVariable(1, new RewardClickHandler());
    }

    @Override
    public void initViewModel() {
        this.viewModel = this.getActivityScopeViewModel(InviteRewardActivityViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar change runs before super.onCreate.
        BarUtils.transparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Adds no members, so the layout gets only what FinishCallback provides.
     */
    public class RewardClickHandler extends FinishCallback {
        public RewardClickHandler() {
            super();
        }
    }
}
