package com.applovin.exoplayer2.a;

import calterio.story.maker.animated.storymaker.model.Video;

/** Deletes a saved video. */
public final class M_2 {

    public void a(Video video) {
        throw new UnsupportedOperationException("Saved videos (issue 8)");
    }
}
