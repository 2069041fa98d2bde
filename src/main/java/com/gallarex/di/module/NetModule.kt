/*
 * Builds the single OkHttpClient and Retrofit used for every API call. Each request passes through
 * three interceptors in the order they were added: headers, the 401 check, then AES, which talks
 * to the server. Responses travel back in reverse, so the AES step handles them first.
 */
package com.gallarex.di.module

import com.gallarex.core.AESCryptoInterceptor
import com.gallarex.core.Session
import com.gallarex.data.URLFactory
import com.ixnerio.exception.AuthenticationException
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.HttpURLConnection
import javax.inject.Named
import javax.inject.Singleton

@Module
class NetModule {

    @Provides
    @Singleton
    @Named("header")
    internal fun provideHeaderInterceptor(session: Session): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder()
                .header(Session.API_KEY, session.apiKey)
                .header(Session.USER_SESSION, session.userSession)
                .header(Session.ACCEPT_LANGUAGE, session.getLanguage())
                .header("device_type", Session.DEVICE_TYPE)
                .build())
    }

    @Provides
    @Singleton
    @Named("network")
    internal fun provideNetworkInterceptor(): Interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        // The response is closed before throwing so its connection is released; the call then
        // fails with AuthenticationException instead of returning the 401.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            response.close()
            throw AuthenticationException()
        }
        response
    }

    /**
     * Named bindings let three Interceptor values coexist, and provideClient picks each one by
     * name.
     */
    @Provides
    @Singleton
    @Named("aes")
    internal fun provideAesCryptoInterceptor(aesCryptoInterceptor: AESCryptoInterceptor): Interceptor = aesCryptoInterceptor

    /**
     * Order matters: AES is added last and runs nearest the network, so headers are set before the
     * body is encrypted. The 401 check sees the raw error response, which the AES step leaves
     * untouched.
     */
    @Provides
    @Singleton
    internal fun provideClient(@Named("header") headerInterceptor: Interceptor,
                               @Named("network") networkInterceptor: Interceptor,
                               @Named("aes") aesInterceptor: Interceptor): OkHttpClient =
            OkHttpClient.Builder()
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(networkInterceptor)
                    .addInterceptor(aesInterceptor)
                    .build()

    /**
     * The Gson converter and the RxJava2 call adapter let service methods return Rx types with
     * bodies parsed from the decrypted JSON.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(URLFactory.provideHttpUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}
