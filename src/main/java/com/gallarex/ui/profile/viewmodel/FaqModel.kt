/*
 * Supplies FAQ entries without any network call. callWs wraps the local Temp.faqs list in a
 * ResponseBody and a DataWrapper whose second argument is null, then posts it to faqsLiveData.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.data.Temp
import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.repository.UserRepository
import com.gallarex.pojo.Faq
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class FaqModel @Inject constructor(
        private val userRepository: UserRepository

): BaseViewModel() {

    val faqsLiveData = APILiveData<ArrayList<Faq>>()

    fun callWs(){
        val dataWrapper = DataWrapper(ResponseBody(1, "Done", Temp.faqs), null)
        faqsLiveData.postValue(dataWrapper)
    }

}
