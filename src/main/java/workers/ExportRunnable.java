/*
 * Makes a video from the dialog's template. The Render copy of data.json is parsed, the user's
 * chosen bitmaps fill its image assets, every frame is drawn to a PNG in the cache's Frames
 * folder, and FFmpeg then joins those frames with a watermark and the story's audio. The dialog
 * holds the shared state: cancelled is polled between frames, progress and durationMs are written
 * for it, and outputPath and outputUri name the result. finally always ends the run on the UI
 * thread.
 */
package workers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;

import calterio.story.maker.animated.storymaker.ui.PlayNetworkActivity;
import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

import app.dialogs.ExportProgressTask;
import app.dialogs.VideoExportDialog;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.ReturnCode;

import exporter.ExportTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/** Renders the story with the picked images to frames and has FFmpeg make the mp4. */
public final class ExportRunnable implements Runnable {

    public final VideoExportDialog dialog;

    public ExportRunnable(VideoExportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        PlayNetworkActivity activity = dialog.activity;
        // This is set first so that a cancel during any later step has an ExportTask to call.
        dialog.exportTask = new ExportTask();
        boolean done = false;
        try {
            // Runs before rendering, and the FFmpeg step later reads water_mark.png from the same
            // cache directory as its second input.
            dialog.saveWatermark();
            File cache = activity.getExternalCacheDir();
            // The resource name appears twice in the path, so for "birthday" the story is read
            // from Render/birthday/birthday/data.json.
            File folder = new File(cache, "Render/" + dialog.template.getResourceName() + "/" + dialog.template.getResourceName());
            LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                    PreviewStoryActivity.readFile(new File(folder, "data.json").getPath()), null).getValue();
            for (LottieImageAsset image : composition.getImages().values()) {
                image.setBitmap(activity.selectedAssets.get(image.getId()).getBitmap());
            }
            LottieDrawable drawable = new LottieDrawable();
            drawable.setComposition(composition);
            drawable.setBounds(composition.getBounds());
            File frames = new File(cache, "Frames");
            frames.mkdirs();
            // Old frames are cleared because FFmpeg reads the numbered files in sequence. A
            // 0150.png left from a longer export would otherwise be added to a 150-frame story.
            for (File old : frames.listFiles()) old.delete();
            int count = Math.round(composition.getDurationFrames());
            // count*1000 is an int and the frame rate is a float, so 150 frames at 30 fps give
            // 5000 ms.
            dialog.durationMs = Math.round(count * 1000 / composition.getFrameRate());
            // Frames take the first 90% of the bar, FFmpeg's progress the rest
            for (int i = 0; i < count && !dialog.cancelled; i++) {
                Bitmap frame = Bitmap.createBitmap(composition.getBounds().width(), composition.getBounds().height(), Bitmap.Config.ARGB_8888);
                drawable.setFrame((int) composition.getStartFrame() + i);
                drawable.draw(new Canvas(frame));
                try (FileOutputStream out = new FileOutputStream(new File(frames, String.format(Locale.US, "%04d.png", i)))) {
                    frame.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                frame.recycle();
                // This is an integer percent of 90: with count 150, index 74 gives 75*90/150 = 45,
                // and the last frame gives 90.
                dialog.progress = (i + 1) * 90 / count;
                activity.runOnUiThread(new ExportProgressTask(dialog, dialog.progress));
            }
            // A cancel between frames ends the run here, before any output exists, and finally
            // still dismisses the dialog.
            if (dialog.cancelled) return;
            // The story's audio is the folder's last .mp3 or .aac, as the preview takes it
            String audio = "";
            for (File f : folder.listFiles()) {
                if (f.getName().endsWith(".mp3") || f.getName().endsWith(".aac")) audio = " -i " + f.getPath();
            }
            String fileName = "Story_" + System.currentTimeMillis() + ".mp4";
            File movies = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            dialog.outputPath = dialog.saveToMediaStore(activity, new File(movies, fileName).getPath(), fileName, (int) dialog.durationMs);
            FFmpegKitConfig.enableLogCallback(log -> dialog.parseProgress(log.getMessage()));
            // execute blocks until FFmpeg ends, and a cancel leaves a non-success return code.
            // overlay=W-w-10:H-h-10 puts the watermark 10 px in from the bottom-right corner, and
            // -shortest ends the video with its shortest input.
            done = ReturnCode.isSuccess(FFmpegKit.execute("-y -framerate " + composition.getFrameRate() + " -i " + frames + "/%04d.png -i "
                    + new File(cache, "water_mark.png") + audio + " -filter_complex overlay=W-w-10:H-h-10 -shortest -c:v mpeg4 -pix_fmt yuv420p "
                    + dialog.outputPath).getReturnCode());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FFmpegKitConfig.enableLogCallback(null);
            // When the run did not succeed, the media store entry named by outputUri is deleted,
            // so the failed output is not left listed.
            if (!done && dialog.outputUri != null) activity.getContentResolver().delete(dialog.outputUri, null, null);
            // done is reassigned above, so the lambda needs this effectively final copy.
            boolean opened = done;
            activity.runOnUiThread(() -> {
                if (opened && !dialog.cancelled) dialog.openVideo(dialog.outputPath);
                else dialog.dismiss();
            });
            dialog.finished = true;
        }
    }
}
