/*
 * Runnable that only finishes the activity passed in, so whoever schedules it decides when the
 * screen closes.
 */
package app.webflow;

import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity;

/**
 * Closes the delete-account screen once its form was submitted.
 */
public final class DeleteAccountAction implements Runnable {
    private final PhDeleteAccountActivity activity;

    public DeleteAccountAction(PhDeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
