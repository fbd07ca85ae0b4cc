/*
 * Runs a timed red-packet rain: a label counts down on a 500 ms tick, then each further tick adds
 * one falling packet view, and tapping any packet pauses the rain and shows a DialogOpen. The
 * countdown value, the subscription and the animator list are shared state: pauseRain disposes the
 * subscription and pauses running animators, and restartRain subscribes again and resumes them.
 * The child DialogOpen decides the outcome: opening reports to RainListener and dismisses the
 * rain, and closing restarts it. onStop stops the ticks, and onStart starts them again unless that
 * child prompt is showing.
 */
package com.dalvivo.ideiom.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.databinding.DialogRedRainBinding;
import com.dalvivo.ideiom.widget.RedPacketView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.data.repository.DataRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class DialogRain extends DialogFragment implements View.OnClickListener {

    /**
     * In dp; every use converts it with SizeUtils.dp2px.
     */
    private static final int packetMargin = 60;

    private RainListener listener;

    private DialogRedRainBinding binding;

    private int screenWidth = 0, screenHeight = 0;
    /**
     * Built in onCreateView by initInterpolators; addRedPacket only ever reads the first entry.
     */
    private TimeInterpolator[] interpolators;
    private final int animDuration = 3000;
    /**
     * Holds the animators of falling packets; each one removes itself when its fall ends, unless
     * the fragment is hidden at that moment.
     */
    private List<ObjectAnimator> animators = new ArrayList<>();

    /**
     * Decremented on each tick while it is 0 or more. Once it reaches -1 each tick drops a packet
     * instead, and it stays -1 across pauses.
     */
    private int countdown = 6;
    private Disposable countdownTask = null;

    public static DialogRain newInstance() {
        DialogRain fragment = new DialogRain();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initInterpolators() {
        interpolators = new BaseInterpolator[] {
                new LinearInterpolator(), new AccelerateInterpolator(), new AccelerateDecelerateInterpolator(),
        };
    }

    private void initViews() {
        // Shows 3 until the first tick arrives 500 ms later.
        binding.tvLevel.setText(String.valueOf(3));
        initInterpolators();
        startCountdown();
    }

    private void startCountdown() {
        // Observable.interval emits on a background scheduler by default; observeOn moves each
        // tick to the main thread before it touches views.
        countdownTask = Observable.interval(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> {
                    if (countdown >= 0) {
                        countdown--;
                        binding.tvLevel.setText(String.valueOf(countdown / 2));
                    } else {
                        binding.ivLevel.setVisibility(View.GONE);
                        binding.tvLevel.setVisibility(View.GONE);
                        addRedPacket();
                    }
                }).subscribe();
    }

    private void stopCountdown() {
        // After disposal countdownTask stays non-null and disposed, which is the state onStart
        // tests for.
        if (countdownTask != null && !countdownTask.isDisposed()) {
            countdownTask.dispose();
        }
    }

    private void pauseRain() {
        // Stopping the ticks first means no new packet appears while the prompt is up.
        stopCountdown();
        pauseAnimators();
    }

    private void pauseAnimators() {
        for (ObjectAnimator animator : animators) {
            if (animator.isRunning()) {
                animator.pause();
            }
        }
    }

    private void restartRain() {
        // This starts a fresh interval subscription. Packets exist only once countdown is below 0,
        // so the restarted ticks go straight to dropping packets without showing the label.
        startCountdown();
        resumeAnimators();
    }

    private void resumeAnimators() {
        for (ObjectAnimator animator : animators) {
            if (animator.isPaused()) {
                animator.resume();
            }
        }
    }

    private void addRedPacket() {
        // No packet is added while the fragment is hidden.
        if (isHidden()) return;

        final RedPacketView packetView = new RedPacketView(getContext());
        binding.rootLayout.addView(packetView);
        packetView.setX(randomX());

        // Every packet shares this fragment as its listener, so a tap on any packet opens the same
        // prompt.
        packetView.setOnClickListener(this);

        // The packet starts SizeUtils.dp2px(packetMargin) above the top and falls to the same distance past
        // screenHeight over animDuration, 3000 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                packetView, "translationY",
                -SizeUtils.dp2px(packetMargin),
                screenHeight + SizeUtils.dp2px(packetMargin)
        );
        // Always the linear entry, so each packet falls at constant speed.
        animator.setInterpolator(interpolators[0]);
        animator.setDuration(animDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // While the fragment is hidden, the finished packet's view and list entry are left
                // in place.
                if (isHidden()) return;
                animators.remove(animation);
                binding.rootLayout.removeView(packetView);
            }
        });
        animators.add(animator);
        animator.start();
    }

    private void clearAnimators() {
        // Only empties the list: animators that have started keep running, and pauseAnimators and
        // resumeAnimators no longer reach them.
        animators.clear();
    }

    private float randomX() {
        // At a density of 3 on a 1080 px screen, w is 1080 - 174 = 906 and x falls in 0..905.
        // screenWidth stays 0 until onStart sets it, and nextInt throws IllegalArgumentException
        // when w is 0 or less.
        int w = screenWidth - SizeUtils.dp2px(58.0F);
        return new Random().nextInt(w);
    }

    private void showOpenDialog() {
        // Count 0 and isYuanbap false make DialogOpen show its reward-kind text with the second
        // image. The tag "open" is what onStart looks up to tell whether the rain is held by this
        // prompt.
        DialogOpen.newInstance(0, false)
                .setListener(new DialogOpen.OpenListener() {
                    @Override
                    public void onOpen() {
                        if (listener != null) listener.onRedPacketOpen();
                        dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // 继续
                        restartRain();
                    }
                })
                .show(getChildFragmentManager(), "open");
    }

    @Override
    public void onClick(View view) {
        showOpenDialog();
        // 暂停
        pauseRain();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
        // Runs once per fragment creation, before any view exists.
        DataRepository.getInstance().postAction(4, 1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_red_rain, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back from onStop the rain goes on, unless a tapped packet's DialogOpen holds it.
        if (countdownTask != null && countdownTask.isDisposed() && getChildFragmentManager().findFragmentByTag("open") == null) {
            startCountdown();
        }
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        // Read after the countdown check; randomX and the fall distance in addRedPacket use these
        // values.
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        window.setLayout(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart starts the countdown again.
        stopCountdown();
        clearAnimators();
    }

    public DialogRain setListener(RainListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Called when the user opens the prompt from a tapped packet, just before the rain dismisses
     * itself.
     */
    public interface RainListener {
        void onRedPacketOpen();
    }
}
