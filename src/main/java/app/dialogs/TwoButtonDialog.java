/*
 * Shows a full-screen dialog from dialog_two_button holding a left and a right text button.
 * onCreate checks that both exist and binds them with the root. It then attaches
 * TwoButtonClickListener to the left button and ActionClickListener, built with this dialog and 1,
 * to the right.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import calterio.story.maker.animated.storymaker.R;

import com.yandex.mobile.ads.impl.ConfirmAction;

import databinding.TwoButtonBinding;
import handlers.TwoButtonClickListener;
import app.list.adapter.ActionClickListener;
import androidx.viewbinding.ViewBindings;

/**
 * Two-choice dialog with a listener per button wired in onCreate; confirmAction is left for the
 * caller to set.
 */
public final class TwoButtonDialog extends Dialog {

    public ConfirmAction confirmAction;
    /**
     * Assigned in onCreate only after both buttons are found; before that, or if onCreate throws,
     * it is still null.
     */
    public TwoButtonBinding binding;

    public TwoButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_two_button, null, false);
        // id is set before each lookup, so the thrown NullPointerException names left_button or
        // right_button, whichever is the first missing, by its full resource name.
        int id = R.id.left_button;
        TextView leftButton = (TextView) ViewBindings.findChildViewById(R.id.left_button, view);
        if (leftButton != null) {
            id = R.id.right_button;
            TextView rightButton = (TextView) ViewBindings.findChildViewById(R.id.right_button, view);
            if (rightButton != null) {
                binding = new TwoButtonBinding((ConstraintLayout) view, leftButton, rightButton);
                setContentView((ConstraintLayout) view);
                // Fills the window; unlike the export dialogs it stays
                // cancelable.
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                binding.leftButton.setOnClickListener(new TwoButtonClickListener(this));
                binding.rightButton.setOnClickListener(new ActionClickListener(this, 1));
                return;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
