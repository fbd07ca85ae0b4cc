/*
 * Settings screen that binds its layout and SettingActivityViewModel and asks the view model for
 * the cache size on creation. Its three click handlers open the feedback, about and
 * account-binding screens.
 */
package com.dalvivo.ideiom.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.SettingActivityViewModel;

import lib.mvvm.base.ui.page.BindingConfig;

public class SettingActivity extends IdBaseActivity<SettingActivityViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_setting,
                14, viewModel)
                .bindVariable(1, new SettingClicks());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(SettingActivityViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base setup has finished before viewModel is used here.
        viewModel.loadCacheSize();
    }

    public class SettingClicks extends FinishCallback {
        public void openFeedback() {
            FeedbackActivity.start(SettingActivity.this);
        }

        public void openAbout() {
            AboutUsActivity.start(SettingActivity.this);
        }

        public void openBindAccount() {
            // BindAccountActivity.start opens nothing for a logged-out user, so this entry does
            // nothing in that state.
            BindAccountActivity.start(SettingActivity.this);
        }
    }
}
