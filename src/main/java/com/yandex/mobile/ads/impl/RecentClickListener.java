/*
 * Marks the clicked view as the selected tab and sets the sort order before reloadTemplates, so
 * the reload already reads "recent".
 */
package com.yandex.mobile.ads.impl;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.TemplatesActivity;

/** The "recent" tab: highlights itself and reloads the templates in that order. */
public final class RecentClickListener implements View.OnClickListener {

    public final TemplatesActivity activity;

    public RecentClickListener(TemplatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(view);
        activity.sortOrder = "recent";
        activity.reloadTemplates();
    }
}
