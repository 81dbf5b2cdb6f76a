/*
 * Holds the views of one inflated layout: a LinearLayout root, a back ImageView, the popular,
 * recent and favorite tab TextViews, a title, a RecyclerView and a nested ShimmerLayoutBinding.
 * The constructor only stores what it is given, and the final fields keep an instance tied to that
 * one view tree.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ShimmerLayoutBinding;

public final class TemplatesBinding {

    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView popularTab;
    public final TextView recentTab;
    /**
     * This is a binding of its own rather than a view, so its views are reached through it.
     */
    public final ShimmerLayoutBinding shimmerLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView favoriteTab;

    public TemplatesBinding(LinearLayout root, ImageView backButton, TextView popularTab, TextView recentTab, ShimmerLayoutBinding shimmerLayout, RecyclerView recyclerView, TextView titleText, TextView favoriteTab) {
        this.root = root;
        this.backButton = backButton;
        this.popularTab = popularTab;
        this.recentTab = recentTab;
        this.shimmerLayout = shimmerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.favoriteTab = favoriteTab;
    }
}
