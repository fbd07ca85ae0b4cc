/*
 * About screen that binds its layout and AboutUsViewModel and offers two links, each opened
 * through UrlUtils.
 */
package com.dalvivo.ideiom.ui.setting;

import android.content.Context;
import android.content.Intent;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.AboutUsViewModel;

import app.core.util.UrlUtils;
import lib.mvvm.base.ui.page.BindingConfig;

public class AboutUsActivity extends IdBaseActivity<AboutUsViewModel> {



    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_about,
                14, viewModel)
                .bindVariable(1, new AboutUsClicks());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(AboutUsViewModel.class);
    }

    /**
     * Adds the two link handlers to those inherited from FinishCallback; the user agreement goes
     * through openBlankPage, and the privacy policy goes through openPrivacyPage.
     */
    public class AboutUsClicks extends FinishCallback {
        public void openUserAgreement() {
            UrlUtils.openBlankPage(AboutUsActivity.this);
        }

        public void openPrivacyPolicy() {
            UrlUtils.openPrivacyPage(AboutUsActivity.this);
        }
    }
}
