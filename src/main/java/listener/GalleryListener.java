/*
 * Callback for a tapped gallery folder, which arrives as a GalleryImage.
 */
package listener;

import calterio.story.maker.animated.storymaker.model.GalleryImage;

public interface GalleryListener {
    void onFolderClick(GalleryImage folder);
}
