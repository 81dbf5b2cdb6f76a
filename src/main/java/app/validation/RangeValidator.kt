/*
 * Checks values and event lists against rules picked by the integer kind, and checks that a target
 * given to invoke can be cast to EventListener. accepts picks a cast and a range from kind, while
 * isValid needs at least one event.
 */
package app.validation

import listeners.ListenerGroup
import loading.LoadData
import loading.LoadInfo
import rules.ListRule
import rules.ValueRule
import tracking.EventListener

class RangeValidator(@JvmField val kind: Int) : ValueRule, ListRule, ListenerGroup.Notifier {

    /**
     * All three arguments are ignored and kind is fixed at 8, which falls to the else branch of
     * accepts.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") timing: EventListener.Timing,
        @Suppress("UNUSED_PARAMETER") info: LoadInfo,
        @Suppress("UNUSED_PARAMETER") phase: LoadData,
    ) : this(8)

    override fun invoke(x: Any) {
        // Only checks that the target is a listener; nothing is called on it.
        @Suppress("UNUSED_VARIABLE", "UNUSED_EXPRESSION")
        (x as EventListener).javaClass
    }

    override fun accepts(value: Any): Boolean {
        // Kind 2 accepts a Double from 0.0 to 1.0 and kind 3 a Long from 0 to 360, both inclusive,
        // while other kinds accept any non-negative Long. A value of the wrong boxed type throws
        // ClassCastException.
        return when (kind) {
            0 -> (value as Long) >= 0L
            1 -> (value as Long) >= 0L
            2 -> (value as Double) in 0.0..1.0
            3 -> (value as Long) in 0L..360L
            4 -> (value as Long) >= 0L
            else -> (value as Long) >= 0L
        }
    }

    override fun isValid(events: List<*>): Boolean {
        return events.size >= 1
    }

    companion object {
        /**
         * Joins key, kind and value with no separator, so kind 3 with "a" and "b" gives "a3b".
         */
        @JvmStatic
        fun concat(kind: Int, key: String, value: String): String =
            StringBuilder(key).append(kind).append(value).toString()
    }
}
