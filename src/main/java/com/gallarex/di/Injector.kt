/*
 * Global holder for the application component; reading component before App.onCreate assigns it
 * throws UninitializedPropertyAccessException.
 */
package com.gallarex.di

import com.gallarex.di.component.ApplicationComponent

object Injector {
    lateinit var component: ApplicationComponent

    fun getApplicationComponent(): ApplicationComponent = component
}
