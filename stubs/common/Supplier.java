/* Stand-in for Guava's Supplier (as shaded in the player). */
package common;

public interface Supplier {
    Object get();
}
