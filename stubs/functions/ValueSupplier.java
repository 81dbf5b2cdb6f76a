/* Stand-in for the shrunk no-argument supplier interface of the cut-out libraries. */
package functions;

public interface ValueSupplier {
    Object get();
}
