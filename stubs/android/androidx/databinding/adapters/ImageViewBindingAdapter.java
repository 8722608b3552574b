/*
 * Replacement for androidx.databinding.adapters.ImageViewBindingAdapter (data-binding adapters
 * library, not served on Maven Central): the android:src setter the binding classes call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImageUri(ImageView view, Uri uri) {
        view.setImageURI(uri);
    }
}
