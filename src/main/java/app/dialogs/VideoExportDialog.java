/*
 * Shows a full-screen, non-cancelable export dialog and, once the views are bound, runs an
 * ExportRunnable with this dialog on a fresh single-thread executor. Its public fields are shared
 * state for that work. parseProgress turns log text containing time= into progress values posted
 * to the UI thread. saveToMediaStore chooses the output string and records outputUri, and
 * openVideo later reads that uri to open the result in VideoPreviewActivity. saveWatermark writes
 * the bundled watermark bitmap into the cache directory as a PNG.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.TemplateModel;
import calterio.story.maker.animated.storymaker.model.Video;
import calterio.story.maker.animated.storymaker.ui.PlayNetworkActivity;
import calterio.story.maker.animated.storymaker.ui.VideoPreviewActivity;

import com.airbnb.lottie.LottieDrawable;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.zipoapps.ads.PhShimmerBannerAdView;

import databinding.VideoExportBinding;
import exporter.ExportTask;
import utils.MediaPaths;
import utils.MediaQueries;
import androidx.viewbinding.ViewBindings;
import workers.ExportRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class VideoExportDialog extends Dialog {

    public final PlayNetworkActivity activity;
    public VideoExportBinding binding;
    public LottieDrawable loadingAnimation;
    public TemplateModel template;
    public String subtitle, title;
    public String outputPath;
    public boolean finished, cancelled;
    public ExportTask exportTask;
    /**
     * Expected video length in milliseconds; parseProgress divides the parsed time by it, so it
     * must be set before parsing begins.
     */
    public long durationMs;
    public int progress = 0;
    /**
     * Set by saveToMediaStore on API 30 and above and queried by openVideo there, so saving must
     * come first.
     */
    public Uri outputUri;

    public VideoExportDialog(PlayNetworkActivity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
    }

    /**
     * Returns the string the export should write to. On API 30 and above, it inserts a video row
     * with fileName as display name and title, mp4 type, MediaPaths.RELATIVE_PATH, the current
     * time and duration. It keeps the returned uri in outputUri and turns it into an FFmpegKit SAF
     * write parameter. Below API 30, or if either step throws, the given outputPath is returned
     * unchanged, though outputUri may already be set.
     */
    public final String saveToMediaStore(AppCompatActivity context, String outputPath, String fileName, int duration) {
        String pathForMediaStore = outputPath;
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, MediaPaths.RELATIVE_PATH);
                contentValues.put(MediaStore.MediaColumns.TITLE, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
                contentValues.put(MediaStore.MediaColumns.DURATION, duration);
                outputUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                pathForMediaStore = FFmpegKitConfig.getSafParameterForWrite(context, outputUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pathForMediaStore;
    }

    /**
     * Reads the text after the first time= up to a space and parses it as HH:mm:ss.SS on
     * 1970-01-01 UTC, so getTime gives milliseconds into the video. That value is divided by
     * durationMs and capped at 100 percent. For example, time=00:00:05.00 with durationMs 20000
     * gives 5000 ms and 25 percent, so the posted value is progress + 2.
     */
    public final void parseProgress(final String log) {
        double doubleVal = (double) durationMs;
        Scanner scanner = new Scanner(log);
        String token = scanner.findWithinHorizon(Pattern.compile("(?<=time=)[^ ]*"), 0);
        int v = -1;
        if (token != null) {
            String time = token.trim().replace(" ", "");
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            long valueMillis = -1L;
            try {
                valueMillis = format.parse("1970-01-01 " + time).getTime();
            } catch (ParseException e) {
                // an unparsable time keeps -1
            }
            // An unparsable time leaves -1 ms, giving a percent of zero or below that is never
            // posted. A durationMs of 0 makes a positive time Infinity, which casts to
            // Integer.MAX_VALUE and is capped to 100.
            int percent = (int) ((valueMillis / doubleVal) * 100.0d);
            if (percent >= 100) {
                percent = 100;
            }
            v = percent;
        }
        if (v > 0) {
            // Only a tenth of the percent, rounded down, is added to the base progress, which this
            // method never changes. So 100 percent posts progress + 10, while 1 to 9 percent posts
            // progress unchanged.
            int step = v * 10 / 100;
            int value = progress + step;
            activity.runOnUiThread(new ExportProgressTask(this, value));
        }
    }

    /**
     * Writes the water_mark drawable as water_mark.png in the external cache directory only when
     * that file does not exist yet. PNG is lossless, so the quality value 100 has no effect. Write
     * errors are printed and swallowed, and try-with-resources closes the stream.
     */
    public final void saveWatermark() {
        Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.water_mark);
        File file = new File(activity.getExternalCacheDir(), "water_mark.png");
        if (!file.exists()) {
            try (FileOutputStream fOutputStream = new FileOutputStream(file)) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);
                fOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 30 and above, it reads outputUri's row via MediaQueries.VIDEO_PROJECTION, taking
     * columns 0 to 5 as id, title, path, category, duration and date. It then starts
     * VideoPreviewActivity with the row's path in _video_path and dismisses this dialog; with no
     * cursor or no rows, a default Video is used. Below API 30, it only asks
     * MediaScannerConnection to scan outputPath, and ScanCompletedListener receives the result.
     */
    public final void openVideo(String outputPath) {
        Video video = null;
        PlayNetworkActivity context = activity;
        if (Build.VERSION.SDK_INT >= 30) {
            Uri uri = outputUri;
            String[] projection = MediaQueries.VIDEO_PROJECTION;
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(0);
                    String title = cursor.getString(1);
                    String path = cursor.getString(2);
                    String category = cursor.getString(3);
                    int duration = cursor.getInt(4);
                    String date = cursor.getString(5);
                    video = new Video(id, title, path, category, duration, date);
                }
                cursor.close();
            } else {
                video = new Video();
            }
            String realPath = video.videoPath;
            Intent i = new Intent(context, VideoPreviewActivity.class);
            i.putExtra("_video_path", realPath);
            context.startActivity(i);
            dismiss();
        } else {
            MediaScannerConnection.scanFile(context, new String[]{outputPath}, null, new ScanCompletedListener(this, outputPath));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_video_export, null, false);
        // id is advanced before each lookup, so the exception names the first missing of adView,
        // cancel_view, progress_bar and progress_text; adView is only checked, not bound.
        int id = R.id.adView;
        if (((PhShimmerBannerAdView) ViewBindings.findChildViewById(R.id.adView, view)) != null) {
            id = R.id.cancel_view;
            ImageView cancelView = (ImageView) ViewBindings.findChildViewById(R.id.cancel_view, view);
            if (cancelView != null) {
                id = R.id.progress_bar;
                RoundedProgressBar progressBar = (RoundedProgressBar) ViewBindings.findChildViewById(R.id.progress_bar, view);
                if (progressBar != null) {
                    id = R.id.progress_text;
                    TextView loadingText = (TextView) ViewBindings.findChildViewById(R.id.progress_text, view);
                    if (loadingText != null) {
                        binding = new VideoExportBinding((ConstraintLayout) view, cancelView, progressBar, loadingText);
                        setContentView((ConstraintLayout) view);
                        setCancelable(false);
                        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        binding.cancelView.setOnClickListener(new CancelClickListener(this));
                        // The export runs off the main thread, on a new single-thread executor
                        // each time onCreate runs, whose thread ends once the export has run.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new ExportRunnable(this));
                        executor.shutdown();
                        return;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
