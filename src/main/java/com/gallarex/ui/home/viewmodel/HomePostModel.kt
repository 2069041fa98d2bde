/*
 * Turns post-related screen actions into ApiRequest calls on PostRepository and publishes each
 * response through withLiveData into an APILiveData field that views observe. Most methods build a
 * fresh request stamped with the session user's id, so Session must hold a user before they run.
 * The report, block, edit, delete and user-listing calls instead forward a request the caller has
 * already filled. Several actions share one LiveData, so an observer sees results from paired
 * calls on the same stream and must track which call it made last.
 */
package com.gallarex.ui.home.viewmodel

import com.gallarex.core.AppPreferences
import com.gallarex.core.Session
import com.gallarex.data.pojo.PostMain
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.HitMiss
import com.gallarex.pojo.OtherUserProfile
import com.gallarex.pojo.Post
import com.gallarex.pojo.PostLikeDislike
import com.gallarex.pojo.PostListingData
import com.gallarex.pojo.PrayPost
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class HomePostModel @Inject constructor(private val postRepository: PostRepository) : BaseViewModel() {

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Filled by the no-argument callWs, while the paged overload fills postServerLiveData, even
     * though both use feedListing.
     */
    val postLiveData = APILiveData<ArrayList<Post>>()
    val postServerLiveData = APILiveData<ArrayList<Post>>()
    val postDetailsLiveData = APILiveData<Post>()
    /**
     * Shared by callWsPostLike and callWsPostDisLike, so the stream alone does not say which
     * action the latest value answers.
     */
    val liekDisLikeLiveData = APILiveData<PostLikeDislike>()
    val prayPostLiveData = APILiveData<PrayPost>()
    /**
     * This field and postHitLiveData each receive both an action and its undo.
     */
    val postMissLiveData = APILiveData<HitMiss>()
    val postHitLiveData = APILiveData<HitMiss>()
    val myPostLiveData = APILiveData<ArrayList<Post>>()
    /**
     * Receives results from both callWsSerachByPost and callWsPostDetailsList.
     */
    val serachPostLiveData = APILiveData<ArrayList<Post>>()
    val otherFriendsLiveData = APILiveData<OtherUserProfile>()
    val reportPostLiveData = APILiveData<Any>()
    /**
     * Also receives callWsDeletPost results.
     */
    val blockUserLiveData = APILiveData<Any>()
    val editPostUserLiveData = APILiveData<PostMain>()
    val postListingUser = APILiveData<PostListingData>()
    @Inject
    lateinit var session : Session

    fun callWs() {
        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        postRepository.feedListing(apiRequest).subscribe(withLiveData(postLiveData))
    }

    /**
     * The page is sent as a decimal string, so page 3 becomes "3". privacyType is set even when
     * empty, unlike in callWsMyPost.
     */
    fun callWs(page : Int,privacyType: String) {
        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        apiRequest.privacyType=privacyType
        apiRequest.page = page.toString()
        postRepository.feedListing(apiRequest).subscribe(withLiveData(postServerLiveData))
    }

    fun callWsPostDetails(postID : String) {
        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        apiRequest.postId = postID
        postRepository.postDetails(apiRequest).subscribe(withLiveData(postDetailsLiveData))
    }

    fun callWsPostLike(postID : String) {
        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        apiRequest.postId = postID
        postRepository.liekPost(apiRequest).subscribe(withLiveData(liekDisLikeLiveData))
    }


    fun callWsPostDisLike(postID : String) {
        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        apiRequest.postId = postID
        postRepository.disLikePost(apiRequest).subscribe(withLiveData(liekDisLikeLiveData))
    }

    fun callWsPrayPost(postID : String) {
        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        apiRequest.postId = postID
        postRepository.prayPost(apiRequest).subscribe(withLiveData(prayPostLiveData))
    }

    fun callWsHitPost(postID : String){

        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        apiRequest.postId = postID
        postRepository.postHits(apiRequest).subscribe(withLiveData(postHitLiveData))



    }
    /**
     * The undo reports on the same postHitLiveData as callWsHitPost.
     */
    fun callWsHitPostUndo(postID : String){

        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        apiRequest.postId = postID
        postRepository.postUndoHits(apiRequest).subscribe(withLiveData(postHitLiveData))

    }

    fun callWsMissPost(postID : String){

        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        apiRequest.postId = postID
        postRepository.postMisse(apiRequest).subscribe(withLiveData(postMissLiveData))
    }

    fun callWsMissPostUndo(postID : String){
        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        apiRequest.postId = postID
        postRepository.postUndoMisse(apiRequest).subscribe(withLiveData(postMissLiveData))
    }

    /**
     * An empty privacyType, postType or serach leaves that field unset instead of sending an empty
     * string. For example, callWsMyPost(1, "", "public") sends only userId, privacyType "public"
     * and page "1".
     */
    fun callWsMyPost( page : Int,postType:String,privacyType: String,serach:String=""){
        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id

        if(privacyType.length>0){
            apiRequest.privacyType=privacyType
        }

        if(postType.length>0){
            apiRequest.postType=postType
        }
        if(serach.length>0){
            apiRequest.search=serach
        }

        apiRequest.page = page.toString()
        postRepository.getMyPost(apiRequest).subscribe(withLiveData(myPostLiveData))
    }

    /**
     * Applies the same optional-filter rule as callWsMyPost, but calls getSearchByPost.
     */
    fun callWsSerachByPost( page : Int,postType:String,privacyType: String,serach:String=""){
        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id

        if(privacyType.length>0){
            apiRequest.privacyType=privacyType
        }

        if(postType.length>0){
            apiRequest.postType=postType
        }
        if(serach.length>0){
            apiRequest.search=serach
        }

        apiRequest.page = page.toString()
        postRepository.getSearchByPost(apiRequest).subscribe(withLiveData(serachPostLiveData))
    }


    /**
     * Adds an optional postId to the search filters. Because postId comes after the defaulted
     * serach and has no default itself, a caller that omits serach must pass postId by name.
     */
    fun callWsPostDetailsList( page : Int,postType:String,privacyType: String,serach:String="",postId:String){
        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id

        if(privacyType.length>0){
            apiRequest.privacyType=privacyType
        }

        if(postType.length>0){
            apiRequest.postType=postType
        }
        if(serach.length>0){
            apiRequest.search=serach
        }
        if(postId.length > 0){
            apiRequest.postId = postId
        }

        apiRequest.page = page.toString()
        postRepository.getSearchByPost(apiRequest).subscribe(withLiveData(serachPostLiveData))
    }




    /**
     * Sends the requested page as a string along with friendId to fetch another user's profile.
     */
    fun callWsGetOtherProfile(
        page : Int,
        friendId :String

    ){

        val apiRequest = ApiRequest()
        apiRequest.userId=session.user!!.id
        apiRequest.page = page.toString()
        apiRequest.friendId=friendId

        postRepository.getOtherUserProfile(apiRequest).subscribe(withLiveData(otherFriendsLiveData))


    }


    /**
     * The caller's request is forwarded unchanged, with no session user id added, so the caller
     * must fill every field the endpoint needs.
     */
    fun callWsRepostPost(apiRequest: ApiRequest){
        postRepository.reportPost(apiRequest).subscribe(withLiveData(reportPostLiveData))

    }


    fun callWsBlockUser(apiRequest: ApiRequest){
        postRepository.blockUser(apiRequest).subscribe(withLiveData(blockUserLiveData))
    }

    fun callWsEditPost(apiRequest: ApiRequest){
        postRepository.editPost(apiRequest).subscribe(withLiveData(editPostUserLiveData))
    }

    /**
     * Deletion results arrive on blockUserLiveData, the same stream as callWsBlockUser.
     */
    fun callWsDeletPost(apiRequest: ApiRequest){
        postRepository.deletePost(apiRequest).subscribe(withLiveData(blockUserLiveData))
    }




   /**
    * Reads the "PostListing" preference only to check whether it is non-empty. The list returned
    * is created here and is not filled from that preference.
    */
   fun getLocalPostListing():ArrayList<Post>{
        val posts=ArrayList<Post>()
        if(appPreferences.getString("PostListing").length>0){
            posts.clear()
        }
       return  posts
    }

    /**
     * Forwards the caller-built request to listUserPost unchanged and publishes the result into
     * postListingUser.
     */
    fun callWsListingPOstUSer(apiRequest: ApiRequest){
        postRepository.listUserPost(apiRequest).subscribe(withLiveData(postListingUser))
    }



}
