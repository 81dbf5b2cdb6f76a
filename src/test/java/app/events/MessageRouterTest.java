/*
 * Checks that a MessageRouter callback fires only once and that LongStringConverter formats
 * numbers.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRouterTest {

    @Test
    public void dispatchedMessageReachesEachWaitingCallbackOnce() {
        MessageRouter router = new MessageRouter();
        List<String> got = new ArrayList<>();
        router.pendingEvents.add(message -> {
            got.add(message);
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        router.dispatcher.dispatch("ready");
        router.dispatcher.dispatch("again");

        // The callback sees only the first message and is removed after it, so "again" reaches no
        // one.
        assertEquals(List.of("ready"), got);
        assertTrue(router.pendingEvents.isEmpty());
    }

    @Test
    public void longConverterTruncates() {
        // 2.9 becomes "2": the fractional part is dropped, not rounded.
        assertEquals("2", new LongStringConverter(null, null).convert(2.9));
    }
}
