/*
 * Receives a downloaded template zip from ZipLoadTask on the main thread and shows it in the
 * holder's Lottie view. Lottie parses the zip stream asynchronously; when the composition arrives,
 * the listener sets it on animationView, starts playback and replaces the shimmer.
 */
package app.list.adapter;

import android.util.Log;
import android.view.View;

import calterio.story.maker.animated.storymaker.model.TemplateModel;

import com.airbnb.lottie.LottieCompositionFactory;

import databinding.LottieItemBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipInputStream;

/** Shows a fetched zip's animation in its Lottie row and stops the row's shimmer. */
public final class ZipCallback {

    public final TemplateAdapter.LottieViewHolder holder;

    public ZipCallback(TemplateAdapter adapter, TemplateModel model, TemplateAdapter.LottieViewHolder holder) {
        this.holder = holder;
    }

    public void onZipReady(File zip) {
        // The binding is taken from the holder given at construction, at the moment the zip
        // arrives.
        LottieItemBinding binding = holder.getBinding();
        try {
            LottieCompositionFactory.fromZipStream(new ZipInputStream(new FileInputStream(zip)), zip.getPath())
                    .addListener(composition -> {
                        binding.animationView.setComposition(composition);
                        binding.animationView.playAnimation();
                        binding.loadingLy.stopShimmer();
                        binding.loadingLy.setVisibility(View.GONE);
                    });
        } catch (IOException e) {
            // Only a failure to open the file is caught here; in that case the row's shimmer keeps
            // running.
            Log.w("ZipCallback", "Could not open " + zip, e);
        }
    }
}
