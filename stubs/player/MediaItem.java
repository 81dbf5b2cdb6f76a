/* Stand-in for ExoPlayer's MediaItem and its nested configurations: plain holders of what they are given. */
package player;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Equality here is identity, as equals and hashCode are not overridden; ExoPlayer's MediaItem
 * compares its fields.
 */
public final class MediaItem implements Bundleable {
    public static final String FIELD_MEDIA_ID = "0";
    public static final String FIELD_LIVE_CONFIGURATION = "1";
    public static final String FIELD_MEDIA_METADATA = "2";

    public static final MediaItem EMPTY = new MediaItem("", new ClippingProperties(new ClippingConfiguration.Builder()), null,
            new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
            MediaMetadata.EMPTY, RequestMetadata.EMPTY);

    public static final Creator CREATOR = bundle -> {
        Bundle live = bundle.getBundle(FIELD_LIVE_CONFIGURATION);
        Bundle metadata = bundle.getBundle(FIELD_MEDIA_METADATA);
        // Clipping and request metadata are never read here and come back as defaults, while
        // ExoPlayer's creator restores both from their bundles; the local configuration is null in
        // both.
        return new MediaItem(bundle.getString(FIELD_MEDIA_ID, ""), EMPTY.clippingConfiguration, null,
                live != null ? (LiveConfiguration) LiveConfiguration.CREATOR.fromBundle(live) : EMPTY.liveConfiguration,
                metadata != null ? (MediaMetadata) MediaMetadata.CREATOR.fromBundle(metadata) : MediaMetadata.EMPTY,
                RequestMetadata.EMPTY);
    };

    public final String mediaId;
    public final ClippingProperties clippingConfiguration;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration,
                     LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    public static class ClippingConfiguration {
        /**
         * Only the two positions exist here, without ExoPlayer's live-window, default-position and
         * key-frame flags.
         */
        public final long startPositionMs;
        public final long endPositionMs;

        ClippingConfiguration(Builder builder) {
            startPositionMs = builder.startPositionMs;
            endPositionMs = builder.endPositionMs;
        }

        public static final class Builder {
            public long startPositionMs;
            public long endPositionMs = Long.MIN_VALUE;
        }
    }

    public static final class ClippingProperties extends ClippingConfiguration {

        public ClippingProperties(ClippingConfiguration.Builder builder) {
            super(builder);
        }
    }

    public static final class DrmConfiguration {
        public final UUID scheme;
        public final Uri licenseUri;
        public final Map licenseRequestHeaders;
        public final List forcedSessionTrackTypes;

        public DrmConfiguration(Builder builder) {
            scheme = builder.scheme;
            licenseUri = builder.licenseUri;
            licenseRequestHeaders = builder.licenseRequestHeaders;
            forcedSessionTrackTypes = builder.forcedSessionTrackTypes;
        }

        public static final class Builder {
            public UUID scheme;
            public Uri licenseUri;
            public Map licenseRequestHeaders;
            public List forcedSessionTrackTypes;
        }
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final DrmConfiguration drmConfiguration;
        public final List streamKeys;
        public final String customCacheKey;
        public final List subtitleConfigurations;

        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration, Object adsConfiguration,
                                  List streamKeys, String customCacheKey, List subtitleConfigurations) {
            // The ads configuration is taken but dropped, while ExoPlayer keeps it in an
            // adsConfiguration field.
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitleConfigurations = subtitleConfigurations;
        }
    }

    public static final class LiveConfiguration implements Bundleable {
        public static final String FIELD_TARGET_OFFSET_MS = "0";
        public static final String FIELD_MIN_OFFSET_MS = "1";
        public static final String FIELD_MAX_OFFSET_MS = "2";
        public static final String FIELD_MIN_PLAYBACK_SPEED = "3";
        public static final String FIELD_MAX_PLAYBACK_SPEED = "4";
        /** The creator R8 merged into the app's ExceptionBundleParser. */
        public static final Creator CREATOR = new app.validation.ExceptionBundleParser(0);

        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }
    }

    public static final class RequestMetadata {
        public static final RequestMetadata EMPTY = new RequestMetadata();
    }
}
