package views;

import android.view.View;

import viewbinding.ViewBindings;

public final class ViewLookup {

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }
}
