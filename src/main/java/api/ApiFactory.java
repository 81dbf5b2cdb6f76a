/*
 * Caches one TemplateService per base URL. getInstance reads the system property on every call and
 * builds a new Retrofit service only when that value differs from the cached baseUrl; otherwise it
 * returns the same object.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service for the template backend, whose base URL is the system property
 * BASE_URL_PROPERTY; the service is rebuilt when that setting changes.
 */
public final class ApiFactory {

    public static final String BASE_URL_PROPERTY = "template.base.url";
    private static ApiFactory instance;
    public final String baseUrl;
    public final TemplateService service;

    private ApiFactory(String baseUrl) {
        this.baseUrl = baseUrl;
        Handler main = new Handler(Looper.getMainLooper());
        // Retrofit runs enqueue callbacks through main::post, so a response handler such as
        // DashboardActivity's can set adapters without switching threads.
        service = new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(TemplateService.class);
    }

    public static synchronized ApiFactory getInstance() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new ApiFactory(url);
        }
        return instance;
    }
}
