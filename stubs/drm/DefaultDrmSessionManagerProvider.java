/* Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider: this player plays no protected content,
 * so every configuration gets the manager for content without DRM. */
package drm;

import com.google.android.exoplayer2.drm.DrmSessionManager;

import player.MediaItem;

public final class DefaultDrmSessionManagerProvider {

    private DefaultDrmSessionManagerProvider() {
    }

    /**
     * ExoPlayer's provider builds a DefaultDrmSessionManager for an item that has a DRM
     * configuration.
     */
    public static DrmSessionManager createManager(MediaItem.DrmConfiguration drmConfiguration) {
        return DrmSessionManager.DRM_UNSUPPORTED;
    }
}
