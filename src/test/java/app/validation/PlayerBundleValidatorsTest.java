/*
 * Checks two kinds of behaviour in the validation classes. The first is isValid range rules chosen
 * by a kind number or by an EventTime constructor. The second is fromBundle restoring player
 * objects such as Period, LiveConfiguration, Window, MediaMetadata and ColorInfo, with defaults
 * for missing keys. The four helpers probe each rule at its boundary; each bundle test fills every
 * field and then checks an empty bundle. Type errors from isValid, the AnalyticsListener cast in
 * invoke and two suppliers are covered as well.
 */
package app.validation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.AnalyticsListener;
import player.DefaultComponent;
import player.MediaItem;
import player.MediaMetadata;
import player.Rating;
import player.Timeline;
import validator.ValueValidator;
import video.ColorInfo;

@RunWith(RobolectricTestRunner.class)
public class PlayerBundleValidatorsTest {
    /**
     * Equals Long.MIN_VALUE + 1, the value the parsers below leave in a time field whose key is
     * missing from the bundle.
     */
    private static final long UNSET = -9223372036854775807L;

    /**
     * Accepts zero and rejects -1, the boundary of a non-negative long rule.
     */
    private static void nonNegativeLong(ValueValidator v) {
        assertTrue(v.isValid(0L));
        assertFalse(v.isValid(-1L));
    }

    /**
     * Rejects zero, so the rule is strictly greater than zero.
     */
    private static void positiveLong(ValueValidator v) {
        assertTrue(v.isValid(1L));
        assertFalse(v.isValid(0L));
    }

    /**
     * Zero passes and -0.5 fails, the boundary of a non-negative double rule.
     */
    private static void nonNegativeDouble(ValueValidator v) {
        assertTrue(v.isValid(0.0));
        assertFalse(v.isValid(-0.5));
    }

    /**
     * Both 0.0 and 1.0 pass, so the interval is closed at both ends; values just outside on either
     * side fail.
     */
    private static void unitDouble(ValueValidator v) {
        assertTrue(v.isValid(0.0));
        assertTrue(v.isValid(1.0));
        assertFalse(v.isValid(-0.5));
        assertFalse(v.isValid(1.5));
    }

    @Test
    public void eachKindChecksItsRange() {
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime();
        // BundleRestorer kinds 0 to 2 check non-negative longs and kind 3 the unit interval; the
        // EventTime constructor also gives a non-negative long rule.
        for (int kind : new int[] {0, 1, 2}) nonNegativeLong(new BundleRestorer(kind));
        unitDouble(new BundleRestorer(3));
        nonNegativeLong(new BundleRestorer(time));

        // ErrorValidator differs only at kind 2, which needs a positive long, and kind 5, which
        // needs a fraction in [0, 1].
        for (int kind : new int[] {0, 1, 3, 4}) nonNegativeLong(new ErrorValidator(kind));
        positiveLong(new ErrorValidator(2));
        unitDouble(new ErrorValidator(5));
        nonNegativeLong(new ErrorValidator(time, 3));

        // ExceptionBundleParser needs positive longs for kinds 2 and 4 and a non-negative double
        // for kind 3, unlike kinds 0 and 1.
        for (int kind : new int[] {0, 1}) nonNegativeLong(new ExceptionBundleParser(kind));
        positiveLong(new ExceptionBundleParser(2));
        positiveLong(new ExceptionBundleParser(4));
        nonNegativeDouble(new ExceptionBundleParser(3));
        nonNegativeLong(new ExceptionBundleParser(time, new Exception()));

        for (int kind : new int[] {0, 1, 3, 4, 5}) nonNegativeLong(new MetadataBundleParser(kind));
        unitDouble(new MetadataBundleParser(2));
        nonNegativeLong(new MetadataBundleParser(time, null));

        // TimingBundleParser uses the non-negative long rule for every kind listed, including 9.
        for (int kind : new int[] {0, 1, 2, 3, 4, 9}) nonNegativeLong(new TimingBundleParser(kind));

        for (int kind : new int[] {0, 1, 4, 9}) nonNegativeLong(new RandomTokenSource(kind));
        nonNegativeDouble(new RandomTokenSource(2));
        unitDouble(new RandomTokenSource(3));

        for (int kind : new int[] {0, 9}) nonNegativeLong(new RangeValidatorSupplier(kind));
        // RangeValidatorSupplier kinds 1, 2, 4 and 5 take fractions in [0, 1], while kind 3 only
        // needs a non-negative double.
        for (int kind : new int[] {1, 2, 4, 5}) unitDouble(new RangeValidatorSupplier(kind));
        nonNegativeDouble(new RangeValidatorSupplier(3));

        for (int kind : new int[] {0, 1, 2, 4, 9}) nonNegativeLong(new ReleaseTimeoutReporter(kind));
        nonNegativeDouble(new ReleaseTimeoutReporter(3));

        for (int kind : new int[] {0, 1, 4}) nonNegativeLong(new PresetProvider(kind));
        nonNegativeDouble(new PresetProvider(2));
        unitDouble(new PresetProvider(3));
        // PresetProvider kind 9 accepts 1 but rejects 0 and 101, so its rule has an upper bound as
        // well as a lower one.
        positiveLong(new PresetProvider(9));
        assertFalse(new PresetProvider(9).isValid(101L));
    }

    @Test
    public void colorInfoComesBackFromItsBundleAndAnActivityResultIsRequired() {
        Bundle bundle = new Bundle();
        bundle.putInt(ColorInfo.FIELD_COLOR_SPACE, 6);
        bundle.putInt(ColorInfo.FIELD_COLOR_TRANSFER, 7);
        bundle.putByteArray(ColorInfo.FIELD_HDR_STATIC_INFO, new byte[] {1});
        // No colour range key was put, so colorRange comes back as -1 while the two given ints are
        // read as stored.
        ColorInfo info = (ColorInfo) new PresetProvider(0).fromBundle(bundle);
        assertArrayEquals(new int[] {6, -1, 7}, new int[] {info.colorSpace, info.colorRange, info.colorTransfer});
        assertArrayEquals(new byte[] {1}, info.hdrStaticInfo);
        new PresetProvider(0).onActivityResult(new ActivityResult(0, null));
        // A non-null ActivityResult is accepted, but onActivityResult dereferences its argument,
        // so null throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new PresetProvider(0).onActivityResult(null));
    }

    @Test
    public void aValueOfTheWrongTypeIsRejectedWithAnError() {
        // isValid casts without checking: BundleRestorer kind 0 needs a Long and
        // RangeValidatorSupplier kind 1 a Double. A null value makes ErrorValidator throw
        // NullPointerException.
        assertThrows(ClassCastException.class, () -> new BundleRestorer(0).isValid(1.0));
        assertThrows(ClassCastException.class, () -> new RangeValidatorSupplier(1).isValid(1L));
        assertThrows(NullPointerException.class, () -> new ErrorValidator(0).isValid(null));
    }

    @Test
    public void periodComesBackFromItsBundle() {
        Bundle ads = new Bundle();
        ads.putLong(AdPlaybackState.FIELD_AD_RESUME_POSITION_US, 40L);
        ads.putLong(AdPlaybackState.FIELD_CONTENT_DURATION_US, 9000L);
        ads.putInt(AdPlaybackState.FIELD_REMOVED_AD_GROUP_COUNT, 2);
        Bundle bundle = new Bundle();
        bundle.putInt(Timeline.Period.FIELD_WINDOW_INDEX, 3);
        bundle.putLong(Timeline.Period.FIELD_DURATION_US, 5000L);
        bundle.putLong(Timeline.Period.FIELD_POSITION_IN_WINDOW_US, 700L);
        bundle.putBoolean(Timeline.Period.FIELD_PLACEHOLDER, true);
        // The ad playback state travels as a nested bundle and is restored field by field into
        // period.adPlaybackState.
        bundle.putBundle(Timeline.Period.FIELD_AD_PLAYBACK_STATE, ads);

        Timeline.Period period = (Timeline.Period) new BundleRestorer(0).fromBundle(bundle);
        assertEquals(3, period.windowIndex);
        assertEquals(5000L, period.durationUs);
        assertEquals(700L, period.positionInWindowUs);
        assertTrue(period.isPlaceholder);
        assertEquals(40L, period.adPlaybackState.adResumePositionUs);
        assertEquals(9000L, period.adPlaybackState.contentDurationUs);
        assertEquals(2, period.adPlaybackState.removedAdGroupCount);

        // An empty bundle gives windowIndex 0, an UNSET duration and the shared
        // AdPlaybackState.NONE instance itself rather than a new state.
        Timeline.Period empty = (Timeline.Period) new BundleRestorer(0).fromBundle(new Bundle());
        assertEquals(0, empty.windowIndex);
        assertEquals(UNSET, empty.durationUs);
        assertSame(AdPlaybackState.NONE, empty.adPlaybackState);
    }

    /**
     * Fills all five live-configuration keys; the Window test reuses it to check the nested bundle
     * path.
     */
    private static Bundle liveBundle() {
        Bundle live = new Bundle();
        live.putLong(MediaItem.LiveConfiguration.FIELD_TARGET_OFFSET_MS, 3000L);
        live.putLong(MediaItem.LiveConfiguration.FIELD_MIN_OFFSET_MS, 1000L);
        live.putLong(MediaItem.LiveConfiguration.FIELD_MAX_OFFSET_MS, 8000L);
        live.putFloat(MediaItem.LiveConfiguration.FIELD_MIN_PLAYBACK_SPEED, 0.5f);
        live.putFloat(MediaItem.LiveConfiguration.FIELD_MAX_PLAYBACK_SPEED, 2f);
        return live;
    }

    @Test
    public void liveConfigurationComesBackFromItsBundle() {
        MediaItem.LiveConfiguration live = (MediaItem.LiveConfiguration) new ExceptionBundleParser(0).fromBundle(liveBundle());
        assertEquals(3000L, live.targetOffsetMs);
        assertEquals(1000L, live.minOffsetMs);
        assertEquals(8000L, live.maxOffsetMs);
        assertEquals(0.5f, live.minPlaybackSpeed, 0f);
        assertEquals(2f, live.maxPlaybackSpeed, 0f);

        // Missing keys give UNSET offsets and a minimum playback speed of -Float.MAX_VALUE.
        MediaItem.LiveConfiguration unset = (MediaItem.LiveConfiguration) new ExceptionBundleParser(0).fromBundle(new Bundle());
        assertEquals(UNSET, unset.targetOffsetMs);
        assertEquals(-Float.MAX_VALUE, unset.minPlaybackSpeed, 0f);
    }

    @Test
    public void windowComesBackFromItsBundle() {
        Bundle item = new Bundle();
        item.putString(MediaItem.FIELD_MEDIA_ID, "story-7");
        Bundle bundle = new Bundle();
        bundle.putBundle(Timeline.Window.FIELD_MEDIA_ITEM, item);
        bundle.putLong(Timeline.Window.FIELD_PRESENTATION_START_TIME_MS, 11L);
        bundle.putLong(Timeline.Window.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, 13L);
        bundle.putBoolean(Timeline.Window.FIELD_IS_SEEKABLE, true);
        bundle.putBoolean(Timeline.Window.FIELD_IS_DYNAMIC, true);
        bundle.putBundle(Timeline.Window.FIELD_LIVE_CONFIGURATION, liveBundle());
        bundle.putBoolean(Timeline.Window.FIELD_IS_PLACEHOLDER, true);
        bundle.putLong(Timeline.Window.FIELD_DEFAULT_POSITION_US, 14L);
        bundle.putLong(Timeline.Window.FIELD_DURATION_US, 15L);
        bundle.putInt(Timeline.Window.FIELD_FIRST_PERIOD_INDEX, 1);
        bundle.putInt(Timeline.Window.FIELD_LAST_PERIOD_INDEX, 2);
        bundle.putLong(Timeline.Window.FIELD_POSITION_IN_FIRST_PERIOD_US, 16L);

        // This bundle has no uid key, and the restored window carries the shared FAKE_WINDOW_UID
        // object.
        Timeline.Window window = (Timeline.Window) new TimingBundleParser(0).fromBundle(bundle);
        assertSame(Timeline.Window.FAKE_WINDOW_UID, window.uid);
        assertEquals("story-7", window.mediaItem.mediaId);
        assertEquals(11L, window.presentationStartTimeMs);
        assertEquals(13L, window.elapsedRealtimeEpochOffsetMs);
        assertTrue(window.isSeekable && window.isDynamic && window.isPlaceholder);
        assertEquals(3000L, window.liveConfiguration.targetOffsetMs);
        assertEquals(14L, window.defaultPositionUs);
        assertEquals(15L, window.durationUs);
        assertEquals(1, window.firstPeriodIndex);
        assertEquals(2, window.lastPeriodIndex);
        assertEquals(16L, window.positionInFirstPeriodUs);

        // An empty bundle yields the shared MediaItem.EMPTY, no live configuration, an UNSET start
        // time and isSeekable false.
        Timeline.Window empty = (Timeline.Window) new TimingBundleParser(0).fromBundle(new Bundle());
        assertSame(MediaItem.EMPTY, empty.mediaItem);
        assertNull(empty.liveConfiguration);
        assertEquals(UNSET, empty.presentationStartTimeMs);
        assertFalse(empty.isSeekable);
    }

    @Test
    public void metadataComesBackFromItsBundle() {
        byte[] artwork = {1, 2, 3};
        Bundle rating = new Bundle();
        rating.putInt(Rating.FIELD_RATING_TYPE, 2);
        rating.putFloat(Rating.FIELD_VALUE, 4f);
        Bundle extras = new Bundle();
        Bundle bundle = new Bundle();
        bundle.putCharSequence(MediaMetadata.FIELD_TITLE, "Birthday");
        bundle.putByteArray(MediaMetadata.FIELD_ARTWORK_DATA, artwork);
        bundle.putInt(MediaMetadata.FIELD_ARTWORK_DATA_TYPE, 0);
        bundle.putParcelable(MediaMetadata.FIELD_ARTWORK_URI, Uri.parse("content://art/1"));
        bundle.putBundle(MediaMetadata.FIELD_EXTRAS, extras);
        bundle.putBundle(MediaMetadata.FIELD_USER_RATING, rating);
        bundle.putInt(MediaMetadata.FIELD_TRACK_NUMBER, 5);
        bundle.putInt(MediaMetadata.FIELD_RECORDING_YEAR, 2024);
        bundle.putBoolean(MediaMetadata.FIELD_IS_PLAYABLE, false);
        bundle.putInt(MediaMetadata.FIELD_MEDIA_TYPE, 1);

        MediaMetadata metadata = (MediaMetadata) new MetadataBundleParser(0).fromBundle(bundle);
        assertEquals("Birthday", metadata.title);
        assertArrayEquals(artwork, metadata.artworkData);
        // The artwork bytes are copied into a new array, so later changes to the bundle's array do
        // not reach the metadata; extras keeps the same Bundle instance.
        assertNotSame(artwork, metadata.artworkData);
        assertEquals(Integer.valueOf(0), metadata.artworkDataType);
        assertEquals(Uri.parse("content://art/1"), metadata.artworkUri);
        assertSame(extras, metadata.extras);
        // The rating is rebuilt from its own nested bundle, here with rating type 2 and value 4.
        assertEquals(2, metadata.userRating.ratingType);
        assertEquals(4f, metadata.userRating.value, 0f);
        assertEquals(Integer.valueOf(5), metadata.trackNumber);
        assertEquals(Integer.valueOf(2024), metadata.recordingYear);
        assertEquals(Boolean.FALSE, metadata.isPlayable);
        assertEquals(Integer.valueOf(1), metadata.mediaType);

        // With no keys, title and userRating stay null.
        MediaMetadata empty = (MediaMetadata) new MetadataBundleParser(0).fromBundle(new Bundle());
        assertNull(empty.title);
        assertNull(empty.userRating);
    }

    @Test
    public void analyticsEventsTakeOnlyAnAnalyticsListener() {
        AnalyticsListener listener = new AnalyticsListener() {
        };
        new ErrorValidator(0).invoke(listener);
        new MetadataBundleParser(0).invoke(listener);
        // invoke casts its argument to AnalyticsListener, so any other object fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new ErrorValidator(0).invoke(new Object()));
    }

    @Test
    public void suppliersGiveATokenAndANewComponent() {
        String token = (String) new RandomTokenSource(0).get();
        // The token is 16 characters drawn from letters, digits, '_' and '-', and a second call
        // gives a different one.
        assertTrue(token, token.matches("[A-Za-z0-9_-]{16}"));
        assertNotEquals(token, new RandomTokenSource(0).get());
        Object component = new RangeValidatorSupplier(0).get();
        assertTrue(component instanceof DefaultComponent);
        // Each get call builds a new DefaultComponent rather than returning one shared instance.
        assertNotSame(component, new RangeValidatorSupplier(0).get());
    }
}
