/*
 * Shows a preview of the story template passed in the intent and, once its resources are on disk,
 * prepares it for playback in a Lottie view with optional audio. onCreate binds the views, fills
 * the view and download counts and starts a background cache task. prepareRender then chooses
 * between an unpacked render folder, a downloaded zip or a download dialog. renderStory loads the
 * audio and hands the folder to a RenderTask on a worker thread. onPause rewinds the shared media
 * player, and onBackAction releases it and the asset bitmaps before finishing.
 */
package calterio.story.maker.animated.storymaker.ui;

import tasks.RenderTask;

import tasks.ResourceLoader;

import databinding.PreviewStoryBinding;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.AssetModel;
import calterio.story.maker.animated.storymaker.model.TemplateModel;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.vungle.ads.internal.load.CacheFoldersTask;
import com.yandex.mobile.ads.impl.OpenEditorTask;
import com.zipoapps.ads.PhShimmerBannerAdView;

import listeners.PlayClickListener;

import common.BaseStoryActivity;
import common.DownloadClickListener;
import common.ResultCallback;
import common.ShareClickListener;

import app.dialogs.ResourceDialog;
import app.validation.PresetProvider;

import utils.AppUtils;
import utils.ContextUtils;

import androidx.viewbinding.ViewBindings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PreviewStoryActivity extends BaseStoryActivity {


    public PreviewStoryBinding binding;
    /**
     * Asset models keyed by name in insertion order; onBackAction recycles every bitmap here, so
     * none of them may be drawn after back is pressed.
     */
    public final LinkedHashMap<String, AssetModel> assets = new LinkedHashMap<>();
    public final HashMap colors = new HashMap<>();
    /**
     * Created in renderStory, rewound in onPause, released and nulled in onBackAction; the null
     * checks cover the time before rendering starts and after release.
     */
    public MediaPlayer mediaPlayer;
    public static final int ZERO = 0;

    public String audioPath;
    public TemplateModel template;


    /**
     * Registered while the activity is being constructed, as the activity result API requires
     * registration before the activity starts; openEditor launches through it and PresetProvider
     * receives the result.
     */
    public final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PresetProvider(0));

    /**
     * Joins the lines with no separator, because readLine strips line endings: a file holding "a",
     * a newline and "b" gives "ab". The reader closes even when reading throws, and the
     * IOException reaches the caller.
     */
    public static String readFile(String filePath) throws IOException {
        StringBuilder content = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
            String line;
            while ((line = br.readLine()) != null) {
                content.append(line);
            }
        }
        return content.toString();
    }

    public static void prepareRender(PreviewStoryActivity activity) {
        activity.binding.loadingShimmer.startShimmer();

        File resourceDir = new File(activity.getExternalCacheDir(), "Resource");
        File renderDir = new File(activity.getExternalCacheDir(), "Render");

        // Reuse an already rendered folder, else the downloaded zip, else download the resources
        File templateRenderDir = new File(renderDir, activity.template.getResourceName());
        // A render folder that exists but is empty, or cannot be listed, falls through to the zip
        // check.
        if (templateRenderDir.exists()) {
            File[] files = templateRenderDir.listFiles();
            if (files != null && files.length > ZERO) {
                activity.renderStory(templateRenderDir);
                return;
            }
        }

        File zipDir = new File(resourceDir, activity.template.getResourceName() + ".zip");
        // With the zip present, rendering is still pointed at the render folder, not the zip; for
        // resource name "xmas" that is Render/xmas under the external cache.
        if (zipDir.exists()) {
            activity.renderStory(templateRenderDir);
        } else {
            // With no local copy, the dialog gets the template and a ResourceLoader, and it is
            // shown only while the activity is not finishing, since showing a dialog on a
            // finishing activity can fail with a bad window token.
            ResourceDialog dialog = new ResourceDialog(activity);
            dialog.template = activity.template;
            dialog.resourceLoader = new ResourceLoader(activity);
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }
    }


    @Override
    public final void onBackAction() {
        // Nulled after release so that onPause, which checks for null, no longer touches the freed
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        binding.animationView.clearAnimation();
        try {
            // Each bitmap is recycled in its own try so one failure does not stop the rest; the
            // outer try also covers the loop itself.
            for (Map.Entry<String, AssetModel> entry : assets.entrySet()) {
                AssetModel model = entry.getValue();
                try {
                    if (model.getBitmap() != null)
                        model.getBitmap().recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.releaseResources();
        finish();
    }

    public final void renderStory(File file) {
        // The resource name is appended again to the given folder: for a Render/xmas argument, the
        // audio scan and RenderTask use Render/xmas/xmas.
        File templateDir = new File(file.getAbsolutePath(), template.getResourceName());
        // A player is created even when no audio file is found; it then gets no data source and is
        // never prepared.
        mediaPlayer = AppUtils.createMediaPlayer(this);
        try {
            // The last .mp3 or .aac file in the folder is used as the story's audio
            String audioPath = "";
            // listFiles returns entries in no guaranteed order, so when several audio files exist,
            // which one wins depends on the file system.
            if (templateDir.isDirectory()) {
                File[] files = templateDir.listFiles();
                if (files != null) {
                    for (File f : files) {
                        if (f.getName().endsWith(".mp3") || f.getName().endsWith(".aac"))
                            audioPath = f.getAbsolutePath();
                    }
                }
            }
            if (!audioPath.isEmpty()) {
                mediaPlayer.setDataSource(audioPath);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // RenderTask runs on its own worker thread and receives a Handler on the main looper,
        // through which work can be posted to the UI thread; shutdown lets the queued task finish
        // and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new RenderTask(this, templateDir, handler));
        executor.shutdown();
    }

    public final void openEditor(TemplateModel model) {
        // Online, the template goes to PlayNetworkActivity under the same "_template_object_" key
        // this activity reads; offline, the no-network dialog gets an OpenEditorTask for the same
        // model.
        if (AppUtils.isNetworkAvailable(this)) {
            ContextUtils.prepareLaunch(this);
            Intent intent = new Intent(this, PlayNetworkActivity.class);
            intent.putExtra("_template_object_", model);
            launcher.launch(intent);
        } else {
            AppUtils.showNoNetworkDialog(this, new OpenEditorTask(this, model));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then each required child is looked up in turn; id is set
        // before each lookup so that, if one is missing, the exception at the end names that exact
        // view.
        View view = getLayoutInflater().inflate(R.layout.activity_preview_story, null, false);
        int id = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(R.id.animation_view, view);
        if (animationView != null) {
            id = R.id.header_button;
            ImageView shareButton = (ImageView) ViewBindings.findChildViewById(R.id.header_button, view);
            if (shareButton != null) {
                id = R.id.adView;
                // The ad view only has to exist; it is not kept in the binding.
                if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(R.id.adView, view) != null) {
                    id = R.id.download_button;
                    LinearLayout downloadButton = (LinearLayout) ViewBindings.findChildViewById(R.id.download_button, view);
                    if (downloadButton != null) {
                        id = R.id.view_count_text;
                        TextView viewCountText = (TextView) ViewBindings.findChildViewById(R.id.view_count_text, view);
                        if (viewCountText != null) {
                            id = R.id.play_button;
                            RelativeLayout playButton = (RelativeLayout) ViewBindings.findChildViewById(R.id.play_button, view);
                            if (playButton != null) {
                                id = R.id.preview_image;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.preview_image, view);
                                if (imageView != null) {
                                    id = R.id.shimmer_view;
                                    ShimmerFrameLayout loadingShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(R.id.shimmer_view, view);
                                    if (loadingShimmer != null) {
                                        id = R.id.preview_shimmer;
                                        ShimmerFrameLayout previewShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(R.id.preview_shimmer, view);
                                        if (previewShimmer != null) {
                                            id = R.id.download_count_text;
                                            TextView downloadCountText = (TextView) ViewBindings.findChildViewById(R.id.download_count_text, view);
                                            if (downloadCountText != null) {
                                                binding = new PreviewStoryBinding((RelativeLayout) view, animationView,
                                                        shareButton, downloadButton, viewCountText, playButton,
                                                        imageView, loadingShimmer, previewShimmer, downloadCountText);
                                                // Filled by TemplatesActivity.openTemplate; if the
                                                // extra is missing, template is null and the count
                                                // lines below throw.
                                                template = (TemplateModel) getIntent().getSerializableExtra("_template_object_");
                                                setContentView(binding.root);
                                                binding.previewShimmer.startShimmer();
                                                String viewCount = AppUtils.formatCount(template.getViewCount());
                                                String downloadCount = AppUtils.formatCount(template.getDownloadCount());
                                                binding.viewCountText.setText(viewCount);
                                                binding.downloadCountText.setText(downloadCount);
                                                // CacheFoldersTask runs on a single worker thread
                                                // with a ResultCallback for this activity; shutdown
                                                // right after execute lets it finish and then frees
                                                // the thread.
                                                ResultCallback callback = new ResultCallback(this);
                                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                                executor.execute(new CacheFoldersTask(this, template, callback));
                                                executor.shutdown();
                                                binding.playButton.setOnClickListener(new PlayClickListener(this));
                                                binding.downloadButton.setOnClickListener(new DownloadClickListener(this));
                                                binding.shareButton.setOnClickListener(new ShareClickListener(this));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into a
        // readable name for the error.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paused only if playing but rewound every time, and the animation is reset to progress 0,
        // so the preview starts from the beginning after the activity resumes.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
        binding.animationView.pauseAnimation();
        binding.animationView.setProgress(0.0F);
    }

}
