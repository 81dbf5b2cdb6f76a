/*
 * Shows a full-screen options dialog from dialog_options with two cards. One card dismisses it
 * through DismissClickListener and the other goes to ItemClickListener. onCreate checks that both
 * cards exist, stores them with the root in the binding, and then wires the clicks.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import calterio.story.maker.animated.storymaker.R;

import com.google.android.material.card.MaterialCardView;

import bindings.OptionsBinding;
import handlers.ItemClickListener;
import app.list.adapter.ConfirmDeleteListener;
import androidx.viewbinding.ViewBindings;

public final class OptionsDialog extends Dialog {

    public OptionsBinding binding;
    public ConfirmDeleteListener listener;

    public OptionsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_options, null, false);
        // id tracks the view being looked up, so a missing btn_cancel or delete_view is named in
        // the exception at the end rather than a null view failing later.
        int id = R.id.btn_cancel;
        MaterialCardView cardCancel = (MaterialCardView) ViewBindings.findChildViewById(R.id.btn_cancel, view);
        if (cardCancel != null) {
            id = R.id.delete_view;
            MaterialCardView cardDelete = (MaterialCardView) ViewBindings.findChildViewById(R.id.delete_view, view);
            if (cardDelete != null) {
                binding = new OptionsBinding((RelativeLayout) view, cardCancel, cardDelete);
                setContentView((RelativeLayout) view);
                // Both dimensions are MATCH_PARENT, so the dialog fills the window.
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Listeners are attached only after the binding and content view exist, so neither
                // sees a null binding; both are handed this dialog.
                binding.closeCard.setOnClickListener(new DismissClickListener(this));
                binding.listCard.setOnClickListener(new ItemClickListener(this));
                return;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
