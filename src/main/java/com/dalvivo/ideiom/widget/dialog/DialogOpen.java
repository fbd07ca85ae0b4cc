/*
 * Shows a full-width, bottom-aligned prompt that announces a reward and lets the user open it or
 * close it, with a banner ad loaded beneath. newInstance packs the reward count and kind into the
 * arguments, and initViews reads them once to build the text and images. hideCloseButton must be
 * called before the view is created, since closeVisible is read only at that point. onCreate
 * builds the ad loader, onCreateView fills the layout and starts the ad request, and onDestroyView
 * releases the loader. Either button reports to OpenListener and then dismisses.
 */
package com.dalvivo.ideiom.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SpanUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.databinding.DialogOpenBinding;

import app.core.util.BannerAdLoader;
import com.blankj.utilcode.util.ScreenUtils;

public class DialogOpen extends DialogFragment {

    /**
     * Read at click time; when null the buttons only dismiss.
     */
    private OpenListener listener;
    private BannerAdLoader adHelper;
    /**
     * Read once by initViews, so changing it after the view exists does not change the shown
     * button.
     */
    private boolean closeVisible = true;

    private DialogOpenBinding binding;

    /**
     * The count decides the text: above 0 it names the coin amount, otherwise only the reward kind
     * chosen by isYuanbap.
     */
    public static DialogOpen newInstance(int count, boolean isYuanbap) {
    	DialogOpen fragment = new DialogOpen();
        Bundle args = new Bundle();
        args.putInt("count", count);
        args.putBoolean("isYuanbap", isYuanbap);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        // Spins iconThird a full turn around its own centre every 1200 ms, at constant speed and
        // without end.
        RotateAnimation ra = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1200L);
        ra.setInterpolator(new LinearInterpolator());
        ra.setRepeatCount(Animation.INFINITE);
        binding.iconThird.setAnimation(ra);
        // newInstance always sets arguments; without them no text is built and neither button gets
        // a click listener.
        if (this.getArguments() != null) {
        	int count = this.getArguments().getInt("count", 0);
        	// Defaults to true when the key is absent, selecting the first image and label.
        	boolean isYuanbap = this.getArguments().getBoolean("isYuanbap", true);
        	if (isYuanbap) {
        		binding.iconSecond.setImageResource(R.drawable.icon_tkts_yb);
			} else {
				binding.iconSecond.setImageResource(R.drawable.icon_tkts_hb);
			}
        	binding.iconFirst.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
            // iconFirst cancels and dividerView opens; both paths end in dismiss.
            binding.iconFirst.setOnClickListener(this::onCancelClick);
            binding.dividerView.setOnClickListener(this::onOpenClick);
            // For example, count 50 gives the first phrase followed by "50金币" in the bold
            // highlight colour; a count of 0 or below puts the reward-kind word in place of the
            // amount.
            if (count > 0) {
				SpanUtils.with(binding.textContent)
						.append("立即领取 ").setForegroundColor(Color.parseColor("#FF4A2700"))
						.append(count + "金币").setForegroundColor(Color.parseColor("#FFFF6400"))
						.setBold().create();
			} else {
				SpanUtils.with(binding.textContent)
						.append("恭喜获得 ").setForegroundColor(Color.parseColor("#FF4A2700"))
						.append(isYuanbap ? "元宝" : "红包").setForegroundColor(Color.parseColor("#FFFF6400"))
						.setBold().create();
			}
        }
    }

    private void onCancelClick(View v) {
        if (listener != null) listener.onCancel();
        dismiss();
    }

    private void onOpenClick(View v) {
        if (listener != null) listener.onOpen();
        dismiss();
    }

    public DialogOpen hideCloseButton() {
    	this.closeVisible = false;
    	return this;
    }

    public DialogOpen setListener(OpenListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
        // The loader exists before any view does, so its callbacks check binding, which stays null
        // until onCreateView runs.
        adHelper = BannerAdLoader.create(getActivity());
        adHelper.setListener(new BannerAdLoader.BannerListener() {
			@Override
			public void onAdReady(TTNativeExpressAd ad) {
				if (binding != null) {
					// Clearing first keeps at most one ad view in frameContainer when a newer ad
					// arrives.
					if (binding.frameContainer.getChildCount() > 0) {
						binding.frameContainer.removeAllViews();
					}
					binding.frameContainer.addView(ad.getExpressAdView());
				}
			}

			@Override
			public void onClose() {
				if (binding != null && binding.frameContainer.getChildCount() > 0) {
					binding.frameContainer.removeAllViews();
				}
			}
		});
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_open, container, false);
        initViews();
        // 拉取广告
		adHelper.load(2);
        return binding.getRoot();
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The null check skips a second destroy once the loader has been released and cleared.
		if (adHelper != null) {
			adHelper.destroy();
			adHelper = null;
		}
	}

	@Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        // Neither an outside touch nor the back key closes the prompt, which leaves the two
        // buttons as the only exits.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) return;
        // Full screen width and parent height, pinned to the bottom over a transparent background,
        // so only the layout's own drawing shows.
        window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    public interface OpenListener {
        void onOpen();
        void onCancel();
    }
}
