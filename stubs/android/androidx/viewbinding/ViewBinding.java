/*
 * Stand-in for androidx.viewbinding:viewbinding (not served by any registry reached here):
 * the interface that every generated view-binding class implements.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A view binding: gives the root view of the layout it was bound to. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
