/*
 * Keeps the activity and model it was given, so every run calls openTemplate again with the same
 * template on whatever thread runs it.
 */
package com.applovin.exoplayer2.a;

import calterio.story.maker.animated.storymaker.model.TemplateModel;
import calterio.story.maker.animated.storymaker.ui.TemplatesActivity;

/** Retry of the no-network dialog: opens the template again. */
public final class OpenTemplateTask implements Runnable {

    public final TemplatesActivity activity;
    public final TemplateModel model;

    public OpenTemplateTask(TemplatesActivity activity, TemplateModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void run() {
        activity.openTemplate(model);
    }
}
