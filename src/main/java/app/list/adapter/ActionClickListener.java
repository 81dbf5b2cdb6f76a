/*
 * Handles a click by one of two actions, chosen by the kind code given at construction, with
 * target cast to the type that action needs. Kind 0 treats target as an AssetAdapter, turns the
 * hosting activity's selected assets into RatioModel entries, and launches GalleryActivity through
 * the activity's galleryLauncher. Any other kind treats target as a TwoButtonDialog, closes it and
 * fires its confirm action.
 */
package app.list.adapter;

import android.content.Intent;
import android.view.View;

import calterio.story.maker.animated.storymaker.model.AssetModel;
import calterio.story.maker.animated.storymaker.model.RatioModel;
import calterio.story.maker.animated.storymaker.ui.GalleryActivity;
import calterio.story.maker.animated.storymaker.ui.PlayNetworkActivity;

import app.dialogs.TwoButtonDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayNetworkActivity.AssetListener assetListener = ((AssetAdapter) this.target).listener;
                ArrayList arrayList = new ArrayList();
                PlayNetworkActivity playNetworkActivity = assetListener.activity;
                LinkedHashMap linkedHashMap = playNetworkActivity.selectedAssets;
                // count comes from the same map the loop walks, so the _number_images extra always
                // equals the size of the ratio list; three selected assets give 3 and three
                // entries.
                int count = linkedHashMap.size();
                for (Map.Entry entry : (java.util.Set<Map.Entry>) linkedHashMap.entrySet()) {
                    // The map is a LinkedHashMap, so the ratio entries follow the order in which
                    // assets were added.
                    arrayList.add(new RatioModel(((AssetModel) entry.getValue()).getWidth(), ((AssetModel) entry.getValue()).getHeight(), ((AssetModel) entry.getValue()).getKey()));
                }
                playNetworkActivity.galleryLauncher.launch(new Intent(playNetworkActivity, GalleryActivity.class).putExtra("_number_images", count).putExtra("_select_image_ratio", arrayList));
                break;
            default:
                TwoButtonDialog twoButtonDialog = (TwoButtonDialog) this.target;
                // The dialog is dismissed before onConfirm runs, so the confirm action starts with
                // the dialog already closed.
                twoButtonDialog.dismiss();
                twoButtonDialog.confirmAction.onConfirm();
                break;
        }
    }
}
