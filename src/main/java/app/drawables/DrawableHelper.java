package app.drawables;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.V_2;

/**
 * Silences lint for the restricted androidx call made below.
 */
@SuppressLint("RestrictedAPI")
public final class DrawableHelper {
    public static Drawable getDrawable(Context context, int id) {
        return V_2.b().c(context, id);
    }
}
