/*
 * Keeps one SoundPool with two preloaded effects behind a lazily created shared instance.
 * getInstance and release lock on the class, so a release never clears a newer instance made after
 * it.
 */
package lib.lucky.app.widget.lottery;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.Utils;
import com.dalvivo.ideiom.R;

/**
 * Short sound effects of the lucky-draw views: a tick on each step and a chime on the prize.
 * One shared player; release() frees it and the next getInstance() loads a new one.
 */
public class EffectPlayer {

    private static EffectPlayer instance;

    private final SoundPool soundPool;
    private final int tickId;
    private final int winId;

    private EffectPlayer() {
        // Two streams let a tick and the chime overlap; a further play takes the stream with the
        // lower priority.
        soundPool = new SoundPool.Builder().setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
        // Loading runs asynchronously, so a play right after creation can be silent until loading
        // ends.
        tickId = soundPool.load(Utils.getApp(), R.raw.draw_tick, 1);
        winId = soundPool.load(Utils.getApp(), R.raw.draw_win, 1);
    }

    public static synchronized EffectPlayer getInstance() {
        if (instance == null) {
            instance = new EffectPlayer();
        }
        return instance;
    }

    public void playTick() {
        soundPool.play(tickId, 1f, 1f, 0, 0, 1f);
    }

    public void playWin() {
        // Priority 1 against the tick's 0, so when both streams are busy the chime is kept over a
        // tick.
        soundPool.play(winId, 1f, 1f, 1, 0, 1f);
    }

    public void release() {
        synchronized (EffectPlayer.class) {
            // Only clears the shared slot if it still points here.
            if (instance == this) {
                instance = null;
            }
        }
        // Runs outside the lock; a caller still holding this object should fetch a fresh one from
        // getInstance.
        soundPool.release();
    }
}
