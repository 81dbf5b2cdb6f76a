/*
 * Opens VideoPreviewActivity for the video captured at bind time, passing its path and a true
 * _from_creation flag. ContextUtils.beforeNavigate runs on the adapter's activity first.
 */
package app.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import calterio.story.maker.animated.storymaker.model.Video;
import calterio.story.maker.animated.storymaker.ui.VideoPreviewActivity;

import utils.ContextUtils;

public final class PreviewVideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final Video video;

    public PreviewVideoClickListener(VideoAdapter videoAdapter, Video video) {
        this.adapter = videoAdapter;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.activity;
        ContextUtils.beforeNavigate(context);
        // The adapter's activity is both the Context for the Intent and the caller of
        // startActivity.
        context.startActivity(new Intent(context, VideoPreviewActivity.class).putExtra("_video_path", this.video.videoPath).putExtra("_from_creation", true));
    }
}
