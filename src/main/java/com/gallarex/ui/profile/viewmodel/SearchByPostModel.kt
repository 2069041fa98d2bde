/*
 * Publishes the list held in Temp.posts through postLiveData, wrapped locally in a DataWrapper
 * with code 1 and message "Done" instead of being fetched through the repository.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.data.Temp
import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.repository.UserRepository
import com.gallarex.pojo.Post
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel

import javax.inject.Inject

class SearchByPostModel @Inject
constructor(private val userRepository: UserRepository) : BaseViewModel() {
    val postLiveData = APILiveData<ArrayList<Post>>()

    fun callWs() {
        val dataWrapper = DataWrapper(ResponseBody(1, "Done", Temp.posts), null)
        postLiveData.postValue(dataWrapper)
    }
}
