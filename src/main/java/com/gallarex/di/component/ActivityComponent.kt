/*
 * Per-activity Dagger graph built for each BaseActivity on top of the application component. It
 * injects the listed activities and creates fragment subcomponents through plus. The activity is
 * bound at build time, and ActivityModule derives the AppCompatActivity, FragmentManager,
 * placeholder id, FragmentHandler and Navigator from it.
 */
package com.gallarex.di.component

import com.gallarex.di.PerActivity
import com.gallarex.di.module.ActivityModule
import com.gallarex.di.module.FragmentModule
import com.gallarex.ui.authentication.AuthenticationActivity
import com.gallarex.ui.authentication.AuthenticationSignupActivity
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.expectation.IsolatedCheckRealityActivity
import com.gallarex.ui.expectation.IsolatedCreatePostActivity
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.imagePicker.ImagePickerActivity
import com.gallarex.ui.imagePicker.IsolatedImagePIckActivity
import com.gallarex.ui.invite.InviteActivity
import com.gallarex.ui.manager.Navigator
import com.gallarex.ui.profile.EditPhoneActivity
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.splash.SplashActivity
import com.gallarex.ui.splash.TempActivity
import com.gallarex.ui.walkthourgh.WelcomeActivity

import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {
    /**
     * Returns the same BaseActivity that was passed to bindActivity.
     */
    fun activity(): BaseActivity

    fun navigator(): Navigator

    fun inject(mainActivity: SplashActivity)
    fun inject(authenticationActivity: AuthenticationActivity)
    fun inject(authenticationSignupActivity: AuthenticationSignupActivity)
    fun inject(inviteActivity: InviteActivity)
    fun inject(tempActivity: TempActivity)
    fun inject(homeActivity: HomeActivity)
    fun inject(isolatedCloseActivity: IsolatedCloseActivity)
    fun inject(isolatedProfileActivity: IsolatedProfileActivity)
    fun inject(isolatedCheckRealityActivity: IsolatedCheckRealityActivity)
    fun inject(isolatedCreatePostActivity: IsolatedCreatePostActivity)
    fun inject(imagePickerActivity: ImagePickerActivity)
    fun inject(isolatedVIdeoActivity: IsolatedImageAndVideoActivity)
    fun inject(isolatedImageAndVideoListActivity: IsolatedImageAndVideoListActivity)
    fun inject(editPhoneActivity: EditPhoneActivity)
    fun inject(isolatedImagePIckActivity: IsolatedImagePIckActivity)
    fun inject(welcomeActivity: WelcomeActivity)
    fun inject(isolatedImageActivity: IsolatedImageActivity)

    /**
     * The FragmentModule carries one fragment, so one FragmentComponent is made per fragment, and
     * it inherits every binding visible here.
     */
    fun plus(fragmentModule: FragmentModule): FragmentComponent

    @Component.Builder
    interface Builder {
        fun bindApplicationComponent(applicationComponent: ApplicationComponent): Builder

        @BindsInstance
        fun bindActivity(baseActivity: BaseActivity): Builder

        fun build(): ActivityComponent
    }
}
