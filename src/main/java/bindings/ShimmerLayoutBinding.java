/*
 * Wraps one shimmer view supplied by the caller; it inflates and looks up nothing.
 */
package bindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutBinding {

    public final ShimmerFrameLayout shimmerView;

    public ShimmerLayoutBinding(ShimmerFrameLayout shimmerView) {
        this.shimmerView = shimmerView;
    }
}
