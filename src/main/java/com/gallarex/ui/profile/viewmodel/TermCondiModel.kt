/*
 * Empty view model holding an injected UserRepository, with no requests or observable state.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.data.repository.UserRepository
import com.gallarex.ui.base.BaseViewModel

import javax.inject.Inject

class TermCondiModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {

}
