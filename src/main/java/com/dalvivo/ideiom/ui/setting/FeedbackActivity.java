/*
 * Feedback screen that binds its layout and FeedbackViewModel and closes itself once the view
 * model reports submission.
 */
package com.dalvivo.ideiom.ui.setting;

import android.content.Context;
import android.content.Intent;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.FeedbackViewModel;

import lib.mvvm.base.ui.page.BindingConfig;

public class FeedbackActivity extends IdBaseActivity<FeedbackViewModel> {



    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_feedback,
                14, viewModel)
                .bindVariable(1, new FeedbackClicks());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(FeedbackViewModel.class);
        // Any emission of submitted finishes the activity, whatever its Boolean value.
        viewModel.submitted.observe(this, done -> onFeedbackSent(done));
    }

    private void onFeedbackSent(Boolean done) {
        finish();
    }

    /**
     * Adds nothing, so the layout gets only the handlers inherited from FinishCallback.
     */
    public class FeedbackClicks extends FinishCallback {

    }
}
