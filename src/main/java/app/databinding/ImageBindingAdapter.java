package app.databinding;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.dalvivo.ideiom.R;

import app.core.util.UrlUtils;

import e.a.a.g.c_2;

public class ImageBindingAdapter {

    /**
     * Uses assetUrl, while the avatar, QR and level-up loaders use toRelativePath.
     */
    @BindingAdapter(value = {"levelLogo"}, requireAll = false)
    public static void loadLevelLogo(AppCompatImageView view, String url) {
        c_2.j(view)
                .r(UrlUtils.assetUrl(url))
                .D(f.d.a.s.b.PREFER_ARGB_8888).i()
                .p1(view);
    }

    /**
     * Has no binding attribute, so it is reached only from code.
     */
    public static void loadCircleImage(AppCompatImageView view, String url) {
        c_2.j(view).r(UrlUtils.assetUrl(url))
                .D(f.d.a.s.b.PREFER_ARGB_8888)
                .C()
                .p1(view);
    }

    @BindingAdapter(value = {"levelUpLogo"}, requireAll = false)
    public static void loadLevelUpLogo(AppCompatImageView view, String url) {
        c_2.j(view)
                .r(UrlUtils.toRelativePath(url))
                .D0(R.drawable.gkts_sj_bg)
                .y(R.drawable.gkts_sj_bg)
                .D(f.d.a.s.b.PREFER_ARGB_8888)
                .i()
                .p1(view);

    }

    @BindingAdapter(value = {"loginUserAvatar"}, requireAll = false)
    public static void loadLoginUserAvatar(AppCompatImageView view, String url) {
        // A null or empty url shows tx_msg directly and skips the loader.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.tx_msg);
        } else {
            loadAvatar(view, url);
        }
    }

    @BindingAdapter(value = {"shareQr"}, requireAll = false)
    public static void loadShareQr(AppCompatImageView view, String url) {
        c_2.j(view).r(UrlUtils.toRelativePath(url))
                .D(f.d.a.s.b.PREFER_ARGB_8888)
                .C()
                .p1(view);
    }

    /**
     * The same tx_msg resource is passed to both D0 and y, as loadLoginUserAvatar uses for an
     * empty url.
     */
    @BindingAdapter(value = {"avatar"}, requireAll = false)
    public static void loadAvatar(AppCompatImageView view, String url) {
        c_2.j(view)
                .r(UrlUtils.toRelativePath(url))
                .D0(R.drawable.tx_msg)
                .y(R.drawable.tx_msg)
                .D(f.d.a.s.b.PREFER_ARGB_8888)
                .n()
                .p1(view);
    }
}
