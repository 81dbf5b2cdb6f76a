/*
 * Lists home categories by name and opens the templates screen for a tapped category. Binding sets
 * the title and attaches a CategoryClickListener, which calls openCategory with the bound model.
 * When AppUtils.canOpen allows it, openCategory starts TemplatesActivity with the category id as a
 * string and the category name. Otherwise it gives AppUtils.requestRetry a callback that calls
 * openCategory again with the same category.
 */
package app.list.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import calterio.story.maker.animated.storymaker.R;
import calterio.story.maker.animated.storymaker.model.HomeCategoryModel;
import calterio.story.maker.animated.storymaker.ui.TemplatesActivity;

import databinding.CategoryItemBinding;

import utils.AppUtils;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the inflation context, as the starting point for the templates screen, and as the
     * argument to the AppUtils checks.
     */
    public final AppCompatActivity activity;
    public final ArrayList<HomeCategoryModel> categories;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding categoryItemBinding) {
            super(categoryItemBinding.root);
            this.binding = categoryItemBinding;
        }
    }

    public CategoryAdapter(AppCompatActivity activity, ArrayList<HomeCategoryModel> arrayList) {
        this.activity = activity;
        this.categories = arrayList;
    }

    public final void openCategory(HomeCategoryModel category) {
        AppCompatActivity appCompatActivity = this.activity;
        if (AppUtils.canOpen(appCompatActivity)) {
            // The id goes through String.valueOf, so a category with id 12 is sent as the string
            // "12" under _cat_id.
            appCompatActivity.startActivity(new Intent(appCompatActivity, TemplatesActivity.class).putExtra("_cat_id", String.valueOf(category.getId())).putExtra("_cat_name", category.getName()));
        } else {
            // Try again once the helper allows it
            AppUtils.requestRetry(appCompatActivity, () -> openCategory(category));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        HomeCategoryModel homeCategoryModel = this.categories.get(position);
        categoryViewHolder.binding.titleText.setText(homeCategoryModel.getName());
        // A new listener is made on every bind, so a recycled row opens the category it now shows,
        // not the one it held before.
        categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, homeCategoryModel));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewInflate = LayoutInflater.from(this.activity).inflate(R.layout.item_category, viewGroup, false);
        // Only category_title is required. If the inflated item_category layout lacks it, no
        // holder is returned and the exception carries that id's resource name.
        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.category_title, viewInflate);
        if (textView != null) {
            return new CategoryViewHolder(new CategoryItemBinding((RelativeLayout) viewInflate, textView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.category_title)));
    }
}
