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
        throw new UnsupportedOperationException("Story preview (issue 6)");
    }
}
