/*
 * Holds the views of the video preview screen: the root, a top bar, the player view, a back image
 * and the share images. The constructor only stores what it is given, so the inflating and view
 * lookups happen at the call site.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/** The views of layout activity_preview_video. */
public final class ActivityPreviewVideoBinding {
    public final LinearLayout rootView;
    public final ImageView facebookShare;
    public final ImageView fbMessengerShare;
    public final ImageView moreShare;
    public final ImageView shareBtn;
    public final ImageView whatsappShare;
    public final ImageView twitterShare;
    public final RelativeLayout upperPan;
    public final ImageView videoBack;
    public final StyledPlayerView videoView;
    public final ImageView youtubeShare;

    /**
     * Nine of the arguments are ImageViews, so the compiler cannot catch a swapped pair. The
     * caller's argument order alone decides which view lands in which field, and nothing is
     * checked for null.
     */
    public ActivityPreviewVideoBinding(LinearLayout rootView, ImageView facebookShare, ImageView fbMessengerShare, ImageView moreShare,
                                       ImageView shareBtn, ImageView whatsappShare, ImageView twitterShare, RelativeLayout upperPan,
                                       ImageView videoBack, StyledPlayerView videoView, ImageView youtubeShare) {
        this.rootView = rootView;
        this.facebookShare = facebookShare;
        this.fbMessengerShare = fbMessengerShare;
        this.moreShare = moreShare;
        this.shareBtn = shareBtn;
        this.whatsappShare = whatsappShare;
        this.twitterShare = twitterShare;
        this.upperPan = upperPan;
        this.videoBack = videoBack;
        this.videoView = videoView;
        this.youtubeShare = youtubeShare;
    }
}
