/*
 * Holds a single ResourceDialog reference in a final field.
 */
package app.dialogs;

public final class DialogHolder {

    public final ResourceDialog dialog;

    public DialogHolder(ResourceDialog dialog) {
        this.dialog = dialog;
    }
}
