/*
 * Drives a lucky-draw view through LuckyPlayListener. A start click calls viewModel.draw. A
 * non-null value on progressValue starts a reward ad with that value, and a non-null value on
 * rewardSignalMessage calls drawPrize. When the draw view reports onEnd, the last selection
 * decides between reloading at once and showing a GiftDialog, whose listener refreshes the user
 * stats and the draw data.
 */
package com.dalvivo.ideiom.ui.draw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.DrawItemBean;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.DrawActivityViewModel;
import com.dalvivo.ideiom.widget.dialog.GiftDialog;

import app.core.util.UrlUtils;
import lib.lucky.app.widget.lottery.LuckyPlayListener;
import com.blankj.utilcode.util.BarUtils;
import lib.mvvm.base.ui.page.BindingConfig;

public class DrawActivity extends IdBaseActivity<DrawActivityViewModel> {

    public class ShareHandler extends FinishCallback {

        public void openRules() {
            UrlUtils.openTurntableRule(DrawActivity.this);
        }
    }

    /**
     * A null value is ignored, so a cleared LiveData starts no ad.
     */
    private void handleDrawResult(Integer cover) {
        if (cover != null) {
            loadRewardAd(cover);
        }
    }

    private void onPrizeChanged(Integer cover) {
        // The value itself is unused; any non-null signal calls drawPrize.
        if (cover != null) {
            viewModel.drawPrize();
        }
    }

    private void reloadAfterGift() {
        // Runs when the gift dialog's listener fires: the stats reload first, then the draw data.
        viewModel.loadUserStats();
        viewModel.reload();
    }

    private void showGiftOrDraw() {
        // If no selection has been recorded yet, the end of a draw does nothing.
        if (viewModel.lastSelection == null) {
            return;
        }
        int type = viewModel.lastSelection.getType();
        // For example, type 5 sets isSpecial to true and opens the dialog with that flag, while
        // type 3 opens it with false.
        final boolean isSpecial = (type == 4 || type == 5 || type == 6);
        // Types 7 and 8 skip the gift dialog
        if (type == 7 || type == 8) {
            viewModel.reload();
        } else {
            GiftDialog.newInstance(viewModel.lastSelection.getValue(), isSpecial)
                    .setListener(this::reloadAfterGift)
                    .show(getSupportFragmentManager(), "gift");
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DrawActivity.class);
        context.startActivity(starter);
    }

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_draw, 14, viewModel)
                .bindVariable(10, new LuckyPlayListener() {
                    @Override
                    public void onStartClick() {
                        viewModel.draw();
                    }

                    @Override
                    public void onEnd(DrawItemBean item) {
                        showGiftOrDraw();
                    }

                    // Intermediate selection changes are not acted on; only onEnd leads to a
                    // dialog or a reload.
                    @Override
                    public void onSelectionChanged(DrawItemBean item) {

                    }
                })
                .bindVariable(1, new ShareHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(DrawActivityViewModel.class);
        viewModel.progressValue.observe(this, this::handleDrawResult);
        viewModel.rewardSignalMessage.observe(this, this::onPrizeChanged);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // Draw data is requested after the base setup. The wheel then reports back through the
        // bound LuckyPlayListener.
        viewModel.loadDraws();
    }
}
