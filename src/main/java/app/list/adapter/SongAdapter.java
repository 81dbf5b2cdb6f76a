/*
 * Lists songs, each row showing a title, a line with the duration and artist, and album art. Glide
 * fetches the art from the media store's album-art content URI for the song's album id, and shows
 * a placeholder drawable while it loads and on error. A tap calls the listener's onSongClick with
 * the bound Song. Both fields are public and are not set by any constructor, so songs must be
 * assigned before counting or binding and listener before a row is tapped.
 */
package app.list.adapter;

import android.content.ContentUris;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.Song;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import databinding.SongItemBinding;

import music.SongClickListener;

import utils.AppUtils;

import java.util.ArrayList;

public final class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SongClickListener listener;
    public ArrayList<Song> songs;

    public static final class SongViewHolder extends RecyclerView.ViewHolder {
        public SongItemBinding binding;

        public SongViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        Song song = this.songs.get(position);
        // The info line joins the formatted duration and the artist name with " | ", so a
        // formatted duration D and artist A give "D | A".
        String str = AppUtils.formatDuration(song.duration) + " | " + song.artistName;
        songViewHolder.binding.titleText.setText(song.title);
        SongItemBinding songItemBinding = songViewHolder.binding;
        songItemBinding.infoText.setText(str);
        RequestManager requestManager = Glide.with(songViewHolder.itemView.getContext());
        // withAppendedId adds the album id as the last path segment, so album 42 gives the
        // album-art URI ending in /42.
        Uri uriWithAppendedId = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), song.albumId);
        RequestBuilder<Drawable> loaded = requestManager.load(uriWithAppendedId);
        // The same song_placeholder drawable serves as both placeholder and error image, so a
        // missing cover looks the same as one still loading.
        loaded.placeholder(ContextCompat.getDrawable(songViewHolder.itemView.getContext(), R.drawable.song_placeholder)).error(ContextCompat.getDrawable(songViewHolder.itemView.getContext(), R.drawable.song_placeholder)).into(songItemBinding.coverImage);
        songViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // listener is read when the tap happens, not at bind time, so a listener replaced
                // after binding still gets the call; song is the item captured when the row was
                // bound.
                SongAdapter.this.listener.onSongClick(song);
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_song, viewGroup, false);
        // missingId follows each lookup (cover, then info, then title_text), so the exception
        // names the first child that is absent.
        int missingId = R.id.cover;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.cover, inflate);
        if (imageView != null) {
            missingId = R.id.info;
            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.info, inflate);
            if (textView != null) {
                missingId = R.id.title_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.title_text, inflate);
                if (textView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    SongItemBinding songItemBinding = new SongItemBinding(imageView, linearLayout, textView, textView2);
                    SongViewHolder songViewHolder = new SongViewHolder(linearLayout);
                    songViewHolder.binding = songItemBinding;
                    return songViewHolder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
