/* Stand-in for ExoPlayer's MediaMetadata: keeps every field its builder was given. */
package player;

import android.net.Uri;
import android.os.Bundle;

/**
 * Equality here is identity, since equals and hashCode are not overridden, unlike ExoPlayer's
 * MediaMetadata, which compares fields.
 */
public final class MediaMetadata implements Bundleable {
    public static final String FIELD_TITLE = "0";
    public static final String FIELD_ARTIST = "1";
    public static final String FIELD_ALBUM_TITLE = "2";
    public static final String FIELD_ALBUM_ARTIST = "3";
    public static final String FIELD_DISPLAY_TITLE = "4";
    public static final String FIELD_SUBTITLE = "5";
    public static final String FIELD_DESCRIPTION = "6";
    public static final String FIELD_ARTWORK_DATA = "7";
    public static final String FIELD_ARTWORK_DATA_TYPE = "8";
    public static final String FIELD_ARTWORK_URI = "9";
    public static final String FIELD_WRITER = "10";
    public static final String FIELD_COMPOSER = "11";
    public static final String FIELD_CONDUCTOR = "12";
    public static final String FIELD_GENRE = "13";
    public static final String FIELD_COMPILATION = "14";
    public static final String FIELD_STATION = "15";
    public static final String FIELD_EXTRAS = "16";
    public static final String FIELD_USER_RATING = "17";
    public static final String FIELD_OVERALL_RATING = "18";
    public static final String FIELD_TRACK_NUMBER = "19";
    public static final String FIELD_TOTAL_TRACK_COUNT = "20";
    public static final String FIELD_FOLDER_TYPE = "21";
    public static final String FIELD_IS_BROWSABLE = "22";
    public static final String FIELD_IS_PLAYABLE = "23";
    public static final String FIELD_RECORDING_YEAR = "24";
    public static final String FIELD_RECORDING_MONTH = "25";
    public static final String FIELD_RECORDING_DAY = "26";
    public static final String FIELD_RELEASE_YEAR = "27";
    public static final String FIELD_RELEASE_MONTH = "28";
    public static final String FIELD_RELEASE_DAY = "29";
    public static final String FIELD_DISC_NUMBER = "30";
    public static final String FIELD_TOTAL_DISC_COUNT = "31";
    public static final String FIELD_MEDIA_TYPE = "32";
    public static final MediaMetadata EMPTY = new MediaMetadata(new Builder());
    /** The creator R8 merged into the app's MetadataBundleParser. */
    public static final Creator CREATOR = new app.validation.MetadataBundleParser(0);

    public final CharSequence title, artist, albumTitle, albumArtist, displayTitle, subtitle, description, writer, composer, conductor, genre, compilation, station;
    public final Integer artworkDataType, trackNumber, totalTrackCount, folderType, recordingYear, recordingMonth, recordingDay, releaseYear, releaseMonth, releaseDay, discNumber, totalDiscCount, mediaType;
    public final Boolean isBrowsable, isPlayable;
    public final byte[] artworkData;
    public final Uri artworkUri;
    public final Bundle extras;
    public final Rating userRating;
    public final Rating overallRating;

    public MediaMetadata(Builder builder) {
        title = builder.title;
        artist = builder.artist;
        albumTitle = builder.albumTitle;
        albumArtist = builder.albumArtist;
        displayTitle = builder.displayTitle;
        subtitle = builder.subtitle;
        description = builder.description;
        artworkData = builder.artworkData;
        artworkDataType = builder.artworkDataType;
        artworkUri = builder.artworkUri;
        writer = builder.writer;
        composer = builder.composer;
        conductor = builder.conductor;
        genre = builder.genre;
        compilation = builder.compilation;
        station = builder.station;
        extras = builder.extras;
        userRating = builder.userRating;
        overallRating = builder.overallRating;
        trackNumber = builder.trackNumber;
        totalTrackCount = builder.totalTrackCount;
        // Folder type, browsable flag and media type are copied as given. ExoPlayer's constructor
        // fills an unset one from the others, so that, for instance, a browsable item with no
        // folder type gets one.
        folderType = builder.folderType;
        isBrowsable = builder.isBrowsable;
        isPlayable = builder.isPlayable;
        // No deprecated year field is set here; ExoPlayer copies the recording year into it.
        recordingYear = builder.recordingYear;
        recordingMonth = builder.recordingMonth;
        recordingDay = builder.recordingDay;
        releaseYear = builder.releaseYear;
        releaseMonth = builder.releaseMonth;
        releaseDay = builder.releaseDay;
        discNumber = builder.discNumber;
        totalDiscCount = builder.totalDiscCount;
        mediaType = builder.mediaType;
    }

    public static final class Builder {
        public CharSequence title, artist, albumTitle, albumArtist, displayTitle, subtitle, description, writer, composer, conductor, genre, compilation, station;
        public Integer artworkDataType, trackNumber, totalTrackCount, folderType, recordingYear, recordingMonth, recordingDay, releaseYear, releaseMonth, releaseDay, discNumber, totalDiscCount, mediaType;
        public Boolean isBrowsable, isPlayable;
        public byte[] artworkData;
        public Uri artworkUri;
        public Bundle extras;
        public Rating userRating;
        public Rating overallRating;
    }
}
