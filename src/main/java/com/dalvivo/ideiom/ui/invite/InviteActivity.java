/*
 * Runs the invite screen. It lists invited users, where the tab listener loads with false for tab
 * 0 and true for every other tab. It also copies the invite code and opens the binding, reward and
 * rule pages. Sharing goes through InviteDialog, which passes a platform and a bitmap to
 * ShareHelper. When needBindAccount is true, a hint dialog leads to BindAccountActivity. A true
 * "invite_bind" bus event sets canBindInvite to false.
 */
package com.dalvivo.ideiom.ui.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.adapter.InviteUserAdapter;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.setting.BindAccountActivity;
import com.dalvivo.ideiom.ui.state.InviteActivityViewModel;
import com.dalvivo.ideiom.widget.dialog.HintDialog;
import com.dalvivo.ideiom.widget.dialog.InviteDialog;

import app.core.util.ShareHelper;
import app.core.util.UrlUtils;
import lib.mvvm.base.ui.page.BindingConfig;

import java.util.List;

public class InviteActivity extends IdBaseActivity<InviteActivityViewModel> {
    private InviteUserAdapter inviteAdapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    public BindingConfig createBindingConfig() {
        this.inviteAdapter = new InviteUserAdapter();
        // The view model, the click handler, the tab listener and the adapter are bound under
        // separate variable ids that the layout refers to.
        return (new BindingConfig(R.layout.activity_invite, 14, this.viewModel)).bindVariable(1, new InviteActivity.InviteClickHandler()).bindVariable(13, new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 loads with false, the same load onCreate makes first. Every other
                // position loads with true.
                if (tab.getPosition() == 0) {
                    InviteActivity.this.viewModel.loadInviteUsers(false);
                } else {
                    InviteActivity.this.viewModel.loadInviteUsers(true);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        }).bindVariable(2, this.inviteAdapter);
    }

    @Override
    public void initViewModel() {
        this.viewModel = this.getActivityScopeViewModel(InviteActivityViewModel.class);
        this.viewModel.inviteUsers.observe(this, (users) -> {
            this.showInviteList(users);
        });
        this.viewModel.needBindAccount.observe(this, (flag) -> {
            this.showBindHint(flag);
        });
        LiveEventBus.get("invite_bind", Boolean.class).observe(this, (flag) -> {
            this.onBindResult(flag);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // viewModel is assigned in initViewModel, which super.onCreate calls. This call
        // therefore stays after super.onCreate.
        this.viewModel.loadInviteUsers(false);
    }

    private void copyInviteCode() {
        // With a null or empty code, nothing is copied and no toast appears.
        if (!TextUtils.isEmpty(this.viewModel.inviteCode.getValue())) {
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", this.viewModel.inviteCode.getValue());
            // getSystemService can return null, so the clip is set only when a clipboard exists.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }

            this.viewModel.toastMessage.setValue(this.getString(R.string.invite_code_copy_success));
        }

    }

    private void showInviteList(List data) {
        this.inviteAdapter.setList(data);
        // setList runs first in every case. The empty layout is then attached only for a null or
        // empty list.
        if (data == null || data.size() == 0) {
            this.inviteAdapter.setEmptyView(R.layout.view_empty_invite);
        }

    }

    private void showBindHint(Boolean flag) {
        if (flag != null && flag) {
            // HintDialog type 5 is shown, and its start button opens BindAccountActivity.
            HintDialog.newInstance(5).setStartListener(() -> {
                this.openBindAccount();
            }).show(this.getSupportFragmentManager(), "hint");
        }

    }

    private void onBindResult(Boolean flag) {
        if (flag != null && flag) {
            // Only a true event disables invite binding. False or null leaves canBindInvite
            // unchanged.
            this.viewModel.canBindInvite.setValue(false);
        }

    }

    private void openBindAccount() {
        BindAccountActivity.start(this);
    }

    public class InviteClickHandler extends FinishCallback {
        public InviteClickHandler() {
            super();
        }

        /**
         * Used only by showShareDialog's listener.
         */
        private void shareVia(SHARE_MEDIA way, Bitmap bitmap) {
            ShareHelper.shareImage(InviteActivity.this, way, bitmap);
        }

        public void openBinding() {
            InviteBindingActivity.launch(InviteActivity.this);
        }

        public void copyCode() {
            InviteActivity.this.copyInviteCode();
        }

        public void openReward() {
            InviteRewardActivity.launch(InviteActivity.this);
        }

        public void openSharePlatform() {
            // Opens the invite rule page through UrlUtils, not a platform picker.
            UrlUtils.openInviteRule(InviteActivity.this);
        }

        public void showShareDialog() {
            // The dialog supplies the chosen platform and the image, and both go straight to
            // shareVia.
            InviteDialog.newInstance().setShareListener((way, bitmap) -> {
                this.shareVia(way, bitmap);
            }).show(InviteActivity.this.getSupportFragmentManager(), "share");
        }
    }
}
