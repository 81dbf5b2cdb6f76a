package D0;

import android.view.View;

import viewbinding.ViewBindings;

public final class a_2 {

    public static <T extends View> T b(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }
}
