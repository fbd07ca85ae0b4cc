/*
 * Holds the app's process-wide state and wraps its remote calls behind one eagerly created
 * singleton. The device id, the dictionary-imported flag, the first-open and music flags and the
 * serialized logged-in user are kept in SPUtils preferences. The ad list, app id, session id, sign
 * list, remote switches and new-user flag live only in memory. Most network methods take a
 * BaseObserver, run the ApiClient request on the io scheduler, deliver on the main thread and
 * return the observer as a Disposable, while the two reporting methods send and ignore the reply.
 * init restores the device id and, until the import succeeds once, loads the idiom dictionary from
 * assets into AppDatabase in the background; role, tree and house level tables are parsed lazily
 * from embedded JSON and searched by findLevel.
 */
package app.data.repository;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvivo.ideiom.data.bean.AdBean;
import com.dalvivo.ideiom.data.bean.BaseResponse;
import com.dalvivo.ideiom.data.bean.ClockBean;
import com.dalvivo.ideiom.data.bean.DrawBean;
import com.dalvivo.ideiom.data.bean.DrawSelectionBean;
import com.dalvivo.ideiom.data.bean.GamePromptBean;
import com.dalvivo.ideiom.data.bean.IdiomMeanBean;
import com.dalvivo.ideiom.data.bean.InviteRewardBean;
import com.dalvivo.ideiom.data.bean.InviteUserInfoBean;
import com.dalvivo.ideiom.data.bean.LevelInfoBean;
import com.dalvivo.ideiom.data.bean.LoginBean;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.data.bean.MainGameLevelBean;
import com.dalvivo.ideiom.data.bean.MainGameResultBean;
import com.dalvivo.ideiom.data.bean.OCBean;
import com.dalvivo.ideiom.data.bean.RankBean;
import com.dalvivo.ideiom.data.bean.RewardBean;
import com.dalvivo.ideiom.data.bean.SignBean;
import com.dalvivo.ideiom.data.bean.TaskBean;
import com.dalvivo.ideiom.data.bean.WalletRecordBean;
import com.dalvivo.ideiom.data.bean.WithdrawalOptionBean;
import com.dalvivo.ideiom.data.bean.WithdrawalRecordBean;
import com.dalvivo.ideiom.data.local.AppDatabase;

import app.network.ApiClient;
import app.reward.RewardType;
import app.http.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class DataRepository {
    /**
     * Sent as the page size by getWalletRecords and getInviteRewards, so each of those pages asks
     * the server for 20 rows.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Preference keys. Renaming any of them leaves earlier stored values unread, so the device id,
     * saved user and flags fall back to their defaults.
     */
    private static final String DEVICE_ID_KEY = "device_id";
    private static final String LOCAL_USER_KEY = "local_user";
    private static final String FIRST_OPEN_KEY = "first_open";
    private static final String MUSIC_STATUS_KEY = "music_status";
    private static final String DICTIONARY_STATUS_KEY= "dictionary_status";
    /**
     * Empty until loadDeviceId or setDeviceId runs; getDeviceId returns this in-memory copy, not
     * the preference.
     */
    private String deviceId = "";
    /**
     * Final and filled in place by setSignBeans, so a list obtained earlier from getSignBeans sees
     * the new contents.
     */
    private final List<SignBean> signBeans = new ArrayList<>();
    /**
     * Null means logged out; isLoggedIn, getUserId, getAuthToken and hasWithdrawChip all branch on
     * this.
     */
    private LoginUserBean loginUser = null;
    /**
     * Server switches read by canInvite and canWithdraw; while this is null both report false.
     */
    private OCBean ocConfig = null;
    /**
     * In memory only and never persisted, so it is empty again after a restart until setSessionId
     * is called.
     */
    private String sessionId = "";
    private boolean newUser = false;
    /**
     * Filled lazily from embedded JSON by their getters while empty. They are public and mutable,
     * so emptying one makes the next getter call parse it again.
     */
    public List<LevelInfoBean> roleLevels = new ArrayList<>();
    public List<LevelInfoBean> treeLevels = new ArrayList<>();
    public List<LevelInfoBean> houseLevels = new ArrayList<>();

    private DataRepository() {
    }

    /**
     * Created during class initialization, so getInstance needs no locking and every caller shares
     * the same state.
     */
    private static final DataRepository INSTANCE = new DataRepository();

    public static DataRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The device id is loaded before this returns, while the dictionary import, when it is needed,
     * keeps running on an io thread after init has returned.
     */
    public void init() {
        loadDeviceId();
        initDictionary();
    }

    /**
     * Reads the persisted id into memory; with nothing stored the id becomes the empty string.
     */
    public void loadDeviceId() {
        deviceId = SPUtils.getInstance().getString(DEVICE_ID_KEY, "");
    }

    public void setDeviceId(String did) {
        // Null or empty ids are ignored, so a stored id is never overwritten by a blank one.
        if (TextUtils.isEmpty(did)) {
            return;
        }
        deviceId = did;
        SPUtils.getInstance().put(DEVICE_ID_KEY, did);
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * In memory only; getAppId substitutes a fixed constant while this is empty.
     */
    private String appId = "";
    /**
     * Ad entries from the server, each with attr, location and an Android code; the four lookups
     * below scan it in list order.
     */
    private List<AdBean> adList = new ArrayList<>();

    public String getAppId() {
        // TextUtils.isEmpty also covers null, so setAppId(null) leads to the fixed constant as
        // well.
        if (TextUtils.isEmpty(appId)) {
            return "YOUR_APP_ID";
        }
        return appId;
    }

    public void setAppId(String id) {
        appId = id;
    }

    /**
     * Copies the entries into the internal list, so later changes to the caller's list do not
     * affect lookups; null just leaves the list empty.
     */
    public void setAdList(List<AdBean> list) {
        adList.clear();
        if (list != null) {
            adList.addAll(list);
        }
    }

    /**
     * Returns the Android code of the first ad whose attr is 1 and whose location matches, else a
     * fixed fallback. Example: with entries (attr 1, location 3, code A) and (attr 2, location 3,
     * code B), a call with 3 returns A, and a call with 5 returns the fallback because nothing
     * matches.
     */
    public String getRewardAdCode(int location) {
        AdBean bean = null;
        for (AdBean ab : adList) {
            // The break keeps the first match, so a later entry with the same attr and location is
            // never returned.
            if (ab.getAttr() == 1 && location == ab.getLocation()) {
                bean = ab;
                break;
            }
        }
        if (bean != null) {
            return bean.getAndroidCode();
        }
        return "YOUR_AD_CODE_ATTR_1"; //默认广告
    }

    /**
     * Same lookup as getRewardAdCode, but for entries with attr 2.
     */
    public String getBannerAdCode(int location) {
        AdBean bean = null;
        for (AdBean ab : adList) {
            if (ab.getAttr() == 2 && location == ab.getLocation()) {
                bean = ab;
                break;
            }
        }
        // Without a matching attr 2 entry, including before setAdList has ever been called, the
        // fixed fallback below is returned.
        if (bean != null) {
            return bean.getAndroidCode();
        }
        return "YOUR_AD_CODE_ATTR_2"; //默认广告
    }

    /**
     * Same lookup as getRewardAdCode, but for entries with attr 3.
     */
    public String getInteractionAdCode(int location) {
        AdBean bean = null;
        for (AdBean ab : adList) {
            if (ab.getAttr() == 3 && location == ab.getLocation()) {
                bean = ab;
                break;
            }
        }
        // Same first-match rule; an entry with attr 3 but another location does not count.
        if (bean != null) {
            return bean.getAndroidCode();
        }
        return "YOUR_AD_CODE_ATTR_3"; //默认广告
    }

    /**
     * Same lookup as getRewardAdCode, but for entries with attr 4.
     */
    public String getSplashAdCode(int location) {
        AdBean bean = null;
        for (AdBean ab : adList) {
            if (ab.getAttr() == 4 && location == ab.getLocation()) {
                bean = ab;
                break;
            }
        }
        // Same first-match rule for attr 4, with its own fixed fallback.
        if (bean != null) {
            return bean.getAndroidCode();
        }
        return "YOUR_AD_CODE_ATTR_4"; //默认广告
    }

    /**
     * Returns -1 while no user is loaded, including the time in which loadLocalUser is still
     * parsing.
     */
    public long getUserId() {
        if (loginUser == null) {
            return -1;
        }
        return loginUser.getId();
    }

    /**
     * Callers get null rather than an empty string when logged out.
     */
    public String getAuthToken() {
        if (loginUser != null) {
            return loginUser.getAuthorizationToken();
        }
        return null;
    }

    /**
     * This is the persisted flag, which survives restarts. It differs from newUser, which
     * lives only in memory and is false again in every new process.
     */
    public void markDictionaryLoaded() {
        SPUtils.getInstance().put(DICTIONARY_STATUS_KEY, true);
    }

    /**
     * Defaults to false, so a fresh install runs the asset import in initDictionary.
     */
    public boolean isDictionaryLoaded() {
        return SPUtils.getInstance().getBoolean(DICTIONARY_STATUS_KEY, false);
    }

    /**
     * Whether the login registered a new user. In-memory only: it is never read back from
     * preferences.
     */
    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setFirstOpen(boolean isFirst) {
        SPUtils.getInstance().put(FIRST_OPEN_KEY, isFirst);
    }

    /**
     * Defaults to true until setFirstOpen(false) is stored, so a first launch and a cleared
     * preference store both read as first open.
     */
    public boolean isFirstOpen() {
        return SPUtils.getInstance().getBoolean(FIRST_OPEN_KEY, true);
    }

    public void setMusicOn(boolean isOn) {
        SPUtils.getInstance().put(MUSIC_STATUS_KEY, isOn);
    }

    /**
     * Music counts as on when nothing has been saved yet.
     */
    public boolean isMusicOn() {
        return SPUtils.getInstance().getBoolean(MUSIC_STATUS_KEY, true);
    }

    public void setOcConfig(OCBean ocConfig) {
        this.ocConfig = ocConfig;
    }

    public boolean canInvite() {
        // Only the exact value 1 enables the feature; any other value, or no config yet, disables
        // it. canWithdraw below follows the same rule.
        return ocConfig != null && ocConfig.getInvite() == 1;
    }

    public boolean canWithdraw() {
        return ocConfig != null && ocConfig.getWithdraw() == 1;
    }

    /**
     * Plain in-memory setter; nothing here validates or stores the id.
     */
    public void setSessionId(String id) {
        sessionId = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Reflects only the in-memory user: after loadLocalUser starts, this stays false until the
     * parsed user reaches the main thread.
     */
    public boolean isLoggedIn() {
        return loginUser != null;
    }

    /**
     * The field is set before the event is posted, so observers of user_login_change that call
     * getLoginUser see the new user. The preference write that follows is asynchronous.
     */
    public void updateLoginUser(LoginUserBean userBean) {
        loginUser = userBean;
        LiveEventBus.get("user_login_change").post(userBean);
        saveLocalUser(userBean);
    }

    public LoginUserBean getLoginUser() {
        return loginUser;
    }

    /**
     * True only for a logged-in user whose withdraw chip count is above zero.
     */
    public boolean hasWithdrawChip() {
        return loginUser != null && loginUser.getWithdrawChip() > 0;
    }

    private void setLoginUser(LoginUserBean bean) throws Throwable {
        loginUser = bean;
    }

    /**
     * Parses the saved JSON on an io thread and assigns it on the main thread, so the user is not
     * yet set when this method returns. An empty stored string, as written by saveLocalUser(null),
     * clears the user at once instead.
     */
    public void loadLocalUser() {
        String user = SPUtils.getInstance().getString(LOCAL_USER_KEY, "");
        if (!TextUtils.isEmpty(user)) {
            Flowable.just(user)
                    .map(s -> GsonUtils.fromJson(s, LoginUserBean.class))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loginUserBean -> setLoginUser(loginUserBean));
        } else {
            loginUser = null;
        }
    }

    /**
     * Same state change as updateLoginUser, but it posts user_info_change, so listeners can tell a
     * profile refresh from a login.
     */
    public void updateUserInfo(LoginUserBean bean) {
        loginUser = bean;
        LiveEventBus.get("user_info_change").post(bean);
        saveLocalUser(bean);
    }

    /**
     * Null stores an empty string, which loadLocalUser reads as no user. Otherwise the user is
     * turned into JSON and written on an io thread, so a read of the preference right after this
     * call may still see the previous value.
     */
    public void saveLocalUser(LoginUserBean userBean) {
        if (userBean == null) {
            SPUtils.getInstance().put(LOCAL_USER_KEY, "");
        } else {
            Flowable.just(userBean)
                    .map(GsonUtils::toJson)
                    .doOnNext(s -> SPUtils.getInstance().put(LOCAL_USER_KEY, s))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    // Imports the idiom dictionary from assets into the database once
    public void initDictionary() {
        // Returns at once when the persisted flag is set, so the import is tried on each start
        // until one succeeds.
        if (isDictionaryLoaded()) return;
        // The import emits one true or false. The flag is written only on true, so a null parse or
        // an error leaves it false and the next init tries again.
        Flowable.<Boolean>create(
                        emitter -> {
                            importIdiomsFromAsset(emitter);
                        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean imported) {
                        if (imported) {
                            markDictionaryLoaded();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only logged, and the dictionary flag stays unset.
                        LogUtils.e("save error : ", t.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads idiom.json from assets, parses it into IdiomMeanBean rows and inserts them in one
     * database transaction, then emits true; a null parse emits false. Exceptions are passed to
     * the emitter, which initDictionary only logs.
     */
    private void importIdiomsFromAsset(FlowableEmitter<Boolean> emitter) throws Throwable {
        try {
            String idiomsJson = ResourceUtils.readAssets2String("idiom.json");
            List<IdiomMeanBean> idioms = GsonUtils.fromJson(idiomsJson, new TypeToken<List<IdiomMeanBean>>() {
            }.getType());
            if (idioms != null) {
                AppDatabase.getInstance().getIdiomDao().insertInTransaction(idioms);
                emitter.onNext(true);
            } else {
                emitter.onNext(false);
            }
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
            emitter.onComplete();
        }
    }

    /**
     * Every request method from here on has the same shape: the ApiClient call runs on the io
     * scheduler, results reach the observer on the main thread, and the observer itself is
     * returned so the caller can dispose it to stop delivery, for example when a screen closes.
     */
    public Disposable getBonusReward(BaseObserver<RewardBean> observer) {
        return ApiClient.api().withdrawChip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable getTasks(BaseObserver<List<TaskBean>> observer) {
        return ApiClient.api().getDailyTasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable getTaskHistory(BaseObserver<List<TaskBean>> observer) {
        return ApiClient.api().getAchievements()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable getClockInfo(BaseObserver<ClockBean> observer) {
        return ApiClient.api().getClockList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable claimLevelUpReward(BaseObserver<RewardBean> observer) {
        return ApiClient.api().levelUp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Posts to the clock endpoint, while getClockInfo above reads the clock list. Neither one
     * updates signBeans, which only setSignBeans fills.
     */
    public Disposable claimSignReward(BaseObserver<RewardBean> observer) {
        return ApiClient.api().clock()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * type is forwarded unchanged to claimRedEnvelope.
     */
    public Disposable getReward(int type, BaseObserver<RewardBean> observer) {
        return ApiClient.api().claimRedEnvelope(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Sends currentPage together with PAGE_SIZE; the page number is not checked here.
     */
    public Disposable getWalletRecords(int currentPage, BaseObserver<List<WalletRecordBean>> observer) {
        return ApiClient.api().getRewardList(currentPage, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Clears, then copies, so no entries from an earlier list remain. A null argument throws from
     * addAll after the list has already been emptied.
     */
    public void setSignBeans(List<SignBean> list) {
        signBeans.clear();
        signBeans.addAll(list);
    }

    /**
     * Returns the live internal list, not a copy, so a caller that changes it changes what every
     * other caller sees.
     */
    public List<SignBean> getSignBeans() {
        return signBeans;
    }

    /**
     * type is forwarded unchanged to getRank.
     */
    public Disposable getRanks(int type, BaseObserver<List<RankBean>> observer) {
        return ApiClient.api().getRank(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Only delivers the LoginBean; setting the user, session id or new-user flag is left to the
     * observer.
     */
    public Disposable getLoginInfo(BaseObserver<LoginBean> observer) {
        return ApiClient.api().login()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable submitWithdrawal(int optionId, BaseObserver<String> observer) {
        return ApiClient.api().submitWithdrawal(optionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable claimTaskReward(long taskId, BaseObserver<RewardBean> observer) {
        return ApiClient.api().claimTaskReward(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Sends both the phone number and the code to bindMobile in a single request.
     */
    public Disposable postPhoneVerify(String phone, String code, BaseObserver<String> observer) {
        return ApiClient.api().bindMobile(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable getMainGameLevel(BaseObserver<MainGameLevelBean> observer) {
        return ApiClient.api().getNextLevel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable getGamePrompt(BaseObserver<GamePromptBean> observer) {
        return ApiClient.api().getGamePrompt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * No observeOn and no Disposable are used here. The empty callbacks discard both the response
     * and any error, so a failed report goes unnoticed by the caller.
     */
    public void postAction(int attr, int location) {
        ApiClient.api().reportEvent(attr, location)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fire-and-forget like postAction, with the ad event's type sent along with attr and location.
     */
    public void reportAd(int attr, int location, int type) {
        // The subscriber matches the one in postAction, so errors here are also dropped.
        ApiClient.api().reportAd(attr, location, type)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public Disposable getMainGameResult(BaseObserver<MainGameResultBean> observer) {
        return ApiClient.api().finishGame()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable sendSmsCode(String phone, BaseObserver<String> observer) {
        return ApiClient.api().sendSmsCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Same paging as getWalletRecords, with page and PAGE_SIZE forwarded.
     */
    public Disposable getInviteRewards(int page, BaseObserver<List<InviteRewardBean>> observer) {
        return ApiClient.api().getInviteRewardList(page,PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable getInviteUsers(boolean isProfit, BaseObserver<List<InviteUserInfoBean>> observer) {
        // true requests getActiveInvitedUsers and false requests getUninvitedUsers; both branches
        // deliver on the main thread like the other requests.
        if (isProfit) {
            return ApiClient.api().getActiveInvitedUsers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
        } else {
            return ApiClient.api().getUninvitedUsers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
        }
    }

    /**
     * Only fetches the user; storing it, for example through updateUserInfo, is left to the
     * observer.
     */
    public Disposable getUserInfo(BaseObserver<LoginUserBean> observer) {
        return ApiClient.api().getMyUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable getRedeemResult(String code, BaseObserver<String> observer) {
        return ApiClient.api().bindInvite(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable getWithdrawalOptions(BaseObserver<List<WithdrawalOptionBean>> observer) {
        return ApiClient.api().getWithdrawalOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable getWithdrawalRecords(BaseObserver<List<WithdrawalRecordBean>> observer) {
        return ApiClient.api().getWithdrawalRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable getBindResult(String code, BaseObserver<String> observer) {
        return ApiClient.api().bindWechat(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public Disposable sendFeedback(String content, BaseObserver<String> observer) {
        return ApiClient.api().sendFeedback(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }


    public Disposable getDraws(BaseObserver<List<DrawBean>> observer) {
        return ApiClient.api().getWheelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * drawId is forwarded unchanged to spinWheel.
     */
    public Disposable getDrawSelection(int drawId, BaseObserver<DrawSelectionBean> observer) {
        return ApiClient.api().spinWheel(drawId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    /**
     * Maps house and tree to their own tables and every other RewardType to the role table, then
     * returns the first entry with the requested level, or null. Example: findLevel(tree, 3)
     * returns the tree entry with chapter 50, while findLevel(tree, 11) returns null because the
     * tree table stops at level 10.
     */
    public LevelInfoBean findLevel(RewardType type, int level) {
        List<LevelInfoBean> levels;
        switch (type) {
            case house:
                levels= DataRepository.getInstance().getHouseLevels();
               break;
            case tree:
                levels= DataRepository.getInstance().getTreeLevels();
                break;
            default:
                levels= DataRepository.getInstance().getRoleLevels();
                break;
        }
        // Linear search in table order; if two entries shared a level, the first would win.
        if (levels != null) {
            for (LevelInfoBean infoBean : levels) {
                if (infoBean.getLevel() == level) {
                    return infoBean;
                }
            }
        }
        return null;
    }

    /**
     * Parsed once from embedded JSON into the public list, and that same list is returned. The
     * table has 15 levels whose chapter values rise from 0 at level 1 to 3600 at level 15.
     */
    public List<LevelInfoBean> getRoleLevels() {
        // An empty list triggers the parse, so this parses again after a caller empties
        // roleLevels.
        if (roleLevels.size() == 0) {
            String dataJson = "[{\"chapter\":0,\"level\":1,\"alias\":\"学童\",\"icon_hidden\":\"role_1_0.png\",\"icon_show\":\"role_1_1.png\"},{\"chapter\":10,\"level\":2,\"alias\":\"童生\",\"icon_hidden\":\"role_2_0.png\",\"icon_show\":\"role_2_1.png\"},{\"chapter\":40,\"level\":3,\"alias\":\"秀才\",\"icon_hidden\":\"role_3_0.png\",\"icon_show\":\"role_3_1.png\"},{\"chapter\":70,\"level\":4,\"alias\":\"举人\",\"icon_hidden\":\"role_4_0.png\",\"icon_show\":\"role_4_1.png\"},{\"chapter\":120,\"level\":5,\"alias\":\"贡士\",\"icon_hidden\":\"role_5_0.png\",\"icon_show\":\"role_5_1.png\"},{\"chapter\":200,\"level\":6,\"alias\":\"进士\",\"icon_hidden\":\"role_6_0.png\",\"icon_show\":\"role_6_1.png\"},{\"chapter\":400,\"level\":7,\"alias\":\"翰林\",\"icon_hidden\":\"role_7_0.png\",\"icon_show\":\"role_7_1.png\"},{\"chapter\":800,\"level\":8,\"alias\":\"侍郎\",\"icon_hidden\":\"role_8_0.png\",\"icon_show\":\"role_8_1.png\"},{\"chapter\":1400,\"level\":9,\"alias\":\"尚书\",\"icon_hidden\":\"role_9_0.png\",\"icon_show\":\"role_9_1.png\"},{\"chapter\":2200,\"level\":10,\"alias\":\"大学士\",\"icon_hidden\":\"role_10_0.png\",\"icon_show\":\"role_10_1.png\"},{\"chapter\":2800,\"level\":11,\"alias\":\"御史\",\"icon_hidden\":\"role_11_0.png\",\"icon_show\":\"role_11_1.png\"},{\"chapter\":3000,\"level\":12,\"alias\":\"镇国公\",\"icon_hidden\":\"role_12_0.png\",\"icon_show\":\"role_12_1.png\"},{\"chapter\":3200,\"level\":13,\"alias\":\"丞相\",\"icon_hidden\":\"role_13_0.png\",\"icon_show\":\"role_13_1.png\"},{\"chapter\":3400,\"level\":14,\"alias\":\"太子少师\",\"icon_hidden\":\"role_14_0.png\",\"icon_show\":\"role_14_1.png\"},{\"chapter\":3600,\"level\":15,\"alias\":\"太子太师\",\"icon_hidden\":\"role_15_0.png\",\"icon_show\":\"role_15_1.png\"}]";
            roleLevels.addAll(GsonUtils.fromJson(dataJson, new TypeToken<List<LevelInfoBean>>() {
            }.getType()));
        }
        return roleLevels;
    }

    /**
     * Same lazy pattern with 10 levels and chapter values from 0 at level 1 to 2400 at level 10;
     * these entries carry no alias.
     */
    public List<LevelInfoBean> getTreeLevels() {
        if (treeLevels.size() == 0) {
            String dataJson = "[{\"chapter\":0,\"level\":1,\"icon_hidden\":\"tree_1_0.png\",\"icon_show\":\"tree_1_1.png\"},{\"chapter\":20,\"level\":2,\"icon_hidden\":\"tree_2_0.png\",\"icon_show\":\"tree_2_1.png\"},{\"chapter\":50,\"level\":3,\"icon_hidden\":\"tree_3_0.png\",\"icon_show\":\"tree_3_1.png\"},{\"chapter\":80,\"level\":4,\"icon_hidden\":\"tree_4_0.png\",\"icon_show\":\"tree_4_1.png\"},{\"chapter\":140,\"level\":5,\"icon_hidden\":\"tree_5_0.png\",\"icon_show\":\"tree_5_1.png\"},{\"chapter\":250,\"level\":6,\"icon_hidden\":\"tree_6_0.png\",\"icon_show\":\"tree_6_1.png\"},{\"chapter\":500,\"level\":7,\"icon_hidden\":\"tree_7_0.png\",\"icon_show\":\"tree_7_1.png\"},{\"chapter\":1000,\"level\":8,\"icon_hidden\":\"tree_8_0.png\",\"icon_show\":\"tree_8_1.png\"},{\"chapter\":1600,\"level\":9,\"icon_hidden\":\"tree_9_0.png\",\"icon_show\":\"tree_9_1.png\"},{\"chapter\":2400,\"level\":10,\"icon_hidden\":\"tree_10_0.png\",\"icon_show\":\"tree_10_1.png\"}]";
            treeLevels.addAll(GsonUtils.fromJson(dataJson, new TypeToken<List<LevelInfoBean>>() {
            }.getType()));
        }
        return treeLevels;
    }

    /**
     * Same again for houses: 10 levels, with chapter values from 0 at level 1 up to 2600 at level
     * 10.
     */
    public List<LevelInfoBean> getHouseLevels() {
        if (houseLevels.size() == 0) {
            String dataJson = "[{\"chapter\":0,\"level\":1,\"icon_hidden\":\"house_1_0.png\",\"icon_show\":\"house_1_1.png\"},{\"chapter\":30,\"level\":2,\"icon_hidden\":\"house_2_0.png\",\"icon_show\":\"house_2_1.png\"},{\"chapter\":60,\"level\":3,\"icon_hidden\":\"house_3_0.png\",\"icon_show\":\"house_3_1.png\"},{\"chapter\":90,\"level\":4,\"icon_hidden\":\"house_4_0.png\",\"icon_show\":\"house_4_1.png\"},{\"chapter\":160,\"level\":5,\"icon_hidden\":\"house_5_0.png\",\"icon_show\":\"house_5_1.png\"},{\"chapter\":300,\"level\":6,\"icon_hidden\":\"house_6_0.png\",\"icon_show\":\"house_6_1.png\"},{\"chapter\":600,\"level\":7,\"icon_hidden\":\"house_7_0.png\",\"icon_show\":\"house_7_1.png\"},{\"chapter\":1200,\"level\":8,\"icon_hidden\":\"house_8_0.png\",\"icon_show\":\"house_8_1.png\"},{\"chapter\":1800,\"level\":9,\"icon_hidden\":\"house_9_0.png\",\"icon_show\":\"house_9_1.png\"},{\"chapter\":2600,\"level\":10,\"icon_hidden\":\"house_10_0.png\",\"icon_show\":\"house_10_1.png\"}]";
            houseLevels.addAll(GsonUtils.fromJson(dataJson, new TypeToken<List<LevelInfoBean>>() {
            }.getType()));
        }
        return houseLevels;
    }
}
