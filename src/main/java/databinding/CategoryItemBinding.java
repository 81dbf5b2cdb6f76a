/*
 * Stores a category item's root and title text as passed; no inflation or lookup happens here.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CategoryItemBinding {

    public final RelativeLayout root;
    public final TextView titleText;

    public CategoryItemBinding(RelativeLayout root, TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }
}
