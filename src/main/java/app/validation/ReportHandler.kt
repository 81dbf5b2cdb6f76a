/*
 * Turns cursor rows into Destination objects, checks values by kind, and finishes a report-enqueue
 * task. apply reads a name, a priority code and optional Base64 extras from columns 1 to 3 of each
 * row, building one Destination per row. then returns true after a successful task, once it has
 * tried to delete the report file. It returns false after a failed task and logs either way.
 */
package app.validation

import android.database.Cursor
import android.util.Base64
import android.util.Log
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import deferred.LateValue
import deferred.ValueSource
import logging.ReportLogger
import reports.ReportCoordinator
import reports.SessionReport
import rules.ListRule
import rules.ValueRule
import scheduling.PriorityCodes
import storage.EventStore
import transport.Destination
import java.util.ArrayList

class ReportHandler(@JvmField val kind: Int) : ValueRule, ListRule, LateValue.Callback, Continuation<Any, Any>, EventStore.Mapper {

    /**
     * The coordinator is ignored and kind is fixed at 9, which reaches the else branch of accepts.
     */
    constructor(@Suppress("UNUSED_PARAMETER") reportManager: ReportCoordinator) : this(9)

    override fun onAvailable(extras: ValueSource) {}

    override fun apply(input: Any): Any {
        val cursor = input as Cursor
        val out = ArrayList<Any>()
        // Reads from the cursor's current position to its end, so an empty cursor yields an empty
        // list.
        while (cursor.moveToNext()) {
            var builder = Destination.builder()
            builder.setName(cursor.getString(1))
            builder.priority = PriorityCodes.fromCode(cursor.getInt(2))
            val encoded = cursor.getString(3)
            // A null column leaves extras null instead of being decoded.
            builder.extras = if (encoded == null) null else Base64.decode(encoded, Base64.DEFAULT)
            out.add(builder.build())
        }
        return out
    }

    override fun accepts(value: Any): Boolean {
        // Kind 3 takes a Double from 0.0 to 1.0 and kinds 0, 1, 4 and 5 take any non-negative
        // Long. All other kinds take a Long from 1 to 100, so kinds 2 and 9 reject both 0 and 101.
        return when (kind) {
            0 -> (value as Long) >= 0L
            1 -> (value as Long) >= 0L
            3 -> (value as Double) >= 0.0 && (value as Double) <= 1.0
            4 -> (value as Long) >= 0L
            5 -> (value as Long) >= 0L
            else -> (value as Long) > 0L && (value as Long) <= 100L
        }
    }

    override fun isValid(events: List<*>): Boolean {
        return events.size >= 1
    }

    override fun then(task: Task<Any>): Any {
        return if (task.isSuccessful) {
            val report = task.result as SessionReport
            ReportLogger.DEFAULT.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId())
            val file = report.reportFile()
            // A failed delete is only logged as a warning, and the task still returns true.
            if (file.delete()) {
                ReportLogger.DEFAULT.debug("Deleted report file: " + file.path)
            } else {
                ReportLogger.DEFAULT.warn("Crashlytics could not delete report file: " + file.path, null)
            }
            true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            false
        }
    }

    companion object {
        @JvmStatic
        fun logTagged(suffix: String?, prefix: String, tag: String) {
            zzea.zzf(tag, prefix + suffix)
        }
    }
}
