/*
 * Holds a ConstraintLayout root and its two TextView buttons in final fields that the constructor
 * sets once. The class attaches no click behaviour itself.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoButtonBinding {

    public final ConstraintLayout root;
    public final TextView leftButton;
    public final TextView rightButton;

    public TwoButtonBinding(ConstraintLayout root, TextView leftButton, TextView rightButton) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
