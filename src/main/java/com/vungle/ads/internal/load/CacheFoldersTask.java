/*
 * Creates the Resource and Render folders under the external cache, then posts the callback to the
 * main thread. The folders therefore exist before the callback runs, and the callback always runs
 * on the UI thread.
 */
package com.vungle.ads.internal.load;

import android.os.Handler;
import android.os.Looper;

import calterio.story.maker.animated.storymaker.model.TemplateModel;
import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

import common.ResultCallback;

import java.io.File;

public final class CacheFoldersTask implements Runnable {

    public final PreviewStoryActivity activity;
    public final ResultCallback callback;

    public CacheFoldersTask(PreviewStoryActivity activity, TemplateModel template, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Folders the download and the rendering write into
        new File(activity.getExternalCacheDir(), "Resource").mkdirs();
        new File(activity.getExternalCacheDir(), "Render").mkdirs();
        // The results of mkdirs are not checked, so the callback is posted even if a folder could
        // not be made.
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
