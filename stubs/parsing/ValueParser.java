/* Stand-in for the layout library's string-to-value parser interface. */
package parsing;

public interface ValueParser {
    Object parse(String value);
}
