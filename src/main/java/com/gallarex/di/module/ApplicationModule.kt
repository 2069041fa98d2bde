/*
 * Supplies app-wide bindings derived from the Application: context, resources, locale, the Session
 * implementation, the AES key string, a Gson instance and the cache directory.
 */
package com.gallarex.di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.gallarex.BuildConfig
import com.gallarex.core.AppSession
import com.gallarex.core.Session
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Module
class ApplicationModule {

    @Provides
    @Singleton
    internal fun provideApplicationContext(application: Application): Context = application

    @Provides
    @Singleton
    internal fun provideResources(application: Application): Resources = application.resources

    /**
     * configuration.locales needs API level 24 or higher, and index 0 is the top-preference
     * locale. As a singleton it is taken once, so a later locale change is not reflected.
     */
    @Provides
    @Singleton
    internal fun provideCurrentLocale(resources: Resources): Locale = resources.configuration.locales[0]

    @Provides
    @Singleton
    internal fun getSession(session: AppSession): Session = session

    /**
     * Read from BuildConfig and consumed by the AES constructor under the same name; it is
     * separate from the api-key string that App binds.
     */
    @Provides
    @Singleton
    @Named("aes-key")
    internal fun provideAESKey(): String = BuildConfig.aesKey

    @Provides
    @Singleton
    internal fun provideGson(): Gson = Gson()

    /**
     * Not scoped, so every request reads application.cacheDir again.
     */
    @Provides
    internal fun provideCacheDir(application: Application): File = application.cacheDir
}
