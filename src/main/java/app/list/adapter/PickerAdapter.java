/*
 * Horizontal strip of picked image paths for GalleryActivity; paths is its only data. Each bound
 * row loads its path with Glide into cover_image and gets an ItemClickListener for its position.
 * Listener.onItemClick removes that entry and refreshes the whole strip.
 */
package app.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.ui.GalleryActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** The gallery's picked images; tapping one removes it. */
public final class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Listener listener;
    public final ArrayList<String> paths = new ArrayList<>();

    public PickerAdapter(Listener listener) {
        this.listener = listener;
    }

    public static class Listener {
        public final Object owner;

        public Listener(Object owner) {
            this.owner = owner;
        }

        /**
         * owner must be a GalleryActivity or the cast throws. With paths [a, b, c], position 1
         * leaves [a, c]; notifyDataSetChanged then rebinds every row, so the remaining rows get
         * listeners for their new positions 0 and 1.
         */
        public void onItemClick(int position) {
            PickerAdapter picker = ((GalleryActivity) owner).pickerAdapter;
            picker.paths.remove(position);
            picker.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_path, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(holder.itemView.getContext()).load(paths.get(position)).into((ImageView) holder.itemView.findViewById(R.id.cover_image));
        // The listener holds the position from this bind, which is why the whole strip is rebound
        // after each removal.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }
}
