/* Stand-in for the layout library's Expression<T> (a value that may be computed); only named as a type. */
package expression;

public interface Expression<T> {
}
