/*
 * Supplies the base URL string by calling provideAppBaseUrl on the module it holds; each get()
 * runs that method again unless a caching provider wraps this factory.
 */
package jp.elteFen.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideAppBaseUrlFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideAppBaseUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppBaseUrl(module);
  }

  public static ApiModule_ProvideAppBaseUrlFactory create(ApiModule module) {
    return new ApiModule_ProvideAppBaseUrlFactory(module);
  }

  public static String provideAppBaseUrl(ApiModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppBaseUrl());
  }
}
