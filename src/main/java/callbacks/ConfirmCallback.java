/*
 * Separate from callback.ConfirmCallback; its one method is confirm, not onConfirm.
 */
package callbacks;

/** Runs when an AnimatedDialog's done button is pressed. */
public interface ConfirmCallback {

    void confirm();
}
