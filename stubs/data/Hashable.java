/* Stand-in for the layout library's Hashable model marker. */
package data;

public interface Hashable {
}
