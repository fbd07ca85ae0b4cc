/*
 * Shows the result screen after a level. launch packs the level number, the idiom list and a JSON
 * copy of the result into the intent, and onCreate hands them to viewModel.showLevel. The activity
 * observes the view model's LiveData to fill the idiom list and open the coin, vitality and
 * level-up dialogs. Each dialog leads to loadRewardAd with its own code: 3 for coins, 9 for
 * vitality and 10 for level-up. A banner ad is shown through viewModel.headerView and released in
 * onDestroy. continueGame checks levelUpFlag first, so the next game starts only after
 * onRewardReceived clears that flag.
 */
package com.dalvivo.ideiom.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.IdiomBean;
import com.dalvivo.ideiom.data.bean.MainGameResultBean;
import com.dalvivo.ideiom.data.bean.RewardBean;
import com.dalvivo.ideiom.ui.account.AccountActivity;
import com.dalvivo.ideiom.ui.account.WithdrawalActivity;
import com.dalvivo.ideiom.ui.adapter.MainGameResultAdapter;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.MainGameResultActivityViewModel;
import com.dalvivo.ideiom.widget.LayoutDecoration;
import com.dalvivo.ideiom.widget.dialog.DialogOpen;
import com.dalvivo.ideiom.widget.dialog.HintDialog;
import com.dalvivo.ideiom.widget.dialog.IdiomDetailDialog;
import com.dalvivo.ideiom.widget.dialog.LevelUpDialog;

import app.core.util.BannerAdLoader;
import app.data.repository.DataRepository;
import com.blankj.utilcode.util.GsonUtils;
import lib.mvvm.base.ui.page.BindingConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 闯关结算页
 */
public class MainGameResultActivity extends IdBaseActivity<MainGameResultActivityViewModel> {
    /**
     * Created in createBindingConfig. setResultList and showIdiomDetail both use it, and
     * showIdiomDetail reads items by position from it.
     */
    private MainGameResultAdapter resultAdapter;
    /**
     * Assigned only when onCreate finds an intent. On the finish path it stays null, which is why
     * onDestroy checks it.
     */
    private BannerAdLoader adLoader;

    /**
     * levelData, idioms and gameResult are read back in onCreate under these same keys. gameResult
     * goes through GsonUtils.toJson as a string extra and is restored with GsonUtils.fromJson.
     */
    public static void launch(Context context, int levelData, ArrayList<IdiomBean> idioms, MainGameResultBean gameResult) {
        Intent intent = new Intent(context, MainGameResultActivity.class);
        intent.putExtra("levelData", levelData);
        intent.putExtra("idioms", idioms);
        intent.putExtra("gameResult", GsonUtils.toJson(gameResult));
        context.startActivity(intent);
    }

    /**
     * A login user countdown of 0 counts as full vitality, so the user gets a toast and no dialog.
     * Any other value opens HintDialog type 3, whose start button requests reward ad 9.
     */
    public void showVitDialog() {
        if (DataRepository.getInstance().getLoginUser().getCountdown() == 0) {
            this.viewModel.toastMessage.setValue(this.getString(R.string.vit_full));
        } else {
            HintDialog.newInstance(3).setStartListener(() -> {
                this.requestVitReward();
            }).show(this.getSupportFragmentManager(), "getVit");
        }
    }

    @Override
    public void initViewModel() {
        this.viewModel = this.getActivityScopeViewModel(MainGameResultActivityViewModel.class);
        // Each observer only routes a LiveData value to a private handler. The handlers hold the
        // null checks and the branching.
        this.viewModel.idioms.observe(this, (datas) -> {
            this.setResultList(datas);
        });
        this.viewModel.rewardSignalMessage.observe(this, (result) -> {
            this.handleVitResult(result);
        });
        this.viewModel.rewardResult.observe(this, (reward) -> {
            this.showGiftDialog(reward);
        });
        this.viewModel.coinRewardFlag.observe(this, (flag) -> {
            this.showCoinRewardDialog(flag);
        });
        this.viewModel.levelUpFlag.observe(this, (flag) -> {
            this.handleLevelUpFlag(flag);
        });
        this.viewModel.levelUpResult.observe(this, (reward) -> {
            this.onRewardReceived(reward);
        });
        // Bus events under "vit_time" carry countdown text for the vitality display. handleVitTime
        // decides what each value does.
        LiveEventBus.get("vit_time", String.class).observe(this, (time) -> {
            this.handleVitTime(time);
        });
    }

    /**
     * viewModel is assigned in initViewModel, which super.onCreate calls. Every use here
     * therefore has to stay after super.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no intent, the activity finishes without loading the level or creating the
        // banner loader.
        if (this.getIntent() == null) {
            this.finish();
        } else {
            // A missing levelData extra reads as 0. The idioms and gameResult extras are read
            // under the keys that launch wrote.
            this.viewModel.showLevel(this.getIntent().getIntExtra("levelData", 0), this.getIntent().getParcelableArrayListExtra("idioms"), GsonUtils.fromJson(this.getIntent().getStringExtra("gameResult"), MainGameResultBean.class));
            this.adLoader = BannerAdLoader.create(this);
            this.adLoader.setListener(new BannerAdLoader.BannerListener() {
                @Override
                public void onAdReady(TTNativeExpressAd ad) {
                    // A null ad leaves headerView as it was, so an earlier banner stays on screen.
                    if (ad != null) {
                        MainGameResultActivity.this.viewModel.headerView.setValue(ad.getExpressAdView());
                    }

                }

                @Override
                public void onClose() {
                    // Closing the banner clears the header slot.
                    MainGameResultActivity.this.viewModel.headerView.setValue(null);
                }
            });
            this.adLoader.load(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adLoader is null when onCreate finished early or the loader was already released.
        // Setting it to null after destroy keeps destroy from running twice.
        if (this.adLoader != null) {
            this.adLoader.destroy();
            this.adLoader = null;
        }

    }

    /**
     * Back is swallowed, because super is not called. The user leaves only through closeResult or
     * continueGame.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public BindingConfig createBindingConfig() {
        // The adapter must exist before the BindingConfig below binds it. Item clicks open the
        // idiom detail dialog.
        this.resultAdapter = new MainGameResultAdapter();
        this.resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.showIdiomDetail(adapter, view, position);
        });
        return (new BindingConfig(R.layout.activity_main_game_result, 14, this.viewModel)).bindVariable(4, this.resultAdapter).bindVariable(5, new LayoutDecoration(8.0F)).bindVariable(1, new MainGameResultClickHandler());
    }

    private void showIdiomDetail(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from resultAdapter by position, and the adapter parameter is not used.
        // The dialog shows the idiom's getMean text with the flag false.
        IdiomDetailDialog.newInstance(this.resultAdapter.getItem(position).getMean(), false).show(this.getSupportFragmentManager(), "detail");
    }

    private void requestVitReward() {
        this.loadRewardAd(9);
    }

    private void requestLevelUpReward() {
        this.loadRewardAd(10);
    }

    private void setResultList(List datas) {
        this.resultAdapter.setList(datas);
    }

    /**
     * Every result goes to dispatchAction first. Only 9, the same code requestVitReward passes,
     * also shows the success toast.
     */
    private void handleVitResult(Integer result) {
        this.viewModel.dispatchAction(result);
        if (result == 9) {
            this.viewModel.toastMessage.setValue(this.getString(R.string.vit_get_success));
        }

    }

    private void showCoinRewardDialog(Boolean flag) {
        // Null and false show nothing. When the flag is true, DialogOpen type 0 opens without a
        // close button, and its onOpen requests reward ad 3.
        if (flag != null && flag) {
            DialogOpen.newInstance(0, false).hideCloseButton().setListener(new DialogOpen.OpenListener() {
                @Override
                public void onOpen() {
                    MainGameResultActivity.this.loadRewardAd(3);
                }

                @Override
                public void onCancel() {
                }
            }).show(this.getSupportFragmentManager(), "coinReward");
        }

    }

    private void handleLevelUpFlag(Boolean flag) {
        if (flag != null && flag) {
            this.showLevelUpDialog();
        }

    }

    private void showLevelUpDialog() {
        // The dialog gets the view model's currentLevel and 100. Confirming it requests reward ad
        // 10.
        LevelUpDialog.newInstance(this.viewModel.currentLevel, 100).setListener(() -> {
            this.requestLevelUpReward();
        }).show(this.getSupportFragmentManager(), "levelup");
    }

    /**
     * Clearing levelUpFlag lets continueGame go straight to the next game instead of showing the
     * level-up dialog again.
     */
    private void onRewardReceived(RewardBean reward) {
        // The user info is refreshed once the level-up reward has arrived.
        this.viewModel.loadUserInfo();
        this.viewModel.levelUpFlag.setValue(null);
    }

    private void handleVitTime(String time) {
        // Null or empty text turns the countdown display off. Any other text becomes the subtitle,
        // and countdownActive is left as it is.
        if (TextUtils.isEmpty(time)) {
            this.viewModel.countdownActive.setValue(false);
        } else {
            this.viewModel.subtitle.setValue(time);
        }

    }

    public class MainGameResultClickHandler extends FinishCallback {
        public MainGameResultClickHandler() {
            super();
        }

        public void openVitDialog() {
            MainGameResultActivity.this.showVitDialog();
        }

        public void closeResult() {
            MainGameResultActivity.this.finish();
        }

        /**
         * While levelUpFlag is true, the level-up dialog takes priority over starting the next
         * game.
         */
        public void continueGame() {
            // A null flag counts as false.
            if (MainGameResultActivity.this.viewModel.levelUpFlag.getValue() != null && MainGameResultActivity.this.viewModel.levelUpFlag.getValue()) {
                MainGameResultActivity.this.showLevelUpDialog();
            } else {
                // Finishing after the start removes this result screen from the back stack.
                MainGameActivity.start(MainGameResultActivity.this);
                MainGameResultActivity.this.finish();
            }

        }

        public void openAccount() {
            AccountActivity.startIfLoggedIn(MainGameResultActivity.this);
        }

        public void openWithdrawal() {
            WithdrawalActivity.start(MainGameResultActivity.this);
        }
    }
}
