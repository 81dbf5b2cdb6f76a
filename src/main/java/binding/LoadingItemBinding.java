/*
 * View binding for item_loading: inflate builds the row and looks up img_content and progress_img
 * once, for callers such as PreviewLoadCallback.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calterio.story.maker.animated.storymaker.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingItemBinding {

    public final View root;
    public final ViewGroup imgContent;
    public final ShimmerFrameLayout progressImg;

    private LoadingItemBinding(View root) {
        this.root = root;
        imgContent = root.findViewById(R.id.img_content);
        progressImg = root.findViewById(R.id.progress_img);
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true, the inflater returns parent rather than the row, and the lookups would
        // then search parent; RecyclerView rows pass false.
        return new LoadingItemBinding(inflater.inflate(R.layout.item_loading, parent, attach));
    }
}
