/*
 * Single-method callback that receives a TemplateModel to load.
 */
package loader;

import calterio.story.maker.animated.storymaker.model.TemplateModel;

/** Takes the template a grid row was tapped for. */
public interface CacheLoader {
    void load(TemplateModel model);
}
