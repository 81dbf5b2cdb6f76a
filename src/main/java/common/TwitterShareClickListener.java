/*
 * Calls VideoPreviewActivity.shareVideo with the package name com.twitter.android on any click;
 * the share listeners differ only in the string they pass.
 */
package common;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.VideoPreviewActivity;

/** Shares the previewed video with the Twitter app. */
public final class TwitterShareClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public TwitterShareClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareVideo("com.twitter.android");
    }
}
