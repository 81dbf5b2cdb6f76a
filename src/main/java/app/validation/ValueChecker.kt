/*
 * Parses strings through t41.d, then checks the result with a range rule chosen by kind.
 */
package app.validation

import com.yandex.mobile.ads.impl.f90
import com.yandex.mobile.ads.impl.t41
import events.ListenerGroup
import parsing.ValueParser
import parsing.ValueValidator
import playback.PlaybackListener

// kind selects which range rule check() applies
class ValueChecker(
    @JvmField val kind: Int,
) : ValueParser, ValueValidator, f90.a_2, ListenerGroup.Event {

    /**
     * The event is ignored and kind becomes 7, which falls to the else branch, so a value passes
     * only as a Long above zero.
     */
    constructor(event: PlaybackListener.EventInfo) : this(7)

    override fun parse(value: String): Any? = t41.d(value)

    /**
     * Kinds 0, 1 and 3 accept zero. Kind 4 needs a Double from 0.0 to 1.0. A value of the wrong
     * type throws ClassCastException.
     */
    override fun check(value: Any): Boolean = when (kind) {
        0 -> (value as Long) >= 0L
        1 -> (value as Long) >= 0L
        3 -> (value as Long) >= 0L
        4 -> {
            val doubleValue = value as Double
            doubleValue >= 0.0 && doubleValue <= 1.0
        }
        else -> (value as Long) > 0L
    }

    /**
     * Only casts, so any listener that is not a PlaybackListener throws.
     */
    override fun invoke(listener: Any) {
        listener as PlaybackListener
    }

    /**
     * True for two or more entries, false for an empty list.
     */
    override fun isValid(values: List<*>): Boolean = values.size >= 2
}
