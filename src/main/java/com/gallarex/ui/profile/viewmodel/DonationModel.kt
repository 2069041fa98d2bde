/*
 * Receives a UserRepository by constructor injection but defines no fields or calls.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.data.repository.UserRepository
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class DonationModel @Inject constructor(
    private val userRepository: UserRepository
): BaseViewModel() {

}
