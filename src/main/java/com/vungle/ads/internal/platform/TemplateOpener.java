/*
 * Adapts TemplatesActivity to the CacheLoader interface: a load call opens the given template
 * directly through openTemplate and loads nothing itself.
 */
package com.vungle.ads.internal.platform;

import calterio.story.maker.animated.storymaker.model.TemplateModel;
import calterio.story.maker.animated.storymaker.ui.TemplatesActivity;

import loader.CacheLoader;

/** Opens a tapped template from the templates screen. */
public final class TemplateOpener implements CacheLoader {

    public final TemplatesActivity activity;

    public TemplateOpener(TemplatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void load(TemplateModel model) {
        activity.openTemplate(model);
    }
}
