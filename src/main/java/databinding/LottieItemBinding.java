/*
 * Inflates item_lottie and looks up its eight child views by id once, so a list holder can reuse
 * them without repeated findViewById calls. The private constructor means the only way to get one
 * is through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import calterio.story.maker.animated.storymaker.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LottieItemBinding {

    public final View root;
    public final ShimmerFrameLayout loadingLy;
    public final LottieAnimationView animationView;
    public final TextView txtTitle;
    public final TextView txtTags;
    public final TextView txtDown;
    public final TextView txtCount;
    public final ImageView imgPro;
    public final ImageView imgReward;

    /**
     * findViewById returns null for an id the inflated view does not contain, so any of these
     * fields can be null if the layout lacks that view.
     */
    private LottieItemBinding(View root) {
        this.root = root;
        loadingLy = root.findViewById(R.id.loading_ly);
        animationView = root.findViewById(R.id.animation_view);
        txtTitle = root.findViewById(R.id.txt_title);
        txtTags = root.findViewById(R.id.txt_tags);
        txtDown = root.findViewById(R.id.txt_down);
        txtCount = root.findViewById(R.id.txt_count);
        imgPro = root.findViewById(R.id.img_pro);
        imgReward = root.findViewById(R.id.img_reward);
    }

    /**
     * With attach true and a non-null parent, LayoutInflater.inflate returns the parent, so root
     * becomes the parent and the lookups search it. Pass false to get the item view itself.
     */
    public static LottieItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LottieItemBinding(inflater.inflate(R.layout.item_lottie, parent, attach));
    }
}
