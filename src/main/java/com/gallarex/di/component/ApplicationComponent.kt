/*
 * Dagger singleton component that builds one object graph from the application, network, service
 * and view-model modules. Its provision methods hand objects of that graph to whoever holds the
 * component, and the two inject methods fill the injected members of App and CreatePostService.
 * The graph can only be created through the builder declared at the end.
 */
package com.gallarex.di.component

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import com.gallarex.core.AppPreferences
import com.gallarex.core.Session
import com.gallarex.data.repository.FriendRepository
import com.gallarex.data.repository.InsightsRepository
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.repository.UserRepository
import com.gallarex.di.App
import com.gallarex.di.module.ApplicationModule
import com.gallarex.di.module.NetModule
import com.gallarex.di.module.ServiceModule
import com.gallarex.di.module.ViewModelModule
import com.gallarex.ui.commonpost.service.CreatePostService
import com.gallarex.util.LocationManager
import com.gallarex.util.Validator
import com.google.gson.Gson
import dagger.BindsInstance
import dagger.Component
import java.io.File
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class, NetModule::class, ServiceModule::class, ViewModelModule::class])
interface ApplicationComponent {
    fun context(): Context

    fun provideCacheDir(): File

    fun provideResources(): Resources

    fun provideCurrentLocale(): Locale

    fun provideAppPreferences(): AppPreferences

    fun provideViewModelFactory(): ViewModelProvider.Factory

    fun provideSession(): Session

    fun provideGson(): Gson

    fun inject(app: App)

    fun provideUserRepository(): UserRepository

    fun provideFriendRepository(): FriendRepository

    fun providePostRepository(): PostRepository

    fun provideInsightsRepository(): InsightsRepository

    fun provideValidator(): Validator

    fun inject(createPostService: CreatePostService)

    fun provideLocationManager(): LocationManager

    @Component.Builder
    interface ApplicationComponentBuilder {
        @BindsInstance
        fun apiKey(@Named("api-key") apiKey: String): ApplicationComponentBuilder

        @BindsInstance
        fun application(application: Application): ApplicationComponentBuilder

        fun build(): ApplicationComponent
    }
}
