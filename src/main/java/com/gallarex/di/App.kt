/*
 * Application subclass that builds the app-wide Dagger component at startup and publishes it
 * through Injector.
 */
package com.gallarex.di

import android.app.Application
import com.gallarex.di.component.DaggerApplicationComponent

class App : Application() {

    companion object {
        const val API_KEY = "gallarex-android-api-key"
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything reads Injector.component; onCreate runs before any activity or
        // service is created, so later reads find it set.
        Injector.component = DaggerApplicationComponent.builder()
                .apiKey(API_KEY)
                .application(this)
                .build()
        Injector.component.inject(this)
    }
}
