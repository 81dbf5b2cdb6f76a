/* Stand-in for the Kotlin lambda base that a model's cached function extends; keeps its arity. */
package functions;

public class IndexedFunction {
    public final int arity;

    public IndexedFunction(int arity) {
        this.arity = arity;
    }
}
