/*
 * Stores the dialog's root and action card as passed. It inflates nothing and looks nothing up, so
 * it is only correct if the caller passes that layout's views.
 */
package databinding;

import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;

/** Views of the animated confirm dialog (layout dialog_animated). */
public final class AnimatedBinding {

    public final RelativeLayout root;
    public final MaterialCardView actionCard;

    public AnimatedBinding(RelativeLayout root, MaterialCardView actionCard) {
        this.root = root;
        this.actionCard = actionCard;
    }
}
