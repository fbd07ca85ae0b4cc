package com.dalvivo.ideiom.ui.account;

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

import app.data.repository.DataRepository;
import app.http.BaseObserver;
import app.stub.GameServer;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/**
 * A fresh player logged in against the game-server stand-in, as the welcome screen does, and the
 * few steps the account tests take on a screen: wait, find a text, tap it.
 */
public final class Player {
    public final String device = "account-" + UUID.randomUUID();

    public Player() {
        GameServer.start();
        DataRepository repo = DataRepository.getInstance();
        // The app restores the user an earlier test saved, on another thread: let it land first.
        if (!SPUtils.getInstance().getString("local_user", "").isEmpty()) {
            LoginUserBean before = repo.getLoginUser();
            for (int i = 0; i < 400 && repo.getLoginUser() == before; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                sleep();
            }
        }
        repo.setDeviceId(device);
        repo.updateLoginUser(null);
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
        repo.setOcConfig(login[0].getOc());
    }

    public GameServer.User server() {
        return GameServer.user(device);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on another thread). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The text of the latest toast, the app's own or utilcode's (whose text is in its view). */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = firstText(toast.getView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view that reads exactly this text, or null. */
    public static TextView find(View view, String text) {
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
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }
}
