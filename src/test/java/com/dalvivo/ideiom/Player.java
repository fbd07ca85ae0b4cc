/*
 * Shared helpers for screen tests. login makes a fresh player on GameServer and stores it in the
 * repository, and the other helpers read and tap a screen by its texts. Since the server answers
 * on other threads, every wait runs the main looper with short sleeps inside a bound, so a stuck
 * test fails instead of hanging. The repository is a singleton, so the device and user that login
 * sets stay for the rest of the test.
 */
package com.dalvivo.ideiom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SPUtils;
import com.dalvivo.ideiom.data.bean.LoginBean;
import com.dalvivo.ideiom.data.bean.LoginUserBean;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.data.repository.DataRepository;
import app.http.BaseObserver;
import app.stub.GameServer;

/**
 * A new player logged in on the game-server stand-in, and what a test reads off a screen.
 */
public final class Player {
    private Player() {
    }

    /** Logs a new device in, keeps its user in the repository and returns the server's record. */
    public static GameServer.User login() {
        GameServer.start();
        DataRepository repo = DataRepository.getInstance();
        // Lets a pending restore of a saved user land first, so it can't overwrite the new login
        // afterwards.
        awaitSavedUser();
        String device = "player-" + UUID.randomUUID();
        repo.setDeviceId(device);
        repo.updateLoginUser(null);
        // A one-element array lets the anonymous observer hand the answer out.
        LoginBean[] login = new LoginBean[1];
        repo.getLoginInfo(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                login[0] = data;
            }

            @Override
            public void onFailure(String code, String msg) {
            }

            @Override
            public void hideLoading() {
            }
        });
        await(() -> login[0] != null);
        repo.updateLoginUser(login[0].getMyUserOut());
        // Also keeps the login's oc config in the repository, alongside the user.
        repo.setOcConfig(login[0].getOc());
        return GameServer.user(device);
    }

    /** The app restores the user an earlier test saved, on another thread: lets it land first. */
    public static void awaitSavedUser() {
        DataRepository repo = DataRepository.getInstance();
        // Waits only when a user is saved under local_user. The wait ends when the repository's
        // user object changes, or after 400 rounds of about 5 ms, and it never fails.
        if (!SPUtils.getInstance().getString("local_user", "").isEmpty()) {
            LoginUserBean before = repo.getLoginUser();
            for (int i = 0; i < 400 && repo.getLoginUser() == before; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                sleep();
            }
        }
    }

    /** Runs the main looper, its clock moving on, until the condition holds (the stand-in answers
     * on other threads). */
    public static void await(BooleanSupplier condition) {
        // Runs up to 1000 rounds, each moving the looper clock by 10 ms so delayed posts run too,
        // with a 5 ms real sleep while the condition is still unmet.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (!condition.getAsBoolean()) {
                sleep();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure, since none of the callers declare checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    /** The binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The first child of the content view is the layout the activity set; the result is null
        // if data binding didn't make it.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The binding of a view that a binding was made for (a fragment's root, a row). */
    public static <T extends ViewDataBinding> T binding(View view) {
        return DataBindingUtil.getBinding(view);
    }

    /** The shown texts under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects depth first in child order. A view that isn't VISIBLE hides its whole subtree,
        // and INVISIBLE counts the same as GONE.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The text of the latest toast, a plain one or utilcode's (whose text is in its view). */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // A plain toast keeps its text in the shadow, while utilcode's toast has only a view, so
        // its first shown text is returned. With no toast the result is null.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = texts(toast.getView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** The shown text view that reads exactly this text, or null. */
    public static TextView find(View view, String text) {
        // Unlike texts, this walk doesn't check visibility, and it returns the first match in
        // depth-first order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text, or the row around it that takes the tap. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        // The text must sit inside some view with a click listener, such as the row it belongs to.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling lets whatever the click posted run before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, String text) {
        // Searches from the decor view, so it also covers views outside the content, in the same
        // window.
        tap(activity.getWindow().getDecorView(), text);
    }
}
