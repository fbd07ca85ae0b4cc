package com.dalvivo.ideiom.ui.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.InviteRewardActivityViewModel;

import f.c.a.d.f_2;
import f.h.a.c.b.a_2;

/**
 * Shows invite rewards. Its handler adds nothing beyond FinishCallback.
 */
public class InviteRewardActivity extends IdBaseActivity<InviteRewardActivityViewModel> {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, InviteRewardActivity.class));
    }

    @Override
    public a_2 createBinding() {
        return (new a_2(R.layout.activity_invite_reward, 14, this.viewModel)).a(1, new RewardClickHandler());
    }

    @Override
    public void bindViewModel() {
        this.viewModel = (InviteRewardActivityViewModel) this.obtainViewModel(InviteRewardActivityViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, in the same order as InviteActivity.
        f_2.S(this);
        super.onCreate(savedInstanceState);
    }

    public class RewardClickHandler extends FinishCallback {
        public RewardClickHandler() {
            super();
        }
    }
}
