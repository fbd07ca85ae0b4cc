/*
 * Drives the home screen. The constructor fills coin, vitality, avatar, level image, music and
 * sign LiveData from cached repository state, and bindUser re-applies a user bean whenever one
 * arrives. A user countdown other than 0 starts a one-second Flowable that posts the remaining
 * time on the "vit_time" LiveEventBus channel. When that countdown ends or fails, refreshUser
 * fetches the user, writes it back to the repository and calls bindUser again, which may start the
 * next countdown. countdownDisposable and lastCountdownTime are the shared state that keep one
 * countdown running and ignore restarts within two seconds.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvivo.ideiom.data.bean.LevelInfoBean;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.data.bean.MainGameLevelInfoBean;
import com.dalvivo.ideiom.data.bean.SignBean;

import app.core.util.ScoreFormatter;
import app.core.util.TimeFormatter;
import app.data.repository.DataRepository;
import app.http.BaseObserver;
import app.reward.RewardType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

/**
 * 主页 ViewModel，金币 / 体力 / 等级展示，体力倒计时，签到状态。
 */
public class MainActivityViewModel extends IdBaseViewModel {

    // ================ LiveData 主要参与绑定 ================
    /** 用户头像 URL */
    public final MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    /** 当前金币文本 */
    public final MutableLiveData<String> coinText = new MutableLiveData<>();
    /** 当前体力文本（格式化后） */
    public final MutableLiveData<String> vitText = new MutableLiveData<>();
    /** 等级文本 */
    public final MutableLiveData<String> tipText = new MutableLiveData<>();
    /** 体力倒计时是否可见 */
    public final MutableLiveData<Boolean> countdownVisible = new MutableLiveData<>();
    /** 升级信息 */
    public final MutableLiveData<MainGameLevelInfoBean> levelUpInfo = new MutableLiveData<>();
    /** 背景音乐开关状态 */
    public final MutableLiveData<Boolean> musicEnabled = new MutableLiveData<>();
    /** 登录用户是否已完成签到 */
    public final MutableLiveData<Boolean> newUser = new MutableLiveData<>();
    /** 签到列表里是否有状态为 2 的项 */
    public final MutableLiveData<Boolean> signAvailable = new MutableLiveData<>();
    /** 角色等级图片 */
    public final MutableLiveData<String> roleImage = new MutableLiveData<>();
    /** 房屋等级图片 */
    public final MutableLiveData<String> houseImage = new MutableLiveData<>();
    /** 树等级图片 */
    public final MutableLiveData<String> treeImage = new MutableLiveData<>();
    /** 仓库 canWithdraw 的状态 */
    public final MutableLiveData<Boolean> canWithdraw = new MutableLiveData<>();
    /** 仓库 canInvite 的状态 */
    public final MutableLiveData<Boolean> canInvite = new MutableLiveData<>();

    // ================ 内部状态 ================
    private Disposable countdownDisposable = null;
    /**
     * Starts at 0, so the first startCountdown call always passes the two-second check.
     */
    private long lastCountdownTime = 0;

    public MainActivityViewModel() {
        // These defaults remain when there is no login user, because bindUser returns early on
        // null.
        coinText.setValue("0");
        vitText.setValue(ScoreFormatter.formatVitality(0));
        countdownVisible.setValue(false);
        // 读登录用户，让首屏即时有数据
        LoginUserBean user = DataRepository.getInstance().getLoginUser();
        bindUser(user);
        musicEnabled.setValue(DataRepository.getInstance().isMusicOn());
        // 已完成时直接标记，否则看签到列表
        if (DataRepository.getInstance().isNewUser()) {
            // When isNewUser is true the sign list is not checked, so signAvailable stays null;
            // otherwise newUser stays null.
            newUser.setValue(true);
        } else {
            signAvailable.setValue(hasPendingSign());
        }
        canWithdraw.setValue(DataRepository.getInstance().canWithdraw());
        canInvite.setValue(DataRepository.getInstance().canInvite());
    }

    // ================ 倒计时 ================
    /**
     * 开启体力倒计时，传入剩余秒数。
     */
    public synchronized void startCountdown(int remainingSeconds) {
        // 防抖：两次调用间隔不足 2 秒直接返回
        if (System.currentTimeMillis() - lastCountdownTime <= 2000) {
            // The timestamp is updated only when a call gets through. Repeated calls inside the
            // window leave the old countdown running and do not extend the window.
            return;
        }
        // The new subscription is also kept in countdownDisposable, so cancelCountdown can dispose
        // this stream alone without touching other disposables passed to addDisposable.
        lastCountdownTime = System.currentTimeMillis();
        // 先取消旧的，避免累积多个倒计时
        cancelCountdown();

        // With 5 seconds, t = 0..4 maps to 4..0; with 3000, the first value is 2999.
        addDisposable(countdownDisposable = Flowable.interval(1, TimeUnit.SECONDS) // 每秒一帧
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(remainingSeconds) // 只跑 remainingSeconds 次
                .map(t -> remainingSeconds - 1 - t) // 还剩几秒
                .doOnNext(t -> {
                })
                .doOnComplete(() -> {
                })
                .subscribe(
                        this::onCountdownTick,
                        this::onCountdownError));
    }

    /** 倒计时每秒回调：结束时刷新用户信息，否则推送格式化后的剩余时间 */
    private void onCountdownTick(Long remain) throws Throwable {
        // Ticks arrive on the main thread because of observeOn. The final tick carries 0, one
        // second after the tick showing 1. That tick stops the stream, refreshes the user and
        // posts an empty string to clear the shown time. Earlier ticks post the remaining seconds
        // times 1000 as milliseconds; for example, 65 becomes formatClock(65000).
        if (remain <= 0) {
            cancelCountdown();
            refreshUser(); // 倒计时结束，刷用户信息
            LiveEventBus.get("vit_time").post("");
        } else {
            LiveEventBus.get("vit_time").post(TimeFormatter.formatClock(remain * 1000L));
        }
    }

    /** 倒计时出错时也刷一次用户信息 */
    private void onCountdownError(Throwable e) throws Throwable {
        // Takes the same path as the last tick, so a failed timer still clears the display and
        // fetches fresh user data.
        cancelCountdown();
        refreshUser();
        LiveEventBus.get("vit_time").post("");
    }

    /** 取消倒计时订阅 */
    public void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    // ================ 用户信息 ================
    /** 从服务端拉取最新用户信息 */
    public void refreshUser() {
        addDisposable(DataRepository.getInstance().getUserInfo(new BaseObserver<LoginUserBean>() {
            @Override
            public void hideLoading() {
            }

            // Errors are silent here; the current LiveData values stay as they were.
            @Override
            public void onFailure(String code, String message) {
            }

            @Override
            public void onSuccess(LoginUserBean data) {
                // 把新用户写回仓库
                DataRepository.getInstance().updateLoginUser(data);
                // The repository is updated first because loadLevelImage, called from bindUser,
                // reads the levels through getLoginUser rather than from this bean.
                bindUser(data);
            }
        }));
    }

    /** 音乐开关反转并持久化，未设置时按开启处理 */
    public void toggleMusic() {
        Boolean current = musicEnabled.getValue();
        // For example, null or true gives false and false gives true. The new state is persisted
        // before the LiveData changes.
        boolean nextState = current != null ? !current : false;
        DataRepository.getInstance().setMusicOn(nextState);
        musicEnabled.setValue(nextState);
    }

    /** 把用户 Bean 绑到 UI 上：金币 / 体力 / 等级 / 角色卡 / 倒计时等 */
    public void bindUser(LoginUserBean user) {
        if (user == null) return;
        avatarUrl.setValue(user.getAvatar());
        coinText.setValue(String.valueOf(user.getCoin()));
        vitText.setValue(ScoreFormatter.formatVitality(user.getVit()));

        // Copied as is, so a null from the user clears any previously shown level-up info.
        levelUpInfo.setValue(user.getLevelUpInfo());

        loadLevelImage(RewardType.role);
        loadLevelImage(RewardType.tree);
        loadLevelImage(RewardType.house);

        //体力时间
        if (user.getCountdown() == 0) {
            cancelCountdown();
            countdownVisible.setValue(false);
        } else {
            countdownVisible.setValue(true);
            // Visibility is set even when startCountdown ignores a call made within two seconds of
            // the last one; in that case the earlier countdown keeps running.
            startCountdown(user.getCountdown());
        }
    }

    /** 从字典里拿对应类型 + 等级的图片 URL */
    private void loadLevelImage(RewardType type) {
        // The level is read from the repository's login user, not from the bean passed to
        // bindUser. Tree and house use their own levels, and every other type, including role,
        // uses the role level.
        addDisposable(Flowable.just(type)
                .map(item -> {
                    int level;
                    switch (item) {
                        case tree:
                            level = DataRepository.getInstance().getLoginUser().getLevelTree();
                            break;
                        case house:
                            level = DataRepository.getInstance().getLoginUser().getLevelHouse();
                            break;
                        default:
                            level = DataRepository.getInstance().getLoginUser().getLevelRole();
                            break;
                    }
                    // A missing level entry yields an empty string, so the matching image LiveData
                    // is set to empty rather than left unchanged.
                    LevelInfoBean levelInfo = DataRepository.getInstance().findLevel(item, level);
                    return levelInfo==null?"":levelInfo.getImage();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // The switch uses the captured type, not the string, to pick the target
                        // LiveData.
                        switch (type) {
                            case role:
                                roleImage.setValue(s);
                                break;
                            case house:
                                houseImage.setValue(s);
                                break;
                            case tree:
                                treeImage.setValue(s);
                                break;
                        }
                    }

                    // Any exception in the lookup, such as one from a missing login user, ends
                    // here, and the image keeps its previous value.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    // ================ 签到状态 ================
    /** 签到列表里是否存在状态为 2 的项 */
    private boolean hasPendingSign() {
        // Stops at the first bean with status 2; an empty list gives false.
        for (SignBean bean : DataRepository.getInstance().getSignBeans()) {
            if (bean.getStatus() == 2) {
                return true;
            }
        }
        return false;
    }

}
