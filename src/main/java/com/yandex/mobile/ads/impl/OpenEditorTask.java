/*
 * Keeps the activity and model it was given, so running the task later calls openEditor again with
 * that same model, on whichever thread runs it.
 */
package com.yandex.mobile.ads.impl;

import calterio.story.maker.animated.storymaker.model.TemplateModel;
import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

/** Retry of the no-network dialog: opens the editor again. */
public final class OpenEditorTask implements Runnable {

    public final PreviewStoryActivity activity;
    public final TemplateModel model;

    public OpenEditorTask(PreviewStoryActivity activity, TemplateModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void run() {
        activity.openEditor(model);
    }
}
