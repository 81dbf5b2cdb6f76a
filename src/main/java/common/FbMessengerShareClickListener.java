/*
 * Calls VideoPreviewActivity.shareVideo with the package name com.facebook.orca on any click; the
 * share listeners differ only in the string they pass.
 */
package common;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.VideoPreviewActivity;

/** Shares the previewed video with the Messenger app. */
public final class FbMessengerShareClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public FbMessengerShareClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareVideo("com.facebook.orca");
    }
}
