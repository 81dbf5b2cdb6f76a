/*
 * Checks that DrawableHelper.getDrawable resolves a framework drawable resource through the
 * application context and returns a non-null Drawable.
 */
package app.drawables;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableHelperTest {

    @Test
    public void loadsAppcompatDrawable() {
        assertNotNull(DrawableHelper.getDrawable(RuntimeEnvironment.getApplication(), android.R.drawable.btn_default));
    }
}
