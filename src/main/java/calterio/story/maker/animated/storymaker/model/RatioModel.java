/*
 * Immutable width, height and asset key; Serializable, so it can travel in an Intent extra or
 * Bundle.
 */
package calterio.story.maker.animated.storymaker.model;

import java.io.Serializable;

/** The size an asset's replacement image is cut to. */
public class RatioModel implements Serializable {

    public final int width;
    public final int height;
    public final String key;

    public RatioModel(int width, int height, String key) {
        this.width = width;
        this.height = height;
        this.key = key;
    }
}
