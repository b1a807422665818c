/*
 * Builds Retrofit from a Moshi, an OkHttpClient and a base URL, fetched from three providers and
 * passed to the module's provideRetrofit$app_productionRelease. In DaggerApiComponent those
 * providers are DoubleCheck-wrapped, so repeated get() calls reuse the same Moshi, client and URL,
 * and the Retrofit provider itself is cached as well.
 */
package jp.elteFen.api.di.kotlin;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideRetrofit$app_productionReleaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Moshi> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public ApiModule_ProvideRetrofit$app_productionReleaseFactory(ApiModule module,
      Provider<Moshi> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right (Moshi, then client, then URL), and the first provider
    // that throws stops the Retrofit from being built.
    return provideRetrofit$app_productionRelease(module, objectMapperProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_ProvideRetrofit$app_productionReleaseFactory create(ApiModule module,
      Provider<Moshi> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    return new ApiModule_ProvideRetrofit$app_productionReleaseFactory(module, objectMapperProvider, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit$app_productionRelease(ApiModule instance,
      Moshi objectMapper, OkHttpClient okHttpClient, String baseUrl) {
    // Throws NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$app_productionRelease(objectMapper, okHttpClient, baseUrl));
  }
}
