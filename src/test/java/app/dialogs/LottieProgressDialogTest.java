/*
 * Checks that LottieProgressDialog loads its Lottie animation, hides the plain progress view, and
 * shows on its progress bar the progress value set before show(). It also checks that a touch on
 * its root view dismisses it.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import calterio.story.maker.animated.storymaker.R;

import com.airbnb.lottie.LottieTask;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LottieProgressDialogTest {

    @Test
    public void showsAnimationAndProgressThenClosesOnTouch() {
        java.util.concurrent.Executor executor = LottieTask.EXECUTOR;
        // Swapping Lottie's executor for one that runs each task on the calling thread makes the
        // animation load finish inside the test; the old executor is put back at the end.
        LottieTask.EXECUTOR = Runnable::run;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LottieProgressDialog dialog = new LottieProgressDialog(activity, R.style.DialogTheme);
        dialog.progress = 40;
        dialog.show();
        // Lets the main looper run any work posted during show() before the views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        assertNotNull(dialog.binding.animation.getComposition());
        assertEquals(View.GONE, dialog.binding.progressView.getVisibility());
        assertEquals(40.0, dialog.binding.progressBar.getProgressPercentage(), 0.0);

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (5, 5) is enough to close the dialog; no UP event is sent.
        dialog.binding.root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertFalse(dialog.isShowing());
        LottieTask.EXECUTOR = executor;
    }
}
