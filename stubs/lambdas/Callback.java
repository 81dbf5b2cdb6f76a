/* Stand-in for the shrunk one-argument callback (Kotlin's Function1). */
package lambdas;

public interface Callback<T, R> {
    R invoke(T value);
}
