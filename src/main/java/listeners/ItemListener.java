/*
 * Callback for a selection that arrives as a plain Object, so the receiver must know its type.
 */
package listeners;

public interface ItemListener {
    void onItemSelected(Object model);
}
