/*
 * Checks the equality and unset helpers for the validation model and Options. For options, null
 * and Unset both mean no value, but sameRaw keeps them apart. Expressions compare by subtype,
 * argument order and each body field. Records, bounds, intervals, limits and aggregates treat a
 * null side as all-unset and require the same kind.
 */
package equivalence

import app.validation.Aggregate
import app.validation.Argument
import app.validation.Bounds
import app.validation.Expression
import app.validation.Extent
import app.validation.Interval
import app.validation.Limit
import app.validation.LimitKind
import app.validation.Location
import app.validation.Range
import app.validation.Record
import app.validation.Value
import optional.Unset
import options.Options
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelEqualityTest {
    private fun named(name: Any?) = Argument.Named(Argument.Named.Body(name))
    /**
     * These builders fill every other body field with Unset or null, so each assertion varies only
     * the field it names.
     */
    private fun call(vararg args: Argument?, unit: Any? = Unset) =
        Expression.Call(Expression.Call.Body(args.toList(), Unset, null, Unset, Unset, Unset, unit))
    private fun slice(limit: Extent) = Expression.Slice(Expression.Slice.Body(Value.Scalar(Value.Scalar.Body(Unset)), null, Unset, limit))

    @Test
    fun optionsCountNullAndUnsetAsUnsetButRawValuesDoNot() {
        assertTrue(Options.sameOption(null, Unset))
        assertFalse(Options.sameOption("a", Unset))
        // sameRaw compares the raw values, so null and Unset differ here even though sameOption
        // treats them as equal.
        assertFalse(Options.sameRaw(null, Unset))
        // A list of only null and Unset counts as unset; one real value makes it set.
        assertTrue(Options.isUnsetNestedOption(listOf(null, Unset)))
        assertFalse(Options.isUnsetNestedOption(listOf("a")))
    }

    @Test
    fun expressionsMatchBySubtypeAndFields() {
        assertTrue(sameExpression(call(named("a"), Argument.Star()), call(named("a"), Argument.Star())))
        // Arguments compare position by position, so the same arguments in another order differ.
        assertFalse(sameExpression(call(named("a"), Argument.Star()), call(Argument.Star(), named("a"))))
        assertFalse(sameExpression(call(unit = "px"), call(unit = "dp")))
        // An all-null Call body equals call() with its empty argument list and Unset fields.
        assertTrue(sameExpression(Expression.Call(Expression.Call.Body(null, null, null, null, null, null, null)), call()))
        assertFalse(sameExpression(call(), Expression.Literal(Expression.Literal.Body(Unset))))
        // For Quantity's second field, however, null and Unset compare as different.
        assertFalse(sameExpression(Expression.Quantity(Expression.Quantity.Body(1, null)), Expression.Quantity(Expression.Quantity.Body(1, Unset))))
        assertTrue(sameExpression(slice(Extent.Open(Extent.Open.Body(5))), slice(Extent.Open(Extent.Open.Body(5)))))
        // Open and Bounded extents never match, even when both end at 5.
        assertFalse(sameExpression(slice(Extent.Open(Extent.Open.Body(5))), slice(Extent.Bounded(Extent.Bounded.Body(0, 5)))))
        val meta = Expression.Reference.Metadata("k", null, null, null)
        // Metadata is compared too, so metadata against null differs.
        assertFalse(sameExpression(Expression.Reference(Expression.Reference.Body("r", meta)), Expression.Reference(Expression.Reference.Body("r", null))))

        // A named argument with a null name, a Star and a null argument together still count as
        // unset.
        assertTrue(isUnsetExpression(call(named(null), Argument.Star(), null)))
        assertFalse(isUnsetExpression(call(named("a"))))
        assertTrue(isUnsetExpression(slice(Extent.Open(Extent.Open.Body(null)))))
        assertFalse(isUnsetExpression(Expression.Quantity(Expression.Quantity.Body(Unset, null))))
    }

    @Test
    fun absentSideComparesAsUnsetFieldsAndKindsMustMatch() {
        // A null record equals one whose fields are all Unset or null, but not one with a name.
        assertTrue(sameRecord(null, Record(Unset, null, Unset, null, null, Unset)))
        assertFalse(sameRecord(null, Record("n", null, null, null, null, null)))
        assertTrue(isUnsetRecord(Record(null, null, null, null, listOf(Unset), null)))
        assertTrue(sameBounds(null, Bounds(Unset, null)))
        assertTrue(isUnsetInterval(Interval.Bounded(Interval.Bounded.Body(listOf(Unset), null))))
        // Single(3) and Bounded(3, 3) cover the same value but are different kinds, so they do not
        // match.
        assertFalse(sameInterval(Interval.Single(Interval.Single.Body(3)), Interval.Bounded(Interval.Bounded.Body(3, 3))))

        // simple() varies only the Simple kind's range, so the range is shown to be compared.
        fun simple(gap: Range?) = Limit.Bound(Limit.Bound.Body(1, LimitKind.Simple(LimitKind.Simple.Body(2, null, gap)), null))
        val windowed = Limit.Bound(Limit.Bound.Body(1, LimitKind.Windowed(LimitKind.Windowed.Body(2, null, null, null, null)), null))
        assertTrue(sameLimit(simple(Range(0, 1)), simple(Range(0, 1))))
        assertFalse(sameLimit(simple(Range(0, 1)), simple(Range(0, 2))))
        assertFalse(sameLimit(simple(null), windowed))
        assertFalse(isUnsetLimit(windowed))
        // Every leaf here, including the nested Location and Range, is null or Unset, so the whole
        // bound counts as unset.
        assertTrue(isUnsetLimit(Limit.Bound(Limit.Bound.Body(null, LimitKind.Simple(LimitKind.Simple.Body(null, Location(Unset, null, null), Range(null, Unset))), null))))

        val grouped = Aggregate.Grouped(Aggregate.Grouped.Body(true, Aggregate.Order("f", "asc"), null))
        // The order direction is compared, so asc and desc differ.
        assertFalse(sameAggregate(grouped, Aggregate.Grouped(Aggregate.Grouped.Body(true, Aggregate.Order("f", "desc"), null))))
        assertTrue(isUnsetAggregate(Aggregate.Grouped(Aggregate.Grouped.Body(Unset, null, Aggregate.Order(null, Unset)))))
    }
}
