/*
 * Shows GiftDialog over a bare AppCompatActivity and checks four things: its reward line, its
 * balance line built from the repository's login user, the single view in its video container, and
 * that confirming both calls the listener and removes the dialog.
 */
package com.dalvivo.ideiom.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.databinding.DialogGiftBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.repository.DataRepository;

@RunWith(RobolectricTestRunner.class)
public class GiftDialogTest {

    @Test
    public void showsTheRewardAndTheBalanceWithABannerAdAndClosesOnConfirm() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LoginUserBean user = new LoginUserBean();
        user.setCoin(12000);
        // The balance line is built from the repository's login user, so that user is stored
        // before the dialog is shown.
        DataRepository.getInstance().updateLoginUser(user);
        // A one-element array lets the lambda record the call, since a lambda can only capture
        // effectively final locals.
        boolean[] confirmed = {false};

        // 50 is the reward that the first line must show; the listener runs on confirm.
        GiftDialog dialog = GiftDialog.newInstance(50, true).setListener(() -> confirmed[0] = true);
        dialog.show(activity.getSupportFragmentManager(), "gift");
        shadowOf(Looper.getMainLooper()).idle();

        DialogGiftBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        assertEquals("恭喜获得 50 金币", binding.tvGiftCount.getText().toString());
        // 12000 coins show as 1.2, so the dialog converts at 10000 coins per unit of money.
        assertEquals("我的余额：12000金币 ≈ 1.2元", binding.tvGoldCount.getText().toString());
        // Exactly one ad view must have been added to the container by the time the looper is
        // idle.
        assertEquals(1, binding.videoContainer.getChildCount());

        binding.tvConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        // isAdded false after the idle proves the confirm also dismissed the fragment, not just
        // notified the listener.
        assertFalse(dialog.isAdded());
    }
}
