/*
 * Supplies Gson by calling provideJackson on the held module; each get() builds a new Gson unless
 * a caching provider wraps this factory.
 */
package jp.elteFen.api.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideJacksonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_ProvideJacksonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideJackson(module);
  }

  public static ApiModule_ProvideJacksonFactory create(ApiModule module) {
    return new ApiModule_ProvideJacksonFactory(module);
  }

  public static Gson provideJackson(ApiModule instance) {
    // A null result from provideJackson throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJackson());
  }
}
