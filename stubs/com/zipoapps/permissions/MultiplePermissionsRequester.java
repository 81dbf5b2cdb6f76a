/* Stand-in for the permissions library's requester: answers from the Android permission state and
 * asks through the platform dialog. */
package com.zipoapps.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class MultiplePermissionsRequester {

    private final Activity activity;
    private final String[] permissions;

    public MultiplePermissionsRequester(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /** Whether every permission is granted. */
    public boolean hasPermissions() {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Asks for the permissions. */
    public void request() {
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }
}
