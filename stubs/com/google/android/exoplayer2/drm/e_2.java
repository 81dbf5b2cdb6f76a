/* Stand-in for ExoPlayer's DRM session reference (shrunk name): something a DRM manager can release. */
package com.google.android.exoplayer2.drm;

public interface e_2 {

    interface b_2 {
        void release();
    }
}
