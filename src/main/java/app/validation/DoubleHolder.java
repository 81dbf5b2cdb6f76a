/*
 * Hashable holder for a Double expression given at construction, plus a mutable Integer count that
 * starts as null; CACHE is shared by all instances.
 */
package app.validation;

import data.Hashable;
import expression.Expression;
import functions.IndexedFunction;

public final class DoubleHolder implements Hashable {
    public static final IndexedFunction CACHE = new IndexedFunction(3);
    public Integer count;
    public final Expression<Double> ratio;

    public DoubleHolder(Expression<Double> durationRaw) {
        this.ratio = durationRaw;
    }
}
