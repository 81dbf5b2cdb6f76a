/*
 * Holds a ConstraintLayout root with a cancel ImageView, a RoundedProgressBar and a loading
 * TextView, all set once by the constructor. The class only keeps the references and has no
 * behaviour.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class VideoExportBinding {

    public final ConstraintLayout root;
    public final ImageView cancelView;
    public final RoundedProgressBar progressBar;
    public final TextView loadingText;

    public VideoExportBinding(ConstraintLayout root, ImageView cancelView, RoundedProgressBar progressBar, TextView loadingText) {
        this.root = root;
        this.cancelView = cancelView;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
    }
}
