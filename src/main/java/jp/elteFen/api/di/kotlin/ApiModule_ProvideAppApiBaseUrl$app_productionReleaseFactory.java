/*
 * Supplies the API base URL string by calling provideAppApiBaseUrl$app_productionRelease on the
 * held module; DaggerApiComponent wraps this factory so the method runs only once per component.
 */
package jp.elteFen.api.di.kotlin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideAppApiBaseUrl$app_productionReleaseFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideAppApiBaseUrl$app_productionReleaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppApiBaseUrl$app_productionRelease(module);
  }

  public static ApiModule_ProvideAppApiBaseUrl$app_productionReleaseFactory create(
      ApiModule module) {
    return new ApiModule_ProvideAppApiBaseUrl$app_productionReleaseFactory(module);
  }

  public static String provideAppApiBaseUrl$app_productionRelease(ApiModule instance) {
    // A null URL from the module throws NullPointerException here rather than later inside
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideAppApiBaseUrl$app_productionRelease());
  }
}
