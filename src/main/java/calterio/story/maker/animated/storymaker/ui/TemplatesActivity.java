/*
 * Lists the story templates of one category in a two-column grid and lets the user open one in the
 * preview screen. onCreate binds the views, reads the category name and id from the intent,
 * highlights the recent tab and calls loadTemplates. loadTemplates shows a shimmer placeholder and
 * has fetchTemplates request the list through the shared API service. The asynchronous response
 * swaps the shimmer for a RecyclerView with a new adapter. disposable is handed to every adapter
 * and disposed in onDestroy.
 */
package calterio.story.maker.animated.storymaker.ui;

import app.list.adapter.TemplateAdapter;

import databinding.TemplatesBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.TemplateModel;

import com.applovin.exoplayer2.a.OpenTemplateTask;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.vungle.ads.internal.platform.TemplateOpener;
import com.yandex.mobile.ads.impl.ReloadTemplatesTask;
import com.yandex.mobile.ads.impl.RecentClickListener;
import com.zipoapps.ads.PhShimmerBannerAdView;

import listeners.PopularClickListener;

import common.BackClickListener;
import common.BaseTemplateActivity;
import common.FavoriteClickListener;

import api.ApiFactory;

import bindings.ShimmerLayoutBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import responses.TemplateListResponse;

import utils.AppUtils;
import utils.ContextUtils;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TemplatesActivity extends BaseTemplateActivity {

    public TemplatesBinding binding;
    public String catName;
    /**
     * Sent unchanged with each request; it comes from the "_cat_id" extra and is null if the
     * caller did not set it.
     */
    public String catId;
    /**
     * Sort key for the request; fetchTemplates replaces an empty value with "recent".
     */
    public String sortOrder = "recent";
    public static final int ZERO = 0;
    /**
     * Shared with each TemplateAdapter built in fetchTemplates and disposed in onDestroy; once
     * disposed, a CompositeDisposable disposes anything added to it at once.
     */
    public final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Hides the list and starts the shimmer before requesting, so stale results are not shown
     * while loading; offline, the no-network dialog gets a ReloadTemplatesTask for this activity
     * instead.
     */
    public final void loadTemplates() {
        if (AppUtils.isNetworkAvailable(this)) {
            binding.shimmerLayout.shimmerView.startShimmer();
            binding.shimmerLayout.shimmerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            fetchTemplates();
        } else {
            AppUtils.showNoNetworkDialog(this, new ReloadTemplatesTask(this));
        }
    }

    /**
     * Same steps as loadTemplates, including the ReloadTemplatesTask passed to the offline dialog.
     */
    public final void reloadTemplates() {
        if (AppUtils.isNetworkAvailable(this)) {
            binding.shimmerLayout.shimmerView.startShimmer();
            binding.shimmerLayout.shimmerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            fetchTemplates();
        } else {
            AppUtils.showNoNetworkDialog(this, new ReloadTemplatesTask(this));
        }
    }

    /**
     * The call is enqueued and returns at once; Retrofit on Android delivers onResponse and
     * onFailure on the main thread, which is why they can touch the views directly.
     */
    public final void fetchTemplates() {
        String sortTemplate = sortOrder.isEmpty() ? "recent" : sortOrder;
        Call<TemplateListResponse> call = ApiFactory.getInstance().service.getTemplates(sortTemplate, catId);
        call.enqueue(new Callback<TemplateListResponse>() {
            @Override
            public final void onResponse(Call<TemplateListResponse> call, Response<TemplateListResponse> response) {
                TemplateListResponse responseBody = response.body();
                // Only a non-null body with at least one template replaces the shimmer; an error
                // response, a null list or an empty list leaves the shimmer running with no
                // message.
                if (responseBody != null && responseBody.getTemplates() != null) {
                    if (responseBody.getTemplates().size() > ZERO) {
                        ArrayList<TemplateModel> templateList = responseBody.getTemplates();
                        binding.shimmerLayout.shimmerView.stopShimmer();
                        binding.shimmerLayout.shimmerView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // Each successful fetch builds a new adapter that replaces the previous
                        // one, shares disposable and gets a TemplateOpener as its cacheLoader.
                        TemplateAdapter adapter = new TemplateAdapter(TemplatesActivity.this, templateList, 6, disposable);
                        adapter.cacheLoader = new TemplateOpener(TemplatesActivity.this);
                        // Keeps up to 20 off-screen item views ready for reuse; the grid below has
                        // 2 columns.
                        binding.recyclerView.setItemViewCacheSize(20);
                        binding.recyclerView.setLayoutManager(new GridLayoutManager(TemplatesActivity.this, 2));
                        binding.recyclerView.setAdapter(adapter);
                    }
                }
            }

            @Override
            public final void onFailure(Call<TemplateListResponse> call, Throwable t) {
                AppUtils.showToast(TemplatesActivity.this, TemplatesActivity.this.getResources().getString(R.string.failed_to_load));
            }
        });
    }

    /**
     * Online, the template goes to PreviewStoryActivity under "_template_object_", the key its
     * onCreate reads; offline, the dialog gets an OpenTemplateTask for the same model.
     */
    public final void openTemplate(TemplateModel model) {
        if (AppUtils.isNetworkAvailable(this)) {
            ContextUtils.prepareLaunch(this);
            Intent intent = new Intent(this, PreviewStoryActivity.class);
            intent.putExtra("_template_object_", model);
            startActivity(intent);
        } else {
            AppUtils.showNoNetworkDialog(this, new OpenTemplateTask(this, model));
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and checked view by view; id is updated before each lookup so
        // the exception at the end names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_templates, null, false);
        int id = R.id.header_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(R.id.header_button, view);
        if (backButton != null) {
            id = R.id.adView;
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(R.id.adView, view) != null) {
                id = R.id.popular_tab;
                TextView popularTab = (TextView) ViewBindings.findChildViewById(R.id.popular_tab, view);
                if (popularTab != null) {
                    id = R.id.recent_tab;
                    TextView recentTab = (TextView) ViewBindings.findChildViewById(R.id.recent_tab, view);
                    if (recentTab != null) {
                        id = R.id.shimmer_view;
                        View shimmerView = ViewBindings.findChildViewById(R.id.shimmer_view, view);
                        if (shimmerView != null) {
                            // Cast to ShimmerFrameLayout and wrapped in its own binding, which
                            // later code reaches as binding.shimmerLayout.shimmerView.
                            ShimmerFrameLayout layout = (ShimmerFrameLayout) shimmerView;
                            ShimmerLayoutBinding shimmerBinding = new ShimmerLayoutBinding(layout);
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(R.id.recycler_view, view);
                            if (recyclerView != null) {
                                id = R.id.title_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(R.id.title_text, view);
                                if (titleText != null) {
                                    id = R.id.favorite_tab;
                                    TextView favoriteTab = (TextView) ViewBindings.findChildViewById(R.id.favorite_tab, view);
                                    if (favoriteTab != null) {
                                        binding = new TemplatesBinding((LinearLayout) view, backButton, popularTab,
                                                recentTab, shimmerBinding, recyclerView, titleText, favoriteTab);
                                        // Either extra may be absent: a null name gives an empty
                                        // title, and a null id is passed unchanged to the request.
                                        catName = getIntent().getStringExtra("_cat_name");
                                        catId = getIntent().getStringExtra("_cat_id");
                                        setContentView(binding.root);
                                        // The recent tab starts highlighted; selectTab needs
                                        // binding, so it runs after binding is assigned.
                                        selectTab(binding.recentTab);
                                        loadTemplates();
                                        binding.titleText.setText(catName);
                                        binding.backButton.setOnClickListener(new BackClickListener(this));
                                        binding.recentTab.setOnClickListener(new RecentClickListener(this));
                                        binding.popularTab.setOnClickListener(new PopularClickListener(this));
                                        binding.favoriteTab.setOnClickListener(new FavoriteClickListener(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes everything the adapters added, then releases shared resources through AppUtils.
        disposable.dispose();
        AppUtils.releaseResources();
    }

    /**
     * Unselected look: black text on the bg_filth background.
     */
    public final void resetTab(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_filth));
    }

    // Resets all tabs, then highlights the given one
    public final void selectTab(View view) {
        resetTab(binding.recentTab);
        resetTab(binding.popularTab);
        resetTab(binding.favoriteTab);
        // Any view that is not a TextView leaves all three tabs reset, with none highlighted.
        if (view instanceof TextView) {
            TextView textView = ((TextView) view);
            textView.setTextColor(getResources().getColor(R.color._FF9405));
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_filter_bg));
        }
    }
}
