/*
 * Starts the preview render when a file is delivered, but only if the file already exists on disk.
 * PreviewStoryActivity.prepareRender does the rest.
 */
package tasks;

import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

import callbacks.FileCallback;

import java.io.File;

public final class ResourceLoader implements FileCallback {

    public final PreviewStoryActivity activity;

    public ResourceLoader(PreviewStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileReady(File file) {
        // The cancel text hands on the zip before it is there; the finished download hands it on again
        if (file.exists()) PreviewStoryActivity.prepareRender(activity);
    }
}
