/*
 * Shows a list of image path strings as thumbnails, each loaded by Glide straight from its path
 * into the row's cover image. Each bind attaches a PathClickListener that holds that row's path
 * and, on a tap, hands it to the PathPickListener given to the constructor.
 */
package app.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import calterio.story.maker.animated.storymaker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.yandex.mobile.ads.impl.PathPickListener;

import databinding.PathItemBinding;

import java.util.ArrayList;

public final class PathAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PathPickListener listener;
    public final ArrayList<String> paths;

    public PathAdapter(ArrayList<String> arrayList, PathPickListener listener) {
        this.paths = arrayList;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PathViewHolder pathViewHolder = (PathViewHolder) holder;
        // The same string is both the Glide source and the value later sent to the pick listener,
        // so the picked path is always the one whose thumbnail was tapped.
        String str = this.paths.get(position);
        RequestManager requestManager = Glide.with(pathViewHolder.itemView.getContext());
        requestManager.load(str).into(pathViewHolder.binding.imageView);
        pathViewHolder.itemView.setOnClickListener(new PathClickListener(this, str));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_path, viewGroup, false);
        // item_path has one required child, cover_image. Without it no holder is built, and the
        // resource name of that id goes into the exception.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.cover_image, inflate);
        if (imageView != null) {
            // The root is cast to ConstraintLayout, so the layout's root view must be of that
            // type.
            return new PathViewHolder(new PathItemBinding((ConstraintLayout) inflate, imageView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.cover_image)));
    }

    public static final class PathViewHolder extends RecyclerView.ViewHolder {
        public final PathItemBinding binding;

        public PathViewHolder(PathItemBinding pathItemBinding) {
            super(pathItemBinding.root);
            this.binding = pathItemBinding;
        }
    }
}
