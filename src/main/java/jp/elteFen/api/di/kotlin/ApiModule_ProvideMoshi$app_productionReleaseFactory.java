/*
 * Supplies Moshi by calling provideMoshi$app_productionRelease on the held module;
 * DaggerApiComponent wraps this factory in DoubleCheck, so one Moshi instance is shared by each
 * component.
 */
package jp.elteFen.api.di.kotlin;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMoshi$app_productionReleaseFactory implements Factory<Moshi> {
  private final ApiModule module;

  public ApiModule_ProvideMoshi$app_productionReleaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$app_productionRelease(module);
  }

  public static ApiModule_ProvideMoshi$app_productionReleaseFactory create(ApiModule module) {
    return new ApiModule_ProvideMoshi$app_productionReleaseFactory(module);
  }

  public static Moshi provideMoshi$app_productionRelease(ApiModule instance) {
    // A null Moshi from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi$app_productionRelease());
  }
}
