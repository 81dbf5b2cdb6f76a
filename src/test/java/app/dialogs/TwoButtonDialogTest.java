/*
 * Checks TwoButtonDialog's two buttons: the left one only dismisses, while the right one dismisses
 * and then runs confirmAction. The dialog can be shown again after either button.
 */
package app.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import calterio.story.maker.animated.storymaker.R;

import com.yandex.mobile.ads.impl.ConfirmAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoButtonDialogTest {

    @Test
    public void leftOnlyClosesAndRightClosesThenConfirms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TwoButtonDialog dialog = new TwoButtonDialog(activity, R.style.DialogTheme);
        // confirmations[0] counts confirms, confirmations[1] counts those made while still open
        int[] confirmations = {0, 0};
        dialog.confirmAction = new ConfirmAction(() -> {
            confirmations[0]++;
            if (dialog.isShowing()) confirmations[1]++;
        });

        dialog.show();
        dialog.binding.leftButton.performClick();
        assertFalse(dialog.isShowing());
        assertArrayEquals(new int[] {0, 0}, confirmations);

        dialog.show();
        // The array ends as {1, 0}: the action ran once and saw the dialog already closed, so
        // dismissal happens before the confirm call.
        dialog.binding.rightButton.performClick();
        assertFalse(dialog.isShowing());
        assertArrayEquals(new int[] {1, 0}, confirmations);
    }
}
