/*
 * Stores a song item's cover, root and two texts as passed. infoText and titleText share a type
 * and come in that order, so callers must pass info before title.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of one song row (layout item_song). */
public final class SongItemBinding {

    public final ImageView coverImage;
    public final LinearLayout root;
    public final TextView infoText;
    public final TextView titleText;

    public SongItemBinding(ImageView coverImage, LinearLayout root, TextView infoText, TextView titleText) {
        this.coverImage = coverImage;
        this.root = root;
        this.infoText = infoText;
        this.titleText = titleText;
    }
}
