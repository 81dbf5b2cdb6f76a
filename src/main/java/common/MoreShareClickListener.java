/*
 * Calls shareVideo with an empty string in place of a package name, exactly as
 * ShareButtonClickListener does, so the two buttons behave alike.
 */
package common;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.VideoPreviewActivity;

/** Shares the previewed video with any app. */
public final class MoreShareClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public MoreShareClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareVideo("");
    }
}
