/*
 * Adds each picked path to the picker adapter's list and refreshes it. Once the list size reaches
 * the count the launching intent asked for, that same list is returned as the result under
 * "_selected_images", the key PlayNetworkActivity's gallery result reads.
 */
package com.yandex.mobile.ads.impl;

import android.content.Intent;

import calterio.story.maker.animated.storymaker.ui.GalleryActivity;

import app.list.adapter.PickerAdapter;

/** Takes a path picked in the gallery; once as many as asked for are picked, returns them. */
public final class PathPickListener {

    public final GalleryActivity activity;

    public PathPickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    public void onPathPicked(String path) {
        PickerAdapter picker = activity.pickerAdapter;
        picker.paths.add(path);
        picker.notifyDataSetChanged();
        // The check runs after every add, so the size matches the count exactly once. If the extra
        // is missing, the default 0 never equals a non-empty list and the screen stays open.
        // Picking the same path twice counts it twice.
        if (picker.paths.size() == activity.getIntent().getIntExtra("_number_images", 0)) {
            activity.setResult(GalleryActivity.RESULT_OK, new Intent().putStringArrayListExtra("_selected_images", picker.paths));
            activity.finish();
        }
    }
}
