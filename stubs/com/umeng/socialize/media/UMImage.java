/*
 * Stand-in for UMeng's share SDK (com.umeng.socialize, not rebuilt here): an image to share.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Bitmap bitmap;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Never read here; real shares send it as the thumbnail.
     */
    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
