/*
 * Loads a template's Lottie story into PreviewStoryActivity. When folder is missing or empty, run
 * unpacks Resource/<folder name>.zip from the external cache into the parent folder and posts
 * renderStory instead of going on. Otherwise readAssets fills activity.assets, the same data.json
 * is parsed into a composition whose image assets take those bitmaps, and show is posted. File,
 * zip and JSON work runs on the calling thread, while every view and player call goes through
 * handler.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import calterio.story.maker.animated.storymaker.model.AssetModel;
import calterio.story.maker.animated.storymaker.ui.PreviewStoryActivity;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unpacks a template when needed, reads its animation and images, and shows them on the preview. */
public final class RenderTask implements Runnable {

    public final PreviewStoryActivity activity;
    public final File folder;
    public final Handler handler;

    public RenderTask(PreviewStoryActivity activity, File folder, Handler handler) {
        this.activity = activity;
        this.folder = folder;
        this.handler = handler;
    }

    /** Reads the image assets of the template's data.json in folder, keyed by asset id. */
    public static void readAssets(File folder, Map<String, AssetModel> into) throws IOException, JSONException {
        // If data.json cannot be read or has no "assets" array, this throws, and run's catch
        // prints the error.
        JSONArray list = new JSONObject(PreviewStoryActivity.readFile(new File(folder, "data.json").getPath())).getJSONArray("assets");
        for (int i = 0; i < list.length(); i++) {
            JSONObject asset = list.getJSONObject(i);
            // Precompositions carry layers instead of a file
            if (!asset.has("p")) continue;
            // The image file is folder + u + p, and u is read with optString so a missing u adds
            // nothing. For example, u "images/" with p "img_0.png" reads folder/images/img_0.png.
            Bitmap bitmap = BitmapFactory.decodeFile(new File(folder, asset.optString("u") + asset.getString("p")).getPath());
            String key = asset.getString("id");
            // A repeated id replaces the earlier entry. w and h must both be present, or getInt
            // throws.
            into.put(key, new AssetModel(key, bitmap, asset.getInt("w"), asset.getInt("h")));
        }
    }

    @Override
    public void run() {
        try {
            String[] names = folder.list();
            // list() returns null when folder does not exist, so a missing folder and an empty one
            // both lead to unpacking.
            if (names == null || names.length == 0) {
                unzip(new File(activity.getExternalCacheDir(), "Resource/" + folder.getName() + ".zip"), folder.getParentFile());
                // Render again so that the unpacked audio is picked up
                if (folder.isDirectory()) {
                    handler.post(() -> {
                        // A null mediaPlayer skips both the release and the re-render, and show
                        // makes the same check.
                        if (activity.mediaPlayer == null) return;
                        activity.mediaPlayer.release();
                        activity.renderStory(folder.getParentFile());
                    });
                    return;
                }
            }
            readAssets(folder, activity.assets);
            // The folder path is passed as Lottie's cache key, so a later parse of the same folder
            // returns the cached composition.
            LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                    PreviewStoryActivity.readFile(new File(folder, "data.json").getPath()), folder.getPath()).getValue();
            for (LottieImageAsset image : composition.getImages().values()) {
                // If an image id has no entry in activity.assets, get returns null and this line
                // throws. The catch then prints the error and nothing is posted.
                image.setBitmap(activity.assets.get(image.getId()).getBitmap());
            }
            handler.post(() -> show(composition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void show(LottieComposition composition) {
        if (activity.mediaPlayer == null) return;
        activity.binding.animationView.setComposition(composition);
        activity.binding.animationView.setRepeatCount(LottieDrawable.INFINITE);
        activity.binding.animationView.playAnimation();
        activity.binding.loadingShimmer.stopShimmer();
        activity.binding.previewShimmer.stopShimmer();
        activity.mediaPlayer.setLooping(true);
        activity.mediaPlayer.start();
    }

    private static void unzip(File zip, File into) throws IOException {
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File out = new File(into, entry.getName());
                // Each entry's canonical path must lie under the target folder plus a separator.
                // "../a.png" is rejected, and so is a sibling path such as Resource2/a.png when
                // the target is Resource.
                if (!out.getCanonicalPath().startsWith(into.getCanonicalPath() + File.separator)) {
                    throw new IOException("Entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created first, because a file entry may come before its
                // directory entry or have none.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
                }
            }
        }
    }
}
