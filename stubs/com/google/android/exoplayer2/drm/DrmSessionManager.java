/* Stand-in for ExoPlayer's DrmSessionManager: only the manager for content without DRM. */
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
    DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager() {
    };
}
