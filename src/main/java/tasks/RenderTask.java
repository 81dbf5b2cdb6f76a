package tasks;

import android.os.Handler;

import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

import java.io.File;

public final class RenderTask implements Runnable {

    public final PreviewStoryActivity activity;
    public final File folder;
    public final Handler handler;
    public final int kind;

    public RenderTask(PreviewStoryActivity activity, File folder, Handler handler, int kind) {
        this.activity = activity;
        this.folder = folder;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Story preview (issue 6)");
    }
}
