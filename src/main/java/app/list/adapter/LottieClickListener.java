/*
 * Built per bound row with that row's TemplateModel. A tap does nothing while adapter.cacheLoader
 * is null. cacheLoader is read at tap time, so a loader set after binding still receives the
 * model.
 */
package app.list.adapter;

import android.view.View;

import calterio.story.maker.animated.storymaker.model.TemplateModel;

/** A tap on a grid row gives its template to the adapter's cacheLoader. */
public final class LottieClickListener implements View.OnClickListener {

    public final TemplateAdapter adapter;
    public final TemplateModel model;

    public LottieClickListener(TemplateAdapter adapter, TemplateModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        if (adapter.cacheLoader != null) adapter.cacheLoader.load(model);
    }
}
