/*
 * Shows a rename dialog from dialog_rename: an edit text pre-filled with initialText plus confirm
 * and cancel cards whose handlers receive this dialog. onCreate checks that all three views exist
 * and binds them. It then sizes the window to full width and content height, fills the text, and
 * wires the clicks.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import calterio.story.maker.animated.storymaker.R;

import com.google.android.material.card.MaterialCardView;

import databinding.RenameBinding;
import listeners.RenameCallback;
import screens.RenameCancelListener;
import screens.RenameConfirmListener;
import androidx.viewbinding.ViewBindings;

public final class RenameDialog extends Dialog {

    /**
     * Must be assigned before the dialog is first shown, because onCreate copies it into the edit
     * text once and later changes are not applied.
     */
    public String initialText;
    public RenameCallback callback;
    public RenameBinding binding;

    public RenameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_rename, null, false);
        // id is set before each lookup, so the exception below names whichever of btn_cancel,
        // btn_done or dialog_edit_text is the first missing.
        int id = R.id.btn_cancel;
        MaterialCardView cardCancel = (MaterialCardView) ViewBindings.findChildViewById(R.id.btn_cancel, view);
        if (cardCancel != null) {
            id = R.id.btn_done;
            MaterialCardView cardDone = (MaterialCardView) ViewBindings.findChildViewById(R.id.btn_done, view);
            if (cardDone != null) {
                id = R.id.dialog_edit_text;
                EditText input = (EditText) ViewBindings.findChildViewById(R.id.dialog_edit_text, view);
                if (input != null) {
                    binding = new RenameBinding((ConstraintLayout) view, cardCancel, cardDone, input);
                    setContentView((ConstraintLayout) view);
                    // Content height rather than MATCH_PARENT, so the dialog takes only the room
                    // its views need, unlike the full-screen dialogs here.
                    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    binding.input.setText(initialText);
                    binding.confirmButton.setOnClickListener(new RenameConfirmListener(this));
                    binding.cancelButton.setOnClickListener(new RenameCancelListener(this));
                    return;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
