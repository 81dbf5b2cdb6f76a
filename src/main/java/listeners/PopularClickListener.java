/*
 * Handles clicks on the popular tab of a TemplatesActivity, and every piece of state it changes
 * lives on that activity.
 */
package listeners;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.TemplatesActivity;

/** The "popular" tab: highlights itself and reloads the templates in that order. */
public final class PopularClickListener implements View.OnClickListener {

    public final TemplatesActivity activity;

    public PopularClickListener(TemplatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(view);
        // This is set before reloadTemplates so that the reload already sees the new order.
        activity.sortOrder = "popular";
        activity.reloadTemplates();
    }
}
