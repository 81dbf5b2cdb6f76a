/*
 * Holds the views of the story preview screen: an animation, a still image, two shimmer
 * placeholders, play, share and download controls, and two count labels. The constructor only
 * stores what it is given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PreviewStoryBinding {

    public final RelativeLayout root;
    public final LottieAnimationView animationView;
    public final ImageView shareButton;
    public final LinearLayout downloadButton;
    public final TextView viewCountText;
    public final RelativeLayout playButton;
    public final ImageView imageView;
    public final ShimmerFrameLayout loadingShimmer;
    public final ShimmerFrameLayout previewShimmer;
    public final TextView downloadCountText;

    /**
     * The two ShimmerFrameLayouts and the two count TextViews each sit among arguments of the same
     * type, so a swapped argument order compiles and silently exchanges them. The order here must
     * match the caller's.
     */
    public PreviewStoryBinding(RelativeLayout root, LottieAnimationView animationView, ImageView shareButton, LinearLayout downloadButton, TextView viewCountText, RelativeLayout playButton, ImageView imageView, ShimmerFrameLayout loadingShimmer, ShimmerFrameLayout previewShimmer, TextView downloadCountText) {
        this.root = root;
        this.animationView = animationView;
        this.shareButton = shareButton;
        this.downloadButton = downloadButton;
        this.viewCountText = viewCountText;
        this.playButton = playButton;
        this.imageView = imageView;
        this.loadingShimmer = loadingShimmer;
        this.previewShimmer = previewShimmer;
        this.downloadCountText = downloadCountText;
    }
}
