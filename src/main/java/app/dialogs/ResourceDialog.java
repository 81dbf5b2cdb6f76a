/*
 * Shows a non-cancelable download dialog from dialog_resource. Once its views are bound, it starts
 * a TemplateDownloadTask with this dialog on a fresh single-thread executor. Other tasks here work
 * on it from the main thread: ProgressUpdateTask moves its progress bar, and ErrorResultTask,
 * posted by ResultListener, dismisses it with a failure message. The host activity supplies the
 * inflater, the cache directory for resourcePath, and the finishing check.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.TemplateModel;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.zipoapps.ads.PhShimmerBannerAdView;

import callbacks.FileCallback;
import databinding.ResourceBinding;
import app.list.adapter.DialogClickListener;
import screens.HostActivity;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResourceDialog extends Dialog {

    /**
     * Read by ErrorResultTask, which skips its work when this activity is finishing.
     */
    public final HostActivity activity;
    public FileCallback resourceLoader;
    /**
     * Fixed at construction as the absolute path of a Resource entry under the activity's external
     * cache directory.
     */
    public final String resourcePath;
    /**
     * Assigned in onCreate; ProgressUpdateTask reads its progress bar, so progress updates must
     * come after the dialog is created.
     */
    public ResourceBinding binding;
    public TemplateModel template;

    public ResourceDialog(HostActivity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        resourcePath = new File(activity.getExternalCacheDir(), "Resource").getAbsolutePath();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_resource, null, false);
        // Each lookup stores its id first, so if adView, cancel_text, progress_bar or
        // progress_text is missing, the exception names the first absent one. adView is only
        // checked, not kept.
        int id = R.id.adView;
        if (((PhShimmerBannerAdView) ViewBindings.findChildViewById(R.id.adView, view)) != null) {
            id = R.id.cancel_text;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(R.id.cancel_text, view);
            if (cancelView != null) {
                id = R.id.progress_bar;
                RoundedProgressBar progressBar = (RoundedProgressBar) ViewBindings.findChildViewById(R.id.progress_bar, view);
                if (progressBar != null) {
                    id = R.id.progress_text;
                    TextView loadingText = (TextView) ViewBindings.findChildViewById(R.id.progress_text, view);
                    if (loadingText != null) {
                        binding = new ResourceBinding((ConstraintLayout) view, cancelView, progressBar, loadingText);
                        setContentView((ConstraintLayout) view);
                        setCancelable(false);
                        // Full width and content height, unlike the full-screen export
                        // dialog.
                        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // With setCancelable(false) blocking back presses and outside touches,
                        // this text is the user's on-screen control for leaving; its handler gets
                        // this dialog.
                        binding.cancelView.setOnClickListener(new DialogClickListener(this));
                        // Background work starts as soon as the views are bound, on a new executor
                        // each time onCreate runs, whose thread ends once the task has run.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new com.vungle.ads.TemplateDownloadTask(this));
                        executor.shutdown();
                        return;
                    }
                }
            }
        }
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
