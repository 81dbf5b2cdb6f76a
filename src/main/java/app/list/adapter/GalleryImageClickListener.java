/*
 * One listener per bound folder row. It keeps the adapter rather than its listener, so
 * adapter.listener is read when the tap happens; GalleryActivity's onFolderClick answers by
 * showing that folder's paths.
 */
package app.list.adapter;

import android.view.View;

import calterio.story.maker.animated.storymaker.model.GalleryImage;

/** Reports the tapped gallery folder to the adapter's listener. */
public final class GalleryImageClickListener implements View.OnClickListener {

    public final GalleryAdapter adapter;
    public final GalleryImage image;

    public GalleryImageClickListener(GalleryAdapter adapter, GalleryImage image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onFolderClick(image);
    }
}
