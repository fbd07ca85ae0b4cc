/*
 * Drives the app's first run from start to finish. It starts GameServer, calls Phone.setUp(false),
 * opens WelcomeActivity and accepts the agreement dialog, then follows the started intents into
 * MainActivity and, if one is started, into SplashAdActivity. At each stop, show reads the screen
 * through Screens, prints it and saves a picture. The lifecycle calls copy a real stack: the home
 * activity is paused and stopped while the splash runs, then restarted and resumed once the splash
 * has finished.
 */
package com.dalvivo.ideiom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvivo.ideiom.ui.main.MainActivity;
import com.dalvivo.ideiom.ui.splash.SplashAdActivity;
import com.dalvivo.ideiom.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.stub.GameServer;

/**
 * The start: the launcher activity under Robolectric, with the game-server stand-in from stubs/.
 * It agrees to the agreement, logs in, passes the splash and stops on the home screen, printing
 * each screen's visible texts and saving a picture of it under target/screens/.
 * Not a test (its name matches no test pattern): run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Phone.RootCheck.class, instrumentedPackages = "com.blankj.utilcode.util")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("game server stand-in: " + GameServer.start());
        Phone.setUp(false);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits for a dialog over the welcome screen, because the click below takes window index
        // 1, the first dialog.
        Screens.idleUntil(() -> Screens.windows(welcome).size() > 1);
        show("1-agreement", welcome);
        Screens.windows(welcome).get(1).findViewById(R.id.tv_agree).performClick();
        Intent home = Screens.nextActivity(welcome);
        // If agreeing starts no activity within the wait, the welcome screen is saved as it stands
        // and the run ends early.
        if (home == null) {
            show("1-welcome-stopped", welcome);
            return;
        }
        // The intent from the welcome screen is passed on, so MainActivity receives its extras.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, home).setup();
        Activity main = mainController.get();
        Intent splashIntent = Screens.nextActivity(main);
        // With no splash intent, the home screen is shown directly.
        if (splashIntent != null) {
            // the splash covers the home screen until its ad ends
            mainController.pause().stop();
            ActivityController<SplashAdActivity> splashController = Robolectric.buildActivity(SplashAdActivity.class, splashIntent).setup();
            Activity splash = splashController.get();
            // Waits until the splash shows some visible text or image description, so that its
            // picture is not blank.
            Screens.idleUntil(() -> !Screens.texts(Screens.windows(splash)).isEmpty());
            show("2-splash", splash);
            // Waits for the splash to finish by itself; the print that follows reports whether it
            // did so within the wait.
            Screens.idleUntil(splash::isFinishing);
            System.out.println("splash finished: " + splash.isFinishing());
            // The splash is destroyed before the home screen restarts, so only one activity is in
            // the foreground.
            splashController.pause().stop().destroy();
            mainController.restart().resume();
        }
        // Sets a wall-clock deadline two seconds ahead; the condition reads it, so the looper
        // keeps running for about that long before the last picture is taken.
        long shown = System.currentTimeMillis() + 2000;
        Screens.idleUntil(() -> System.currentTimeMillis() > shown);
        show("3-home", main);
    }

    private static void show(String name, Activity activity) throws Exception {
        List<View> windows = Screens.windows(activity);
        // The window count minus the activity's own window gives the number of dialogs showing.
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ", "
                + (windows.size() - 1) + " dialog(s))");
        for (String text : Screens.texts(windows)) {
            System.out.println("   " + text);
        }
        // Screens.toast() is called twice, once for the check and once for the print, and both
        // calls read the same latest toast.
        if (Screens.toast() != null) {
            System.out.println("   toast: " + Screens.toast());
        }
        System.out.println("   picture: " + Screens.png(name, windows).getAbsolutePath());
    }
}
