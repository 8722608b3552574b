/*
 * Replacement for androidx.viewbinding.ViewBinding (not served on Maven Central): a class holding a
 * layout's views, with its root view.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
