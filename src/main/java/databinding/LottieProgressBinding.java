/*
 * Looks up the animation, shimmer placeholder and progress bar inside an already inflated root.
 * The lookups search only the given root, so it must be that layout's root or the fields end up
 * null.
 */
package databinding;

import android.widget.FrameLayout;

import calterio.story.maker.animated.storymaker.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

/** Views of the progress dialog (layout dialog_lottie_progress). */
public final class LottieProgressBinding {

    public final FrameLayout root;
    public final LottieAnimationView animation;
    public final ShimmerFrameLayout progressView;
    public final RoundedProgressBar progressBar;

    public LottieProgressBinding(FrameLayout root) {
        this.root = root;
        animation = root.findViewById(R.id.animation);
        progressView = root.findViewById(R.id.shimmer_placeholder);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
