/*
 * Carries one fragment into its FragmentComponent and binds it as BaseFragment under the
 * per-fragment scope.
 */
package com.gallarex.di.module

import com.gallarex.di.PerFragment
import com.gallarex.ui.base.BaseFragment
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(private val fragment: BaseFragment) {

    @Provides
    @PerFragment
    internal fun provideBaseFragment(): BaseFragment = fragment
}
