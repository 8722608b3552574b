/*
 * Replacement for androidx.databinding.adapters.Converters (data-binding adapters library, not
 * served on Maven Central): turns a bound colour int into a drawable.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
