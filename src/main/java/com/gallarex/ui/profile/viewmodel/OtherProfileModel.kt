/*
 * callWs takes no user argument and makes no request. It posts the local Temp.posts list to
 * postLiveData, wrapped in a ResponseBody and a DataWrapper whose second argument is null.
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

class OtherProfileModel @Inject constructor(
        private val userRepository: UserRepository

): BaseViewModel() {

    val postLiveData = APILiveData<ArrayList<Post>>()

    fun callWs(){
        val dataWrapper = DataWrapper(ResponseBody(1, "Done", Temp.posts), null)
        postLiveData.postValue(dataWrapper)
    }

}
