/*
 * Shows an invite card with the logged-in user's code, nickname and avatar, a QR image loaded from
 * the session id, and two share buttons. A tap renders the card view into a bitmap and passes it,
 * with the chosen SHARE_MEDIA target, to a ShareListener set through setShareListener; the dialog
 * itself sends nothing. The bitmap is cached in shareBitmap for later taps and recycled in
 * onDestroyView. onStart sizes the window to full width at the bottom and turns off back and
 * outside-touch cancel.
 */
package com.dalvivo.ideiom.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.databinding.DialogInviteBinding;

import app.data.repository.DataRepository;
import app.databinding.ImageBindingAdapter;
import com.blankj.utilcode.util.ScreenUtils;

public class InviteDialog extends DialogFragment {

    private DialogInviteBinding binding;

    /**
     * This dialog owns the bitmap: share creates it on first use and onDestroyView recycles it, so
     * a listener must not use it after the view is destroyed.
     */
    private Bitmap shareBitmap = null;

    /**
     * Without a listener, the share buttons do nothing, and the card is not rendered.
     */
    private ShareListener listener;

    public static InviteDialog newInstance() {
        return new InviteDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_invite, container, false);
        initContent();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window == null) return;
            window.setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
    }

    private void initContent() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        LoginUserBean loginUserBean = DataRepository.getInstance().getLoginUser();
        // With no logged-in user, the card keeps its layout text and avatar.
        if (loginUserBean != null) {
            binding.tvCode.setText("我的邀请码：" + loginUserBean.getInviteCode());
            binding.tvHi.setText("Hi，我是" + loginUserBean.getNickname());
            ImageBindingAdapter.loadLoginUserAvatar(binding.ivAvatar, loginUserBean.getAvatar());
        }
        binding.ivWechat.setOnClickListener(this::onWeixinClick);
        binding.ivCircle.setOnClickListener(this::onCircleClick);
        // The QR image is loaded from the session id whether or not a user is logged in.
        ImageBindingAdapter.loadShareQr(binding.ivQr, DataRepository.getInstance().getSessionId());
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onWeixinClick(View v) {
        share(SHARE_MEDIA.WEIXIN);
    }

    private void onCircleClick(View v) {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * The card must already be laid out, because the bitmap size comes from flCard's current width
     * and height.
     */
    private void share(SHARE_MEDIA type) {
        if (this.listener != null) {
            // Render the invite card into a bitmap once and reuse it until it is recycled.
            if (this.shareBitmap == null || this.shareBitmap.isRecycled()) {
                binding.flCard.setDrawingCacheEnabled(true);
                binding.flCard.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                // White is the background used for the view's drawing cache.
                binding.flCard.setDrawingCacheBackgroundColor(Color.WHITE);
                int width = binding.flCard.getWidth();
                int height = binding.flCard.getHeight();
                // ARGB_8888 takes 4 bytes per pixel, so a 1000 by 1500 card needs about 6 MB.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Drawing onto this canvas captures the card as it currently looks, including
                // whatever avatar and QR images have loaded by then.
                binding.flCard.draw(canvas);
                binding.flCard.destroyDrawingCache();
                this.shareBitmap = bitmap;
            }
            // Both buttons hand over this same bitmap instance; only the target differs.
            this.listener.onShare(type, this.shareBitmap);
        }
    }

    /**
     * Returns this for chaining after newInstance. The listener is not kept in arguments, so a
     * re-created fragment has none until it is set again.
     */
    public InviteDialog setShareListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ShareListener {
        void onShare(SHARE_MEDIA type, Bitmap bitmap);
    }
}
