/*
 * Callback for the name confirmed in a RenameDialog, and RenameConfirmListener calls it only with
 * a non-blank name.
 */
package listeners;

/** Receives the name confirmed in a RenameDialog. */
public interface RenameCallback {

    void onRename(String name);
}
