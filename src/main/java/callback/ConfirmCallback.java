/*
 * One-method hook with no arguments and no result.
 */
package callback;

public interface ConfirmCallback {
    void onConfirm();
}
