/* Stand-in for the layout library's value rule interface. */
package rules;

public interface ValueRule {
    boolean accepts(Object value);
}
