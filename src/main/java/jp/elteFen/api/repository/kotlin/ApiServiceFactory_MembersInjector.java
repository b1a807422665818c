/*
 * Dagger members injector that fills the retrofit field of an ApiServiceFactory. injectMembers
 * asks the Provider for a Retrofit on every call and hands it to the static injectRetrofit, which
 * writes the field directly. That field must therefore be visible to this package.
 */
package jp.elteFen.api.repository.kotlin;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory_MembersInjector implements MembersInjector<ApiServiceFactory> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ApiServiceFactory> create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ApiServiceFactory instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(ApiServiceFactory instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
