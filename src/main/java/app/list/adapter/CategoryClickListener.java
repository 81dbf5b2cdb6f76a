/*
 * Handles a tap on a category row by running ContextUtils.beforeNavigate on the adapter's activity
 * and then asking the adapter to open the model captured at bind time. Opening either starts the
 * templates screen or schedules a retry.
 */
package app.list.adapter;

import android.view.View;

import calterio.story.maker.animated.storymaker.model.HomeCategoryModel;

import utils.ContextUtils;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final HomeCategoryModel model;

    public CategoryClickListener(CategoryAdapter categoryAdapter, HomeCategoryModel homeCategoryModel) {
        this.adapter = categoryAdapter;
        this.model = homeCategoryModel;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter categoryAdapter = this.adapter;
        ContextUtils.beforeNavigate(categoryAdapter.activity);
        categoryAdapter.openCategory(this.model);
    }
}
