/*
 * Supplies OkHttpClient by calling provideOkhttpClient$app_productionRelease on the held module;
 * DaggerApiComponent caches the result, so one client serves every Retrofit built by that
 * component.
 */
package jp.elteFen.api.di.kotlin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOkhttpClient$app_productionReleaseFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOkhttpClient$app_productionReleaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpClient$app_productionRelease(module);
  }

  public static ApiModule_ProvideOkhttpClient$app_productionReleaseFactory create(ApiModule module) {
    return new ApiModule_ProvideOkhttpClient$app_productionReleaseFactory(module);
  }

  public static OkHttpClient provideOkhttpClient$app_productionRelease(ApiModule instance) {
    // A null client from the module throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient$app_productionRelease());
  }
}
