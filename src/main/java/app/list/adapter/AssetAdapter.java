/*
 * Shows a map of string-keyed assets as image rows for the network play screen. Rows follow the
 * map's iteration order, so each bind finds its key by walking the entries to the bound position.
 * Each bound row gets two click handlers. The whole row runs kind 0 of ActionClickListener, which
 * launches the gallery with the activity's selected assets, and the frame gets a
 * DialogClickListener built with the row's key. The holder's binding is set in onCreateViewHolder
 * right after the holder is built, and every bind reads it.
 */
package app.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.AssetModel;
import calterio.story.maker.animated.storymaker.ui.PlayNetworkActivity;

import databinding.AssetItemBinding;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AssetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PlayNetworkActivity activity;
    /**
     * Holds the LinkedHashMap passed to the constructor, so iteration follows insertion order and
     * row positions stay stable while the map is unchanged.
     */
    public final Map<String, AssetModel> assets;
    public final PlayNetworkActivity.AssetListener listener;

    public static final class AssetViewHolder extends RecyclerView.ViewHolder {
        public AssetItemBinding binding;

        public AssetViewHolder(View view) {
            super(view);
        }
    }

    public AssetAdapter(PlayNetworkActivity playNetworkActivity, LinkedHashMap linkedHashMap, PlayNetworkActivity.AssetListener assetListener) {
        this.activity = playNetworkActivity;
        this.assets = linkedHashMap;
        this.listener = assetListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.assets.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AssetViewHolder assetViewHolder = (AssetViewHolder) holder;
        Map<String, AssetModel> map = this.assets;
        // Find the key at the given position in insertion order
        Iterator<Map.Entry<String, AssetModel>> it = map.entrySet().iterator();
        // index counts entries as the loop passes them. For position 2 in a map with keys a, b, c,
        // the third entry matches and key becomes c.
        int index = 0;
        String key = null;
        while (it.hasNext()) {
            Map.Entry<String, AssetModel> next = it.next();
            if (position == index) {
                key = next.getKey();
            }
            index++;
        }
        assetViewHolder.binding.imageView.setImageBitmap(map.get(key).getBitmap());
        assetViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 0));
        // The row itself opens the gallery; its frame takes the per-asset tap.
        assetViewHolder.binding.frame.setOnClickListener(new DialogClickListener(this, key));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewInflate = LayoutInflater.from(this.activity).inflate(R.layout.item_asset, viewGroup, false);
        // missingId is moved to each child's id before that child is looked up, so the exception
        // below names whichever required view was not found first.
        int missingId = R.id.asset_frame;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.asset_frame, viewInflate);
        if (linearLayout != null) {
            missingId = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.image_view, viewInflate);
            if (imageView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                AssetItemBinding assetItemBinding = new AssetItemBinding(relativeLayout, linearLayout, imageView);
                AssetViewHolder assetViewHolder = new AssetViewHolder(relativeLayout);
                assetViewHolder.binding = assetItemBinding;
                return assetViewHolder;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
