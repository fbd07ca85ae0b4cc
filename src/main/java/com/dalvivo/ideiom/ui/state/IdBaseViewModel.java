/*
 * Shared base for the game's screens: it sends reward, sign and level-up claims through
 * DataRepository and publishes each outcome on LiveData. dispatchAction turns an action code into
 * one request. Each request is registered with addDisposable and sends failures to errorMessage.
 * Successful rewards go to rewardResult, except the level-up claim, which uses levelUpResult. A
 * successful sign claim also reloads the clock status, which stores the new sign steps in the
 * repository and broadcasts "user_sign_done" on LiveEventBus. Every observer here overrides
 * hideLoading with an empty body.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import cn.ixtatia.base.ui.state.BaseViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.ClockBean;
import com.dalvivo.ideiom.data.bean.RewardBean;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

/**
 * 成语项目的扩展基类，放各页面共用的业务方法，比如进度上报、奖励领取。
 */
public abstract class IdBaseViewModel extends BaseViewModel {

    /** 奖励结果 */
    public final MutableLiveData<RewardBean> rewardResult = new MutableLiveData<>();

    /** 升级奖励结果 */
    public final MutableLiveData<RewardBean> levelUpResult = new MutableLiveData<>();

    /** 上报进度 */
    public void submitProgress(int attr, int cover, int type) {
        // Forwards the three values unchanged. No observer is passed, so no result reaches this
        // view model.
        DataRepository.getInstance().reportAd(attr, cover, type);
    }

    /** 按动作类型分发到对应的奖励请求 */
    public void dispatchAction(Integer action) {
        // A null code is ignored, as is any code other than 1 to 5 and 10. Codes 2 and 3 pass
        // themselves as the reward type, but code 4 maps to type 1, so dispatchAction(4) calls
        // loadReward(1).
        if (action == null) return;
        switch (action) {
            case 1:
                claimBonus();
                break;
            case 2:
                loadReward(2);
                break;
            case 3:
                loadReward(3);
                break;
            case 4:
                loadReward(1);
                break;
            case 5:
                claimSignReward();
                break;
            case 10:
                claimLevelUpReward();
                break;
            default:
                break;
        }
    }

    /**
     * Handles action 5 through claimSignReward. On success the reward is published first, then clock
     * status is reloaded, then the success message is shown.
     */
    private void claimSignReward() {
        addDisposable(DataRepository.getInstance().claimSignReward(new BaseObserver<RewardBean>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                errorMessage.setValue(message);
            }

            @Override
            public void onSuccess(RewardBean data) {
                rewardResult.setValue(data);
                refreshClock(IdBaseViewModel.this);
                successMessage.setValue(getString(R.string.sign_day_success));
            }
        }));
    }

    /** 刷新签到打卡状态 */
    public static void refreshClock(IdBaseViewModel ideiomBaseViewModel) {
        // Static entry point to the private loadClockStatus, so a caller holding any
        // IdBaseViewModel can trigger the reload.
        ideiomBaseViewModel.loadClockStatus();
    }

    private void loadClockStatus() {
        addDisposable(DataRepository.getInstance().getClockInfo(new BaseObserver<ClockBean>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                errorMessage.setValue(message);
            }

            @Override
            public void onSuccess(ClockBean data) {
                // A null response is dropped silently: the sign beans stay as they were and no
                // event is posted. The beans are stored before the event, so listeners of
                // user_sign_done can read the new steps from the repository.
                if (data != null) {
                    DataRepository.getInstance().setSignBeans(data.getStep());
                    LiveEventBus.get("user_sign_done").post(true);
                }
            }
        }));
    }

    private void claimLevelUpReward() {
        addDisposable(DataRepository.getInstance().claimLevelUpReward(new BaseObserver<RewardBean>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                errorMessage.setValue(message);
            }

            @Override
            public void onSuccess(RewardBean data) {
                // The cached user's level-up info is cleared before the result is published. A
                // later read of getLevelUpInfo, such as the one in the main screen's bindUser,
                // then finds nothing to claim.
                DataRepository.getInstance().getLoginUser().setLevelUpInfo(null);
                levelUpResult.setValue(data);
                successMessage.setValue(getString(R.string.level_up_success));
            }
        }));
    }

    private void claimBonus() {
        addDisposable(DataRepository.getInstance().getBonusReward(new BaseObserver<RewardBean>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                errorMessage.setValue(message);
            }

            @Override
            public void onSuccess(RewardBean data) {
                rewardResult.setValue(data);
            }
        }));
    }

    /**
     * adType goes straight to getReward; dispatchAction supplies 1, 2 or 3.
     */
    private void loadReward(int adType) {
        addDisposable(DataRepository.getInstance().getReward(adType, new BaseObserver<RewardBean>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                errorMessage.setValue(message);
            }

            @Override
            public void onSuccess(RewardBean data) {
                rewardResult.setValue(data);
            }
        }));
    }

    public final MutableLiveData<Integer> progressValue = new MutableLiveData<>();
    public final MutableLiveData<Integer> rewardSignalMessage = new MutableLiveData<>();

}
