/*
 * Stand-in for the data-binding adapters library's ImageViewBindingAdapter (databinding-adapters is not
 * served here): the android:src setter for a drawable that the generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
