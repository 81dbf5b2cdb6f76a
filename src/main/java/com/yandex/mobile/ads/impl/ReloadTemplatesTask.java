/*
 * Calls loadTemplates on the captured activity each time it runs, so the retry can be used more
 * than once.
 */
package com.yandex.mobile.ads.impl;

import calterio.story.maker.animated.storymaker.ui.TemplatesActivity;

/** Retry of the no-network dialog: loads the templates again. */
public final class ReloadTemplatesTask implements Runnable {

    public final TemplatesActivity activity;

    public ReloadTemplatesTask(TemplatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadTemplates();
    }
}
