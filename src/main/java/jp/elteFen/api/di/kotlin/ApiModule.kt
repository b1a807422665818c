/*
 * Dagger module that assembles the app API's Retrofit client from a base URL in resources, the
 * shared Moshi and an OkHttp client. The client has timeouts, a disk cache and a header
 * interceptor. Retrofit is built from the other three provided singletons, and the constructor's
 * ApiTokenSetting fixes how the interceptor handles the token.
 */
package jp.elteFen.api.di.kotlin

import android.os.Build
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import jp.elteFen.core.EAPBaseApplication
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager
import jp.elteFen.core.toolkit.str.ResourceUtils
import jp.elteFen.core.toolkit.version.EAPUtility
import jp.elteFen.datamodel.MoshiHolder
import jp.enoteca.online.R
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class ApiModule(val tokenSetting: ApiTokenSetting) {
    companion object {
        /**
         * 10 * 1024 * 1024 gives 10,485,760 bytes, a 10 MiB response cache.
         */
        private const val CACHE_SIZE_BYTES = 10 * 1024 * 1024.toLong()
        /**
         * Timeout in seconds, used for read, write and connect alike.
         */
        val timeout: Long = 10
    }

    @Provides
    @Singleton
    internal fun provideAppApiBaseUrl(): String = ResourceUtils.getString(R.string.app_api_base_url)

    @Provides
    @Singleton
    internal fun provideMoshi(): Moshi = MoshiHolder.moshi

    @Provides
    @Singleton
    internal fun provideOkhttpClient(): OkHttpClient {
        val timeout = timeout
        return OkHttpClient.Builder().apply {
            readTimeout(timeout, TimeUnit.SECONDS)
            writeTimeout(timeout, TimeUnit.SECONDS)
            connectTimeout(timeout, TimeUnit.SECONDS)
            addInterceptor(createHeaderInterceptor())
            // The cache sits in the application cache directory, so EAPBaseApplication must
            // already exist when the client is first provided.
            cache(Cache(EAPBaseApplication.getInstance().cacheDir, CACHE_SIZE_BYTES))
        }.build()
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(objectMapper: Moshi,
                                 okHttpClient: OkHttpClient,
                                 baseUrl: String): Retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(objectMapper).withNullSerialization())
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()

    private fun createHeaderInterceptor(): Interceptor {
        // Reads the token anew on each request, so a token stored after the client is built is
        // still sent.
        return Interceptor { chain ->
            val originalRequest = chain.request()
            val original = originalRequest.newBuilder()
            // Set Token
            when (tokenSetting) {
                ApiTokenSetting.NECESSARY -> {
                    if (SharedPreferencesManager.getInstance().token != null) {
                        original.addHeader("x-ptk", SharedPreferencesManager.getInstance().token)
                    } else {
                        throw Exception("x-ptk must be needed.")
                    }
                }
                ApiTokenSetting.OPTIONAL -> {
                    val token = SharedPreferencesManager.getInstance().token
                    if (token?.isNotEmpty() == true) {
                        original.addHeader("x-ptk", token)
                    }
                }
                ApiTokenSetting.UNNECESSARY -> { /* nothing to do */ }
            }
            // Other Header
            original.addHeader("x-api-key", ResourceUtils.getString(R.string.cms_api_key))
                    .addHeader("x-os", "android")
                    .addHeader("x-os-version", Build.VERSION.RELEASE)
                    .addHeader("x-term-name", Build.MODEL)
                    .addHeader("x-app-version", EAPUtility.getVersion())

            val request = original.build()
            return@Interceptor chain.proceed(request)
        }
    }
}
