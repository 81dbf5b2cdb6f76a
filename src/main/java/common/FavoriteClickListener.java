/*
 * Marks the clicked view as the selected tab and sets the sort order before reloadTemplates, so
 * the reload already reads "favorite".
 */
package common;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.TemplatesActivity;

/** The "favorite" tab: highlights itself and reloads the templates in that order. */
public final class FavoriteClickListener implements View.OnClickListener {

    public final TemplatesActivity activity;

    public FavoriteClickListener(TemplatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(view);
        activity.sortOrder = "favorite";
        activity.reloadTemplates();
    }
}
