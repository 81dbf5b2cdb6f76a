/*
 * Decides two things about nodes of a validation model (expressions, values, records, ranges,
 * intervals, limits, aggregates and locations): whether two nodes match, through the same-prefixed
 * functions, and whether a node carries nothing set, through the isUnset-prefixed ones. Each
 * comparison first settles null and subtype, requiring both sides to be the same sealed subtype.
 * It then compares leaf fields through Options.sameOption or Options.sameRaw. Composite nodes
 * reuse the helpers for nested nodes: expressions use sameArgument and sameValue, and limits use
 * sameLocation and sameRange. The functions are stateless and can be called in any order.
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

/**
 * Null matches only null, and a Star matches any other Star without looking inside it. Named
 * arguments match when their names agree under Options.sameOption.
 */
fun sameArgument(left: Argument?, right: Argument?): Boolean = when (left) {
    null -> right == null
    is Argument.Star -> right is Argument.Star
    is Argument.Named -> right is Argument.Named &&
            Options.sameOption(left.body.name, right.body.name)
}

/**
 * Returns false as soon as the right side is a different subtype; for example, a Literal against a
 * Call gives false without comparing any field.
 */
fun sameExpression(left: Expression?, right: Expression?): Boolean {
    if (left == null) return right == null
    if (left is Expression.Literal) {
        return right is Expression.Literal &&
                Options.sameOption(left.body.value, right.body.value)
    }
    if (left is Expression.Call) {
        val leftCall = left.body
        // A null argument list is read as empty, so a null list on one side and an empty list on
        // the other both reach the size check with size 0 and pass it.
        val leftArguments = leftCall.arguments.orEmpty()
        if (right !is Expression.Call) return false
        val rightCall = right.body

        if (!Options.sameOption(leftCall.minimum, rightCall.minimum) ||
            !Options.sameOption(leftCall.maximum, rightCall.maximum) ||
            !Options.sameOption(leftCall.step, rightCall.step)
        ) return false
        val rightArguments = rightCall.arguments.orEmpty()
        // The size check comes first so that rightArguments[index] in the loop cannot go out of
        // range. Arguments are compared by position, so [a, b] against [b, a] fails unless a
        // matches b.
        if (leftArguments.size != rightArguments.size) return false
        // forEachIndexed is inline, so the return inside the lambda leaves sameExpression itself
        // with false on the first mismatching pair.
        leftArguments.forEachIndexed { index, argument ->
            if (!sameArgument(argument, rightArguments[index])) return false
        }
        return Options.sameOption(leftCall.scale, rightCall.scale) &&
                Options.sameOption(leftCall.offset, rightCall.offset) &&
                Options.sameOption(leftCall.unit, rightCall.unit)
    }
    // The count field is compared with sameOption, but exact is compared with sameRaw.
    if (left is Expression.Quantity) {
        return right is Expression.Quantity &&
                Options.sameOption(left.body.count, right.body.count) &&
                Options.sameRaw(left.body.exact, right.body.exact)
    }
    if (left is Expression.Slice) {
        val leftSlice = left.body
        if (right !is Expression.Slice) return false
        val rightSlice = right.body
        val leftLimit = leftSlice.limit
        val rightLimit = rightSlice.limit

        // The limit is compared by Extent subtype: Bounded compares end and start, and Open
        // compares bound.
        return sameValue(leftSlice.start, rightSlice.start) &&
                sameValue(leftSlice.end, rightSlice.end) &&
                Options.sameRaw(leftSlice.step, rightSlice.step) &&
                when (leftLimit) {
                    // A null limit matches only a null limit.
                    null -> rightLimit == null
                    is Extent.Bounded -> rightLimit is Extent.Bounded &&
                            Options.sameOption(leftLimit.body.end, rightLimit.body.end) &&
                            Options.sameOption(leftLimit.body.start, rightLimit.body.start)
                    is Extent.Open -> rightLimit is Extent.Open &&
                            Options.sameOption(leftLimit.body.bound, rightLimit.body.bound)
                }
    }
    // Reference is the last subtype handled; any other subtype reaching this point throws.
    if (left !is Expression.Reference) throw NoWhenBranchMatchedException()
    val leftReference = left.body
    // Two null metadata blocks match. Otherwise the four fields are read through safe calls, so a
    // null metadata on one side has each of its fields compared as null against the other side's
    // field.
    return right is Expression.Reference &&
            Options.sameOption(leftReference.name, right.body.name) &&
            (
                    leftReference.metadata == null && right.body.metadata == null ||
                            Options.sameOption(leftReference.metadata?.kind, right.body.metadata?.kind) &&
                            Options.sameOption(leftReference.metadata?.owner, right.body.metadata?.owner) &&
                            Options.sameOption(leftReference.metadata?.label, right.body.metadata?.label) &&
                            Options.sameOption(leftReference.metadata?.note, right.body.metadata?.note)
                    )
}

/**
 * Null counts as unset; any other expression is unset only when every field its subtype holds is
 * unset.
 */
fun isUnsetExpression(expression: Expression?): Boolean {
    if (expression == null) return true
    if (expression is Expression.Literal) {
        return Options.isUnsetOption(expression.body.value)
    }
    if (expression is Expression.Call) {
        val call = expression.body
        return Options.isUnsetOption(call.minimum) &&
                Options.isUnsetOption(call.maximum) &&
                Options.isUnsetOption(call.step) &&
                call.arguments.orEmpty().all { argument ->
                    when (argument) {
                        // A null argument list becomes empty, and all() on an empty list gives
                        // true. Null and Star entries add no condition, so only a Named argument
                        // with a set name makes the call count as set.
                        null, is Argument.Star -> true
                        is Argument.Named -> Options.isUnsetOption(argument.body.name)
                    }
                } &&
                Options.isUnsetOption(call.scale) &&
                Options.isUnsetOption(call.offset) &&
                Options.isUnsetOption(call.unit)
    }
    // The exact field is tested by type against Unset rather than through Options, matching the
    // raw comparison used for it in sameExpression.
    if (expression is Expression.Quantity) {
        return Options.isUnsetOption(expression.body.count) &&
                expression.body.exact is Unset
    }
    if (expression is Expression.Slice) {
        val slice = expression.body
        val sliceLimit = slice.limit
        return isUnsetValue(slice.start) &&
                isUnsetValue(slice.end) &&
                slice.step is Unset &&
                if (sliceLimit == null) {
                    // A missing limit adds no condition, so the slice's status rests on start, end
                    // and step.
                    true
                } else if (sliceLimit is Extent.Bounded) {
                    Options.isUnsetOption(sliceLimit.body.start) &&
                            Options.isUnsetOption(sliceLimit.body.end)
                } else {
                    // An Extent that is neither Bounded nor Open throws.
                    if (sliceLimit !is Extent.Open) throw NoWhenBranchMatchedException()
                    Options.isUnsetOption(sliceLimit.body.bound)
                }
    }
    if (expression !is Expression.Reference) throw NoWhenBranchMatchedException()
    val reference = expression.body
    // The reference is unset when its name is unset and its metadata is either null or has all
    // four fields unset.
    return Options.isUnsetOption(reference.name) &&
            (
                    reference.metadata == null ||
                            Options.isUnsetOption(reference.metadata.kind) &&
                            Options.isUnsetOption(reference.metadata.owner) &&
                            Options.isUnsetOption(reference.metadata.label) &&
                            Options.isUnsetOption(reference.metadata.note)
                    )
}

/**
 * Composite values match on both items and kind; Scalar values match on their literal alone.
 */
fun sameValue(left: Value?, right: Value?): Boolean {
    if (left == null) return right == null
    if (left is Value.Composite) {
        return right is Value.Composite &&
                Options.sameOption(left.body.items, right.body.items) &&
                Options.sameOption(left.body.kind, right.body.kind)
    }
    if (left !is Value.Scalar) throw NoWhenBranchMatchedException()
    return right is Value.Scalar &&
            Options.sameOption(left.body.literal, right.body.literal)
}

/**
 * A null value counts as unset; a Composite needs both items and kind unset.
 */
fun isUnsetValue(value: Value?): Boolean = when (value) {
    null -> true
    is Value.Composite -> Options.isUnsetOption(value.body.items) &&
            Options.isUnsetOption(value.body.kind)
    is Value.Scalar -> Options.isUnsetOption(value.body.literal)
}

// Two absent records match; a single absent side is compared field by field as null.
fun sameRecord(left: Record?, right: Record?): Boolean {
    if (left == null && right == null) return true
    return Options.sameOption(left?.name, right?.name) &&
            Options.sameOption(left?.type, right?.type) &&
            Options.sameOption(left?.index, right?.index) &&
            Options.sameOption(left?.key, right?.key) &&
            Options.sameOption(left?.origin, right?.origin) &&
            Options.sameOption(left?.source, right?.source)
}

/**
 * The origin and source fields are checked with isUnsetNestedOption, while the other four fields
 * use isUnsetOption.
 */
fun isUnsetRecord(record: Record?): Boolean = (record == null) ||
        (
                Options.isUnsetOption(record.name) &&
                        Options.isUnsetOption(record.type) &&
                        Options.isUnsetOption(record.index) &&
                        Options.isUnsetOption(record.key) &&
                        Options.isUnsetNestedOption(record.origin) &&
                        Options.isUnsetNestedOption(record.source)
                )

/**
 * Follows the same null rule as sameRecord: two nulls match, and a single null side has its lower
 * and upper compared as null.
 */
fun sameBounds(left: Bounds?, right: Bounds?): Boolean {
    if (left == null && right == null) return true
    return Options.sameOption(left?.lower, right?.lower) &&
            Options.sameOption(left?.upper, right?.upper)
}

/**
 * Two null ranges match; otherwise start and end are compared, with a null side giving null for
 * both.
 */
fun sameRange(left: Range?, right: Range?): Boolean {
    if (left == null && right == null) return true
    return Options.sameOption(left?.start, right?.start) &&
            Options.sameOption(left?.end, right?.end)
}

/**
 * A null range, or one whose start and end are both unset, counts as unset.
 */
fun isUnsetRange(range: Range?): Boolean = (range == null) ||
        (Options.isUnsetOption(range.start) && Options.isUnsetOption(range.end))

/**
 * Null matches only null; Bounded compares end then start, and Single compares its point.
 */
fun sameInterval(left: Interval?, right: Interval?): Boolean {
    if (left == null) return right == null
    if (left is Interval.Bounded) {
        return right is Interval.Bounded &&
                Options.sameOption(left.body.end, right.body.end) &&
                Options.sameOption(left.body.start, right.body.start)
    }
    if (left !is Interval.Single) throw NoWhenBranchMatchedException()
    return right is Interval.Single && Options.sameOption(left.body.point, right.body.point)
}

/**
 * Bounded checks its ends with the nested variant, while Single checks its point with the plain
 * one.
 */
fun isUnsetInterval(interval: Interval?): Boolean = when (interval) {
    null -> true
    is Interval.Bounded -> Options.isUnsetNestedOption(interval.body.end) &&
            Options.isUnsetNestedOption(interval.body.start)
    is Interval.Single -> Options.isUnsetOption(interval.body.point)
}

/**
 * Bound is the only Limit subtype handled. A null right side fails the Bound test, so a Bound on
 * the left against null on the right gives false.
 */
fun sameLimit(left: Limit?, right: Limit?): Boolean {
    if (left == null) return right == null
    if (left !is Limit.Bound) throw NoWhenBranchMatchedException()
    if (right !is Limit.Bound) return false

    return Options.sameOption(left.body.count, right.body.count) &&
            when (val kind = left.body.kind) {
                null -> right.body.kind == null
                is LimitKind.Windowed -> {
                    val rightKind = right.body.kind
                    rightKind is LimitKind.Windowed &&
                            Options.sameOption(kind.body.size, rightKind.body.size) &&
                            sameLocation(kind.body.anchor, rightKind.body.anchor) &&
                            sameRange(kind.body.lead, rightKind.body.lead) &&
                            sameRange(kind.body.trail, rightKind.body.trail) &&
                            sameRange(kind.body.gap, rightKind.body.gap)
                }

                is LimitKind.Simple -> {
                    val rightKind = right.body.kind
                    rightKind is LimitKind.Simple &&
                            Options.sameOption(kind.body.count, rightKind.body.count) &&
                            sameLocation(kind.body.anchor, rightKind.body.anchor) &&
                            sameRange(kind.body.gap, rightKind.body.gap)
                }
            } &&
            sameLocation(left.body.location, right.body.location)
}

/**
 * Null matches only null; otherwise the subtypes must agree before their fields are compared.
 */
fun sameAggregate(left: Aggregate?, right: Aggregate?): Boolean {
    if (left == null) return right == null
    if (left is Aggregate.Ranged) {
        return right is Aggregate.Ranged &&
                Options.sameOption(left.body.start, right.body.start) &&
                Options.sameOption(left.body.end, right.body.end)
    }
    if (left is Aggregate.Named) {
        return right is Aggregate.Named &&
                Options.sameOption(left.body.name, right.body.name)
    }
    if (left !is Aggregate.Grouped) throw NoWhenBranchMatchedException()
    // The first and second entries are read through safe calls, so a missing entry on one side has
    // its field and order compared as null.
    return right is Aggregate.Grouped &&
            Options.sameOption(left.body.distinct, right.body.distinct) &&
            Options.sameOption(left.body.first?.field, right.body.first?.field) &&
            Options.sameOption(left.body.first?.order, right.body.first?.order) &&
            Options.sameOption(left.body.second?.field, right.body.second?.field) &&
            Options.sameOption(left.body.second?.order, right.body.second?.order)
}

/**
 * A limit is unset only when its count, every field of its kind and its location are all unset; a
 * null kind adds no condition.
 */
fun isUnsetLimit(limit: Limit?): Boolean {
    if (limit == null) return true
    if (limit !is Limit.Bound) throw NoWhenBranchMatchedException()

    return Options.isUnsetOption(limit.body.count) &&
            when (val kind = limit.body.kind) {
                null -> true
                is LimitKind.Windowed -> {
                    Options.isUnsetNestedOption(kind.body.size) &&
                            isUnsetLocation(kind.body.anchor) &&
                            isUnsetRange(kind.body.lead) &&
                            isUnsetRange(kind.body.trail) &&
                            isUnsetRange(kind.body.gap)
                }

                is LimitKind.Simple -> {
                    Options.isUnsetNestedOption(kind.body.count) &&
                            kind.body.anchor?.let { isUnsetLocation(it) } ?: true &&
                            isUnsetRange(kind.body.gap)
                }
            } &&
            isUnsetLocation(limit.body.location)
}

/**
 * Two null locations match; a single null side has source, offset and span compared as null.
 */
fun sameLocation(left: Location?, right: Location?): Boolean {
    if (left == null && right == null) return true
    return Options.sameOption(left?.source, right?.source) &&
            Options.sameOption(left?.offset, right?.offset) &&
            Options.sameOption(left?.span, right?.span)
}

/**
 * Named and Grouped fields use the nested variant. For Grouped, a missing first or second entry
 * passes null for its field and order.
 */
fun isUnsetAggregate(aggregate: Aggregate?): Boolean = when (aggregate) {
    null -> true
    is Aggregate.Ranged -> Options.isUnsetOption(aggregate.body.start) &&
            Options.isUnsetOption(aggregate.body.end)

    is Aggregate.Named -> Options.isUnsetNestedOption(aggregate.body.name)
    is Aggregate.Grouped -> Options.isUnsetNestedOption(aggregate.body.distinct) &&
            Options.isUnsetNestedOption(aggregate.body.first?.field) &&
            Options.isUnsetNestedOption(aggregate.body.first?.order) &&
            Options.isUnsetNestedOption(aggregate.body.second?.field) &&
            Options.isUnsetNestedOption(aggregate.body.second?.order)
}

/**
 * A null location, or one with source, offset and span all unset, counts as unset.
 */
fun isUnsetLocation(location: Location?): Boolean = (location == null) ||
        (
                Options.isUnsetOption(location.source) &&
                        Options.isUnsetOption(location.offset) &&
                        Options.isUnsetOption(location.span)
                )
