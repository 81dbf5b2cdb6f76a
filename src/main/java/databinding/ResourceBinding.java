/*
 * Stores a download dialog's root, cancel text, progress bar and loading text as passed.
 * cancelView and loadingText are both TextViews, so the argument order at the call site decides
 * which is which.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class ResourceBinding {

    public final ConstraintLayout root;
    public final TextView cancelView;
    public final RoundedProgressBar progressBar;
    public final TextView loadingText;

    public ResourceBinding(ConstraintLayout root, TextView cancelView, RoundedProgressBar progressBar, TextView loadingText) {
        this.root = root;
        this.cancelView = cancelView;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
    }
}
