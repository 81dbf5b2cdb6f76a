package app.validation;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.applovin.impl.sdk.y_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogHelpersTest {

    private static String lastLog(String tag, int type) {
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1);
        assertEquals(type, item.type);
        return item.msg;
    }

    @Test
    public void helpersJoinTextAndLogIt() {
        assertEquals("ab", ValidatedLogBuilder.concatText("a", "b").toString());
        assertEquals("key3value", RangeValidator.concat(3, "key", "value"));

        StringBuilder builder = new StringBuilder("listener ");
        ValidatedLogBuilder.appendAndLog(builder, null, new y_2(), "Max");
        assertEquals("listener null", builder.toString());
        assertEquals("listener null", lastLog("Max", Log.DEBUG));

        ValidatingLogger.logIndexed(7, "track ", "Player");
        assertEquals("track 7", lastLog("Player", Log.WARN));

        ReportHandler.logTagged(null, "reason: ", "Ads");
        assertEquals("reason: null", lastLog("Ads", Log.WARN));
    }
}
