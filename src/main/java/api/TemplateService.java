/*
 * Declares the two backend GET calls relative to ApiFactory's base URL: categories returns a list,
 * and templates sends sort and cat_id as query parameters.
 */
package api;

import calterio.story.maker.animated.storymaker.model.HomeCategoryModel;

import responses.TemplateListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TemplateService {

    @GET("categories")
    Call<ArrayList<HomeCategoryModel>> getCategories();

    @GET("templates")
    Call<TemplateListResponse> getTemplates(@Query("sort") String sort, @Query("cat_id") String catId);
}
