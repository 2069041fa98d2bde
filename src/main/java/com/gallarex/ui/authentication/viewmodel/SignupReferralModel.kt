/*
 * Holds the injected user repository but, like SignupNameModel, declares no requests or observable
 * state.
 */
package com.gallarex.ui.authentication.viewmodel

import com.gallarex.data.repository.UserRepository
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class SignupReferralModel @Inject
constructor(private val userRepository: UserRepository) : BaseViewModel() {

}
