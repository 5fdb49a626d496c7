/*
 * Stand-in for androidx.viewbinding:viewbinding (not served by any registry reached here):
 * the lookup that generated view-binding classes use in bind().
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Finds views for view-binding classes. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** Finds the first view with the given id anywhere below rootView (rootView itself excluded). */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                //noinspection unchecked
                return (T) found;
            }
        }
        return null;
    }
}
