/*
 * Supplies OkHttpClient by calling provideOkhttpClient on the held module; without a caching
 * wrapper every get() builds another client with its own Cache object over the same directory.
 */
package jp.elteFen.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOkhttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpClient(module);
  }

  public static ApiModule_ProvideOkhttpClientFactory create(ApiModule module) {
    return new ApiModule_ProvideOkhttpClientFactory(module);
  }

  public static OkHttpClient provideOkhttpClient(ApiModule instance) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient());
  }
}
