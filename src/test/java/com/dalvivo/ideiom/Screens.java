/*
 * Helpers that read what is on screen under Robolectric. idleUntil advances the main looper in 20
 * ms steps with real sleeps in between, so answers produced on other threads can arrive;
 * nextActivity is built on it to wait for a started intent. windows collects the activity's decor
 * view, followed by the decor views of showing DialogFragment dialogs. Both texts and png take
 * that list: texts walks each tree depth-first for visible text, and png paints the windows in
 * order into one bitmap. toast reads the latest Robolectric toast, and falls back to the texts
 * inside a custom toast view.
 */
package com.dalvivo.ideiom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the start and the start tests read off the screen: windows, their texts, a picture. */
public final class Screens {
    private Screens() {
    }

    /**
     * Runs the main looper until the condition holds, thirty seconds at most: its clock moves on
     * with the real one, while the server's answers arrive on other threads.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        // There are 1500 rounds of 20 ms: the looper clock moves on 30 seconds in total, and wall
        // time is at least as long because every round also sleeps.
        for (int i = 0; i < 1500; i++) {
            // Idling comes before the check, so posted work and messages due in the next 20 ms run
            // first, and a condition that already holds after one pass returns without any sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it, then gives up as if
                // the time had run out.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The next activity that this one starts, waiting for it; null if none comes. */
    public static Intent nextActivity(Activity activity) {
        // A one-element array is used because the lambda may only capture effectively final
        // locals, yet it must hand back the intent it polled.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the assignment keeps it; if
        // nothing starts within the wait, next[0] stays null.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The activity's window, then each dialog it shows, top last. */
    public static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        // The activity's own window always comes first, so index 0 is the base whose size png
        // uses, and index 1 is the first dialog.
        windows.add(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    Dialog dialog = ((DialogFragment) fragment).getDialog();
                    // Dialogs not yet created or no longer showing are skipped, so only visible
                    // windows count; their order follows the fragment manager's list.
                    if (dialog != null && dialog.isShowing()) {
                        windows.add(dialog.getWindow().getDecorView());
                    }
                }
            }
        }
        return windows;
    }

    /** The texts a player sees, in layout order; an image that carries no text shows its description. */
    public static List<String> texts(List<View> windows) {
        List<String> texts = new ArrayList<>();
        for (View window : windows) {
            collect(window, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone hides its whole subtree, so the walk returns without
        // visiting its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add nothing, and an ImageView is only looked at when the view is not a
        // TextView with text; for example, a description of close becomes "[close]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            texts.add("[" + view.getContentDescription() + "]");
        }
        // Children are visited in index order, which gives the depth-first layout order that texts
        // promises.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The latest toast's text: the app's own, or utilcode's, which carries it in its view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // When Robolectric already has the latest toast's text, or there is no toast or no custom
        // view to walk, that value is returned as is, which may be null.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        // Only the first text found in the toast's view is used; a view with no visible text gives
        // null.
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** Draws the windows one over the other (a dialog dims what is under it) into target/screens/NAME.png. */
    public static File png(String name, List<View> windows) throws IOException {
        View base = windows.get(0);
        // The size comes from the base window alone; a view not yet laid out (0×0) still gets a
        // 1×1 bitmap, because createBitmap rejects sizes of zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) {
                // Before each window after the first, black at alpha 128 of 255 is painted over
                // everything drawn so far; with two dialogs, the base is dimmed twice.
                canvas.drawColor(Color.argb(128, 0, 0, 0));
            }
            windows.get(i).draw(canvas);
        }
        // The path is relative to the working directory, and a second call with the same name
        // overwrites the earlier picture.
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
