/*
 * position and binding are fixed when the callback is built, so the loaded view is cached and
 * shown for the row that asked for it. The shimmer is stopped and hidden only after the view is in
 * place.
 */
package app.list.adapter;

import android.view.View;

import binding.LoadingItemBinding;

/** Puts a loaded ad view into its grid slot and keeps it for that position. */
public final class PreviewLoadCallback {

    public final TemplateAdapter adapter;
    public final LoadingItemBinding binding;
    public final int position;

    public PreviewLoadCallback(TemplateAdapter adapter, LoadingItemBinding binding, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
    }

    public void onLoaded(View view) {
        adapter.getViewCache().put(position, view);
        binding.imgContent.addView(view);
        binding.progressImg.stopShimmer();
        binding.progressImg.setVisibility(View.GONE);
    }
}
