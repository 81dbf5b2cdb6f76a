/*
 * Rebuilds MediaMetadata from a Bundle, checks numbers by kind, hands a second bundle decoding to
 * d_2.b, and serves as an AnalyticsListener event. fromBundle copies each field into a
 * MediaMetadata.Builder and builds the result once at the end, so every field must be set on the
 * builder before that final step. Fields whose Bundle getter would return 0 or false for a missing
 * key are read only when the key exists, leaving the builder field untouched otherwise. The kind
 * field affects only isValid.
 */
package app.validation;

import android.os.Bundle;

import analytics.AnalyticsListener;

import decoder.DecoderCounters;

import java.util.Objects;

import player.Bundleable;
import player.MediaMetadata;
import player.Rating;
import util.ListenerSet;
import validator.ValueValidator;

public final class MetadataBundleParser implements ValueValidator, com.applovin.exoplayer2.g_2.a_2, Bundleable.Creator, ListenerSet.Event {
    public final int kind;

    public MetadataBundleParser(int kind) {
        this.kind = kind;
    }

    @Override // ValueValidator
    public boolean isValid(Object value) {
        // Kind 2 is the only branch expecting a Double, bounded to [0, 1]; every other kind,
        // including the 9 set by the DecoderCounters constructor, needs a non-negative Long, and a
        // value of the wrong boxed type throws ClassCastException.
        switch (kind) {
            case 0:

                return (Long) value >= 0L;
            case 1:

                return (Long) value >= 0L;
            case 2:

                return (Double) value >= 0.0 && (Double) value <= 1.0;
            case 3:

                return (Long) value >= 0L;
            case 4:

                return (Long) value >= 0L;
            case 5:

                return (Long) value >= 0L;
            default:


                return (Long) value >= 0L;
        }
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        return com.applovin.exoplayer2.b.d_2.b(bundle);
    }

    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        Objects.requireNonNull((AnalyticsListener) listener);
    }

    public MetadataBundleParser(AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
        this.kind = 9;
    }

    @Override // Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        // getCharSequence returns null for a missing key, so absent text fields simply stay null
        // on the builder.
        builder.title = bundle.getCharSequence(MediaMetadata.FIELD_TITLE);
        builder.artist = bundle.getCharSequence(MediaMetadata.FIELD_ARTIST);
        builder.albumTitle = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_TITLE);
        builder.albumArtist = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST);
        builder.displayTitle = bundle.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE);
        builder.subtitle = bundle.getCharSequence(MediaMetadata.FIELD_SUBTITLE);
        builder.description = bundle.getCharSequence(MediaMetadata.FIELD_DESCRIPTION);
        // getByteArray likewise yields null when no artwork was stored.
        byte[] artworkData = bundle.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA);
        String keyArtworkDataType = MediaMetadata.FIELD_ARTWORK_DATA_TYPE;
        // getInt would report 0 for a missing key, so the containsKey check keeps a missing type
        // as null instead of making it look like type 0.
        Integer artworkDataType = bundle.containsKey(keyArtworkDataType) ? bundle.getInt(keyArtworkDataType) : null;
        // Cloning gives the builder its own array, so later writes into the bundle's array do not
        // reach the metadata; a null stays null.
        builder.artworkData = artworkData != null ? (byte[]) artworkData.clone() : null;
        builder.artworkDataType = artworkDataType;
        // getParcelable returns null when the key is absent.
        builder.artworkUri = bundle.getParcelable(MediaMetadata.FIELD_ARTWORK_URI);

        builder.writer = bundle.getCharSequence(MediaMetadata.FIELD_WRITER);
        builder.composer = bundle.getCharSequence(MediaMetadata.FIELD_COMPOSER);
        builder.conductor = bundle.getCharSequence(MediaMetadata.FIELD_CONDUCTOR);
        builder.genre = bundle.getCharSequence(MediaMetadata.FIELD_GENRE);
        builder.compilation = bundle.getCharSequence(MediaMetadata.FIELD_COMPILATION);
        builder.station = bundle.getCharSequence(MediaMetadata.FIELD_STATION);
        // The nested extras bundle is taken as it is, or null when missing.
        builder.extras = bundle.getBundle(MediaMetadata.FIELD_EXTRAS);

        String keyUserRating = MediaMetadata.FIELD_USER_RATING;
        // A rating is decoded only when the key exists and holds a non-null bundle; otherwise
        // userRating keeps whatever the builder already had.
        if (bundle.containsKey(keyUserRating)) {
            Bundle userRatingBundle = bundle.getBundle(keyUserRating);
            if (userRatingBundle != null) {
                builder.userRating = (Rating) Rating.CREATOR.fromBundle(userRatingBundle);
            }
        }
        String keyOverallRating = MediaMetadata.FIELD_OVERALL_RATING;
        // Same two-step guard as the user rating, applied to the overall rating.
        if (bundle.containsKey(keyOverallRating)) {
            Bundle overallRatingBundle = bundle.getBundle(keyOverallRating);
            if (overallRatingBundle != null) {
                builder.overallRating = (Rating) Rating.CREATOR.fromBundle(overallRatingBundle);
            }
        }

        // Each numeric field from here on is written only when present, because getInt alone would
        // turn a missing key into 0; an absent track number would otherwise read as track 0.
        String keyTrackNumber = MediaMetadata.FIELD_TRACK_NUMBER;
        if (bundle.containsKey(keyTrackNumber)) {
            builder.trackNumber = bundle.getInt(keyTrackNumber);
        }
        String keyTotalTrackCount = MediaMetadata.FIELD_TOTAL_TRACK_COUNT;
        if (bundle.containsKey(keyTotalTrackCount)) {
            builder.totalTrackCount = bundle.getInt(keyTotalTrackCount);
        }
        String keyFolderType = MediaMetadata.FIELD_FOLDER_TYPE;
        if (bundle.containsKey(keyFolderType)) {
            builder.folderType = bundle.getInt(keyFolderType);
        }
        String keyIsBrowsable = MediaMetadata.FIELD_IS_BROWSABLE;
        // getBoolean would give false for a missing key, and the guard keeps that apart from an
        // explicitly stored false.
        if (bundle.containsKey(keyIsBrowsable)) {
            builder.isBrowsable = bundle.getBoolean(keyIsBrowsable);
        }
        String keyIsPlayable = MediaMetadata.FIELD_IS_PLAYABLE;
        if (bundle.containsKey(keyIsPlayable)) {
            builder.isPlayable = bundle.getBoolean(keyIsPlayable);
        }
        // Recording and release dates are held as separate year, month and day ints, each guarded
        // on its own, so a bundle may carry a year with no month or day.
        String keyRecordingYear = MediaMetadata.FIELD_RECORDING_YEAR;
        if (bundle.containsKey(keyRecordingYear)) {
            builder.recordingYear = bundle.getInt(keyRecordingYear);
        }
        String keyRecordingMonth = MediaMetadata.FIELD_RECORDING_MONTH;
        if (bundle.containsKey(keyRecordingMonth)) {
            builder.recordingMonth = bundle.getInt(keyRecordingMonth);
        }
        String keyRecordingDay = MediaMetadata.FIELD_RECORDING_DAY;
        if (bundle.containsKey(keyRecordingDay)) {
            builder.recordingDay = bundle.getInt(keyRecordingDay);
        }
        String keyReleaseYear = MediaMetadata.FIELD_RELEASE_YEAR;
        if (bundle.containsKey(keyReleaseYear)) {
            builder.releaseYear = bundle.getInt(keyReleaseYear);
        }
        String keyReleaseMonth = MediaMetadata.FIELD_RELEASE_MONTH;
        if (bundle.containsKey(keyReleaseMonth)) {
            builder.releaseMonth = bundle.getInt(keyReleaseMonth);
        }
        String keyReleaseDay = MediaMetadata.FIELD_RELEASE_DAY;
        if (bundle.containsKey(keyReleaseDay)) {
            builder.releaseDay = bundle.getInt(keyReleaseDay);
        }
        String keyDiscNumber = MediaMetadata.FIELD_DISC_NUMBER;
        if (bundle.containsKey(keyDiscNumber)) {
            builder.discNumber = bundle.getInt(keyDiscNumber);
        }
        String keyTotalDiscCount = MediaMetadata.FIELD_TOTAL_DISC_COUNT;
        if (bundle.containsKey(keyTotalDiscCount)) {
            builder.totalDiscCount = bundle.getInt(keyTotalDiscCount);
        }
        String keyMediaType = MediaMetadata.FIELD_MEDIA_TYPE;
        if (bundle.containsKey(keyMediaType)) {
            builder.mediaType = bundle.getInt(keyMediaType);
        }
        return new MediaMetadata(builder);
    }
}
