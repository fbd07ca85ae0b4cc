/*
 * Runs the repository's call families end to end against GameServer and checks both their answers
 * and how the server's state moves afterwards. Each request is handed a Result observer. The test
 * then idles the main looper between short sleeps until a callback has fired, because the answers
 * arrive from other threads. Refusals show up as the code string, "400" for a rejected action and
 * "401" without a login. Tests that need a particular server state write it into
 * GameServer.user(device) or call GameServer.forceDraw directly, so they don't have to earn it
 * through calls.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvivo.ideiom.data.bean.ClockBean;
import com.dalvivo.ideiom.data.bean.DrawBean;
import com.dalvivo.ideiom.data.bean.DrawSelectionBean;
import com.dalvivo.ideiom.data.bean.InviteUserInfoBean;
import com.dalvivo.ideiom.data.bean.LoginBean;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.data.bean.MainGameLevelBean;
import com.dalvivo.ideiom.data.bean.MainGameResultBean;
import com.dalvivo.ideiom.data.bean.RankBean;
import com.dalvivo.ideiom.data.bean.RewardBean;
import com.dalvivo.ideiom.data.bean.SignBean;
import com.dalvivo.ideiom.data.bean.TaskBean;
import com.dalvivo.ideiom.data.bean.WalletRecordBean;
import com.dalvivo.ideiom.data.bean.WithdrawalOptionBean;
import com.dalvivo.ideiom.data.bean.WithdrawalRecordBean;
import com.dalvivo.ideiom.data.bean.WordBean;

import app.http.BaseObserver;
import app.stub.GameServer;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each call family of the repository, through ApiClient and its interceptors, against the
 * game-server stand-in. Every test logs in a new device.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    /**
     * The repository is a process-wide singleton, so its device id and login user carry over
     * between tests; login() resets both before each one.
     */
    private final DataRepository repo = DataRepository.getInstance();
    /**
     * The device id of the current test, which is also the key GameServer.user finds this player's
     * server record by.
     */
    private String device;

    /** Collects what BaseObserver hands on. */
    static class Result<T> extends BaseObserver<T> {
        /**
         * Either callback sets this, which ends the wait in call. On failure data stays null, and
         * on success code stays null.
         */
        boolean done;
        T data;
        String code;
        String msg;

        @Override
        public void onFailure(String errorCode, String msg) {
            this.code = errorCode;
            this.msg = msg;
            done = true;
        }

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void hideLoading() {
        }
    }

    /**
     * Waits for at most 1000 rounds of a 5 ms sleep plus a looper idle, about five seconds, and
     * fails with "no answer" if neither callback ran. Failures are returned rather than asserted,
     * so a test can check the code.
     */
    static <T> Result<T> call(Consumer<BaseObserver<T>> request) throws InterruptedException {
        Result<T> result = new Result<>();
        request.accept(result);
        for (int i = 0; i < 1000 && !result.done; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", result.done);
        return result;
    }

    static <T> T ok(Consumer<BaseObserver<T>> request) throws InterruptedException {
        Result<T> result = call(request);
        // Since code is null only on success, any failure fails the test, with the server's
        // message as the assertion text.
        assertNull(result.msg, result.code);
        return result.data;
    }

    @Before
    public void login() throws InterruptedException {
        GameServer.start();
        // A random device id makes the server treat every test as a new registration, which the
        // isReg of 1 below confirms.
        device = "device-" + UUID.randomUUID();
        repo.setDeviceId(device);
        // With the user cleared, the login request goes out without a bearer token.
        repo.updateLoginUser(null);
        LoginBean login = ok(repo::getLoginInfo);
        assertEquals(1, login.getIsReg());
        repo.updateLoginUser(login.getMyUserOut());
        // Keeps the sign-in steps from the login answer, where the sign-in test reads the first
        // step's status before any call.
        repo.setSignBeans(login.getClock().getStep());
    }

    @Test
    public void loginGivesTheUserAndAgainNotANewOne() throws InterruptedException {
        LoginUserBean user = ok(repo::getUserInfo);
        assertEquals(10, user.getVit());
        assertFalse(user.getInviteCode().isEmpty());
        // Logging the same device in again answers isReg 0, not a new registration.
        assertEquals(0, ok(repo::getLoginInfo).getIsReg());

        // With no user set, no token is sent and the server refuses with 401.
        repo.updateLoginUser(null);
        Result<LoginUserBean> anonymous = call(repo::getUserInfo);
        assertEquals("401", anonymous.code);
    }

    @Test
    public void signInThenTheSignTaskPaysOnce() throws InterruptedException {
        // A fresh user's first step reads 2. After claiming, that step reads 1 and the next reads
        // 3, and a second claim is refused.
        assertEquals(2, repo.getSignBeans().get(0).getStatus());
        assertEquals(100, ok(repo::claimSignReward).getReward());
        ClockBean clock = ok(repo::getClockInfo);
        List<SignBean> steps = clock.getStep();
        assertEquals(1, steps.get(0).getStatus());
        assertEquals(3, steps.get(1).getStatus());
        assertEquals("400", call(repo::claimSignReward).code);

        // The task whose status is 1 is taken as the claimable one; if several match, the last one
        // wins.
        TaskBean signTask = null;
        for (TaskBean task : ok(repo::getTasks)) {
            if (task.getStatus() == 1) signTask = task;
        }
        assertNotNull(signTask);
        long id = signTask.getId();
        assertEquals(signTask.getRewardValue(), ok((BaseObserver<RewardBean> o) -> repo.claimTaskReward(id, o)).getReward());
        // A task pays only once; a repeat claim of the same id is refused.
        assertEquals("400", call((BaseObserver<RewardBean> o) -> repo.claimTaskReward(id, o)).code);
        assertEquals(3, ok(repo::getTaskHistory).size());
    }

    @Test
    public void rewardsAddCoinsAndRunOut() throws InterruptedException {
        // Reward type 1 pays once and then refuses while cooling down; the bonus pays once. The
        // coin balance equals the two payouts, so a new user starts at zero coins.
        int rain = ok((BaseObserver<RewardBean> o) -> repo.getReward(1, o)).getReward();
        assertEquals("400", call((BaseObserver<RewardBean> o) -> repo.getReward(1, o)).code); // cooling down
        int bonus = ok(repo::getBonusReward).getReward();
        assertEquals("400", call(repo::getBonusReward).code); // one chip only
        assertEquals(rain + bonus, ok(repo::getUserInfo).getCoin());
        assertEquals("400", call(repo::claimLevelUpReward).code); // no level-up pending
    }

    @Test
    public void levelIsACrosswordOfShippedIdiomsAndItsResultAdvances() throws InterruptedException {
        MainGameLevelBean level = ok(repo::getMainGameLevel);
        assertEquals(1, level.getId());
        assertTrue(level.getIdiom().size() >= 2);
        boolean toFill = false;
        for (WordBean word : level.getWord()) {
            // Every word must sit at a position under 100, and at least one must have status 1.
            assertTrue(word.getWordPosition() < 100);
            toFill |= word.getStatus() == 1;
        }
        assertTrue(toFill);
        assertNotNull(level.getIdiom().get(0).getMean().getContent());
        // Fetching the level spends one vitality point of the ten a new user starts with.
        assertEquals(9, ok(repo::getUserInfo).getVit());

        // Three hints are requested before finishing, and each must succeed.
        for (int i = 0; i < 3; i++) ok(repo::getGamePrompt);

        // Finishing the first level puts the user at level 1, credits the whole reward as coins,
        // and makes the next fetched level id 2.
        MainGameResultBean result = ok(repo::getMainGameResult);
        assertEquals(1, result.getMy().getLevel());
        assertEquals(result.getReward(), result.getMy().getCoin());
        assertEquals(5, result.getProcess().getNext().getChapter());
        assertEquals(2, ok(repo::getMainGameLevel).getId());
    }

    @Test
    public void levelTenOffersARoleLevelUp() throws InterruptedException {
        // Setting the server record to chapter 9 directly makes the next finished level the tenth.
        // There the process is type 1 with upType "role"; claiming pays 100 and raises levelRole
        // from 1 to 2.
        GameServer.user(device).maxChapter = 9;
        ok(repo::getMainGameLevel);
        MainGameResultBean result = ok(repo::getMainGameResult);
        assertEquals(1, result.getProcess().getNow().getType());
        assertEquals("role", result.getProcess().getNow().getUpType());
        assertNotNull(result.getMy().getLevelUpInfo());
        assertEquals(100, ok(repo::claimLevelUpReward).getReward());
        assertEquals(2, ok(repo::getUserInfo).getLevelRole());
    }

    @Test
    public void wheelLandsOnTheDrawnPrize() throws InterruptedException {
        List<DrawBean> draws = ok(repo::getDraws);
        // The first draw needs no ad.
        assertEquals(0, draws.get(0).getNeedAd());
        // forceDraw fixes the next prize type, so the balances can be checked: type 4 added its
        // value to coins, and type 2 added its value to the starting 10 vitality.
        GameServer.forceDraw(4);
        DrawSelectionBean coins = ok((BaseObserver<DrawSelectionBean> o) -> repo.getDrawSelection(1, o));
        assertEquals(4, coins.getType());
        GameServer.forceDraw(2);
        DrawSelectionBean vit = ok((BaseObserver<DrawSelectionBean> o) -> repo.getDrawSelection(2, o));
        LoginUserBean user = ok(repo::getUserInfo);
        assertEquals(coins.getValue(), user.getCoin());
        assertEquals(10 + vit.getValue(), user.getVit());
        // After use, the second draw reads status 1 and a repeat draw is refused.
        assertEquals(1, ok(repo::getDraws).get(1).getStatus());
        assertEquals("400", call((BaseObserver<DrawSelectionBean> o) -> repo.getDrawSelection(2, o)).code);
    }

    @Test
    public void rankAndInvites() throws InterruptedException {
        // Type 1 is expected to rank by level and type 2 by coin, highest first; only the first
        // two entries, and then the two ends, are compared.
        List<RankBean> byLevel = ok((BaseObserver<List<RankBean>> o) -> repo.getRanks(1, o));
        assertTrue(byLevel.get(0).getLevel() >= byLevel.get(1).getLevel());
        List<RankBean> byCoin = ok((BaseObserver<List<RankBean>> o) -> repo.getRanks(2, o));
        assertTrue(byCoin.get(0).getCoin() >= byCoin.get(byCoin.size() - 1).getCoin());

        String myCode = repo.getLoginUser().getInviteCode();
        // Redeeming one's own invite code is refused.
        assertEquals("400", call((BaseObserver<String> o) -> repo.getRedeemResult(myCode, o)).code);
        // The inviter's user is kept before login() replaces it with a second device, which
        // redeems the code. Restoring the inviter then shows that device in the false list and
        // nothing in the true list or among the rewards.
        LoginUserBean inviter = repo.getLoginUser();
        login();
        ok((BaseObserver<String> o) -> repo.getRedeemResult(myCode, o));
        assertTrue(ok(repo::getUserInfo).isBindInvite());

        repo.updateLoginUser(inviter);
        List<InviteUserInfoBean> waiting = ok((BaseObserver<List<InviteUserInfoBean>> o) -> repo.getInviteUsers(false, o));
        assertEquals(1, waiting.size());
        assertEquals(0, ok((BaseObserver<List<InviteUserInfoBean>> o) -> repo.getInviteUsers(true, o)).size());
        assertEquals(0, ok((BaseObserver<List<com.dalvivo.ideiom.data.bean.InviteRewardBean>> o) -> repo.getInviteRewards(1, o)).size());
    }

    @Test
    public void walletPagesAndWithdrawalNeedsBindingAndCoins() throws InterruptedException {
        GameServer.User user = GameServer.user(device);
        // Twenty-five type-2 rewards make twenty-five wallet records, which come in pages of 20:
        // 20 on page 1 and 5 on page 2.
        for (int i = 0; i < 25; i++) ok((BaseObserver<RewardBean> o) -> repo.getReward(2, o));
        assertEquals(20, ok((BaseObserver<List<WalletRecordBean>> o) -> repo.getWalletRecords(1, o)).size());
        assertEquals(5, ok((BaseObserver<List<WalletRecordBean>> o) -> repo.getWalletRecords(2, o)).size());

        List<WithdrawalOptionBean> options = ok(repo::getWithdrawalOptions);
        assertEquals("0.3", options.get(0).getMoney());
        // Withdrawal is refused until binding and phone verification are both done. The SMS code
        // is refused for a five-digit number, and verification is refused for a wrong code, then
        // accepts the code the server last sent.
        assertEquals("400", call((BaseObserver<String> o) -> repo.submitWithdrawal(1, o)).code); // not bound

        ok((BaseObserver<String> o) -> repo.getBindResult("wx-code", o));
        assertEquals("400", call((BaseObserver<String> o) -> repo.sendSmsCode("12345", o)).code);
        ok((BaseObserver<String> o) -> repo.sendSmsCode("13800138000", o));
        assertEquals("400", call((BaseObserver<String> o) -> repo.postPhoneVerify("13800138000", "x", o)).code);
        ok((BaseObserver<String> o) -> repo.postPhoneVerify("13800138000", GameServer.lastSmsCode(), o));
        // Option 2 needs 10000 coins. With 13000 set directly on the server record, option 1 takes
        // 3000, leaving 10000. It also marks that option used and adds a record of the same money
        // with status 0.
        assertEquals("400", call((BaseObserver<String> o) -> repo.submitWithdrawal(2, o)).code); // 10000 coins needed

        user.coin = 13000;
        ok((BaseObserver<String> o) -> repo.submitWithdrawal(1, o));
        assertEquals(10000, ok(repo::getUserInfo).getCoin());
        assertEquals(1, ok(repo::getWithdrawalOptions).get(0).getIsUse());
        List<WithdrawalRecordBean> records = ok(repo::getWithdrawalRecords);
        assertEquals("0.3", records.get(0).getMoney());
        assertEquals(0, records.get(0).getStatus());
    }

    @Test
    public void feedbackAndReports() throws InterruptedException {
        // Blank feedback is refused; accepted text reaches GameServer.feedback().
        assertEquals("400", call((BaseObserver<String> o) -> repo.sendFeedback(" ", o)).code);
        ok((BaseObserver<String> o) -> repo.sendFeedback("关卡太难了", o));
        assertTrue(GameServer.feedback().contains("关卡太难了"));
        // These calls take no observer, so the test only checks that they don't throw.
        repo.postAction(4, 1);
        repo.reportAd(2, 3, 1);
    }
}
