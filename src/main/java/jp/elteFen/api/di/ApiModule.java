/*
 * Builds the shared networking stack as Dagger singletons: a base URL string, a Gson instance, an
 * OkHttpClient with timeouts, a disk cache and a header interceptor, and a Retrofit that combines
 * the other three. Dagger passes the Gson, client and URL from the other provider methods into
 * provideRetrofit, so consumers only need to ask for Retrofit. The interceptor reads the stored
 * token on every request, so a token saved after the client is built still reaches later calls.
 */
package jp.elteFen.api.di;

import android.os.Build;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import jp.elteFen.core.EAPBaseApplication;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;
import jp.elteFen.core.toolkit.version.EAPUtility;
import jp.enoteca.online.R;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {
    /** タイムアウト秒 */
    private final static int mTimeout = 30;
    /** キャッシュサイズ */
    private final static long CACHE_SIZE_BYTES = 10 * 1024 * 1024;

    @Provides
    @Singleton
    String provideAppBaseUrl() {
        // The URL is looked up through ResourceUtils by key; Retrofit rejects a base URL whose
        // path does not end in "/", so the stored value must keep its trailing slash.
        String url = ResourceUtils.INSTANCE.getString(R.string.app_api_base_url);
        return url;
    }

    @Provides
    @Singleton
    Gson provideJackson() {
        // Maps camelCase Java fields to snake_case JSON keys in both directions, e.g. field userId
        // is read from and written as user_id.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
        return gson;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(mTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(mTimeout, TimeUnit.SECONDS);
        builder.connectTimeout(mTimeout, TimeUnit.SECONDS);
        builder.addInterceptor(createHeaderInterceptor());
        // The cache sits in the application's cache directory with a cap of 10 * 1024 * 1024 =
        // 10,485,760 bytes, and EAPBaseApplication.getInstance() must already return the
        // application when this provider first runs.
        File cacheDir = EAPBaseApplication.getInstance().getCacheDir();
        builder.cache(new Cache(cacheDir, CACHE_SIZE_BYTES));
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, String baseUrl) {
        // The RxJava 2 adapter lets service methods return RxJava 2 types, and the converter uses
        // the Gson above so request and response bodies follow the same snake_case mapping.
        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
        return retrofit;
    }
    // ヘッダを追加するInterceptor
    private Interceptor createHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                // x-ptk is left out while the stored token is empty, e.g. before any token has
                // been saved.
                if (!getToken().equals("")) {
                    builder.addHeader("x-ptk", getToken());
                }
                // addHeader appends instead of replacing, so a request that already carries one of
                // these header names goes out with both values.
                builder.addHeader("x-api-key", ResourceUtils.INSTANCE.getString(R.string.cms_api_key))
                .addHeader("x-os", "android")
                .addHeader("x-os-version", Build.VERSION.RELEASE)
                .addHeader("x-term-name", Build.MODEL)
                .addHeader("x-app-version", EAPUtility.getVersion());
                return chain.proceed(builder.build());
            }
        };
    }
    private String getToken() {
        return SharedPreferencesManager.getInstance().getToken();
    }
}
