/*
 * Checks the small string helpers spread over the validation classes. Some only join text; others
 * also log the built text under a given tag and priority. Those log entries are read back through
 * Robolectric's ShadowLog.
 */
package app.validation;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.applovin.impl.sdk.y_2;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogHelpersTest {

    /**
     * Returns the message of the newest log entry for tag after asserting its priority; it throws
     * if the tag has no entries.
     */
    private static String lastLog(String tag, int type) {
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1);
        assertEquals(type, item.type);
        return item.msg;
    }

    @Test
    public void helpersJoinTextAndLogIt() {
        assertEquals("ab", ValidatedLogBuilder.concatText("a", "b").toString());
        // The int sits between the two strings: 3, "key", "value" gives "key3value".
        assertEquals("key3value", RangeValidator.concat(3, "key", "value"));

        StringBuilder builder = new StringBuilder("listener ");
        // A null argument is appended as the text "null", and the whole builder, prefix included,
        // is logged at DEBUG.
        ValidatedLogBuilder.appendAndLog(builder, null, new y_2(), "Max");
        assertEquals("listener null", builder.toString());
        assertEquals("listener null", lastLog("Max", Log.DEBUG));

        ValidatingLogger.logIndexed(7, "track ", "Player");
        assertEquals("track 7", lastLog("Player", Log.WARN));

        // A null reason is written as "null" after the prefix rather than failing.
        ReportHandler.logTagged(null, "reason: ", "Ads");
        assertEquals("reason: null", lastLog("Ads", Log.WARN));

        assertEquals("abc", PresetProvider.joinText(new StringBuilder("a"), "b", "c"));
        HashMap colors = new HashMap();
        PresetProvider.putColor(255, 0, 0, colors, "c");
        // Red 255 with green and blue 0 gives the opaque colour 0xFFFF0000, with alpha set to 255.
        assertEquals(0xFFFF0000, colors.get("c"));
        PresetProvider.logCoded(5, "code ", "Ads");
        assertEquals("code 5", lastLog("Ads", Log.WARN));
        assertEquals("ab", TimingBundleParser.concat("a", "b"));
        builder = new StringBuilder();
        TimingBundleParser.appendParts(builder, "[", 4L, "]");
        assertEquals("[4]", builder.toString());
        assertEquals(294, ReleaseTimeoutReporter.hashMix(1, 3, "a"));
        assertEquals("a", RangeValidatorSupplier.newBuilder("a").toString());
        // The two parts are logged joined with no separator, here "xy" at DEBUG under the given
        // tag.
        RangeValidatorSupplier.logText("x", "y", new y_2(), "Max");
        assertEquals("xy", lastLog("Max", Log.DEBUG));
        assertEquals("vnull", ExceptionBundleParser.concatValue("v", null));
    }
}
