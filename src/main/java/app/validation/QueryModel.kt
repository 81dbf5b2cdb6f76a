/*
 * Plain holder classes for a tree in which each sealed root has variants that keep their fields in
 * a nested Body. Every property is a @JvmField val, so Java reads them as public final fields
 * without getters. None is a data class, so equals is identity and equal contents must be compared
 * field by field. Fields typed as another model class can only be null when absent.
 */
package app.validation

// The model that equivalence/ModelEquality.kt compares. Fields typed Any? hold a value or optional.Unset.

sealed class Argument {
    /**
     * Star carries no fields, so two Star objects differ only by identity; match it with a type
     * check.
     */
    class Star : Argument()
    class Named(@JvmField val body: Body) : Argument() {
        class Body(@JvmField val name: Any?)
    }
}

/**
 * The five nested classes are the only variants, so a when over Expression is exhaustive with five
 * branches.
 */
sealed class Expression {
    class Literal(@JvmField val body: Body) : Expression() {
        class Body(@JvmField val value: Any?)
    }

    class Call(@JvmField val body: Body) : Expression() {
        class Body(
            @JvmField val arguments: List<Argument?>?,
            @JvmField val minimum: Any?, @JvmField val maximum: Any?, @JvmField val step: Any?,
            @JvmField val scale: Any?, @JvmField val offset: Any?, @JvmField val unit: Any?,
        )
    }

    class Quantity(@JvmField val body: Body) : Expression() {
        class Body(@JvmField val count: Any?, @JvmField val exact: Any?)
    }

    class Slice(@JvmField val body: Body) : Expression() {
        class Body(@JvmField val start: Value?, @JvmField val end: Value?, @JvmField val step: Any?, @JvmField val limit: Extent?)
    }

    class Reference(@JvmField val body: Body) : Expression() {
        class Body(@JvmField val name: Any?, @JvmField val metadata: Metadata?)
        /**
         * Metadata is a sibling of Body, not an Expression; it is reached only through
         * Body.metadata.
         */
        class Metadata(@JvmField val kind: Any?, @JvmField val owner: Any?, @JvmField val label: Any?, @JvmField val note: Any?)
    }
}

sealed class Extent {
    /**
     * Extent.Bounded and Interval.Bounded have the same start and end fields but are unrelated
     * types, so neither can stand for the other.
     */
    class Bounded(@JvmField val body: Body) : Extent() {
        class Body(@JvmField val start: Any?, @JvmField val end: Any?)
    }

    class Open(@JvmField val body: Body) : Extent() {
        class Body(@JvmField val bound: Any?)
    }
}

sealed class Value {
    class Composite(@JvmField val body: Body) : Value() {
        class Body(@JvmField val items: Any?, @JvmField val kind: Any?)
    }

    class Scalar(@JvmField val body: Body) : Value() {
        class Body(@JvmField val literal: Any?)
    }
}

class Record(
    @JvmField val name: Any?, @JvmField val type: Any?, @JvmField val index: Any?,
    @JvmField val key: Any?, @JvmField val origin: Any?, @JvmField val source: Any?,
)

class Bounds(@JvmField val lower: Any?, @JvmField val upper: Any?)

class Range(@JvmField val start: Any?, @JvmField val end: Any?)

class Location(@JvmField val source: Any?, @JvmField val offset: Any?, @JvmField val span: Any?)

sealed class Interval {
    class Bounded(@JvmField val body: Body) : Interval() {
        class Body(@JvmField val start: Any?, @JvmField val end: Any?)
    }

    class Single(@JvmField val body: Body) : Interval() {
        class Body(@JvmField val point: Any?)
    }
}

/**
 * Bound is Limit's only variant, so a when over Limit needs a single branch.
 */
sealed class Limit {
    class Bound(@JvmField val body: Body) : Limit() {
        class Body(@JvmField val count: Any?, @JvmField val kind: LimitKind?, @JvmField val location: Location?)
    }
}

/**
 * Windowed and Simple share anchor and gap; only Windowed has size, lead and trail, while Simple
 * has count.
 */
sealed class LimitKind {
    class Windowed(@JvmField val body: Body) : LimitKind() {
        class Body(@JvmField val size: Any?, @JvmField val anchor: Location?, @JvmField val lead: Range?, @JvmField val trail: Range?, @JvmField val gap: Range?)
    }

    class Simple(@JvmField val body: Body) : LimitKind() {
        class Body(@JvmField val count: Any?, @JvmField val anchor: Location?, @JvmField val gap: Range?)
    }
}

sealed class Aggregate {
    class Ranged(@JvmField val body: Body) : Aggregate() {
        class Body(@JvmField val start: Any?, @JvmField val end: Any?)
    }

    class Named(@JvmField val body: Body) : Aggregate() {
        class Body(@JvmField val name: Any?)
    }

    class Grouped(@JvmField val body: Body) : Aggregate() {
        class Body(@JvmField val distinct: Any?, @JvmField val first: Order?, @JvmField val second: Order?)
    }

    /**
     * Order is nested in Aggregate but does not extend it, so it is not one of Aggregate's
     * variants; Grouped.Body holds up to two of them.
     */
    class Order(@JvmField val field: Any?, @JvmField val order: Any?)
}
