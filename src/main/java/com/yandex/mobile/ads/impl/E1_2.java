package com.yandex.mobile.ads.impl;

import calterio.story.maker.animated.storymaker.ui.GalleryActivity;

/** Takes a path picked in the gallery. */
public final class E1_2 {

    public final GalleryActivity activity;

    public E1_2(GalleryActivity activity) {
        this.activity = activity;
    }

    public void a(String path) {
        throw new UnsupportedOperationException("Story editor (issue 7)");
    }
}
