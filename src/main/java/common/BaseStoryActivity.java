/*
 * Registers an always-enabled back callback tied to this activity's lifecycle. Every back press
 * while the activity is started goes to onBackAction instead of the default finish, so each
 * subclass decides whether to close.
 */
package common;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import screens.HostActivity;

/** Base of the story screens: a back press runs onBackAction. */
public abstract class BaseStoryActivity extends HostActivity {

    public abstract void onBackAction();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackAction();
            }
        });
    }
}
