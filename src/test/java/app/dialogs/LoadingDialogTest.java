/*
 * Checks that LoadingDialog, built on a Robolectric activity with theme id 0, shows a loading text
 * view and a progress view and sizes its window to fill the screen in both directions.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import calterio.story.maker.animated.storymaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsFullScreenWithTextAndAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity, 0);
        dialog.show();

        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.text_loading));
        assertNotNull(dialog.findViewById(R.id.progress_view));
        // The window's layout attributes are read after show(), so the full-screen width and
        // height must already be applied by the time the dialog is shown.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
    }
}
