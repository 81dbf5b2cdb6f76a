/*
 * Lists saved videos, each with a Glide thumbnail loaded from the video path and cropped to fill.
 * Every bind attaches three handlers built from the row's Video: the share button sends the file
 * to a share chooser, the thumbnail opens the preview screen, and the root opens an OptionsDialog
 * to confirm before videoDeleter receives the video. The activity, videoDeleter and videos fields
 * are public and set outside any constructor. Each must be in place before use, because inflation,
 * confirmed deletes and item counts read them.
 */
package app.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.Video;

import com.applovin.exoplayer2.a.VideoDeleter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import databinding.VideoItemBinding;

import java.util.ArrayList;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AppCompatActivity activity;
    /**
     * Read only when a delete is confirmed, not at bind time, so it can be assigned after rows are
     * already shown.
     */
    public VideoDeleter videoDeleter;
    public ArrayList<Video> videos;

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public VideoItemBinding binding;

        public VideoViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        Video video = this.videos.get(position);
        videoViewHolder.binding.shareButton.setOnClickListener(new ShareVideoClickListener(this, video));
        VideoItemBinding videoItemBinding = videoViewHolder.binding;
        videoItemBinding.thumbnail.setOnClickListener(new PreviewVideoClickListener(this, video));
        RequestManager requestManager = Glide.with(videoViewHolder.itemView.getContext());
        String str = video.videoPath;
        // Glide loads from the video path, and centerCrop scales the image to fill the thumbnail
        // view, cutting off any overflow.
        requestManager.load(str).centerCrop().into(videoItemBinding.thumbnail);
        // The root's listener gets taps that land outside the share button and thumbnail, since
        // those two have their own listeners.
        videoItemBinding.root.setOnClickListener(new DeleteVideoClickListener(this, video));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewInflate = LayoutInflater.from(this.activity).inflate(R.layout.item_video, viewGroup, false);
        // missingId names the child being looked up (delete_icon, then image_view, then
        // share_button), so the exception reports the first one that is absent.
        int missingId = R.id.delete_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.delete_icon, viewInflate);
        if (imageView != null) {
            missingId = R.id.image_view;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.image_view, viewInflate);
            if (imageView2 != null) {
                missingId = R.id.share_button;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(R.id.share_button, viewInflate);
                if (imageView3 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    VideoItemBinding videoItemBinding = new VideoItemBinding(constraintLayout, imageView, imageView2, imageView3);
                    VideoViewHolder videoViewHolder = new VideoViewHolder(constraintLayout);
                    videoViewHolder.binding = videoItemBinding;
                    return videoViewHolder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
