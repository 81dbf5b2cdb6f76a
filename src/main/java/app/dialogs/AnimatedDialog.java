/*
 * Shows a full-screen, non-cancelable dialog built from dialog_animated. Tapping its action card
 * runs ConfirmClickListener, which calls the presenter's confirm and then dismisses the dialog.
 * onCreate inflates the layout and checks that each required child exists. Only then does it bind
 * the root and action card and wire the click.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import calterio.story.maker.animated.storymaker.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import callbacks.ConfirmCallback;
import databinding.AnimatedBinding;
import androidx.viewbinding.ViewBindings;

public final class AnimatedDialog extends Dialog {

    public AnimatedBinding binding;
    /**
     * Must be set before the action card is tapped, because ConfirmClickListener calls confirm on
     * it with no null check.
     */
    public ConfirmCallback presenter;

    public AnimatedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_animated, null, false);
        int id = R.id.btn_done;
        MaterialCardView actionCard = (MaterialCardView) ViewBindings.findChildViewById(R.id.btn_done, view);
        // Each lookup stores its id first, so when a view is missing, id names the first absent
        // one in the exception below. text_loading and progress_view are only checked for presence
        // and are not kept in the binding.
        if (actionCard != null) {
            id = R.id.text_loading;
            if (((TextView) ViewBindings.findChildViewById(R.id.text_loading, view)) != null) {
                id = R.id.progress_view;
                if (((LottieAnimationView) ViewBindings.findChildViewById(R.id.progress_view, view)) != null) {
                    binding = new AnimatedBinding((RelativeLayout) view, actionCard);
                    setContentView((RelativeLayout) view);
                    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    setCancelable(false);
                    binding.actionCard.setOnClickListener(new ConfirmClickListener(this));
                    return;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
