package calterio.story.maker.animated.storymaker.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.HomeCategoryModel;
import calterio.story.maker.animated.storymaker.model.TemplateModel;

import app.list.adapter.CategoryAdapter;

import api.ApiFactory;

import utils.AppUtils;
import utils.ContextUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's start: lists the backend's template categories. */
public class DashboardActivity extends AppCompatActivity {

    public static int currentPage;
    public RecyclerView categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        currentPage = 0;
        categoryList = findViewById(R.id.recycler_view);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        loadCategories();
    }

    public final void loadCategories() {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showNoNetworkDialog(this, this::loadCategories);
            return;
        }
        ApiFactory.getInstance().service.getCategories().enqueue(new Callback<ArrayList<HomeCategoryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<HomeCategoryModel>> call, Response<ArrayList<HomeCategoryModel>> response) {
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
        if (AppUtils.isNetworkAvailable(this)) {
            ContextUtils.prepareLaunch(this);
            startActivity(new Intent(this, PreviewStoryActivity.class).putExtra("_template_object_", model));
        } else {
            AppUtils.showNoNetworkDialog(this, () -> openTemplate(model));
        }
    }
}
