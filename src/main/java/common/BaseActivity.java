/*
 * Overrides onBackPressed without calling super, so the screen closes on back only if navigateBack
 * finishes it.
 */
package common;

import androidx.appcompat.app.AppCompatActivity;

/** A screen whose back press runs its own navigateBack. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void navigateBack();

    @Override
    public void onBackPressed() {
        navigateBack();
    }
}
