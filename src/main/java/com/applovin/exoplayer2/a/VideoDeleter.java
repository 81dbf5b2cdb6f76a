/*
 * Removes a saved video in three places: its file, its MediaStore row (found by the video's id),
 * and its row in the adapter's list.
 */
package com.applovin.exoplayer2.a;

import android.content.ContentUris;
import android.provider.MediaStore;

import calterio.story.maker.animated.storymaker.model.Video;

import app.list.adapter.VideoAdapter;

import java.io.File;

/** Deletes a saved video. */
public final class VideoDeleter {

    public final VideoAdapter adapter;

    public VideoDeleter(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    /** Deletes the file and its media-store row, and takes the video off the list. */
    public void delete(Video video) {
        new File(video.videoPath).delete();
        adapter.activity.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.id), null, null);
        // The video must be in adapter.videos, matched by equals, or indexOf returns -1 and remove
        // throws. The index is taken before removal so that notifyItemRemoved gets the old
        // position.
        int position = adapter.videos.indexOf(video);
        adapter.videos.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
