/*
 * CacheFoldersTask posts this to the main thread after creating the cache folders; it then calls
 * the static prepareRender with the captured activity.
 */
package common;

import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

/** Gets and renders the template's files once the preview screen is ready for them. */
public final class ResultCallback implements Runnable {

    public final PreviewStoryActivity activity;

    public ResultCallback(PreviewStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PreviewStoryActivity.prepareRender(activity);
    }
}
