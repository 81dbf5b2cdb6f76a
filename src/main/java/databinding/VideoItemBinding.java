/*
 * Holds a ConstraintLayout root and three ImageViews (delete icon, thumbnail and share button) in
 * final fields set by the constructor. It has no behaviour of its own.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VideoItemBinding {

    public final ConstraintLayout root;
    public final ImageView deleteIcon;
    public final ImageView thumbnail;
    public final ImageView shareButton;

    public VideoItemBinding(ConstraintLayout root, ImageView deleteIcon, ImageView thumbnail, ImageView shareButton) {
        this.root = root;
        this.deleteIcon = deleteIcon;
        this.thumbnail = thumbnail;
        this.shareButton = shareButton;
    }
}
