/*
 * Wraps the template list of a reply. getTemplates returns the held ArrayList itself, not a copy.
 */
package responses;

import calterio.story.maker.animated.storymaker.model.TemplateModel;

import java.util.ArrayList;

public final class TemplateListResponse {

    private ArrayList<TemplateModel> templates;

    public ArrayList<TemplateModel> getTemplates() {
        return templates;
    }
}
