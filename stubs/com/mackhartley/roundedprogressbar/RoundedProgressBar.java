/* Stand-in for com.mackhartley.roundedprogressbar.RoundedProgressBar (not served): a plain view
 * that keeps the percentage it is given. */
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RoundedProgressBar extends View {

    private double progress;

    public RoundedProgressBar(Context context) {
        super(context);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the shown percentage, clamped to 0..100; animation is not drawn here. */
    public void setProgressPercentage(double percentage, boolean animate) {
        progress = Math.max(0.0d, Math.min(100.0d, percentage));
        invalidate();
    }

    public double getProgressPercentage() {
        return progress;
    }
}
