/*
 * Tests ReportHandler in two roles: as a task continuation that deletes a queued report's file and
 * turns the task's outcome into a boolean, and as a cursor mapper that turns rows into Destination
 * objects. Robolectric supplies the app files dir, the log shadow and MatrixCursor on the JVM.
 */
package app.validation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.util.Base64;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import reports.SessionReport;
import scheduling.PriorityCodes;
import transport.Destination;

@RunWith(RobolectricTestRunner.class)
public class ReportHandlerTest {

    @Test
    public void enqueuedReportFileIsDeletedAndFailureGivesFalse() throws Exception {
        // The file has to exist before the first call, so the first delete succeeds and the second
        // call meets the missing-file case.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "report");
        assertTrue(file.createNewFile());
        ReportHandler handler = new ReportHandler(0);

        // A successful task whose file can be deleted gives true and removes the file.
        assertEquals(true, handler.then(Tasks.forResult(new SessionReport("s1", file))));
        assertFalse(file.exists());
        // The file is gone now, so the delete fails: only a warning, still true.
        assertEquals(true, handler.then(Tasks.forResult(new SessionReport("s1", file))));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        // The last entry for the tag is read, since earlier entries for the same tag may already
        // be in the log.
        assertEquals("Crashlytics could not delete report file: " + file.getPath(), logs.get(logs.size() - 1).msg);

        // A failed task gives false instead of throwing, so callers can chain on it without a
        // catch.
        assertEquals(false, handler.then(Tasks.forException(new Exception("down"))));
    }

    @Test
    public void rowsAfterTheCurrentOneBecomeDestinations() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "name", "priority", "extras"});
        cursor.addRow(new Object[] {1, "skipped", 0, null});
        // Extras are stored as Base64 text (flag 0 is the default encoding) and come back decoded,
        // here as the bytes {1, 2}.
        cursor.addRow(new Object[] {2, "cct", 2, Base64.encodeToString(new byte[] {1, 2}, 0)});
        cursor.addRow(new Object[] {3, "log", 1, null});
        // The cursor sits on row 1, and only the rows after it are mapped, so "skipped" is left
        // out and two Destinations result.
        cursor.moveToFirst();

        List<?> out = (List<?>) new ReportHandler(0).apply(cursor);
        cursor.close();

        assertEquals(2, out.size());
        Destination first = (Destination) out.get(0);
        assertEquals("cct", first.name);
        // Priority column 2 maps to HIGHEST, and column 1 maps to VERY_LOW in the second row.
        assertEquals(PriorityCodes.HIGHEST, first.priority);
        assertArrayEquals(new byte[] {1, 2}, first.extras);
        Destination second = (Destination) out.get(1);
        assertEquals(PriorityCodes.VERY_LOW, second.priority);
        // A null extras column gives null extras, not an empty array.
        assertNull(second.extras);
    }
}
