/*
 * Lists gallery folders. Each row shows a folder name, its image count in parentheses, and a cover
 * drawn by Glide from the folder's first path. A tap on a row goes to a GalleryImageClickListener
 * built with this adapter and that row's GalleryImage. Rows come from item_gallery, which needs
 * three child views, and each holder keeps the resulting binding.
 */
package app.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.GalleryImage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import databinding.GalleryItemBinding;

import listener.GalleryListener;

import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<GalleryImage> images;
    public final GalleryListener listener;

    public GalleryAdapter(ArrayList<GalleryImage> images, GalleryListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.images.isEmpty()) {
            return;
        }
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        GalleryImage galleryImage = this.images.get(position);
        // The count label wraps the size of the path list in parentheses, so a folder with 7 paths
        // shows "(7)".
        String str = "(" + galleryImage.getPaths().size() + ")";
        GalleryItemBinding galleryItemBinding = imageViewHolder.binding;
        galleryItemBinding.nameText.setText(galleryImage.getName());
        galleryItemBinding.countText.setText(str);
        // A Glide load starts only when the folder has at least one path, and it uses the path at
        // index 0 as the cover.
        if (!galleryImage.getPaths().isEmpty()) {
            RequestManager requestManager = Glide.with(imageViewHolder.itemView.getContext());
            String str2 = (String) galleryImage.getPaths().get(0);
            requestManager.load(str2).into(galleryItemBinding.coverImage);
        }
        // A fresh listener on each bind ties the tap to the folder this row shows now.
        imageViewHolder.itemView.setOnClickListener(new GalleryImageClickListener(this, galleryImage));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.images.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gallery, viewGroup, false);
        // missingId follows the lookup in progress (name, then cover, then count), so the thrown
        // message names the first child that was absent.
        int missingId = R.id.gallery_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.gallery_name, inflate);
        if (textView != null) {
            missingId = R.id.cover_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.cover_image, inflate);
            if (imageView != null) {
                missingId = R.id.gallery_count;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.gallery_count, inflate);
                if (textView2 != null) {
                    // GalleryItemBinding takes the cover image first and the root second, then the
                    // name and count texts; the cast requires item_gallery's root to be a
                    // LinearLayout.
                    return new ImageViewHolder(new GalleryItemBinding(imageView, (LinearLayout) inflate, textView, textView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final GalleryItemBinding binding;

        public ImageViewHolder(GalleryItemBinding galleryItemBinding) {
            super(galleryItemBinding.root);
            this.binding = galleryItemBinding;
        }
    }
}
