/*
 * Opens the invite screen for a logged-in user who has one friend, the friend's inviter being that
 * user's invite code, and then checks three things. The first test reads the code, the reward and
 * the enter-code entry, reads both record tabs from the window's texts, and copies the code to the
 * clipboard. The second grants storage permissions, opens the share card and waits for a toast
 * after the WeChat button. The third follows the hint dialog that appears on opening, and each
 * entry that starts another screen.
 */
package com.dalvivo.ideiom.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;


import com.dalvivo.ideiom.Player;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.databinding.ActivityInviteBinding;
import com.dalvivo.ideiom.databinding.DialogInviteBinding;
import com.dalvivo.ideiom.ui.setting.BindAccountActivity;
import com.dalvivo.ideiom.ui.web.WebActivity;
import com.dalvivo.ideiom.widget.dialog.HintDialog;
import com.dalvivo.ideiom.widget.dialog.InviteDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.stub.GameServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class InviteActivityTest {
    private GameServer.User me;
    private GameServer.User friend;
    private InviteActivity page;
    private ActivityInviteBinding binding;

    @Before
    public void openWithOneActiveFriend() {
        me = Player.login();
        // The friend's inviter is set on the server user before the activity is built, so the
        // friend is part of the data the screen loads.
        friend = GameServer.user("rival-0");
        friend.inviter = me.inviteCode;
        page = Robolectric.buildActivity(InviteActivity.class).setup().get();
        binding = Player.binding(page);
    }

    @Test
    public void codeCopiesAndInvitedUsersShowInTwoTabs() {
        assertEquals(me.inviteCode, binding.tvInviteCode.getText().toString());
        assertEquals("邀请奖励：0.0元", binding.tvInviteReward.getText().toString());
        assertEquals(View.VISIBLE, binding.tvEnterCode.getVisibility());
        // The window's texts are polled instead of a list being read, because the records arrive
        // from the server after setup.
        Player.await(() -> Player.texts(page.getWindow().getDecorView()).contains("暂无记录"));

        // Selecting tab 1 switches to the second record list, where the friend's nickname and the
        // fixed success label must both appear.
        binding.tabLayout.getTabAt(1).select();
        Player.await(() -> Player.texts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(friend.nickname, "邀请成功")));

        binding.imageCopy.performClick();
        // Robolectric's clipboard keeps the clip, so the copied code can be read back as item 0 of
        // the primary clip.
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.inviteCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(page.getString(R.string.invite_code_copy_success), Player.toast());
    }

    @Test
    public void theCardIsDrawnAndSharedThroughTheShareStandIn() {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted on the application before the share click; the test
        // covers only that granted case.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding.imageShare.performClick();
        InviteDialog[] dialog = new InviteDialog[1];
        // The dialog is found by its "share" tag and waited on until its view has a width, which
        // means it has been laid out and the card can be drawn.
        Player.await(() -> (dialog[0] = (InviteDialog) page.getSupportFragmentManager().findFragmentByTag("share")) != null
                && dialog[0].getView() != null && dialog[0].getView().getWidth() > 0);
        DialogInviteBinding card = Player.binding(dialog[0].getView());
        assertEquals("我的邀请码：" + me.inviteCode, card.tvCode.getText().toString());

        // The toast count is recorded just before the click and only a rise is checked, since
        // earlier toasts stay counted.
        int toasts = ShadowToast.shownToastCount();
        card.ivWechat.performClick();
        Player.await(() -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void bindAccountHintRulesAndEntriesOpenTheirScreens() {
        HintDialog[] hint = new HintDialog[1];
        // The "hint" dialog appears on its own when the screen opens; its tvSign button leads to
        // binding an account.
        Player.await(() -> (hint[0] = (HintDialog) page.getSupportFragmentManager().findFragmentByTag("hint")) != null
                && hint[0].getView() != null);
        hint[0].getView().findViewById(R.id.tvSign).performClick();
        // getNextStartedActivity takes intents off the queue one at a time, so each assertion sees
        // the screen started by the click just before it.
        assertEquals(BindAccountActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        binding.ivRule.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        binding.tvEnterCode.performClick();
        assertEquals(InviteBindingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        binding.tvRewardDetail.performClick();
        assertEquals(InviteRewardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
