package app.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.Video;

import utils.ShareUtils;

import java.io.File;

public final class ShareVideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final Video video;

    public ShareVideoClickListener(VideoAdapter videoAdapter, Video video) {
        this.adapter = videoAdapter;
        this.video = video;
    }

    /**
     * The authority must equal the package name plus ".provider" as declared for the FileProvider,
     * otherwise getUriForFile throws IllegalArgumentException. The flags grant read and write
     * access to the shared URI.
     */
    @Override
    public final void onClick(View view) {
        VideoAdapter videoAdapter = this.adapter;
        String str = this.video.videoPath;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/*");
        Context context = videoAdapter.activity;
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(str)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ShareUtils.startChooser(context, intent, context.getString(R.string.share_video));
    }
}
