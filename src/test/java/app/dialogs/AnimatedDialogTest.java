/*
 * Robolectric test of how AnimatedDialog handles back and its presenter, run on a bare Activity.
 */
package app.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import calterio.story.maker.animated.storymaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedDialogTest {

    /**
     * The presenter records isShowing at the moment it is called, which shows that the action card
     * runs it before dismissing. onBackPressed must leave the dialog open.
     */
    @Test
    public void doneConfirmsWhileOpenThenCloses_backLeavesItOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatedDialog dialog = new AnimatedDialog(activity, R.style.DialogTheme);
        boolean[] openAtConfirm = {false};
        dialog.presenter = () -> openAtConfirm[0] = dialog.isShowing();
        dialog.show();

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.binding.actionCard.performClick();
        assertTrue(openAtConfirm[0]);
        assertFalse(dialog.isShowing());
    }
}
