/*
 * Pairs an asset key and its width and height, fixed at construction, with a bitmap that setBitmap
 * can swap. Only the bitmap changes, so key and size keep describing the same asset slot.
 */
package calterio.story.maker.animated.storymaker.model;

import android.graphics.Bitmap;

/** One image asset of a template's Lottie animation. */
public class AssetModel {

    private final String key;
    private final int width;
    private final int height;
    private Bitmap bitmap;

    public AssetModel(String key, Bitmap bitmap, int width, int height) {
        this.key = key;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    public String getKey() { return key; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
}
