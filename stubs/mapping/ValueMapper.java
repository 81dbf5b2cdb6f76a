/* Stand-in for the converter library's value mapper type; only passed through. */
package mapping;

public interface ValueMapper {
}
