/*
 * Shows another user's profile: header data, friendship controls and a paged list of that user's
 * posts, all driven by observers that onCreate attaches to three view models. bindData reads the
 * Friend passed under FRIEND_DATA, sets up the list and scroll paging, and requests page 1. Each
 * profile reply either replaces (page 1) or extends posts, and redraws the header through
 * setDataProfile. Like, unlike and pray change the local Post at once and then call homePostModel,
 * whose reply patches the row found by post id. EventBus carries results to and from other
 * screens, so the fragment registers in onCreate and unregisters in onDestroy.
 */
package com.gallarex.ui.profile.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.core.Session
import com.gallarex.data.URLFactory
import com.gallarex.data.pojo.PostMain
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.extension.loadCircleUrl
import com.gallarex.extension.setName
import com.gallarex.pojo.Comment
import com.gallarex.pojo.Friend
import com.gallarex.pojo.HitMissEvent
import com.gallarex.pojo.OtherUserProfile
import com.gallarex.pojo.Post
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.chat.fragment.ChatFragment
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment
import com.gallarex.ui.commonpost.activity.IsolatedImageActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.dream.fragment.DreamRealityPostFragment
import com.gallarex.ui.expectation.IsolatedCheckRealityActivity
import com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.adapter.HomePostAdapter
import com.gallarex.ui.home.fragment.CommentFragment
import com.gallarex.ui.home.fragment.SeeOriganalPostDreamFragment
import com.gallarex.ui.home.fragment.SeeOriganalPostFragment
import com.gallarex.ui.home.viewmodel.HomePostModel
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.viewmodel.MyFriendsSubModel
import com.gallarex.ui.profile.viewmodel.SearchByUserModel
import com.gallarex.util.EventBusAction
import com.gallarex.util.FileUtils
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.profile_fragment_other_profile.*
import javax.inject.Inject

/**
 * Acts as the adapter's CallBack for post actions and as the one click listener for the header
 * controls, dispatching on view id in onClick.
 */
class OtherProfileFragment : BaseFragment(), HomePostAdapter.CallBack,
    View.OnClickListener {

    @Inject
    lateinit var session: Session
    /**
     * Set from the FRIEND_DATA argument in bindData; only its id and name are read, as the source
     * of friendID and the toolbar title.
     */
    lateinit var friend: Friend
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Assigned from each profile reply. The imageViewProfile and layoutFriends branches of onClick
     * check isInitialized first; the friend-action buttons read it directly, so they assume a
     * reply has already arrived.
     */
    lateinit var otherUserProfile: OtherUserProfile

    var pastVisiblesItems: Int = 0
    var totalItemCount = 0
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with the injected factory, so viewModelFactory must already be set
     * when onCreate first touches it.
     */
    private val homePostModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(HomePostModel::class.java)
    }

    var visibleItemCount: Int = 0

    /**
     * isOnline value of the last profile reply as a string; setDataProfile treats "1" as online,
     * and the value goes unchanged to the chat screen.
     */
    var isOnlineOffline = "0"
    /**
     * Profile icon path from the last reply, passed to ChatFragment; it stays empty until a reply
     * arrives.
     */
    var profilePath = ""

    /**
     * Page of the current profile request: reset to 1 for a fresh load and increased by the scroll
     * listener. Page-1 replies replace posts, later pages append.
     */
    internal var page = 1

    /**
     * Id of the viewed user from the argument; used as the key of the profile request and as the
     * chat partner id.
     */
    var friendID = ""

    private val myFriendsSubModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(MyFriendsSubModel::class.java)
    }

    private val searchByUserModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SearchByUserModel::class.java)
    }
    /**
     * Backing list shared with homrPostAdapter by reference, so a change here only shows after a
     * notify call on the adapter.
     */
    var posts = arrayListOf<Post>()
    /**
     * Built lazily because it needs the host activity; the activity!! call requires the fragment
     * to be attached at first access.
     */
    val homrPostAdapter by lazy {
        HomePostAdapter(activity!!, posts, this)
    }
    /**
     * True means another page may be requested: set when the last reply had posts, and cleared by
     * the scroll listener before it asks for the next page.
     */
    var isLoading = false

    /**
     * Registers with EventBus and attaches each LiveData observer once per fragment instance, with
     * the fragment as lifecycle owner; each observe call takes a success lambda and an error
     * lambda that returns true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        // Profile reply: one stream carries both the header data and one page of posts.
        homePostModel.otherFriendsLiveData.observe(this, { responseData ->

            hideLoder()
            // A page-1 reply replaces the list; this covers the first load and the refreshes
            // started by onEvent.
            if (page == 1) {
                posts.clear()
            }
            otherUserProfile = responseData.data!!
            // The header is redrawn on every page, so the friend-state controls follow the latest
            // reply.
            setDataProfile(responseData.data)
            if (responseData.data != null) {
                posts.addAll(responseData.data.posts!!.filterNotNull())
                // An empty page stops paging. Example: page 3 returns 0 posts, isLoading becomes
                // false, and reaching the bottom again sends no request.
                isLoading = responseData.data.posts!!.isNotEmpty()
            }

            if (page == 1) {
                // The empty-state image only changes on page 1, so an empty later page leaves it
                // as it was.
                imageViewNoData.isVisible = posts.isEmpty()
            }
            homrPostAdapter.notifyDataSetChanged()
        }, {
            hideLoder()
            println(it.message)


            // NoDataException on page 1 clears the list and shows the empty image. On later pages
            // nothing changes and isLoading stays false, as the scroll listener left it, so paging
            // stops.
            if (it is NoDataException) {
                if (page == 1) {
                    posts.clear()
                    homrPostAdapter.notifyDataSetChanged()
                }
                if (page == 1) {
                    imageViewNoData.isVisible = posts.isEmpty()
                }
            }

            true
        })


        // Like/dislike reply: it is rebroadcast on EventBus, then the row with the same postId
        // takes the server counts and flags, overwriting the values set earlier by
        // clickTempLikeUnLike.
        homePostModel.liekDisLikeLiveData.observe(this, { responseData ->
            hideLoder()
            if (responseData.data != null) {
                EventBus.getDefault().post(responseData.data)
                val getPositionPostId = getPositionPostId(responseData.data.postId!!)
                // -1 means the post is not in this list, for example after a refresh replaced it,
                // so only the broadcast takes place.
                if (getPositionPostId != -1) {
                    val tempPost = posts[getPositionPostId]
                    tempPost.likeCount = responseData.data.likeCount!!
                    tempPost.unLikeCount = responseData.data.dislikeCount!!
                    tempPost.isLike = responseData.data.isLike!!
                    tempPost.isDisLike = responseData.data.isDislike!!
                    posts[getPositionPostId] = tempPost
                    // Passes "LikeUnLike" as the payload, so the adapter gets it in its
                    // payload-aware bind for this row only.
                    homrPostAdapter.notifyItemChanged(getPositionPostId, "LikeUnLike")
                }

            }

        }, {
            hideLoder()
            true
        })


        // Pray reply: replaces the state toggled by clickPrayIcon with the server's isPray and
        // prayCount, both stored as strings.
        homePostModel.prayPostLiveData.observe(this, { responseData ->
            hideLoder()
            val prayPost = responseData.data
            if (prayPost != null) {
                EventBus.getDefault().post(responseData.data)
                val getPositionPostId = getPositionPostId(responseData.data.postId!!)
                if (getPositionPostId != -1) {
                    val tempPost = posts[getPositionPostId]
                    tempPost.isPray = prayPost.isPray.toString()
                    tempPost.prayCount = prayPost.prayCount.toString()
                    posts[getPositionPostId] = tempPost
                    homrPostAdapter.notifyItemChanged(getPositionPostId, "PrayClick")
                }
            }
        }, {
            hideLoder()
            true
        })

        // The hit reply is wrapped in a HitMissEvent of type "H" before posting, which tells
        // subscribers it from a miss; locally only hitCount changes.
        homePostModel.postHitLiveData.observe(this, { responseData ->
            hideLoder()
            val hitMiss = responseData.data
            if (hitMiss != null) {
                val hitMissEvent = HitMissEvent()
                hitMissEvent.type = "H"
                hitMissEvent.hitMiss = responseData.data
                EventBus.getDefault().post(hitMissEvent)
                val getPositionPostId = getPositionPostId(responseData.data.postId!!)
                if (getPositionPostId != -1) {
                    val tempPost = posts[getPositionPostId]
                    tempPost.hitCount = hitMiss.count!!
                    posts[getPositionPostId] = tempPost
                    homrPostAdapter.notifyItemChanged(getPositionPostId, "hitMiss")
                }
            }

        }, {
            hideLoder()
            true
        })


        // Same flow as the hit reply, but with type "M", and it updates missCount.
        homePostModel.postMissLiveData.observe(this, { responseData ->
            hideLoder()
            val hitMiss = responseData.data
            if (hitMiss != null) {
                val hitMissEvent = HitMissEvent()
                hitMissEvent.type = "M"
                hitMissEvent.hitMiss = responseData.data
                EventBus.getDefault().post(hitMissEvent)
                val getPositionPostId = getPositionPostId(responseData.data.postId!!)
                if (getPositionPostId != -1) {
                    val tempPost = posts[getPositionPostId]
                    tempPost.missCount = hitMiss.count!!
                    posts[getPositionPostId] = tempPost
                    homrPostAdapter.notifyItemChanged(getPositionPostId, "hitMiss")
                }
            }

        }, {
            hideLoder()
            true
        })

        // Accepting posts three refresh actions. REJECTREFRESE and ACCEPTREFRESE both reach
        // onEvent here, and each restarts a page-1 load.
        myFriendsSubModel.friendAcceptLiveData.observe(this, { responseData ->
            hideLoder()
            EventBus.getDefault().post(EventBusAction.REJECTREFRESE)
            EventBus.getDefault().post(EventBusAction.ACCEPTREFRESE)
            EventBus.getDefault().post(EventBusAction.PROFILEAPICALL)


        }, {
            hideLoder()
            true
        })



        // After posting REJECTREFRESE, which also reaches this fragment's onEvent and starts a
        // page-1 request, the screen closes.
        myFriendsSubModel.friendRejectLiveData.observe(this, { responseData ->

            hideLoder()
            EventBus.getDefault().post(EventBusAction.REJECTREFRESE)
            navigator.goBack()


        }, {
            hideLoder()
            true
        })

        // Unfriending refreshes the accepted list and the profile through EventBus, then leaves
        // this screen.
        myFriendsSubModel.friendUnFriendsLiveData.observe(this, { responseData ->
            hideLoder()
            EventBus.getDefault().post(EventBusAction.ACCEPTREFRESE)
            EventBus.getDefault().post(EventBusAction.PROFILEAPICALL)
            navigator.goBack()

        }, {
            hideLoder()
            true
        })



        // Only posts SEARCHUSERREFRESE; the button state for a sent request was already set in
        // onClick.
        searchByUserModel.friendRequestSend.observe(this, { responseData ->
            hideLoder()
            EventBus.getDefault().post(EventBusAction.SEARCHUSERREFRESE)
        }, {
            hideLoder()
            true
        })


        homePostModel.reportPostLiveData.observe(this, {
            showMessage(it.message)
        }, {
            true
        })

        // Blocking shows the server message, refreshes the search, search-by-post and home lists
        // through EventBus, and leaves the profile.
        homePostModel.blockUserLiveData.observe(this, {
            showMessage(it.message)
            EventBus.getDefault().post(EventBusAction.SEARCHUSERREFRESE)
            EventBus.getDefault().post(EventBusAction.SEARCHBYPOSTREFRESE)
            EventBus.getDefault().post(EventBusAction.HOMEREFRESE)
            navigator.goBack()

        }, {
            true
        })

        // An edit result is only rebroadcast on EventBus; posts is not touched here.
        homePostModel.editPostUserLiveData.observe(
            this,
            { EventBus.getDefault().post(it.data!!) },
            { true })


    }

    override fun createLayout(): Int = R.layout.profile_fragment_other_profile

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Reads the argument, resets paging to page 1 with an empty list, wires the list and scroll
     * paging, then sends the first request with the loader shown.
     */
    override fun bindData() {


        arguments ?: navigator.goBack()


        // friend comes from the Serializable argument, and its id must be non-null.
        if (arguments!!.containsKey(FRIEND_DATA)) {
            friend = arguments!!.getSerializable(FRIEND_DATA) as Friend
            friendID = friend.id!!
        } else {
            navigator.goBack()
        }


        toolbar.showToolbar(false)
        // The toolbar title is formatted with the friend's name from the argument, so it shows
        // before any reply arrives.
        textViewTitleToolbar.text =
            getString(R.string.celina_s_profile, friend.name)
        page = 1
        // posts belongs to the fragment, not to the view, so clearing it here stops a recreated
        // view from showing posts of an earlier load.
        posts.clear()
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerViewPost.layoutManager = linearLayoutManager
        recyclerViewPost.adapter = homrPostAdapter

        /* This is Scroll listener*/
        mScrollView.viewTreeObserver.addOnScrollChangedListener {
            // Measures how far the bottom of the scroll view's last child is below the visible
            // area; diff is 0 exactly at the bottom. Example: child bottom 2400, view height 1800
            // and scrollY 600 give 0, which may load the next page.
            val view =
                mScrollView.getChildAt(mScrollView.childCount - 1)

            val diff: Int = view.bottom - (mScrollView.height + mScrollView
                .scrollY)
            if (diff == 0) {
                // isLoading is cleared before callWs, so further scroll events at the bottom don't
                // request the same page again; the reply sets it back only if that page had posts.
                if (isLoading) {
                    page++
                    isLoading = false
                    /*   You have reached the bottom*/
                    callWs()
                }

            }
        }


        // Only the first load shows the loader; paging and event reloads call callWs() without it,
        // while each reply still calls hideLoder.
        callWs(true)


        imageViewBack.setOnClickListener {
            navigator.goBack()
        }


        // All header controls share onClick, which dispatches on view id.
        buttonAddFriends.setOnClickListener(this)//Button Add Friends
        buttonUnFriend.setOnClickListener(this)//Button Un Friend
        buttonAccept.setOnClickListener(this)//Button Accept while request send
        buttonReject.setOnClickListener(this)//Button Reject while request send
        buttonCancelFriendRequest.setOnClickListener(this)//Button Cancel Request Send
        imageViewProfile.setOnClickListener(this)//Profile image Click for open
        appCompatImageViewChat.setOnClickListener(this)//Chat OPen

        layoutFriends.setOnClickListener(this)//friend list


    }


    /**
     * Requests page page of friendID's profile; the reply comes back through otherFriendsLiveData,
     * observed in onCreate.
     */
    private fun callWs(isLoader: Boolean = false) {
        if (isLoader)
            showLoder()
        homePostModel.callWsGetOtherProfile(page, friendID)
    }

    companion object {

        /**
         * Argument key under which callers pass the Friend as a Serializable; bindData requires
         * it.
         */
        const val FRIEND_DATA = "friendData"

    }

    /**
     * Matches the register in onCreate, so no events reach a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Friend accept or reject refreshes, from this screen or elsewhere, restart at page 1 without
     * the loader; the page-1 reply then replaces posts.
     */
    fun onEvent(message: EventBusAction) {
        if (message == EventBusAction.REJECTREFRESE || message == EventBusAction.ACCEPTREFRESE) {
            page = 1
            callWs()
        }
    }


    /**
     * Comment count update: finds the row by postId, stores totalComment as a string and notifies
     * the whole row.
     */
    fun onEvent(comment: Comment) {
        val getPositionPostId = getPositionPostId(comment.postId!!)
        if (getPositionPostId != -1) {
            val tempPost = posts[getPositionPostId]
            tempPost.commentCount = comment.totalComment.toString()
            posts[getPositionPostId] = tempPost
            homrPostAdapter.notifyItemChanged(getPositionPostId)
        }

    }

    /**
     * Privacy change: privacyType picks the feed icon, and any value other than "private" or
     * "public" falls back to the friends-only icon. Example: "friends" gives
     * ic_feed_post_friends_only_black.
     */
    fun onEvent(postMain: PostMain) {
        val getPositionPostId = getPositionPostId(postMain.id.toString())
        if (getPositionPostId != -1) {
            val tempPost = posts[getPositionPostId]
            tempPost.feedType =  when {
                postMain.privacyType == "private" -> R.drawable.ic_feed_post_private
                postMain.privacyType == "public" -> R.drawable.ic_feed_public_black
                else -> R.drawable.ic_feed_post_friends_only_black
            }
            posts[getPositionPostId] = tempPost
            homrPostAdapter.notifyItemChanged(getPositionPostId)
        }

    }


    override fun onClick(v: View) {

        when (v.id) {

            // Switches to the requested state before the reply; the reply observer only posts
            // SEARCHUSERREFRESE, so the buttons stay as set here.
            R.id.buttonAddFriends -> {
                buttonAddFriends.isVisible = false
                buttonRequested.isVisible = true
                buttonCancelFriendRequest.isVisible = true
                showLoder()
                searchByUserModel.callWsSendRequest(otherUserProfile.id!!)
            }

            // Restores the add-friend state locally before the cancel request is sent.
            R.id.buttonCancelFriendRequest -> {
                buttonAddFriends.isVisible = true
                buttonRequested.isVisible = false
                buttonCancelFriendRequest.isVisible = false
                showLoder()
                searchByUserModel.callWsCancelRequest(otherUserProfile.id!!)
            }

            // The screen closes when friendUnFriendsLiveData replies.
            R.id.buttonUnFriend -> {
                showLoder()
                myFriendsSubModel.unFriendRequest(otherUserProfile.id!!)
            }

            // Needs isFriend and its requestId from the last reply; the controls switch to the
            // friend state before the server answers.
            R.id.buttonAccept -> {
                linearLayoutRequested.isVisible = false
                buttonUnFriend.isVisible = true
                showLoder()
                myFriendsSubModel.callWsAcceptFriendRequest(otherUserProfile.isFriend!!.requestId!!)
            }

            R.id.buttonReject -> {
                showLoder()
                myFriendsSubModel.callWsRejectFriendRequest(otherUserProfile.isFriend!!.requestId!!)
            }

            // Opens only after a profile reply, showing profileIcon in the full image screen.
            R.id.imageViewProfile -> {
                if (::otherUserProfile.isInitialized) {
                    val bundle = Bundle()
                    bundle.putString(
                        IsolatedImageActivity.IMAGE_VIDEO_URL,
                        otherUserProfile.profileIcon
                    )
                    navigator.loadActivity(IsolatedImageActivity::class.java)
                        .addBundle(bundle)
                        .start()
                }
            }

            R.id.layoutFriends -> {
                // The friends list opens only when isFriend.isFriend is "1". A null isFriend or
                // status does nothing, and any other value shows the only-friends message.
                if (::otherUserProfile.isInitialized) otherUserProfile.isFriend?.isFriend?.let { friendStatus ->
                    if (friendStatus == "1") {
                        navigator.loadActivity(
                            IsolatedCloseActivity::class.java,
                            OtherFriendsFragment::class.java
                        )
                                .addBundle(bundleOf(Common.USER_ID to otherUserProfile.id))
                                .start()
                    } else {
                        showMessage(getString(R.string.msg_only_friend_can_view_friends_list))
                    }
                }

            }

            // Passes the header name text and the online and profile values saved by
            // setDataProfile to the chat screen.
            R.id.appCompatImageViewChat -> {
                navigator.loadActivity(
                    IsolatedProfileActivity::class.java,
                    ChatFragment::class.java
                )
                    .addBundle(
                        bundleOf(
                            ChatFragment.FRINDID to friendID,
                            ChatFragment.FRIENDNAME to textViewName.text.toString(),
                            ChatFragment.FRIENDPROFILE to profilePath,
                            ChatFragment.ISONLINE to isOnlineOffline
                        )
                    )
                    .start()
            }
        }
    }


    override fun onItemClick(position: Int) {}
    /**
     * Shows the more menu for the tapped post and passes homePostModel, so its actions use this
     * fragment's view model.
     */
    override fun onClickMore(position: Int) {
        showPostMore(posts[position], homePostModel)
    }



    override fun openUserProfileImage(profileImage: String) {
        val bundle = Bundle()
        bundle.putString(IsolatedImageActivity.IMAGE_VIDEO_URL, profileImage)
        navigator.loadActivity(IsolatedImageActivity::class.java)
            .addBundle(bundle)
            .start()
    }

    /**
     * Does nothing unless checkPermission passes. Otherwise it overlays the bitmap, writes it to a
     * file and shares it with a message built from the capitalized post type and
     * URLFactory.HOME_LINK.
     */
    override fun onClickShare(bitmap: Bitmap, position: Int) {
        if (checkPermission()) {
            val imagePath: String = FileUtils.bitmapToFile(
                overlay(bitmap)
            )
            val message: String = getString(
                R.string.label_share_post,
                posts[position].postTypeString.capitalize(),
                URLFactory.HOME_LINK
            )
            shareImage(imagePath, message)
        }
    }

    /**
     * Sends the post id with the loader shown; counts change only when a reply arrives through
     * postHitLiveData or postMissLiveData.
     */
    override fun onClickHit(position: Int) {
        showLoder()
        homePostModel.callWsHitPost(posts.get(position).id)
    }

    override fun onClickMiss(position: Int) {
        showLoder()
        homePostModel.callWsMissPost(posts.get(position).id)
    }

    override fun onClickHitUndo(position: Int) {
        showLoder()
        homePostModel.callWsHitPostUndo(posts.get(position).id)
    }

    override fun onClickMissUndo(position: Int) {
        showLoder()
        homePostModel.callWsMissPostUndo(posts.get(position).id)
    }

    /**
     * Toggles isPray and its count locally so the row reacts at once, then sends the request;
     * prayPostLiveData later overwrites both with server values.
     */
    override fun onClickPray(position: Int) {
        showLoder()
        clickPrayIcon(position)
        homePostModel.callWsPrayPost(posts.get(position).id)

    }

    /**
     * Both onClickCheckReality overloads open the same screen, with the post under SEND_POST_DATA.
     */
    override fun onClickCheckReality(position: Int) {
        navigator.loadActivity(
            IsolatedCheckRealityActivity::class.java,
            ExpecatationRealityPostFragment::class.java
        )
            .addBundle(bundleOf(CheckRealityFragment.SEND_POST_DATA to posts[position]))
            .start()
    }

    /**
     * Opens comments keyed by the plain "postId" string.
     */
    override fun onClickComment(position: Int) {
        navigator.loadActivity(
            IsolatedCloseActivity::class.java,
            CommentFragment::class.java
        )
            .addBundle(bundleOf("postId" to posts[position].id))
            .start()
    }

    /**
     * Position 0 with a non-empty shareURL opens the link through ACTION_VIEW. Any other case
     * opens the media viewer at position, with the full list and scrolling on.
     */
    override fun onClickSingal(
        image: ImageVideo,
        appCompatImageView: AppCompatImageView,
        mediaList: ArrayList<ImageVideo>,
        position: Int,
        shareURL: String
    ) {
        if(position == 0 && shareURL.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shareURL)))
        } else {
            appCompatImageView.transitionName = "imageViewPost"
            val pairs: ArrayList<Pair<View, String>> = ArrayList<Pair<View, String>>()
            if (!image.isVideo) {
                pairs.add(Pair(appCompatImageView as View, "imageViewPost"))
            }
            /*Single image Show*/
            val bundle = Bundle()
            bundle.putString(IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL, image.fileUrl)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, image.isVideo)
            bundle.putSerializable(IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST, mediaList)
            bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
            navigator.loadActivity(IsolatedImageAndVideoActivity::class.java)
                .addBundle(bundle)
                .start()
        }
    }

    /**
     * Opens the list screen with all media of the post.
     */
    override fun onClickSeeAll(mediaList: ArrayList<ImageVideo>) {
        val bundle = Bundle()
        bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, mediaList)
        navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java)
            .addBundle(bundle)
            .start()
    }

    override fun onClickCheckReality(post: Post) {
        navigator.loadActivity(
            IsolatedCheckRealityActivity::class.java,
            ExpecatationRealityPostFragment::class.java
        )
            .addBundle(bundleOf(CheckRealityFragment.SEND_POST_DATA to post))
            .start()
    }

    /**
     * Normal and dream posts open different original-post screens, each with orignalPostId under
     * "postId".
     */
    override fun onClickSeeOrignal(post: Post) {
        navigator.loadActivity(
            IsolatedCheckRealityActivity::class.java,
            SeeOriganalPostFragment::class.java
        )
            .addBundle(bundleOf("postId" to post.orignalPostId))
            .start()
    }

    override fun onClickDreamSeeOrignal(post: Post) {
        navigator.loadActivity(
            IsolatedCheckRealityActivity::class.java,
            SeeOriganalPostDreamFragment::class.java
        )
            .addBundle(bundleOf("postId" to post.orignalPostId))
            .start()
    }

    /**
     * Opens the dream reality screen with the whole post under its own SEND_POST_DATA key.
     */
    override fun onClickRealityConnection(post: Post) {
        navigator.loadActivity(
            IsolatedCheckRealityActivity::class.java,
            DreamRealityPostFragment::class.java
        )
            .addBundle(bundleOf(DreamRealityPostFragment.SEND_POST_DATA to post))
            .start()
    }

    override fun openUserProfile(userId: String, name: String) {

    }

    /**
     * clickTempLikeUnLike updates the row before the request; liekDisLikeLiveData later replaces
     * those values with the server's.
     */
    override fun onClickLike(position: Int) {
        showLoder()
        clickTempLikeUnLike(position, true)
        homePostModel.callWsPostLike(posts.get(position).id)
    }

    override fun onClickUnLike(position: Int) {
        showLoder()
        clickTempLikeUnLike(position, false)
        homePostModel.callWsPostDisLike(posts.get(position).id)
    }

    override fun openListForAll(post: Post, listType: String) {
        openAllListing(post, listType)
    }

    override fun openLocation(post: Post) {
        openLocationMap(post)
    }

    /*Get position of post id*/
    private fun getPositionPostId(postId: String): Int {
        // Linear scan that returns the first index whose id equals postId, or -1 if none does.
        // posi is increased before the check, so it equals the current index; a match on the third
        // post returns 2.
        var posi = -1
        for (i in posts) {
            posi++
            if (i.id.equals(postId)) {
                return posi
            }
        }
        return -1
    }

    /*Temporary like / unlike count update*/
    private fun clickTempLikeUnLike(position: Int, isLike: Boolean) {
        // Like adds one to likeCount and removes one from unLikeCount; unlike does the opposite.
        // Example: 4 likes and 0 unlikes become 5 and 0. The current isLike is not checked, and
        // both counts must be numeric strings or toInt throws.
        val tempPost = posts[position]
        tempPost.likeCount = if (isLike) {
            addSubLikeUnlike(tempPost.likeCount.toInt(), true)
        } else {
            addSubLikeUnlike(tempPost.likeCount.toInt(), false)
        }
        tempPost.unLikeCount = if (isLike) {
            addSubLikeUnlike(tempPost.unLikeCount.toInt(), false)
        } else {
            addSubLikeUnlike(tempPost.unLikeCount.toInt(), true)
        }
        tempPost.isLike = if (isLike) {
            "1"
        } else {
            "0"
        }
        tempPost.isDisLike = if (isLike) {
            "0"
        } else {
            "1"
        }
        posts[position] = tempPost
        homrPostAdapter.notifyItemChanged(position, "LikeUnLike")

    }

    /*Temporary pray toggle and count update*/
    private fun clickPrayIcon(position: Int) {
        // Any isPray other than "1" counts as off and becomes "1" with the count plus one.
        // Example: isPray "1" and prayCount "3" become "0" and "2".
        val tempPost = posts[position]

        if (tempPost.isPray.equals("1")) {
            tempPost.isPray = "0"
            tempPost.prayCount = addSubLikeUnlike(tempPost.prayCount.toInt(), false)
        } else {
            tempPost.isPray = "1"
            tempPost.prayCount = addSubLikeUnlike(tempPost.prayCount.toInt(), true)
        }
        posts[position] = tempPost
        homrPostAdapter.notifyItemChanged(position, "PrayClick")
    }

    /*Adds one to or subtracts one from a count, never going below zero*/
    private fun addSubLikeUnlike(count: Int, isAdd: Boolean): String {
        // Returns a string because the Post count fields are strings. Example: (0, false) returns
        // "0" and (0, true) returns "1".
        return if (isAdd) {
            (count + 1).toString()
        } else {
            if (count > 0) {
                (count - 1).toString()
            } else {
                count.toString()
            }

        }
    }


    /**
     * Hides the add, requested, unfriend, chat and received-request controls first, then shows the
     * set that matches isFriend.
     */
    private fun setDataProfile(data: OtherUserProfile) {

        textViewName.setName(data.firstname!!, data.lastname!!)

        imageViewProfile.loadCircleUrl(data.profileIcon!!)
        textViewPost.text = data.myPostCount
        textViewFriends.text = data.myFriendsCount

        buttonAddFriends.isVisible = false
        buttonRequested.isVisible = false
        buttonUnFriend.isVisible = false
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        appCompatImageViewChat.visibility = View.INVISIBLE
        linearLayoutRequested.isVisible = false
        // isOnline is compared as a string, so "1" means online and any other value, null
        // included, means offline.
        checkboxOnline.isChecked = data.isOnline.toString() == "1"
        isOnlineOffline = data.isOnline.toString()
        profilePath = data.profileIcon!!

        val friend = data.isFriend

        // When isData is "1", a sent request comes before friendship, which comes before a
        // received request; if none is "1", no control is shown. Any other isData shows Add
        // Friend, and a null isFriend shows no friend control.
        when {
            friend != null -> {

                when {
                    friend.isData == "1" -> {
                        when {
                            friend.isSent == "1" -> {
                                buttonRequested.isVisible = true
                                buttonCancelFriendRequest.isVisible = true
                            }
                            friend.isFriend == "1" -> {
                                buttonUnFriend.isVisible = true
                                appCompatImageViewChat.isVisible = true
                            }
                            friend.isReceive == "1" -> {
                                linearLayoutRequested.isVisible = true
                            }
                        }
                    }

                    else -> buttonAddFriends.isVisible = true

                }
            }
        }


    }

}
