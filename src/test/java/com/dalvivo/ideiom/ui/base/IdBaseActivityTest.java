/*
 * Tests the reward-ad path of IdBaseActivity through AdPage, a minimal subclass bound to
 * activity_draw with an activity-scoped DrawActivityViewModel. Two loadRewardAd calls in a row
 * must show the loading toast and leave the signal empty until the main looper runs; after that,
 * the signal holds the first call's placement, 5.
 */
package com.dalvivo.ideiom.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.state.DrawActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lib.mvvm.base.ui.page.BindingConfig;

@RunWith(RobolectricTestRunner.class)
public class IdBaseActivityTest {

    public static class AdPage extends IdBaseActivity<DrawActivityViewModel> {
        @Override
        public BindingConfig createBindingConfig() {
            return new BindingConfig(R.layout.activity_draw, 14, viewModel);
        }

        @Override
        public void initViewModel() {
            viewModel = getActivityScopeViewModel(DrawActivityViewModel.class);
        }
    }

    @Test
    public void aWatchedRewardAdSignalsItsPlacementAndASecondRequestWaits() {
        AdPage page = Robolectric.buildActivity(AdPage.class).setup().get();
        DrawActivityViewModel viewModel = new ViewModelProvider(page).get(DrawActivityViewModel.class);

        page.loadRewardAd(5);
        // The second request arrives while the first is still pending, and the test expects only
        // the loading-ad toast from it.
        page.loadRewardAd(9);
        assertEquals(page.getString(R.string.on_loading_ad), ShadowToast.getTextOfLatestToast());
        assertNull(viewModel.rewardSignalMessage.getValue());

        // Nothing is signalled before the looper runs; after idle, the first request's placement 5
        // arrives, not 9.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(5), viewModel.rewardSignalMessage.getValue());
    }
}
