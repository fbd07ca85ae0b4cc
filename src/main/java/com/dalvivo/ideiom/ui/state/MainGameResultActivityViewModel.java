/*
 * Holds the state a game result screen binds to: the user's avatar, coin, vitality and countdown
 * flag, the cleared level's title, progress toward the next and featured chapters, and the idioms
 * to show. The constructor fills the user fields from the repository's cached login user and sets
 * the withdraw and records flags. loadUserInfo refreshes the user from the network and passes it
 * through updateUserInfo, the same path the constructor uses. showLevel takes one level result,
 * publishes it, and keeps nextLevelInfo, currentLevel and rewardAmount in public fields holding
 * the values from the last call.
 */
package com.dalvivo.ideiom.ui.state;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.ixtatia.base.ui.state.BaseViewModel;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.IdiomBean;
import com.dalvivo.ideiom.data.bean.LevelUpInfo;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.data.bean.MainGameLevelInfoBean;
import com.dalvivo.ideiom.data.bean.MainGameProcessBean;
import com.dalvivo.ideiom.data.bean.MainGameResultBean;

import app.reward.RewardType;
import app.data.repository.DataRepository;
import app.http.BaseObserver;
import app.core.util.ScoreFormatter;

import java.util.ArrayList;
import java.util.List;

public class MainGameResultActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<String> avatar = new MutableLiveData<>();
    public final MutableLiveData<String> coinText = new MutableLiveData<>();
    public final MutableLiveData<String> vitText = new MutableLiveData<>();

    public final MutableLiveData<View> headerView = new MutableLiveData<>();

    public final MutableLiveData<String> levelTitle = new MutableLiveData<>();
    public final MutableLiveData<String> levelTitleSmall = new MutableLiveData<>();
    public final MutableLiveData<String> featureTitle = new MutableLiveData<>();
    public final MutableLiveData<String> nextIcon = new MutableLiveData<>();
    public final MutableLiveData<String> featureIcon = new MutableLiveData<>();
    public final MutableLiveData<LevelUpInfo> levelUpInfo = new MutableLiveData<>();
    public final MutableLiveData<Integer> level = new MutableLiveData<>();

    public final MutableLiveData<List<IdiomBean>> idioms = new MutableLiveData<>();
    public final MutableLiveData<Boolean> coinRewardFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> levelUpFlag = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();

    public final MutableLiveData<Boolean> countdownActive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canWithdraw = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canViewRecords = new MutableLiveData<>();

    /**
     * 下一关信息
     */
    public MainGameLevelInfoBean nextLevelInfo = null;
    /**
     * 当前关卡
     */
    public MainGameLevelInfoBean currentLevel = null;
    /**
     * Stays 0 until showLevel gets a result bean that has a process; it then holds that bean's
     * reward.
     */
    public int rewardAmount = 0;

    public MainGameResultActivityViewModel() {
        LoginUserBean user = DataRepository.getInstance().getLoginUser();
        updateUserInfo(user);
        canWithdraw.setValue(DataRepository.getInstance().canWithdraw());
        canViewRecords.setValue(DataRepository.getInstance().canInvite());
    }

    /**
     * The level number, level title and idiom list are set on every call. Progress fields change
     * only when the bean and its process are both non-null, so a null bean still publishes the
     * title and idioms.
     */
    public void showLevel(final int level, final ArrayList<IdiomBean> data, final MainGameResultBean mainGameResultBean) {
        this.level.setValue(level);
        levelTitle.setValue(String.format(BaseViewModel.getString(R.string.main_game_level_title), String.valueOf(level)));
        // 关卡进度信息
        if (mainGameResultBean != null && mainGameResultBean.getProcess() != null) {
            final MainGameProcessBean mainGameProcessBean = mainGameResultBean.getProcess();
            rewardAmount = mainGameResultBean.getReward();
            nextLevelInfo = mainGameProcessBean.getNext();
            if (nextLevelInfo != null) {
                levelTitleSmall.setValue(String.format(BaseViewModel.getString(R.string.main_game_level_title_small), String.valueOf(mainGameProcessBean.getNext().getChapter())));
                nextIcon.setValue(mainGameProcessBean.getNext().getIcon());
                // A next level of type 2 is always treated as a coin reward, whatever getUpType()
                // returns; any other type takes its RewardType from getUpType().
                RewardType type = nextLevelInfo.getType() == 2 ? RewardType.coin : RewardType.valueOf(mainGameProcessBean.getNext().getUpType());
                // The number of levels left before the next chapter: with a next chapter of 10 and
                // level 7, up is 3.
                final int up = mainGameProcessBean.getNext().getChapter() - level;
                LevelUpInfo levelUpInfo = new LevelUpInfo();
                levelUpInfo.setLevelType(type);
                levelUpInfo.setLevelUpNow(up);
                this.levelUpInfo.setValue(levelUpInfo);
            }
            if (mainGameProcessBean.getFeature() != null) {
                // The featured chapter's title uses the same small-title format string as
                // levelTitleSmall, filled with that chapter's number.
                featureTitle.setValue(String.format(BaseViewModel.getString(R.string.main_game_level_title_small), String.valueOf(mainGameProcessBean.getFeature().getChapter())));
                featureIcon.setValue(mainGameProcessBean.getFeature().getIcon());
            }
            currentLevel = mainGameProcessBean.getNow();
            if (currentLevel != null) {
                // Type 1 raises levelUpFlag and type 2 raises coinRewardFlag; other types set
                // neither. Neither flag is set back to false here, so a true from an earlier call
                // stays.
                if (currentLevel.getType() == 1) {
                    this.levelUpFlag.setValue(true);
                } else if (currentLevel.getType() == 2) {
                    this.coinRewardFlag.setValue(true);
                }
            }
        }
        idioms.setValue(data);
    }

    /**
     * On success the repository's user is updated before the LiveData fields, so both hold the
     * same user. Failure does nothing, and the fields keep their previous values.
     */
    public void loadUserInfo() {
        addDisposable(DataRepository.getInstance().getUserInfo(new BaseObserver<LoginUserBean>() {
            @Override
            public void onSuccess(LoginUserBean data) {
                DataRepository.getInstance().updateUserInfo(data);
                updateUserInfo(data);
            }

            @Override
            public void onFailure(String code, String msg) {

            }

            @Override
            public void hideLoading() {

            }
        }));
    }

    /**
     * A null user returns at once and leaves every field unchanged. A countdown of 0 clears
     * countdownActive; any other value, negative included, sets it.
     */
    public void updateUserInfo(LoginUserBean user) {
        if (user == null) {
            return;
        }
        avatar.setValue(user.getAvatar());
        coinText.setValue(String.valueOf(user.getCoin()));
        // The vitality value is shown as formatted by ScoreFormatter.formatVitality, not as a raw
        // number.
        vitText.setValue(ScoreFormatter.formatVitality(user.getVit()));
        if (user.getCountdown() == 0) {
            countdownActive.setValue(false);
        } else {
            countdownActive.setValue(true);
        }
    }
}
