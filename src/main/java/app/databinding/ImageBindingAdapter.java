/*
 * Glide-based data-binding adapters that load a URL into an AppCompatImageView, each choosing how
 * the URL is resolved, how the image is scaled and which drawable covers loading or failure. Level
 * logos and circle images resolve through UrlUtils.assetUrl, while the level-up logo, share QR and
 * avatar loads go through UrlUtils.toRelativePath. Every request decodes as ARGB_8888.
 * loadLoginUserAvatar delegates to loadAvatar for a non-empty URL, so in both paths a missing
 * image ends up as tx_msg.
 */
package app.databinding;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.dalvivo.ideiom.R;

import app.core.util.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

public class ImageBindingAdapter {

    @BindingAdapter(value = {"levelLogo"}, requireAll = false)
    public static void loadLevelLogo(AppCompatImageView view, String url) {
        Glide.with(view)
                .load(UrlUtils.assetUrl(url))
                .format(DecodeFormat.PREFER_ARGB_8888).centerInside()
                .into(view);
    }

    /**
     * Same request as loadLevelLogo except that circleCrop replaces centerInside, so the image is
     * cut to a circle filling the view.
     */
    public static void loadCircleImage(AppCompatImageView view, String url) {
        Glide.with(view).load(UrlUtils.assetUrl(url))
                .format(DecodeFormat.PREFER_ARGB_8888)
                .circleCrop()
                .into(view);
    }

    @BindingAdapter(value = {"levelUpLogo"}, requireAll = false)
    public static void loadLevelUpLogo(AppCompatImageView view, String url) {
        // gkts_sj_bg is shown while loading and again if the load fails, so the view keeps a
        // background in both cases.
        Glide.with(view)
                .load(UrlUtils.toRelativePath(url))
                .placeholder(R.drawable.gkts_sj_bg)
                .error(R.drawable.gkts_sj_bg)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .centerInside()
                .into(view);

    }

    @BindingAdapter(value = {"loginUserAvatar"}, requireAll = false)
    public static void loadLoginUserAvatar(AppCompatImageView view, String url) {
        // TextUtils.isEmpty covers both null and "", so neither reaches Glide and the fixed
        // drawable is set directly.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.tx_msg);
        } else {
            loadAvatar(view, url);
        }
    }

    @BindingAdapter(value = {"shareQr"}, requireAll = false)
    public static void loadShareQr(AppCompatImageView view, String url) {
        Glide.with(view).load(UrlUtils.toRelativePath(url))
                .format(DecodeFormat.PREFER_ARGB_8888)
                .circleCrop()
                .into(view);
    }

    /**
     * The same tx_msg resource is passed to both placeholder and error, as loadLoginUserAvatar uses for an
     * empty url.
     */
    @BindingAdapter(value = {"avatar"}, requireAll = false)
    public static void loadAvatar(AppCompatImageView view, String url) {
        Glide.with(view)
                .load(UrlUtils.toRelativePath(url))
                .placeholder(R.drawable.tx_msg)
                .error(R.drawable.tx_msg)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .centerCrop()
                .into(view);
    }
}
