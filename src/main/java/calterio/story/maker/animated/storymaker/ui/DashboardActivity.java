/*
 * Start screen with two vertical lists. onCreate requests categories once, while onResume rebuilds
 * the saved-video list every time the screen returns, so newly exported videos appear. Categories
 * come from ApiFactory's service; videos come from a media store query run synchronously.
 */
package calterio.story.maker.animated.storymaker.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.HomeCategoryModel;
import calterio.story.maker.animated.storymaker.model.TemplateModel;
import calterio.story.maker.animated.storymaker.model.Video;

import app.list.adapter.CategoryAdapter;
import app.list.adapter.VideoAdapter;

import com.applovin.exoplayer2.a.VideoDeleter;

import api.ApiFactory;

import utils.AppUtils;
import utils.ContextUtils;
import utils.MediaPaths;
import utils.MediaQueries;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's start: lists the backend's template categories and the saved videos. */
public class DashboardActivity extends AppCompatActivity {

    public RecyclerView categoryList;
    public RecyclerView videoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        categoryList = findViewById(R.id.recycler_view);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        videoList = findViewById(R.id.saved_videos);
        videoList.setLayoutManager(new LinearLayoutManager(this));
        loadCategories();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadVideos();
    }

    /** Lists the app's exported videos from the media store, newest first. */
    public final void loadVideos() {
        // A fresh adapter is built on each call and its fields are set before it is attached.
        VideoAdapter adapter = new VideoAdapter();
        adapter.activity = this;
        adapter.videoDeleter = new VideoDeleter(adapter);
        adapter.videos = new ArrayList<>();
        // LIKE with a trailing % is a prefix test: videos whose RELATIVE_PATH starts with
        // MediaPaths.RELATIVE_PATH match, including those in subfolders below it.
        try (Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaQueries.VIDEO_PROJECTION,
                MediaStore.Video.Media.RELATIVE_PATH + " LIKE ?", new String[]{MediaPaths.RELATIVE_PATH + "%"}, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // If query returns null, the loop ends at once and the adapter stays empty.
            while (c != null && c.moveToNext()) {
                // Indexes 0 to 5 rely on VIDEO_PROJECTION listing its columns in the Video
                // constructor's order.
                adapter.videos.add(new Video(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4), c.getString(5)));
            }
        }
        videoList.setAdapter(adapter);
    }

    public final void loadCategories() {
        // Offline, the dialog gets this method as its retry, so each retry checks the network
        // again before any request.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNoNetworkDialog(this, this::loadCategories);
            return;
        }
        ApiFactory.getInstance().service.getCategories().enqueue(new Callback<ArrayList<HomeCategoryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<HomeCategoryModel>> call, Response<ArrayList<HomeCategoryModel>> response) {
                // A response without a body leaves the category list unchanged and shows no toast;
                // only onFailure shows one.
                if (response.body() != null) {
                    categoryList.setAdapter(new CategoryAdapter(DashboardActivity.this, response.body()));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<HomeCategoryModel>> call, Throwable t) {
                AppUtils.showToast(DashboardActivity.this, getString(R.string.failed_to_load));
            }
        });
    }

    /** Opens a template's preview, as TemplatesActivity.openTemplate does. */
    public void openTemplate(TemplateModel model) {
        // Offline, the retry lambda calls openTemplate again with the same model, so the template
        // opens once the network is back.
        if (AppUtils.isNetworkAvailable(this)) {
            ContextUtils.prepareLaunch(this);
            startActivity(new Intent(this, PreviewStoryActivity.class).putExtra("_template_object_", model));
        } else {
            AppUtils.showNoNetworkDialog(this, () -> openTemplate(model));
        }
    }
}
