/* Stand-in for ExoPlayer's ProgressiveMediaSource: keeps the item and the factories it would load with (it loads nothing). */
package source;

import com.google.android.exoplayer2.drm.DrmSessionManager;

import player.MediaItem;
import upstream.DefaultDataSource;
import upstream.DefaultLoadErrorHandlingPolicy;

/**
 * The constructor here is public and takes no continue-loading interval, while ExoPlayer's is
 * private, reached through its Factory, and needs one.
 */
public final class ProgressiveMediaSource {
    public final MediaItem mediaItem;
    public final DefaultDataSource.Factory dataSourceFactory;
    public final ExtractorFactoryAdapter progressiveMediaExtractorFactory;
    public final DrmSessionManager drmSessionManager;
    public final DefaultLoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy;

    public ProgressiveMediaSource(MediaItem mediaItem, DefaultDataSource.Factory dataSourceFactory,
                                  ExtractorFactoryAdapter progressiveMediaExtractorFactory, DrmSessionManager drmSessionManager,
                                  DefaultLoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.progressiveMediaExtractorFactory = progressiveMediaExtractorFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadableLoadErrorHandlingPolicy = loadableLoadErrorHandlingPolicy;
    }
}
