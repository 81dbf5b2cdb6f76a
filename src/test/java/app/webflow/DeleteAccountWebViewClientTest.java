/*
 * Checks the web view client of the account-deletion activity. A finished load of the form page
 * changes nothing. A finished load from the submitted host sets result code 1347566 at once and
 * posts the finish on the main looper 800 ms later.
 */
package app.webflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountWebViewClientTest {

    @Test
    public void submittedPageSetsResultAndClosesLater() {
        PhDeleteAccountActivity activity = Robolectric.buildActivity(PhDeleteAccountActivity.class).setup().get();
        DeleteAccountWebViewClient client = new DeleteAccountWebViewClient(activity);

        // A null WebView is passed, so the client must work from the URL and its activity alone.
        client.onPageFinished(null, "https://formspark.io/form");
        // Idling a full second shows no delayed finish was posted for the form page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(activity.isFinishing());

        client.onPageFinished(null, "https://submitted.formspark.io/done");
        assertEquals(1347566, shadowOf(activity).getResultCode());
        // Idling 799 ms and then 1 ms more pins the posted finish to exactly 800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
    }
}
