/*
 * Full-screen progress dialog whose views come from a LottieProgressBinding built in onCreate.
 * onCreate ties three helpers to this instance: a ProgressRunnable holding the progress value, a
 * TouchDismissListener on the root view, and a CompositionListener that receives the loaded
 * progress_animation composition.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import calterio.story.maker.animated.storymaker.R;

import com.airbnb.lottie.LottieCompositionFactory;

import databinding.LottieProgressBinding;

/**
 * Full-screen dialog with a Lottie animation and a progress bar; a shimmer placeholder shows until
 * the animation loads. Set progress before the first show(). A touch anywhere closes it.
 */
public final class LottieProgressDialog extends Dialog {

    /** Bar percentage shown once the animation has loaded. */
    public int progress;
    /**
     * Stays null until onCreate runs, which Dialog does on the first show().
     */
    public LottieProgressBinding binding;
    public Runnable progressRunnable;

    /** What a ProgressRunnable updates. */
    public static final class ProgressHolder {
        public final LottieProgressDialog dialog;

        public ProgressHolder(LottieProgressDialog dialog) {
            this.dialog = dialog;
        }
    }

    public LottieProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new LottieProgressBinding((FrameLayout) getLayoutInflater().inflate(R.layout.dialog_lottie_progress, null, false));
        setContentView(binding.root);
        // Without this the window wraps its content instead of filling the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // progress is an int, so its value is copied here once; setting the field after onCreate
        // does not reach this runnable.
        progressRunnable = new ProgressRunnable(new ProgressHolder(this), progress);
        binding.root.setOnTouchListener(new TouchDismissListener(this));
        LottieCompositionFactory.fromRawRes(getContext(), R.raw.progress_animation).addListener(new CompositionListener(this));
    }
}
