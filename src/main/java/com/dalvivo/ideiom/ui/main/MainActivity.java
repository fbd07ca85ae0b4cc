/*
 * Home screen that connects view model LiveData and two LiveEventBus channels to dialogs, reward
 * ads and navigation. onCreate makes the status bar transparent, runs the base setup, requests ad
 * permission, resumes music and opens the splash ad, and onResume refreshes the user on every
 * return. Layout clicks go through MainClicks to static dispatch helpers and private dialog
 * methods. These read the cached login user from DataRepository to pick a toast, a dialog or a
 * reward ad scene. Codes arriving on rewardSignalMessage go to dispatchAction; codes 9 and 4 equal
 * the vitality and rain ad scenes and get extra handling. The task overlay lives in one field
 * shared by showTaskFragment, closeTaskFragment and onBackPressed.
 */
package com.dalvivo.ideiom.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.ixtatia.base.ui.state.BaseViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.data.bean.RewardBean;
import com.dalvivo.ideiom.data.bean.SignBean;
import com.dalvivo.ideiom.ui.account.AccountActivity;
import com.dalvivo.ideiom.ui.account.WalletActivity;
import com.dalvivo.ideiom.ui.account.WithdrawalActivity;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.dictionary.DictionaryActivity;
import com.dalvivo.ideiom.ui.draw.DrawActivity;
import com.dalvivo.ideiom.ui.game.MainGameActivity;
import com.dalvivo.ideiom.ui.game.RankActivity;
import com.dalvivo.ideiom.ui.invite.InviteActivity;
import com.dalvivo.ideiom.ui.state.MainActivityViewModel;
import com.dalvivo.ideiom.ui.task.TaskFragment;
import com.dalvivo.ideiom.widget.dialog.DialogRain;
import com.dalvivo.ideiom.widget.dialog.HintDialog;
import com.dalvivo.ideiom.widget.dialog.LevelDialog;
import com.dalvivo.ideiom.widget.dialog.LevelUpDialog;
import com.dalvivo.ideiom.widget.dialog.RainTipsDialog;
import com.dalvivo.ideiom.widget.dialog.RegDialog;
import com.dalvivo.ideiom.widget.dialog.SignDialog;

import app.ads.AdManager;
import app.data.repository.DataRepository;
import app.reward.RewardType;
import lib.mvvm.base.ui.page.BindingConfig;
import com.blankj.utilcode.util.BarUtils;

public class MainActivity extends IdBaseActivity<MainActivityViewModel> {

    /**
     * Latest task overlay fragment. It is read to avoid adding a second copy, removed by
     * closeTaskFragment and checked for visibility on back press.
     */
    private TaskFragment taskFragment;
    /**
     * Kept so that a tap while the rain dialog is still visible does not stack another one on top.
     */
    private DialogRain rainDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the status bar change is in place before the base class
        // does its setup.
        BarUtils.transparentStatusBar(this);
        super.onCreate(savedInstanceState);
        AdManager.getAdManager().requestPermissionIfNecessary(this);
        controlMusicService(TYPE_RESUME);
        openSplashAd();
    }

    /**
     * Reached from the "user_sign" bus event and from SignDialog's onSign via dispatchSign. Only
     * status 2 requests reward ad scene 5; a null bean or any other status does nothing.
     */
    private void handleSign(SignBean signBean) {
        if (signBean != null) {
            if (signBean.getStatus() == 2) {
                loadRewardAd(5);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked on every resume, so data is refreshed after returning from any screen this
        // activity opens.
        viewModel.refreshUser();
    }

    @Override
    public void initViewModel() {
        // Assigned first because every observer below reads from viewModel; all observers are
        // bound to this activity's lifecycle.
        viewModel = getActivityScopeViewModel(MainActivityViewModel.class);
        viewModel.rewardSignalMessage.observe(this, this::handleTaskEvent);
        viewModel.rewardResult.observe(this, this::handleReward);
        viewModel.levelUpResult.observe(this, this::onRewardDone);
        viewModel.musicEnabled.observe(this, this::handleSwitch);
        // Bus channels are matched by key and type, so a poster must use "user_sign" with SignBean
        // and "vit_time" with String.
        LiveEventBus.get("user_sign", SignBean.class).observe(this, this::handleSign);
        LiveEventBus.get("vit_time", String.class).observe(this, this::handleVitTime);
        viewModel.newUser.observe(this, this::handleRegPrompt);
        viewModel.signAvailable.observe(this, this::handleSignPrompt);
    }

    /**
     * Both a reward result and a level-up result refresh the user, but only rewardResult shows the
     * gift dialog.
     */
    private void handleReward(RewardBean bean) {
        showGiftDialog(bean);
        viewModel.refreshUser();
    }

    private void onRewardDone(RewardBean bean) {
        viewModel.refreshUser();
    }

    /**
     * Null is ignored; true maps to TYPE_RESUME and false to operation code 3.
     */
    private void handleSwitch(Boolean enabled) {
        if (enabled == null)
            return;
        int operationType = enabled
                ? TYPE_RESUME
                : 3;
        controlMusicService(operationType);
    }

    /**
     * A null or empty countdown hides the countdown. A non-empty one is written to tipText, and
     * visibility is not set back to true here.
     */
    private void handleVitTime(String countdown) {
        if (TextUtils.isEmpty(countdown)) {
            viewModel.countdownVisible.setValue(false);
        } else {
            viewModel.tipText.setValue(countdown);
        }
    }

    /**
     * Only Boolean.TRUE opens the dialog; null and false are ignored. The same rule applies to the
     * sign prompt below.
     */
    private void handleRegPrompt(Boolean regDone) {
        if (regDone != null && regDone)
            showRegDialog();
    }

    private void handleSignPrompt(Boolean signNeeded) {
        if (signNeeded != null && signNeeded)
            showSignDialog();
    }

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_main,
                14, viewModel)
                .bindVariable(1, new MainClicks());
    }
    /**
     * Click targets bound into the layout; each one forwards to the outer activity, and noop
     * consumes a click without acting.
     */
    public class MainClicks extends FinishCallback {

        public void openAccount() {
            AccountActivity.startIfLoggedIn(MainActivity.this);
        }

        public void openTask() {
            showTaskFragment();
        }

        public void openLevel() {
            // A pending levelUpInfo takes priority: its dialog is shown instead of starting the
            // game.
            if (viewModel.levelUpInfo.getValue() != null) {
                dispatchLevelUp(MainActivity.this);
            } else {
                startMainGame();
            }
        }

        public void openDraw() {
            DrawActivity.start(MainActivity.this);
        }

        public void openTree() {
            dispatchLevelDialog(MainActivity.this, RewardType.tree.name());
        }

        public void openRainDialog() {
            dispatchRainDialog(MainActivity.this);
        }

        public void openDictionary() {
            DictionaryActivity.start(MainActivity.this);
        }

        public void openRole() {
            dispatchLevelDialog(MainActivity.this, RewardType.role.name());
        }

        public void onVitClick() {
            checkVitality();
        }

        public void openHouse() {
            dispatchLevelDialog(MainActivity.this, RewardType.house.name());
        }

        public void openWithdrawal() {
            WithdrawalActivity.start(MainActivity.this);
        }
        public void openRank() {
            RankActivity.launch(MainActivity.this);
        }
        public void openInvite() {
            InviteActivity.launch(MainActivity.this);
        }

        public void noop() {
        }
    }

    /**
     * Every code is passed to dispatchAction first. Code 9, the vitality ad scene, adds a success
     * toast. Code 4, the rain ad scene, sets the cached user's reCountdown to 600 when a user
     * exists, then refreshes either way.
     */
    private void handleTaskEvent(Integer taskCode) {
        viewModel.dispatchAction(taskCode);
        if (taskCode == 9) {
            viewModel.toastMessage.setValue(getString(R.string.vit_get_success));
        }
        if (taskCode == 4) {
            LoginUserBean user = DataRepository.getInstance().getLoginUser();
            if (user != null) {
                user.setReCountdown(600);
            }
            viewModel.refreshUser();
        }
    }

    /**
     * Static helpers let code that holds only a MainActivity reach its private dialog methods;
     * getViewModel hands out the view model typed as BaseViewModel.
     */
    public static void dispatchLevelDialog(MainActivity act, String type) {
        act.showLevelDialog(type);
    }

    public static void dispatchRainDialog(MainActivity act) {
        act.showRainDialog();
    }

    public static BaseViewModel getViewModel(MainActivity act) {
        return act.viewModel;
    }

    public static void dispatchLevelUp(MainActivity act) {
        act.showLevelUpDialog();
    }

    public void startMainGame() {
        MainGameActivity.start(this);
    }

    /**
     * Each call creates a new fragment and replaces the field, unless one is still shown.
     * commitAllowingStateLoss lets the transaction run even after state has been saved.
     */
    public void showTaskFragment() {
        // Skips when the current overlay is attached and not on its way out; a removed or
        // never-created fragment lets a new one be added.
        if (taskFragment != null && taskFragment.isAdded() && !taskFragment.isRemoving()) {
            return;
        }
        taskFragment = TaskFragment.newInstance();
        // A close requested from inside the fragment takes the same path as the back button, so
        // the user is refreshed.
        taskFragment.setListener(this::closeTaskFragment);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, taskFragment).commitAllowingStateLoss();
    }

    private void closeTaskFragment() {
        viewModel.refreshUser();
        // The field keeps pointing at the removed fragment; showTaskFragment's isAdded check is
        // what allows the next one.
        getSupportFragmentManager().beginTransaction().remove(taskFragment).commitAllowingStateLoss();
    }

    /**
     * Does nothing until the login user is loaded. A countdown of 0 means vitality is full.
     * Otherwise a remaining vitCount offers an ad (scene 9), and 0 left shows the used-up toast.
     */
    public void checkVitality() {
        LoginUserBean user = DataRepository.getInstance().getLoginUser();
        if (user == null) {
            return;
        }
        // Example: countdown 0 shows the full toast; countdown 30 with vitCount 2 shows the hint
        // dialog; countdown 30 with vitCount 0 shows the used-up toast.
        if (user.getCountdown() == 0) {
            viewModel.toastMessage.setValue(getString(R.string.vit_full));
        } else if (user.getVitCount() > 0) {
            HintDialog hintDialog = HintDialog.newInstance(3);
            // Starting from the hint dialog requests the reward ad for the vitality scene.
            hintDialog.setStartListener(this::claimVitReward);
            hintDialog.show(getSupportFragmentManager(), "getVit");
        } else {
            viewModel.toastMessage.setValue(getString(R.string.vit_add_use_out));
        }
    }

    private void claimVitReward() {
        final int vitRewardAdScene = 9;
        this.loadRewardAd(vitRewardAdScene);
    }

    @Override
    public void onBackPressed() {
        // With the overlay visible, back closes it instead of leaving the home screen.
        if (taskFragment != null && taskFragment.isVisible()) {
            closeTaskFragment();
        } else {
            super.onBackPressed();
        }
    }

    public static void dispatchSign(MainActivity act, SignBean sign) {
        act.handleSign(sign);
    }

    private void showSignDialog() {
        SignDialog signDialog = SignDialog.newInstance();
        // Signing forwards the bean to handleSign, where status 2 requests ad scene 5; cancelling
        // passes 1 to loadInteractionAd instead.
        signDialog.setListener(new SignDialog.OnSignListener() {
            @Override
            public void onSign(SignBean signBean) {
                MainActivity.dispatchSign(MainActivity.this, signBean);
            }

            @Override
            public void onCancel() {
                loadInteractionAd(1);
            }
        });
        signDialog.show(getSupportFragmentManager(), "sign");
    }

    private void showLevelDialog(String detailType) {
        LevelDialog levelDialog = LevelDialog.newInstance(detailType);
        levelDialog.show(getSupportFragmentManager(), "level");
    }

    private void showLevelUpDialog() {
        int levelUpRewardRate = 100;
        // Passes the current levelUpInfo with a fixed rate of 100; claiming the gift requests ad
        // scene 10.
        LevelUpDialog levelUpDialog = LevelUpDialog.newInstance(viewModel.levelUpInfo.getValue(), levelUpRewardRate);
        levelUpDialog.setListener(this::claimLevelUpGift);
        levelUpDialog.show(getSupportFragmentManager(), "levelup");
    }

    private void claimLevelUpGift() {
        final int levelUpRewardAdScene = 10;
        loadRewardAd(levelUpRewardAdScene);
    }

    private void showRainDialog() {
        LoginUserBean user = DataRepository.getInstance().getLoginUser();
        if (user != null) {
            // Order matters: no rain count left wins over everything. Example: reCount 3 and
            // reCountdown 0 opens the rain dialog, while reCount 3 and reCountdown 120 shows the
            // tips dialog.
            if (user.getReCount() == 0) {
                viewModel.toastMessage.setValue(getString(R.string.rain_use_out));
            } else if (user.getReCountdown() == 0) {
                if (rainDialog != null && rainDialog.isVisible())
                    return;
                rainDialog = DialogRain.newInstance().setListener(this::claimRainGift);
                rainDialog.show(getSupportFragmentManager(), "gift");
            } else {
                RainTipsDialog.newInstance().show(getSupportFragmentManager(), "tips");
            }
        }
    }

    private void claimRainGift() {
        final int rainRewardAdScene = 4;
        loadRewardAd(rainRewardAdScene);
    }

    private void showRegDialog() {
        RegDialog regDialog = RegDialog.newInstance();
        regDialog.setListener(this::openWithdrawOrWallet);
        regDialog.show(getSupportFragmentManager(), "reg");
    }

    private void openWithdrawOrWallet() {
        // canWithdraw decides the target: the withdrawal screen when true, the wallet otherwise.
        if (DataRepository.getInstance().canWithdraw()) {
            WithdrawalActivity.start(this);
        } else {
            WalletActivity.start(this);
        }
    }
}
