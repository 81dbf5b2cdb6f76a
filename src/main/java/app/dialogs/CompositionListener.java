/*
 * Receives a loaded Lottie composition for LottieProgressDialog and puts it on the animation view,
 * then stops and hides the shimmer placeholder. Last, it posts the dialog's progress runnable on
 * the progress bar one millisecond later, on that view's UI-thread queue.
 */
package app.dialogs;

import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class CompositionListener implements LottieListener {

    public final LottieProgressDialog dialog;

    public CompositionListener(LottieProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object obj) {
        LottieComposition composite = (LottieComposition) obj;
        LottieProgressDialog dialog = this.dialog;
        dialog.binding.animation.setComposition(composite);
        dialog.binding.progressView.stopShimmer();
        dialog.binding.progressView.setVisibility(View.GONE);
        dialog.binding.progressBar.postDelayed(dialog.progressRunnable, 1);
    }
}
