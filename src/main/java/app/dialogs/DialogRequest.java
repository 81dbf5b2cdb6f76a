/*
 * Pairs a VideoExportDialog with a message string, both fixed at construction.
 */
package app.dialogs;

public final class DialogRequest {

    public final VideoExportDialog dialog;
    public final String message;

    public DialogRequest(VideoExportDialog dialog, String message) {
        this.dialog = dialog;
        this.message = message;
    }
}
