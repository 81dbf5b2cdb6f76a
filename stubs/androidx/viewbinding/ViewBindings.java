/* Stand-in for androidx.viewbinding.ViewBindings (not served): the child-view lookup by id. */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /** Finds the first descendant of rootView with the given id, or null. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        // androidx takes rootView first; this stub takes id first.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
