/*
 * On click, calls the static prepareRender with the captured activity. This is the same step
 * ResultCallback runs once the cache folders exist.
 */
package common;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

/** Gets and renders the template's files. */
public final class DownloadClickListener implements View.OnClickListener {

    public final PreviewStoryActivity activity;

    public DownloadClickListener(PreviewStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PreviewStoryActivity.prepareRender(activity);
    }
}
