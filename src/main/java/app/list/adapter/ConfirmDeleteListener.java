package app.list.adapter;

import calterio.story.maker.animated.storymaker.model.Video;

import callback.ConfirmCallback;

public final class ConfirmDeleteListener implements ConfirmCallback {
    public final VideoAdapter adapter;
    public final Video video;

    public ConfirmDeleteListener(VideoAdapter videoAdapter, Video video) {
        this.adapter = videoAdapter;
        this.video = video;
    }

    /**
     * Runs only after confirmation and hands the video captured at tap time to videoDeleter.
     */
    @Override
    public final void onConfirm() {
        this.adapter.videoDeleter.delete(this.video);
    }
}
