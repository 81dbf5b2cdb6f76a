/* Stand-in for ExoPlayer's AdPlaybackState: the ad resume position, content duration and removed ad group count. */
package com.google.android.exoplayer2.source.ads;

import player.Bundleable;

public final class AdPlaybackState implements Bundleable {
    public static final String FIELD_AD_RESUME_POSITION_US = "2";
    public static final String FIELD_CONTENT_DURATION_US = "3";
    public static final String FIELD_REMOVED_AD_GROUP_COUNT = "4";
    public static final AdPlaybackState NONE = new AdPlaybackState(0L, -9223372036854775807L, 0);
    /**
     * Restores no ads id or ad groups; ExoPlayer's creator also reads the ad groups.
     */
    public static final Creator CREATOR = bundle -> new AdPlaybackState(bundle.getLong(FIELD_AD_RESUME_POSITION_US, 0L),
            bundle.getLong(FIELD_CONTENT_DURATION_US, -9223372036854775807L), bundle.getInt(FIELD_REMOVED_AD_GROUP_COUNT, 0));

    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdPlaybackState(long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
