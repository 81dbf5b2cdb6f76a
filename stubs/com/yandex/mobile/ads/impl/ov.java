/* Stand-in for the ad SDK's shaded extension loader (shrunk name): d() finds the optional FLAC extension's constructor, or null without it. */
package com.yandex.mobile.ads.impl;

import java.lang.reflect.Constructor;

public final class ov {

    private ov() {
    }

    public interface a_2 {
        interface a_3 {
            Constructor a();
        }
    }

    public static Constructor d() {
        try {
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").getConstructor(int.class);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
