/*
 * Shows a full-height daily sign-in dialog pinned to the bottom, with up to eight day cells and a
 * banner ad below them. setupViews fills each cell from DataRepository's SignBean list, styling it
 * by status (1, 2 or 3) and reward type, and wires the sign and cancel views to an optional
 * OnSignListener. The banner loader is created in onCreate, loaded in onCreateView once the
 * binding exists, and destroyed in onDestroyView; its callbacks swap the ad view in and out of
 * flContainer. Back press and outside taps are disabled, so only the cancel and sign views close
 * the dialog.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.SignBean;
import com.dalvivo.ideiom.databinding.DialogSignBinding;

import app.data.repository.DataRepository;
import app.core.util.BannerAdLoader;
import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

/**
 * 签到对话框
 */
public class SignDialog extends DialogFragment {

    /**
     * Owned by this fragment: created in onCreate, then destroyed and set to null in
     * onDestroyView.
     */
    private BannerAdLoader adManager;
    private DialogSignBinding binding;
    /**
     * Set through setListener and not kept in the arguments.
     */
    private OnSignListener listener;

    public static SignDialog newInstance() {
        SignDialog instance = new SignDialog();

        Bundle arguments = new Bundle();
        instance.setArguments(arguments);

        return instance;
    }

    private void setupViews() {
        // ivLogo serves as the cancel control.
        binding.ivLogo.setOnClickListener(this::onCancelClick);

        // Beans map to the day cells clDay1…clDay8 by index. When there are more beans than cells,
        // bindDayView gets null and skips the extra ones.
        List<SignBean> beans = DataRepository.getInstance().getSignBeans();
        ViewGroup[] days = {binding.clDay1, binding.clDay2, binding.clDay3, binding.clDay4, binding.clDay5, binding.clDay6, binding.clDay7, binding.clDay8};

        for (int i = 0; i < beans.size(); i++) {
            bindDayView(i < days.length ? days[i] : null, beans.get(i));
        }

        // The click handler captures this beans list, so a sign tap acts on the data read when the
        // view was built.
        binding.divider.setOnClickListener(view -> onSignClick(beans, view));
    }

    /**
     * The listener is told before the dialog dismisses.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }

        dismissAllowingStateLoss();
    }

    /**
     * With no listener set, the sign button does nothing. Only the first bean with status 2 is
     * passed on, and the dialog closes only then. If none has status 2, a toast shows
     * sign_day_done and the dialog stays open.
     */
    private void onSignClick(List<SignBean> beans, View view) {
        if (listener != null) {
            for (SignBean bean : beans) {
                if (bean.getStatus() == 2) {
                    listener.onSign(bean);
                    dismissAllowingStateLoss();
                    return;
                }
            }

            ToastUtils.showShort(getString(R.string.sign_day_done));
        }
    }

    /**
     * Expects each cell's children in this order: title text at index 0, icon at 1, amount text at
     * 2; a layout in another order fails these casts with ClassCastException.
     */
    private void bindDayView(ViewGroup container, SignBean bean) {
        if (container == null) {
            return;
        }

        AppCompatTextView tvTitle = (AppCompatTextView) container.getChildAt(0);
        TextView tvNum = (AppCompatTextView) container.getChildAt(2);
        AppCompatImageView ivIcon = (AppCompatImageView) container.getChildAt(1);

        // Removes the sign-in word from the step name, leaving the day part as the title.
        String title = bean.getStepName().replace("签到", "");
        ivIcon.setImageResource(R.drawable.icon_jb_m);

        // Status 1 uses the done style with the trimmed title, 2 uses the current style with a
        // fixed pending-claim label, and 3 uses the plain style; any other status keeps the
        // layout's own styling and title text.
        if (bean.getStatus() == 1) {
            container.setBackgroundResource(R.drawable.sign_done_bg);
            tvTitle.setBackgroundResource(R.drawable.sign_title_done_bg);
            tvTitle.setTextColor(Color.parseColor("#FFFFFFFF"));
            tvNum.setTextColor(Color.parseColor("#FFFFFFFF"));
            tvTitle.setText(title);
        } else if (bean.getStatus() == 2) {
            container.setBackgroundResource(R.drawable.sign_now_bg);
            tvTitle.setBackgroundResource(R.drawable.sign_title_now_bg);
            tvTitle.setTextColor(Color.parseColor("#FFFFFFFF"));
            tvNum.setTextColor(Color.parseColor("#FFA85E0B"));
            tvTitle.setText("待领取");
        } else if (bean.getStatus() == 3) {
            container.setBackgroundResource(R.drawable.sign_bg);
            tvTitle.setBackgroundResource(R.drawable.sign_title_bg);
            tvTitle.setTextColor(Color.parseColor("#FFA85E0B"));
            tvNum.setTextColor(Color.parseColor("#FFA85E0B"));
            tvTitle.setText(title);
        }

        // Set for every status; for example, a reward value of 20 shows "+20".
        tvNum.setText("+" + bean.getRewardValue());

        // Box rewards override both the icon and the amount text set above.
        if ("box".equals(bean.getRewardType())) {
            ivIcon.setImageResource(R.drawable.mrqd_icon_bx);
            tvNum.setText("宝箱");
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public SignDialog setListener(OnSignListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);

        // Created before any view exists, which is why both callbacks check binding for null
        // before touching flContainer.
        this.adManager = BannerAdLoader.create(getActivity());
        this.adManager.setListener(new BannerAdLoader.BannerListener() {
            @Override
            public void onAdReady(TTNativeExpressAd ad) {
                if (binding != null) {
                    // Clears any earlier ad first, so the container holds at most one ad view.
                    if (binding.flContainer.getChildCount() > 0) {
                        binding.flContainer.removeAllViews();
                    }

                    binding.flContainer.addView(ad.getExpressAdView());
                }
            }

            @Override
            public void onClose() {
                if (binding != null) {
                    if (binding.flContainer.getChildCount() > 0) {
                        binding.flContainer.removeAllViews();
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_sign, container, false);

        setupViews();

        // The load starts only after the binding exists, since onAdReady writes into flContainer.
        adManager.load(3);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check and the reset keep a later call from destroying the loader twice.
        if (adManager != null) {
            adManager.destroy();
            adManager = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Together these block both outside taps and back press.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * onSign receives the first bean whose status is 2; onCancel fires when the logo is tapped.
     */
    public interface OnSignListener {
        void onSign(SignBean bean);

        void onCancel();
    }
}
