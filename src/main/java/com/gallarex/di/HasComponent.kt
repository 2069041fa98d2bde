/*
 * Lets a class expose the Dagger component it owns, typed as C, so its parts can fetch it without
 * knowing the concrete holder.
 */
package com.gallarex.di

interface HasComponent<C> {
    fun getComponent(): C
}
