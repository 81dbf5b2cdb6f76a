/*
 * Pins the value rules of seven classes, each built with an int kind that picks which check
 * isValid, accepts or check applies. Two helpers test the edges: atLeast checks an inclusive long
 * lower bound, and unitRange checks an inclusive 0 to 1 double range. List rules and parse are
 * spot-checked, and the last loop shows each numeric rule casts its input instead of converting
 * it.
 */
package app.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;

public class ValueRulesTest {

    /**
     * Accepts min and rejects min - 1; with min 0, 0 passes and -1 fails. The arguments box to
     * Long, so the rule under test must read a Long.
     */
    private static void atLeast(Predicate<Object> rule, long min) {
        assertTrue(rule.test(min));
        assertFalse(rule.test(min - 1));
    }

    /**
     * Both ends are inclusive: 0.0 and 1.0 pass, while -0.1 and 1.1, just outside, fail. The
     * values box to Double.
     */
    private static void unitRange(Predicate<Object> rule) {
        assertTrue(rule.test(0.0));
        assertTrue(rule.test(1.0));
        assertFalse(rule.test(-0.1));
        assertFalse(rule.test(1.1));
    }

    @Test
    public void eachKindChecksItsRangeAndType() {
        // Kinds 0, 2, 3, 4 and 9 take any non-negative long, while kind 1 takes a string and
        // rejects the empty one.
        for (int kind : new int[] {0, 2, 3, 4, 9}) atLeast(new CloseableHandler(kind)::isValid, 0);
        assertFalse(new CloseableHandler(1).isValid(""));
        assertTrue(new CloseableHandler(1).isValid("a"));

        // Kind 0 is strictly positive: 0.0 fails where 0.1 passes, unlike the inclusive bounds
        // used elsewhere.
        assertFalse(new PositiveValidator(0).isValid(0.0));
        assertTrue(new PositiveValidator(0).isValid(0.1));
        atLeast(new PositiveValidator(1)::isValid, 0);
        unitRange(new PositiveValidator(2)::isValid);
        atLeast(new PositiveValidator(5)::isValid, 0);

        for (int kind : new int[] {0, 4, 7}) atLeast(new ValidatedLogBuilder(kind)::isValid, 0);
        unitRange(new ValidatedLogBuilder(1)::isValid);
        unitRange(new ValidatedLogBuilder(2)::isValid);
        // Kind 3 shows no upper bound: 5.0 passes, and only negatives fail.
        assertTrue(new ValidatedLogBuilder(3).isValid(5.0));
        assertFalse(new ValidatedLogBuilder(3).isValid(-0.1));

        for (int kind : new int[] {0, 1, 5, 9}) atLeast(new ValidatingLogger(kind)::isValid, 0);
        for (int kind = 2; kind <= 4; kind++) unitRange(new ValidatingLogger(kind)::isValid);

        for (int kind : new int[] {0, 1, 4, 8}) atLeast(new RangeValidator(kind)::accepts, 0);
        unitRange(new RangeValidator(2)::accepts);
        atLeast(new RangeValidator(3)::accepts, 0);
        // Kind 3 adds an inclusive upper bound of 360 to its lower bound of 0.
        assertTrue(new RangeValidator(3).accepts(360L));
        assertFalse(new RangeValidator(3).accepts(361L));
        // RangeValidator kind 0 rejects an empty list and accepts one element.
        assertFalse(new RangeValidator(0).isValid(List.of()));
        assertTrue(new RangeValidator(0).isValid(List.of(1)));

        for (int kind : new int[] {0, 1, 4, 5}) atLeast(new ReportHandler(kind)::accepts, 0);
        unitRange(new ReportHandler(3)::accepts);
        // ReportHandler kind 9 takes 1 to 100 inclusive, so 0 and 101 both fail.
        atLeast(new ReportHandler(9)::accepts, 1);
        assertTrue(new ReportHandler(9).accepts(100L));
        assertFalse(new ReportHandler(9).accepts(101L));
        assertTrue(new ReportHandler(0).isValid(List.of(1)));

        for (int kind : new int[] {0, 1, 3}) atLeast(new ValueChecker(kind)::check, 0);
        unitRange(new ValueChecker(4)::check);
        atLeast(new ValueChecker(7)::check, 1);
        // ValueChecker kind 0 needs at least two elements: one fails, two pass.
        assertFalse(new ValueChecker(0).isValid(List.of(1)));
        assertTrue(new ValueChecker(0).isValid(List.of(1, 2)));
        // parse turns decimal text into a Long, so 42L is compared, not an Integer.
        assertEquals(42L, new ValueChecker(0).parse("42"));

        List<Predicate<Object>> rules = List.of(new CloseableHandler(0)::isValid, new PositiveValidator(0)::isValid,
                new ValidatedLogBuilder(1)::isValid, new ValidatingLogger(0)::isValid, new RangeValidator(2)::accepts,
                new ReportHandler(9)::accepts, new ValueChecker(4)::check);
        // A String handed to a numeric rule throws ClassCastException, so callers must pass the
        // boxed type the kind expects.
        for (Predicate<Object> rule : rules) assertThrows(ClassCastException.class, () -> rule.test("1"));
    }
}
