package views;

import android.view.View;

import viewbinding.ViewBindings;

public final class ViewFinder {

    public static <T extends View> T find(int id, View rootView) {
        return ViewBindings.findChildViewById(id, rootView);
    }
}
