package com.vungle.ads.internal.load;

import calterio.story.maker.animated.storymaker.model.TemplateModel;
import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

import common.ResultCallback;

public final class g_2 implements Runnable {

    public final PreviewStoryActivity activity;
    public final TemplateModel template;
    public final ResultCallback callback;
    public final int kind;

    public g_2(PreviewStoryActivity activity, TemplateModel template, ResultCallback callback, int kind) {
        this.activity = activity;
        this.template = template;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Story preview (issue 6)");
    }
}
