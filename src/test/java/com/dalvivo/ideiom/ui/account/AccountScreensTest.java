/*
 * Tests the account area screens against GameServer. Each test logs in with Player.login, builds
 * an activity with Robolectric, and taps visible labels; it then checks what the screen shows,
 * which activity it starts and what GameServer records. Fields of the GameServer.User are changed
 * before the screen is built, and that sets each scenario. The withdrawal tests share helpers:
 * withdrawal waits until six options are bound and laid out, choose taps an option by its text,
 * and confirmHint checks the type of the "hint" dialog and then confirms it.
 */
package com.dalvivo.ideiom.ui.account;

import static com.dalvivo.ideiom.Player.await;
import static com.dalvivo.ideiom.Player.binding;
import static com.dalvivo.ideiom.Player.find;
import static com.dalvivo.ideiom.Player.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.stub.GameServer;
import com.dalvivo.ideiom.Player;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.databinding.ActivityAccountBinding;
import com.dalvivo.ideiom.databinding.ActivityWithdrawalBinding;
import com.dalvivo.ideiom.databinding.ActivityWithdrawalRecordBinding;
import com.dalvivo.ideiom.ui.game.MainGameActivity;
import com.dalvivo.ideiom.ui.invite.InviteActivity;
import com.dalvivo.ideiom.ui.invite.InviteBindingActivity;
import com.dalvivo.ideiom.ui.setting.BindAccountActivity;
import com.dalvivo.ideiom.ui.setting.SettingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.data.repository.DataRepository;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account, wallet, withdrawal and its records, through the screens against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Pops the next started intent from the shadow, so each call checks exactly one navigation; it
     * fails when nothing was started.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void accountShowsTheUserCopiesTheCodeAndOpensEachPage() {
        Player.login();
        LoginUserBean user = DataRepository.getInstance().getLoginUser();
        // The header is compared with the user the repository holds after login: the nickname, the
        // invite code as the account text, and the coin count somewhere in the layout.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ActivityAccountBinding b = binding(account);
        assertEquals(user.getNickname(), b.tvNickname.getText().toString());
        assertEquals(user.getInviteCode(), b.tvAccount.getText().toString());
        assertNotNull(find(b.getRoot(), String.valueOf(user.getCoin())));

        // Copying puts the invite code on the clipboard and raises a toast.
        tap(account, "复制");
        ClipboardManager clipboard = (ClipboardManager) account.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.getInviteCode(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());

        // Every entry is tapped on the same activity; because next consumes the intent, each
        // assertion sees only the activity that its own tap started.
        tap(account, "我的钱包");
        assertEquals(WalletActivity.class.getName(), next(account));
        tap(account, "提现");
        assertEquals(WithdrawalActivity.class.getName(), next(account));
        tap(account, "邀请好友");
        assertEquals(InviteActivity.class.getName(), next(account));
        tap(account, "填写邀请码");
        assertEquals(InviteBindingActivity.class.getName(), next(account));
        tap(account, "设置");
        assertEquals(SettingActivity.class.getName(), next(account));

        assertEquals(View.VISIBLE, b.tvBind.getVisibility());
        // Posting true on the "invite_bind" channel hides the bind entry; await lets the event be
        // delivered on the main looper before the check.
        LiveEventBus.get("invite_bind").post(true);
        await(() -> b.tvBind.getVisibility() == View.GONE);
    }

    @Test
    public void walletShowsTheBalanceAndPagesThroughTheRecords() {
        GameServer.User user = Player.login();
        // GameServer holds 25 records, and the awaits below expect 20 of them on the first page
        // and the remaining 5 on the second.
        for (int i = 0; i < 25; i++) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("name", "奖励" + i);
            record.put("create_at", "2026-12-15 08:00");
            // The coins run from 100 to 124, so the first record reads "+100" in the list.
            record.put("coin", 100 + i);
            user.wallet.add(record);
        }
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertNotNull(find(wallet.getWindow().getDecorView(), String.valueOf(DataRepository.getInstance().getLoginUser().getCoin())));
        WalletRecordFragment records = (WalletRecordFragment) wallet.getSupportFragmentManager().findFragmentById(R.id.walletRecordFragment);
        // The RecyclerView is taken as the first child of the fragment's root view.
        RecyclerView list = (RecyclerView) ((ViewGroup) records.getView()).getChildAt(0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> adapter.getData().size() == 20);
        assertNotNull(find(list, "+100"));

        // Puts the load-more module into loading, which requests the next page without any
        // scrolling.
        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> adapter.getData().size() == 25);

        tap(wallet, "提现");
        assertEquals(WithdrawalActivity.class.getName(), next(wallet));
    }

    private static WithdrawalActivity withdrawal() {
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        ActivityWithdrawalBinding b = binding(activity);
        // Waits until both the adapter count and the number of laid-out rows reach six, because
        // tapping by text only finds rows that are attached as children.
        await(() -> b.optionRecyclerView.getAdapter().getItemCount() == 6 && b.optionRecyclerView.getChildCount() == 6);
        return activity;
    }

    private static void choose(WithdrawalActivity activity, String money) {
        ActivityWithdrawalBinding b = binding(activity);
        // The search is limited to the option list, so the same text elsewhere on the screen is
        // not matched.
        tap(b.optionRecyclerView, money);
    }

    /** Confirms the hint dialog that the submit opened, and says which type it was. */
    private static void confirmHint(FragmentActivity activity, int type) {
        DialogFragment hint = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("hint");
        assertNotNull("no hint", hint);
        // The dialog's "type" argument tells which case the submit ran into: these tests see 1
        // while chips remain and 2 for an account that is not bound.
        assertEquals(type, hint.getArguments().getInt("type"));
        // tvSign is found in the hint dialog's own window and confirms the dialog.
        hint.getDialog().findViewById(R.id.tvSign).performClick();
    }

    @Test
    public void optionOneWhileChipsRemainLeadsToTheGame() {
        Player.login();
        WithdrawalActivity activity = withdrawal();
        // The default selection, with chips remaining, gives hint type 1, and confirming it starts
        // MainGameActivity.
        assertTrue(DataRepository.getInstance().hasWithdrawChip());
        tap(activity, "立即提现");
        confirmHint(activity, 1);
        assertEquals(MainGameActivity.class.getName(), next(activity));
    }

    @Test
    public void anUnboundAccountIsSentToBindIt() {
        Player.login();
        WithdrawalActivity activity = withdrawal();
        // Choosing option "1" leaves the chip case; without bound accounts the hint is type 2, and
        // confirming it leads to BindAccountActivity.
        choose(activity, "1");
        tap(activity, "立即提现");
        confirmHint(activity, 2);
        assertEquals(BindAccountActivity.class.getName(), next(activity));
    }

    /** A player with WeChat and mobile bound and 15000 coins. */
    private static GameServer.User boundPlayer() {
        GameServer.User user = Player.login();
        user.bindWechat = true;
        user.bindMobile = true;
        // With 15000 coins, option "1" can be paid while option "5" cannot, as the next test
        // shows.
        user.coin = 15000;
        return user;
    }

    @Test
    public void aBoundAccountWithdrawsTheChosenOptionAndARefusalIsShown() {
        GameServer.User user = boundPlayer();
        WithdrawalActivity activity = withdrawal();
        // Waits until the screen's refresh has put the 15000 coins into the repository before
        // submitting.
        await(() -> DataRepository.getInstance().getLoginUser().getCoin() == 15000);

        choose(activity, "1");
        tap(activity, "立即提现");
        await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // Option "1" takes 10000 coins on GameServer, so 15000 drops to 5000 and one withdrawal is
        // recorded; for a bound account, no hint dialog opens.
        assertEquals(5000, user.coin);
        assertEquals(1, user.withdrawals.size());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("hint"));

        choose(activity, "5");
        tap(activity, "立即提现");
        // With 5000 coins left, option "5" is refused with the shortage toast, and no second
        // withdrawal is recorded.
        await(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user.withdrawals.size());
    }

    @Test
    public void aUsedFirstOptionLeavesTheSelectionOnTheNextAndNoUserSubmitsNothing() {
        GameServer.User user = boundPlayer();
        // With the first option marked used, the screen starts with the next option selected, as
        // the recorded "money" of "1" shows.
        user.optionUsed.set(0, true);
        WithdrawalActivity activity = withdrawal();
        await(() -> DataRepository.getInstance().getLoginUser().getCoin() == 15000);
        tap(activity, "立即提现");
        await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", user.withdrawals.get(0).get("money"));
        await(() -> DataRepository.getInstance().getLoginUser().getCoin() == 5000);

        // After the logged-in user is cleared, the submit does nothing: no withdrawal is recorded
        // and no hint dialog opens.
        DataRepository.getInstance().updateLoginUser(null);
        tap(activity, "立即提现");
        assertEquals(1, user.withdrawals.size());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("hint"));
    }

    @Test
    public void withdrawalRecordsShowTheEmptyViewThenTheRecords() {
        GameServer.User user = Player.login();
        // With no withdrawals on GameServer, the list ends up showing its empty view.
        WithdrawalRecordActivity empty = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        ActivityWithdrawalRecordBinding b = binding(empty);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) b.rvRecord.getAdapter();
        await(adapter::hasEmptyView);

        Map<String, Object> record = new LinkedHashMap<>();
        record.put("money", "0.3");
        record.put("create_at", "2026-12-15 08:00");
        record.put("status", 1);
        // A record with status 1 is shown with the success label; a new activity is built so that
        // the record is part of its first load.
        user.withdrawals.add(record);
        WithdrawalRecordActivity records = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        ActivityWithdrawalRecordBinding rb = binding(records);
        // Waits for one laid-out row, so that find can read its texts.
        await(() -> rb.rvRecord.getChildCount() == 1);
        assertNotNull(find(rb.rvRecord, "0.3"));
        assertNotNull(find(rb.rvRecord, "提现成功"));
    }
}
