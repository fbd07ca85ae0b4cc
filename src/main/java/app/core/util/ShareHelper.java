/*
 * Shares a Bitmap to one social platform through the share SDK, but only after PermissionUtils
 * grants storage access. A successful share posts an action to DataRepository and shows a short
 * success toast. Errors are only logged, and cancellation or a denied permission does nothing.
 */
package app.core.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import com.dalvivo.ideiom.R;

import app.data.repository.DataRepository;

/**
 * 分享助手类
 *
 * 提供第三方平台的图片分享功能
 */
public class ShareHelper {

    /**
     * 分享图片
     *
     * @param activity 当前Activity
     * @param platform 分享平台（如微信、微博等）
     * @param bitmap 要分享的图片
     */
    public static void shareImage(final Activity activity, final SHARE_MEDIA platform, final Bitmap bitmap) {
        // The share is built inside onGranted. If the user denies storage access, nothing is
        // shared and the caller is not told.
        PermissionUtils.permission(PermissionConstants.STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // The same bitmap serves as both the shared image and its thumbnail.
                        UMImage image = new UMImage(activity, bitmap);//bitmap文件
                        image.setThumb(new UMImage(activity, bitmap));
                        new ShareAction(activity).withMedia(image)
                                .setPlatform(platform)//传入平台
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        // The action is posted before the toast appears. This
                                        // happens only on a result, not on start, error or cancel.
                                        DataRepository.getInstance().postAction(3, 2);
                                        ToastUtils.showShort(R.string.social_share_success);
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        // Only the error text is logged; the user sees no message.
                                        LogUtils.d(throwable.toString());
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {

                                    }

                                }).share();//执行分享
                    }

                    @Override
                    public void onDenied() {

                    }
                })
                .request();
    }
}
