/*
 * Stores the rename dialog's root, both buttons and the text input as passed. cancelButton and
 * confirmButton are adjacent MaterialCardViews, so a swapped argument order compiles and silently
 * exchanges the two actions.
 */
package databinding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** Views of the rename dialog (layout dialog_rename). */
public final class RenameBinding {

    public final ConstraintLayout root;
    public final MaterialCardView cancelButton;
    public final MaterialCardView confirmButton;
    public final EditText input;

    public RenameBinding(ConstraintLayout root, MaterialCardView cancelButton, MaterialCardView confirmButton, EditText input) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.input = input;
    }
}
