/*
 * Stand-in for the data-binding adapters library's TextViewBindingAdapter (databinding-adapters is not
 * served here): the android:text setter that the generated bindings call.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless the same text is already shown. */
    public static void setText(TextView view, CharSequence text) {
        // This stub compares characters only, so text that differs from the shown text only in its
        // spans is never set; the library compares a Spanned with equals and sets it when that
        // fails.
        if (TextUtils.equals(text, view.getText()) || (text == null && view.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}
