/*
 * Checks under Robolectric that the splash activity places the ad view held by its
 * SplashAdActivityViewModel into the binding's ad container. It also checks that back leaves the
 * screen open, while idling on to the ad's end finishes it.
 */
package com.dalvivo.ideiom.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalvivo.ideiom.Screens;
import com.dalvivo.ideiom.databinding.ActivitySplashBinding;
import com.dalvivo.ideiom.ui.state.SplashAdActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash: its ad reaches the screen through the binding, and only the ad's end closes it. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @Test
    public void showsItsAdAndClosesWhenTheAdEndsNotOnBack() {
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        View root = splash.findViewById(android.R.id.content);
        // The binding is found from the content root's first child, which is the inflated layout's
        // root view.
        ActivitySplashBinding binding = DataBindingUtil.findBinding(((ViewGroup) root).getChildAt(0));
        assertTrue(Screens.idleUntil(() -> binding.adContainer.getChildCount() == 1));
        // The activity as owner gives back its existing view model, so the view on screen must be
        // the very object held in adView.
        assertEquals(new ViewModelProvider(splash).get(SplashAdActivityViewModel.class).adView.getValue(), binding.adContainer.getChildAt(0));

        splash.onBackPressed();
        // Back alone must not close the splash; the later finish can only come from what idling
        // runs.
        assertFalse(splash.isFinishing());
        assertTrue(Screens.idleUntil(splash::isFinishing));
    }
}
