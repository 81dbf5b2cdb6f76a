/*
 * Holds an options layout's root and its two cards as passed in; unlike LoadingItemBinding, it
 * looks nothing up, so the caller must find the views.
 */
package bindings;

import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;

public final class OptionsBinding {

    public final RelativeLayout root;
    public final MaterialCardView closeCard;
    public final MaterialCardView listCard;

    public OptionsBinding(RelativeLayout root, MaterialCardView closeCard, MaterialCardView listCard) {
        this.root = root;
        this.closeCard = closeCard;
        this.listCard = listCard;
    }
}
