/*
 * Shows a bottom-aligned reward result with a spinning highlight, a line about the user's current
 * balance and a banner ad loaded beneath. newInstance stores the amount and whether it is coins or
 * vit, and initViews combines them with the logged-in user from DataRepository to build the texts.
 * onCreate creates the ad loader, onCreateView fills the views and starts the ad request, and
 * onDestroyView releases the loader. The close icon and the confirm button both report onConfirm
 * and dismiss.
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

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.databinding.DialogGiftBinding;

import app.data.repository.DataRepository;
import app.core.util.BannerAdLoader;
import app.core.util.ScoreFormatter;

public class GiftDialog extends DialogFragment implements View.OnClickListener {

    private GiftListener listener;

    private DialogGiftBinding binding;
    private BannerAdLoader adHelper;

    /**
     * isPoint true selects the coin image and texts, false the vit ones. count is only displayed,
     * never checked, so 0 or a negative value appears as given.
     */
    public static GiftDialog newInstance(int count, boolean isPoint) {
    	GiftDialog fragment = new GiftDialog();
        Bundle args = new Bundle();
        args.putInt("count", count);
        args.putBoolean("isPoint", isPoint);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        RotateAnimation ra = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(1200L);
        ra.setInterpolator(new LinearInterpolator());
        ra.setRepeatCount(Animation.INFINITE);
        // Spins ivGold a full turn around its centre every 1200 ms, at constant speed and without
        // end.
        binding.ivGold.setAnimation(ra);
        if (this.getArguments() != null) {
        	// Defaults to true, the coin branch, when the key is absent.
        	boolean isPoint = this.getArguments().getBoolean("isPoint", true);
			// May be null; tvGoldCount then keeps its layout text, while the gift line is still
			// built below.
			LoginUserBean user = DataRepository.getInstance().getLoginUser();
			String prize;
            if (isPoint) {
				binding.ivGift.setImageResource(R.drawable.icon_tkts_jb);
				if (user != null) {
					// The coin balance appears twice: first as the raw count, then converted by
					// ScoreFormatter.formatTenThousands and followed by the 元 label in the
					// highlight colour.
					SpanUtils.with(binding.tvGoldCount)
							.append("我的余额：" + user.getCoin() + "金币 ≈ ")
							.setForegroundColor(Color.parseColor("#FF4C2800"))
							.append(ScoreFormatter.formatTenThousands(user.getCoin()) + "元")
							.setForegroundColor(Color.parseColor("#FFFF6400"))
							.create();
				}
				prize = "金币";
			} else {
				binding.ivGift.setImageResource(R.drawable.cj_icon_tljl);
				if (user != null) {
					SpanUtils.with(binding.tvGoldCount)
							.append("剩余体力：" + user.getVit() + "点")
							.setForegroundColor(Color.parseColor("#FF4C2800"))
							.create();
				}
				prize = "体力";
			}
			// 礼物的数量
			SpanUtils.with(binding.tvGiftCount)
					.append("恭喜获得 ").setForegroundColor(Color.parseColor("#FF4A2700"))
					.append(getArguments().getInt("count", 0) + "").setBold()
					.setForegroundColor(Color.parseColor("#FFFF6400"))
					.append(" " + prize).setForegroundColor(Color.parseColor("#FF4A2700"))
					.create();
            // Listeners are attached only inside this branch, and both views lead to the same
            // onClick.
            binding.ivClose.setOnClickListener(this);
            binding.tvConfirm.setOnClickListener(this);
        }
    }

    public GiftDialog setListener(GiftListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Close and confirm are not told apart: both report onConfirm. dismissAllowingStateLoss
        // still dismisses after the host's state has been saved, where dismiss would throw.
        if (listener != null) listener.onConfirm();
        dismissAllowingStateLoss();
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
					// Clearing first keeps at most one ad view in videoContainer when a newer ad
					// arrives.
					if (binding.videoContainer.getChildCount() > 0) {
						binding.videoContainer.removeAllViews();
					}
					binding.videoContainer.addView(ad.getExpressAdView());
				}
			}

			@Override
			public void onClose() {
				if (binding != null && binding.videoContainer.getChildCount() > 0) {
					binding.videoContainer.removeAllViews();
				}
			}
		});
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    	binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_gift, container, false);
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
        // Neither an outside touch nor the back key closes the dialog, which leaves the two
        // clickable views as the only exits.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    public interface GiftListener {
        void onConfirm();
    }
}
