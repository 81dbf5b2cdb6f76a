/*
 * Asks before deleting a video. It builds an OptionsDialog on the adapter's activity with
 * DialogTheme, gives it a ConfirmDeleteListener for the video captured at bind time, and shows it.
 * The listener is set before show(), so the dialog already holds it when it first appears.
 */
package app.list.adapter;

import android.view.View;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.Video;

import app.dialogs.OptionsDialog;

public final class DeleteVideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final Video video;

    public DeleteVideoClickListener(VideoAdapter videoAdapter, Video video) {
        this.adapter = videoAdapter;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter videoAdapter = this.adapter;
        OptionsDialog optionsDialog = new OptionsDialog(videoAdapter.activity, R.style.DialogTheme);
        optionsDialog.listener = new ConfirmDeleteListener(videoAdapter, this.video);
        optionsDialog.show();
    }
}
