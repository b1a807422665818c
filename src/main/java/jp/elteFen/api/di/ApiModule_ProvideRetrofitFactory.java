/*
 * Builds Retrofit by passing a Gson, an OkHttpClient and a base URL, taken from three providers,
 * to the module's provideRetrofit. The factory keeps the providers rather than their values, so
 * each get() asks all three again, and whether instances are shared depends on the providers
 * handed in. Without a caching wrapper, each get() also returns a new Retrofit.
 */
package jp.elteFen.api.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<Gson> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so Gson is fetched first, then the client, then
    // the URL; an exception from any of them stops provideRetrofit from running.
    return provideRetrofit(module, objectMapperProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<Gson> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, objectMapperProvider, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, Gson gson, OkHttpClient okHttpClient,
      String baseUrl) {
    // Throws NullPointerException if provideRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient, baseUrl));
  }
}
