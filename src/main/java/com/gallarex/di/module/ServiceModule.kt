/*
 * Turns Retrofit service interfaces into implementations and binds each repository interface to
 * its data source, all as singletons. Only the repositories are exposed by ApplicationComponent.
 */
package com.gallarex.di.module

import com.gallarex.BuildConfig
import com.gallarex.data.datasource.FriendLiveDataSource
import com.gallarex.data.datasource.InsightDataSource
import com.gallarex.data.datasource.PostDataSource
import com.gallarex.data.datasource.UserLiveDataSource
import com.gallarex.data.datasource.UserLocalDataSource
import com.gallarex.data.repository.FriendRepository
import com.gallarex.data.repository.InsightsRepository
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.service.AuthenticationService
import com.gallarex.data.service.FriendService
import com.gallarex.data.service.InsightsService
import com.gallarex.data.service.PostService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
class ServiceModule {

    @Provides
    @Singleton
    fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService =
            retrofit.create(AuthenticationService::class.java)

    @Provides
    @Singleton
    fun provideFriendService(retrofit: Retrofit): FriendService = retrofit.create(FriendService::class.java)

    @Provides
    @Singleton
    fun providePostService(retrofit: Retrofit): PostService = retrofit.create(PostService::class.java)

    @Provides
    @Singleton
    fun provideInsightsService(retrofit: Retrofit): InsightsService = retrofit.create(InsightsService::class.java)

    /**
     * isPrototype is a build-time flag: prototype builds use the local source and other builds the
     * live one. Dagger builds both arguments before the choice is made, so both must stay
     * injectable in every build.
     */
    @Provides
    @Singleton
    fun provideUserRepository(userLiveDataSource: UserLiveDataSource,
                              userLocalDataSource: UserLocalDataSource): UserRepository =
            if (BuildConfig.isPrototype) userLocalDataSource else userLiveDataSource

    /**
     * The friend, post and insight repositories each have a single implementation, bound directly
     * with no build switch.
     */
    @Provides
    @Singleton
    fun provideFriendRepository(friendLiveDataSource: FriendLiveDataSource): FriendRepository = friendLiveDataSource

    @Provides
    @Singleton
    fun providePostRepository(postDataSource: PostDataSource): PostRepository = postDataSource

    @Provides
    @Singleton
    fun provideInsightsRepository(insightDataSource: InsightDataSource): InsightsRepository = insightDataSource
}
