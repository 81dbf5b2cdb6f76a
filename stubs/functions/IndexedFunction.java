/* Stand-in for the Kotlin lambda base that a model's cached function extends. */
package functions;

public class IndexedFunction {
    /**
     * The arity is dropped here, while Kotlin's Lambda keeps it for getArity.
     */
    public IndexedFunction(int arity) {
    }
}
