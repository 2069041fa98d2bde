/*
 * Supplies posts without any network call. callWs wraps the local Temp.posts list in a
 * ResponseBody and a DataWrapper whose second argument is null, then posts it to postLiveData.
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

class MyPostModel @Inject constructor(
        private val userRepository: UserRepository

): BaseViewModel() {

    val postLiveData = APILiveData<ArrayList<Post>>()

    fun callWs(){
        val dataWrapper = DataWrapper(ResponseBody(1, "Done", Temp.posts), null)
        postLiveData.postValue(dataWrapper)
    }

}
