/*
 * Calls VideoPreviewActivity.shareVideo with the package name com.google.android.youtube on any
 * click; the share listeners differ only in the string they pass.
 */
package common;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.VideoPreviewActivity;

/** Shares the previewed video with the YouTube app. */
public final class YoutubeShareClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public YoutubeShareClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareVideo("com.google.android.youtube");
    }
}
