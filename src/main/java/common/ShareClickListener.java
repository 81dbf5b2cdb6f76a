package common;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

public final class ShareClickListener implements View.OnClickListener {

    public final PreviewStoryActivity activity;

    public ShareClickListener(PreviewStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        throw new UnsupportedOperationException("Story preview (issue 6)");
    }
}
