/*
 * Creates users on the StubServer through the same repository calls the sign-up screens make.
 * signUp runs the steps in order: email, phone, OTP, then final step. It then sets the login flag
 * and the walkthrough flag, so a launch afterwards goes straight to HomeActivity.
 */
package com.gallarex

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.gallarex.core.Common
import com.gallarex.data.pojo.User
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector

/** Users on the stand-in server, signed up through the app's own repository as the sign-up screens call it. */
object TestUsers {
    /**
     * Shared with AuthTest, which logs in with it.
     */
    const val PASSWORD = "secret12"

    /** A new user who has finished sign-up on this device and seen the walkthrough: the session holds them. */
    fun signUp(first: String = "Tess"): User {
        TestServer.server
        val repository = Injector.getApplicationComponent().provideUserRepository()
        // Up to nine digits from the clock, used for both a unique email and a unique phone
        // number.
        val n = System.nanoTime() % 1000000000
        val user = repository.signupStep1(ApiRequest().apply {
            firstname = first; lastname = "Tester"; email = "${first.lowercase()}$n@example.com"; password = PASSWORD
        }).blockingGet().responseBody!!.data!!
        val request = ApiRequest().apply { userId = user.id.toString(); countryCode = "1"; phone = "$n" }
        repository.signupStep2(request).blockingGet()
        // The server keys OTPs by country code followed by phone, so "1" plus n here.
        request.otp = TestServer.server.lastOtp("1$n")
        repository.verfiyOtp(request).blockingGet()
        repository.signupStep3(request).blockingGet()
        Injector.getApplicationComponent().provideAppPreferences().putBoolean(Common.IS_LOGIN, true)
        RuntimeEnvironment.getApplication().getSharedPreferences("walk_preference", Context.MODE_PRIVATE)
            .edit().putBoolean("isWalk", true).commit()
        // Relies on the sign-up calls having left the new user in the session.
        return Injector.getApplicationComponent().provideSession().user!!
    }
}
