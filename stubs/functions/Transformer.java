/* Stand-in for the shrunk one-argument function interface of the cut-out libraries. */
package functions;

public interface Transformer {
    Object apply(Object value);
}
