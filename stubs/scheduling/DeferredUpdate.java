/* Stand-in for a library value update that waits to be applied; apply is the library's own step. */
package scheduling;

public abstract class DeferredUpdate {
    public Object value;
    public boolean pending;

    public abstract void apply(Object value, boolean notify);
}
