/*
 * Checks RenameDialog's confirm and cancel paths. The input starts with initialText, confirm
 * passes the typed name to callback and closes only when the text is not blank, and cancel closes
 * without calling back.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import calterio.story.maker.animated.storymaker.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenameDialogTest {

    /**
     * Collects every name handed to the dialog's callback; JUnit creates a new test instance for
     * each test method, so the list starts empty in each.
     */
    private final List<String> names = new ArrayList<>();

    /**
     * Sets initialText and callback before show(), the order these tests rely on for the input to
     * start filled and for clicks to reach the callback.
     */
    private RenameDialog show(String initialText) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RenameDialog dialog = new RenameDialog(activity, R.style.DialogTheme);
        dialog.initialText = initialText;
        dialog.callback = names::add;
        dialog.show();
        return dialog;
    }

    @Test
    public void doneHandsOnTypedNameAndRefusesBlank() {
        RenameDialog dialog = show("Old");
        assertEquals("Old", dialog.binding.input.getText().toString());

        // Whitespace-only text counts as blank: the click leaves the dialog open and calls back
        // nothing.
        dialog.binding.input.setText("  ");
        dialog.binding.confirmButton.performClick();
        assertTrue(dialog.isShowing());
        assertTrue(names.isEmpty());

        dialog.binding.input.setText("Trip");
        dialog.binding.confirmButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("Trip"), names);
    }

    @Test
    public void cancelOnlyCloses() {
        RenameDialog dialog = show("Old");
        dialog.binding.cancelButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(names.isEmpty());
    }
}
