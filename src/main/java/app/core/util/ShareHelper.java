package app.core.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.data.repository.DataRepository;
import ext.app.ui.toast.ToastUtils2;
import lib.common.base.util.LogUtils;
import lib.common.base.util.PermissionRequester;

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
        PermissionRequester.forGroup("STORAGE")
                .withListener(new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted() {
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
                                        DataRepository.getInstance().postAction(3, 2);
                                        ToastUtils2.show("");
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        LogUtils.print(throwable.toString());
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
