/*
 * Handles a click by opening the editor for the PreviewStoryActivity's template. activity.template
 * is read at click time, so a template set after construction is the one that opens.
 */
package listeners;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

/** Opens the editor for the previewed template. */
public final class PlayClickListener implements View.OnClickListener {

    public final PreviewStoryActivity activity;

    public PlayClickListener(PreviewStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openEditor(activity.template);
    }
}
