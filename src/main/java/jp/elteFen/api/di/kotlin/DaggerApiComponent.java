/*
 * Assembles an ApiComponent from an ApiModule and uses it to fill the Retrofit field of
 * ApiServiceFactory. Callers go through builder().apiModule(...).build(), which creates four
 * memoizing providers, with Retrofit's provider depending on the Moshi, OkHttpClient and base URL
 * providers. Nothing is constructed until the first inject asks for Retrofit; every later inject
 * through the same component gets the same instance.
 */
package jp.elteFen.api.di.kotlin;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.elteFen.api.repository.kotlin.ApiServiceFactory;
import jp.elteFen.api.repository.kotlin.ApiServiceFactory_MembersInjector;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApiComponent {
  private DaggerApiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      // A null module throws NullPointerException here, at the setter rather than at build().
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public ApiComponent build() {
      // Throws IllegalStateException when apiModule was never set, because there is no default
      // module to fall back on.
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      return new ApiComponentImpl(apiModule);
    }
  }

  private static final class ApiComponentImpl implements ApiComponent {
    private final ApiComponentImpl apiComponentImpl = this;

    private Provider<Moshi> provideMoshi$app_productionReleaseProvider;

    private Provider<OkHttpClient> provideOkhttpClient$app_productionReleaseProvider;

    private Provider<String> provideAppApiBaseUrl$app_productionReleaseProvider;

    private Provider<Retrofit> provideRetrofit$app_productionReleaseProvider;

    private ApiComponentImpl(ApiModule apiModuleParam) {

      initialize(apiModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam) {
      // DoubleCheck makes each factory's value be created once, on first get(), and reused, with
      // locking for concurrent first calls. Retrofit's provider is created last because it
      // captures the three fields set above; if it were moved earlier, it would capture nulls.
      this.provideMoshi$app_productionReleaseProvider = DoubleCheck.provider(ApiModule_ProvideMoshi$app_productionReleaseFactory.create(apiModuleParam));
      this.provideOkhttpClient$app_productionReleaseProvider = DoubleCheck.provider(ApiModule_ProvideOkhttpClient$app_productionReleaseFactory.create(apiModuleParam));
      this.provideAppApiBaseUrl$app_productionReleaseProvider = DoubleCheck.provider(ApiModule_ProvideAppApiBaseUrl$app_productionReleaseFactory.create(apiModuleParam));
      this.provideRetrofit$app_productionReleaseProvider = DoubleCheck.provider(ApiModule_ProvideRetrofit$app_productionReleaseFactory.create(apiModuleParam, provideMoshi$app_productionReleaseProvider, provideOkhttpClient$app_productionReleaseProvider, provideAppApiBaseUrl$app_productionReleaseProvider));
    }

    @Override
    public void inject(ApiServiceFactory apiServiceFactory) {
      injectApiServiceFactory(apiServiceFactory);
    }

    private ApiServiceFactory injectApiServiceFactory(ApiServiceFactory instance) {
      // On the first call, this get() triggers the whole chain: Moshi, client, URL, then Retrofit.
      // Later calls return the cached Retrofit.
      ApiServiceFactory_MembersInjector.injectRetrofit(instance, provideRetrofit$app_productionReleaseProvider.get());
      return instance;
    }
  }
}
