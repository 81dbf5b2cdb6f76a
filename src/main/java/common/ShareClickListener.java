/*
 * Shares the template as plain text rather than as a file. The message is the template's name and
 * file URL on two lines, for example "Party" and URL u give "Party\nu", sent through a chooser
 * titled with the share string.
 */
package common;

import android.content.Intent;
import android.view.View;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.TemplateModel;
import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

import utils.ShareUtils;

public final class ShareClickListener implements View.OnClickListener {

    public final PreviewStoryActivity activity;

    public ShareClickListener(PreviewStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TemplateModel template = activity.template;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, template.getName() + "\n" + template.getFileUrl());
        ShareUtils.startChooser(activity, intent, activity.getString(R.string.share));
    }
}
