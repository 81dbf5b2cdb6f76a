/*
 * Handles a click in one of two modes set by kind. Kind 0 takes target as a PickerAdapter, reaches
 * the GalleryActivity that owns its listener, and may start that activity's permission request.
 * Any other kind takes target as a PlayNetworkActivity and calls its onActionClick.
 */
package app.list.adapter;

import android.view.View;

import calterio.story.maker.animated.storymaker.ui.GalleryActivity;
import calterio.story.maker.animated.storymaker.ui.PlayNetworkActivity;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import utils.ShareUtils;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PermissionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // The owner is cast to GalleryActivity, so kind 0 only fits a PickerAdapter whose
                // listener belongs to that activity.
                GalleryActivity galleryActivity = (GalleryActivity) ((PickerAdapter) obj).listener.owner;
                MultiplePermissionsRequester multiplePermissionsRequester = galleryActivity.permissionsRequester;
                // request() runs only when both hasPermissions() and ShareUtils.shouldSkipRequest
                // return false. Either one returning true ends the tap without a request.
                if (multiplePermissionsRequester.hasPermissions() || ShareUtils.shouldSkipRequest(galleryActivity)) {
                    return;
                }
                multiplePermissionsRequester.request();
                return;
            default:
                PlayNetworkActivity playNetworkActivity = (PlayNetworkActivity) obj;
                playNetworkActivity.onActionClick();
                return;
        }
    }
}
