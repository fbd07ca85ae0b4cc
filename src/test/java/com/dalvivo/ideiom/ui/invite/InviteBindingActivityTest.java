/*
 * Binds an invite code through the entry screen while the invite screen is still open. An empty
 * submit only shows a toast and leaves the screen open. A friend's code then finishes the screen,
 * sets the bind flag on both the server user and the repository's login user, and hides the
 * enter-code entry of the invite screen opened first.
 */
package com.dalvivo.ideiom.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvivo.ideiom.Player;
import com.dalvivo.ideiom.databinding.ActivityInviteBinding;
import com.dalvivo.ideiom.databinding.ActivityInviteBindingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.repository.DataRepository;
import app.stub.GameServer;

@RunWith(RobolectricTestRunner.class)
public class InviteBindingActivityTest {

    @Test
    public void anEmptyCodeIsRefusedAndAFriendsCodeBindsAndClosesTheEntry() {
        GameServer.User me = Player.login();
        // The invite screen is built first so the test can show that the binding reaches a screen
        // already on display.
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ActivityInviteBinding inviteBinding = Player.binding(invite);
        assertEquals(View.VISIBLE, inviteBinding.tvEnterCode.getVisibility());
        InviteBindingActivity page = Robolectric.buildActivity(InviteBindingActivity.class).setup().get();
        ActivityInviteBindingBinding binding = Player.binding(page);

        binding.textSubmit.performClick();
        assertEquals("请输入邀请码", Player.toast());
        assertFalse(page.isFinishing());

        binding.inputField.setText(GameServer.user("rival-1").inviteCode);
        binding.textSubmit.performClick();
        // The bind request is answered asynchronously, so the test waits for the screen to finish
        // before it reads the toast.
        Player.await(page::isFinishing);
        assertEquals("邀请码绑定成功", Player.toast());
        assertTrue(me.bindInvite);
        assertTrue(DataRepository.getInstance().getLoginUser().isBindInvite());
        assertEquals(View.GONE, inviteBinding.tvEnterCode.getVisibility());
    }
}
