/*
 * Shows the home feed as a paged list of posts, and routes each per-row action from the adapter
 * either into HomePostModel or to another screen. bindData resets paging, wires up the list, the
 * create-post shortcuts, bottom-of-scroll paging and pull-to-refresh, and then requests page 1.
 * onCreate subscribes to the model's live data and to the EventBus, so server replies and events
 * from other screens both patch the shared posts list in place and notify homrPostAdapter. The
 * fields page, isLoading and privacyType carry the paging state: a page-1 reply replaces the list,
 * later pages append to it, and isLoading decides whether the next page may be requested.
 */
package com.gallarex.ui.home.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.core.Session
import com.gallarex.data.URLFactory
import com.gallarex.data.pojo.PostMain
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.extension.getPostPrivacyType
import com.gallarex.extension.getPostTypeShare
import com.gallarex.extension.loadCircleUrl
import com.gallarex.pojo.Comment
import com.gallarex.pojo.HitMissEvent
import com.gallarex.pojo.Post
import com.gallarex.pojo.PostLikeDislike
import com.gallarex.pojo.PostUpload
import com.gallarex.pojo.PrayPost
import com.gallarex.pojo.SharePost
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment
import com.gallarex.ui.commonpost.BottomSheet
import com.gallarex.ui.commonpost.activity.IsolatedImageActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.commonpost.adapter.BottomSheetAdapter
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment
import com.gallarex.ui.dream.fragment.DreamCreatePostFragment
import com.gallarex.ui.dream.fragment.DreamRealityPostFragment
import com.gallarex.ui.expectation.IsolatedCheckRealityActivity
import com.gallarex.ui.expectation.IsolatedCreatePostActivity
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment
import com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.adapter.HomePostAdapter
import com.gallarex.ui.home.viewmodel.HomePostModel
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.karma.fragment.KarmaCreatePostFragment
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.EditProfileFragment
import com.gallarex.ui.superconnection.fragment.SuperConnectionCreatePostFragment
import com.gallarex.util.EventBusAction
import com.gallarex.util.FileUtils
import com.gallarex.util.LocationManager
import com.google.android.gms.maps.model.LatLng

import de.greenrobot.event.EventBus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.ArrayList

import javax.inject.Inject

import org.jsoup.Jsoup

/**
 * Receives the adapter's row callbacks (some pass a Post, others a position into posts) and acts
 * as the click listener for the create-post shortcuts in the feed header.
 */
class HomePostFragment : BaseFragment(), HomePostAdapter.CallBack, View.OnClickListener {

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access through the injected factory, so that access must come after inject
     * has set viewModelFactory, or the lateinit read throws; onCreate is where it is first touched
     * here.
     */
    private val homePostModel by lazy { ViewModelProviders.of(this, viewModelFactory)[HomePostModel::class.java] }

    /**
     * One-based page number passed to every callWs call; the reply observer treats page 1 as
     * "replace the list" and any higher page as "append".
     */
    internal var page = 1

    /**
     * Rows backing homrPostAdapter; every change below edits this list and then calls a notify
     * method on the adapter.
     */
    var posts = ArrayList<Post>()

    lateinit var linearLayoutManager: LinearLayoutManager

    var pastVisiblesItems = 0

    var visibleItemCount = 0

    var totalItemCount = 0

    /**
     * These three callbacks forward unchanged to helpers that are not defined in this class.
     */
    override fun openLocation(post: Post) = openLocationMap(post)

    override fun openListForAll(post: Post, option: String) = openAllListing(post, option)

    override fun openUserProfile(userId: String, name: String) = openOtherUserProfile(userId, name)

    /**
     * Opens the tapped profile picture full screen, passing only its URL.
     */
    override fun openUserProfileImage(profileImage: String) {
        val bundle = Bundle()
        bundle.putString(IsolatedImageActivity.IMAGE_VIDEO_URL, profileImage)
        navigator.loadActivity(IsolatedImageActivity::class.java).addBundle(bundle).start()
    }

    override fun onClickRealityConnection(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, DreamRealityPostFragment::class.java).addBundle(bundleOf(DreamRealityPostFragment.SEND_POST_DATA to post)).start()
    }

    /**
     * Passes only the original post's id, under the plain key "postId", so the opened screen has
     * to load that post itself.
     */
    override fun onClickDreamSeeOrignal(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, SeeOriganalPostDreamFragment::class.java).addBundle(bundleOf("postId" to post.orignalPostId)).start()
    }

    /**
     * Does nothing when checkPermission returns false. Otherwise the bitmap is passed through
     * overlay and written to a file, and the share text is built from the type of the post at
     * position plus HOME_LINK.
     */
    override fun onClickShare(bitmap: Bitmap, position: Int) {
        if (checkPermission()) {
            val bitmapToFile = FileUtils.bitmapToFile(overlay(bitmap))
            val string = this.getString(
                R.string.label_share_post,
                this.posts[position].postTypeString.getPostTypeShare().capitalize(),
                URLFactory.HOME_LINK
            )

            shareImage(bitmapToFile, string)
        }
    }

    /**
     * Each of the server-backed actions below shows the loader first; the hit, miss, like and pray
     * observers in onCreate hide it again on both success and failure.
     */
    override fun onClickHitUndo(position: Int) {
        showLoder()
        homePostModel.callWsHitPostUndo(posts[position].id)
    }

    override fun onClickMissUndo(position: Int) {
        showLoder()
        homePostModel.callWsMissPostUndo(posts[position].id)
    }

    override fun onClickHit(position: Int) {
        showLoder()
        homePostModel.callWsHitPost(posts[position].id)
    }

    override fun onClickMiss(position: Int) {
        showLoder()
        homePostModel.callWsMissPost(posts[position].id)
    }

    /**
     * Flips the pray state locally through clickPrayIcon before the request, so the row changes at
     * once; the prayPostLiveData reply then overwrites isPray and prayCount with the server's
     * values.
     */
    override fun onClickPray(position: Int) {
        showLoder()
        clickPrayIcon(position)
        homePostModel.callWsPrayPost(posts[position].id)
    }

    /**
     * Unlike pray, the row is not changed here; like counts change only when liekDisLikeLiveData
     * answers.
     */
    override fun onClickLike(position: Int) {
        showLoder()
        homePostModel.callWsPostLike(posts[position].id)
    }

    override fun onClickUnLike(position: Int) {
        showLoder()
        homePostModel.callWsPostDisLike(posts[position].id)
    }

    override fun onClickSeeOrignal(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, SeeOriganalPostFragment::class.java).addBundle(bundleOf("postId" to post.orignalPostId)).start()
    }

    override fun onClickCheckReality(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, ExpecatationRealityPostFragment::class.java).addBundle(bundleOf(CheckRealityFragment.SEND_POST_DATA to post)).start()
    }

    override fun onClickSeeAll(images: ArrayList<ImageVideo>) {
        val bundle = Bundle()
        bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, images)
        navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java).addBundle(bundle).start()
    }

    /**
     * Opens either the shared link or the media viewer for the tapped item.
     */
    override fun onClickSingal(
        image: ImageVideo,
        appCompatImageView: AppCompatImageView,
        mediaList: ArrayList<ImageVideo>,
        position: Int,
        shareURL: String
    ) {
        // The first item of a shared link post opens the link itself
        if (position == 0 && shareURL.isNotEmpty()) {
            // The catch means a URI that no installed app can open, or any other failure to start
            // the activity, is only logged.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shareURL)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            appCompatImageView.transitionName = "imageViewPost"
            val views = ArrayList<Pair<View, String>>()
            if (!image.isVideo) {
                views.add(Pair(appCompatImageView as View, "imageViewPost"))
            }
            // The viewer gets the tapped item, the whole media list and the tapped index, with
            // IS_SCROLL set, so it can start on that item inside the full list.
            val bundle = Bundle()
            bundle.putString(IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL, image.fileUrl)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, image.isVideo)
            bundle.putSerializable(IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST, mediaList)
            bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
            navigator.loadActivity(IsolatedImageAndVideoActivity::class.java).addBundle(bundle).start()
        }
    }

    override fun onClickCheckReality(position: Int) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, ExpecatationRealityPostFragment::class.java).addBundle(bundleOf(CheckRealityFragment.SEND_POST_DATA to posts[position])).start()
    }

    /**
     * Hands homePostModel to the menu so its requests go through the same model observed in
     * onCreate.
     */
    override fun onClickMore(position: Int) {
        showPostMore(posts[position], homePostModel)
    }

    /**
     * Only the post id is passed; a new comment count comes back into this list through
     * onEvent(Comment).
     */
    override fun onClickComment(position: Int) {
        val bundle = Bundle()
        bundle.putString("postId", posts[position].id)
        navigator.loadActivity(IsolatedCloseActivity::class.java, CommentFragment::class.java).addBundle(bundle).start()
    }

    /**
     * Taps on a row as a whole do nothing in this screen.
     */
    override fun onItemClick(position: Int) {
    }

    override fun createLayout() = R.layout.home_fragment_post

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Uploads still in progress, keyed by uniqId; in this class it is filled and emptied only by
     * onEvent(PostUpload).
     */
    val postsUploads = HashMap<String, PostUpload>()

    /**
     * Feed filter sent with every callWs; it stays "all" until setPrivacyType reads a value from
     * HomeActivity.
     */
    var privacyType = "all"

    override fun bindData() {
        // Runs first so the page-1 request made later in this method already uses the activity's
        // current filter.
        setPrivacyType()
        // The first fix is stored in the static BaseActivity.latitude/longitude, and updates stop
        // right after it; a failure is ignored and leaves those values as they were.
        triggerLocation(object : LocationManager.LocationListener {
            override fun onFail(status: LocationManager.LocationListener.Status) {

            }

            override fun onLocationAvailable(latLng: LatLng) {
                BaseActivity.latitude = latLng.latitude
                BaseActivity.longitude = latLng.longitude
                locationManager.stop()
            }
        })


        // Resets paging before the first request below, so that its reply replaces the list
        // instead of appending to it.
        page = 1
        posts.clear()

        linearLayoutManager =
            LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
            )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPost).run {
            layoutManager = linearLayoutManager
            adapter = homrPostAdapter
        }

        // Toggles the extra shortcut group between shown and hidden, with a fade over the post
        // header layout.
        requireView().findViewById<AppCompatImageView>(R.id.imageViewMore).setOnClickListener {
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<ConstraintLayout>(
                    R.id.constraintLayoutPost
                ),
                Fade()
            )

            with(requireView().findViewById<Group>(R.id.groupMore)) {
                visibility =
                    if (requireView().findViewById<Group>(R.id.groupMore).visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }



        // Every shortcut in the header goes through onClick, which tells them apart by view id.
        requireView().findViewById<AppCompatTextView>(R.id.textViewExpectation).setOnClickListener(
            this
        )
        requireView().findViewById<AppCompatTextView>(R.id.textViewResolution).setOnClickListener(
            this
        )
        requireView().findViewById<AppCompatTextView>(R.id.textViewPrediction).setOnClickListener(
            this
        )
        requireView().findViewById<AppCompatTextView>(R.id.textViewDream).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.textViewSupperConnection)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.textViewKarma).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.textViewCommonPost)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.imageViewCamera).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.imageViewLocation).setOnClickListener(
            this
        )
        requireView().findViewById<AppCompatImageView>(R.id.imageViewTag).setOnClickListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.editTextWriteYourMessage)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.imageViewUser).setOnClickListener(this)



        // Loads the next page once the scroll view reaches its bottom
        addScrollListener(requireView().findViewById<NestedScrollView>(R.id.mScrollView)) {
            val view =
                requireView().findViewById<NestedScrollView>(R.id.mScrollView).getChildAt(
                    requireView().findViewById<NestedScrollView>(R.id.mScrollView).childCount - 1
                )
            // Distance in pixels between the content's bottom edge and the visible bottom edge.
            // Example: content bottom 2400, view height 1800, scrollY 600 gives 2400 - 2400 = 0,
            // so the next page loads. Only an exact 0 triggers a load.
            val diff =
                view.bottom - (requireView().findViewById<NestedScrollView>(R.id.mScrollView).height + requireView().findViewById<NestedScrollView>(
                    R.id.mScrollView
                ).scrollY)

            // isLoading is true only after a reply that brought rows. It is cleared before the
            // request, so further scroll events at the bottom cannot ask for the same page again.
            // If the request fails, it stays false and paging stops until a reply with data
            // arrives.
            if (diff == 0 && isLoading) {
                page++
                isLoading = false
                homePostModel.callWs(page, privacyType)
            }
        }

        // Only this first load shows the loader; refresh, onShow and event-driven reloads do not.
        showLoder()
        homePostModel.callWs(page, privacyType)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeColors(
            activity!!.resources.getColor(R.color.colorPrimary),
            activity!!.resources.getColor(R.color.yellow),
            activity!!.resources.getColor(R.color.colorAccent)
        )
        // A pull resets to page 1; the spinner is turned off by the postServerLiveData observer on
        // either success or failure.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            page = 1
            homePostModel.callWs(page, privacyType)
        }
        // Loads the signed-in user's avatar into the header.
        setDataProfile()
    }

    /**
     * Opens the composer that matches the tapped shortcut; the avatar is passed as a shared
     * element named "imageViewUser" to every composer, but not to the profile screen.
     */
    override fun onClick(v: View) {

        val views = ArrayList<Pair<View, String>>()
        views.add(Pair(requireView().findViewById<AppCompatImageView>(R.id.imageViewUser)  as View, "imageViewUser"))

        when (v.id) {
            // The camera, location and tag icons and the plain-post label all open the same simple
            // composer.
            R.id.imageViewCamera, R.id.imageViewLocation, R.id.imageViewTag, R.id.textViewCommonPost -> navigator
                .loadActivity(IsolatedCreatePostActivity::class.java, SimpleCreatePostFragment::class.java)
                .addSharedElements(views)
                .start()

            R.id.editTextWriteYourMessage -> navigator
                .loadActivity(IsolatedCreatePostActivity::class.java, SimpleCreatePostFragment::class.java)
                .addSharedElements(views)
                .start()

            R.id.imageViewUser -> navigator.loadActivity(IsolatedProfileActivity::class.java, EditProfileFragment::class.java)
                .start()
            // Expectation, prediction and resolution use the same composer fragment and differ
            // only in the int stored under SEND_POST_TYPE.
            R.id.textViewExpectation -> navigator.loadActivity(IsolatedCreatePostActivity::class.java, ExpecatationCreatePostFragment::class.java)
                .addBundle(bundleOf(com.gallarex.ui.home.fragment.HomePostFragment.SEND_POST_TYPE to Common.POST_EXPECTION))
                .addSharedElements(views)
                .start()
            R.id.textViewPrediction -> navigator.loadActivity(IsolatedCreatePostActivity::class.java, ExpecatationCreatePostFragment::class.java)
                .addBundle(bundleOf(com.gallarex.ui.home.fragment.HomePostFragment.SEND_POST_TYPE to Common.POST_PREDICTION))
                .addSharedElements(views)
                .start()
            R.id.textViewResolution -> navigator.loadActivity(IsolatedCreatePostActivity::class.java, ExpecatationCreatePostFragment::class.java)
                .addBundle(bundleOf(com.gallarex.ui.home.fragment.HomePostFragment.SEND_POST_TYPE to Common.POST_RESOLUTION_TEMP))
                .addSharedElements(views)
                .start()
            R.id.textViewKarma -> navigator.loadActivity(IsolatedCreatePostActivity::class.java, KarmaCreatePostFragment::class.java)
                .addSharedElements(views)
                .start()


            R.id.textViewDream -> navigator.loadActivity(IsolatedCreatePostActivity::class.java, DreamCreatePostFragment::class.java)
                .addSharedElements(views)
                .start()

            R.id.textViewSupperConnection -> navigator.loadActivity(IsolatedCreatePostActivity::class.java, SuperConnectionCreatePostFragment::class.java)
                .addSharedElements(views)
                .start()
        }

    }


    /**
     * Matches the register call in onCreate, so the onEvent handlers below receive events for the
     * whole life of the fragment, not only while its view exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Feed reply: the first lambda handles a response, the second a failure.
        homePostModel.postServerLiveData.observe(
            this,
            {
                hideLoder()
                // For page 1 the old rows are dropped before the new ones are added, which turns a
                // refresh into a replacement.
                if (page == 1) posts.clear()
                Log.e("dataLoad", "New data get")


                if (it.data != null) {
                    val newType = posts.size - 1

                    posts.addAll(it.data)
                    // An empty page ends paging. Example: if page 3 returns no posts, isLoading
                    // becomes false and reaching the bottom no longer calls callWs.
                    isLoading = !it.data.isEmpty()
                }
                // The spinner is stopped whether or not this reply came from a pull-to-refresh.
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                        false
                }
                // The empty-state image is only re-evaluated on page-1 replies, so a later empty
                // page never shows it.
                if (page == 1)
                    requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData)
                        .setVisibility(if (posts.isEmpty()) View.VISIBLE else View.GONE)

                homrPostAdapter.notifyDataSetChanged()


            },
            { throwable ->
                hideLoder()
                val message = throwable.message
                println(message)

                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                        false
                }
                // Only NoDataException changes the list. On page 1 the list is emptied and the
                // empty state shown; on later pages the loaded rows stay. Other errors just stop
                // the loader and the spinner.
                val exception = throwable is NoDataException
                if (exception) {
                    if (page == 1) {
                        posts.clear()
                        homrPostAdapter.notifyDataSetChanged()
                    }
                    if (page == 1)
                        requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData)
                            .setVisibility(if (posts.isEmpty()) View.VISIBLE else View.GONE)
                }
                true
            }
        )


        // Rows are looked up by the postId in the reply, not by the tapped position, so the update
        // lands on the right row even if the list was reloaded in between. A post that is no
        // longer listed (-1) is ignored.
        homePostModel.liekDisLikeLiveData.observe(
            this,
            {
                hideLoder()
                if (it.data != null) {
                    val position = getPositionPostId(it.data.postId!!)
                    if (position != -1) {
                        val tempPost = posts[position]

                        tempPost.likeCount = it.data.likeCount!!
                        tempPost.unLikeCount = it.data.dislikeCount!!
                        tempPost.isLike = it.data.isLike!!
                        tempPost.isDisLike = it.data.isDislike!!

                        posts[position] = tempPost
                        // The payload string is passed to the adapter's payload-aware bind, which
                        // lets it redraw only that part of the row instead of rebinding it fully.
                        homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
                    }

                }
            },
            { hideLoder(); true }
        )
        homePostModel.prayPostLiveData.observe(
            this,
            {prayPostServerModel->
                hideLoder()
                if (prayPostServerModel.data!= null) {
                    val position = getPositionPostId(prayPostServerModel.data.postId!!)
                    if (position != -1) {
                        val tempPost = posts[position]
                        // Post stores these values as strings, so the server's values are
                        // converted with toString.
                        tempPost.isPray = prayPostServerModel.data.isPray.toString()
                        tempPost.prayCount =prayPostServerModel.data.prayCount.toString()


                        posts[position] = tempPost
                        homrPostAdapter.notifyItemChanged(position, "PrayClick")
                    }

                }
            },
            { hideLoder(); true }
        )
        // A hit reply sets only hitCount, and a miss reply only missCount; both use the same
        // "hitMiss" payload.
        homePostModel.postHitLiveData.observe(
            this,
            {postModelHitMiss->
                hideLoder()
                if (postModelHitMiss.data!= null) {
                    val position = getPositionPostId(postModelHitMiss.data.postId!!)
                    if (position != -1) {
                        val tempPost = posts[position]
                        tempPost.hitCount =postModelHitMiss.data.count!!
                        posts[position] = tempPost
                        homrPostAdapter.notifyItemChanged(position, "hitMiss")
                    }

                }
            },
            { hideLoder(); true }
        )
        homePostModel.postMissLiveData.observe(
            this,
            {postModelHitMiss->
                hideLoder()
                if (postModelHitMiss.data!= null) {
                    val position = getPositionPostId(postModelHitMiss.data.postId!!)
                    if (position != -1) {
                        val tempPost = posts[position]
                        tempPost.missCount =postModelHitMiss.data.count!!
                        posts[position] = tempPost
                        homrPostAdapter.notifyItemChanged(position, "hitMiss")
                    }

                }
            },
            { hideLoder(); true }
        )

        // Report and block replies only show the server's message; they neither hide the loader
        // nor change any row.
        homePostModel.reportPostLiveData.observe(
            this,
            {
                showMessage(it.message)
            },
            { true }
        )
        homePostModel.blockUserLiveData.observe(
            this,
            {
                showMessage(it.message)
                // Broadcasts HOMEREFRESE, which this fragment also receives in
                // onEvent(EventBusAction), so blocking a user reloads page 1 of the feed.
                EventBus.getDefault().post(EventBusAction.HOMEREFRESE)
            },
            { true }
        )

        // The edited data is re-posted on the EventBus instead of being written to a row here, so
        // the row changes only through whichever onEvent handler matches its type.
        homePostModel.editPostUserLiveData.observe(
            this,
            {data->

                EventBus.getDefault().post(data.data!!)
            },
            { true }
        )


    }

    /**
     * greenrobot onEvent methods run on the thread that posted the event, so the reload is moved
     * to the UI thread. The privacy filter is read again first, so the reload uses the current
     * filter.
     */
    fun onEvent(action: EventBusAction) {

        if (action == EventBusAction.HOMEREFRESE) {
            setPrivacyType()
            activity!!.runOnUiThread(Runnable {
                page = 1
                homePostModel.callWs(page, privacyType)
            })

        }
    }

    /**
     * Called without a payload, so the whole row is rebound, not just the comment count.
     */
    fun onEvent(comment: Comment) {
        val position = getPositionPostId(comment.postId!!)
        if (position != -1) {
            val tempPost = posts[position]
            tempPost.commentCount = comment.totalComment.toString()
            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Same update as the liekDisLikeLiveData observer, applied when the like change happened on
     * another screen.
     */
    fun onEvent(postLikeUnlikeData: PostLikeDislike) {
        val position = getPositionPostId(postLikeUnlikeData.postId!!)
        if (position != -1) {
            val tempPost = posts[position]

            tempPost.likeCount = postLikeUnlikeData.likeCount!!
            tempPost.unLikeCount = postLikeUnlikeData.dislikeCount!!
            tempPost.isLike = postLikeUnlikeData.isLike!!
            tempPost.isDisLike = postLikeUnlikeData.isDislike!!

            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
        }
    }

    fun onEvent(prayPost: PrayPost) {
        val position = getPositionPostId(prayPost.postId!!)
        if (position != -1) {
            val tempPost = posts[position]
            tempPost.isPray=prayPost.isPray.toString()
            tempPost.prayCount=prayPost.prayCount.toString()

            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position, "PrayClick")
        }
    }



    /**
     * Type "H" updates hitCount and "M" updates missCount, in either letter case; any other type
     * is ignored. Both require hitMiss and its postId to be non-null.
     */
    fun onEvent(hitMissEvent: HitMissEvent) {
        if (hitMissEvent.type.equals("H", true)) {
            val position = getPositionPostId(hitMissEvent.hitMiss!!.postId!!)
            if (position != -1) {
                val tempPost = posts[position]
                tempPost.hitCount=hitMissEvent.hitMiss!!.count!!
                posts[position] = tempPost
                homrPostAdapter.notifyItemChanged(position, "hitMiss")
            }
        } else if (hitMissEvent.type.equals("M", true)) {
            val position = getPositionPostId(hitMissEvent.hitMiss!!.postId!!)
            if (position != -1) {
                val tempPost = posts[position]
                tempPost.missCount=hitMissEvent.hitMiss!!.count!!
                posts[position] = tempPost
                homrPostAdapter.notifyItemChanged(position, "hitMiss")
            }
        }
    }

    /**
     * Maps the edited privacy setting to the row's icon: "private" gives the private icon,
     * "public" the public one, and any other value, null included, the friends-only icon.
     */
    fun onEvent(postMain: PostMain) {
        val position = getPositionPostId(postMain.id.toString())
        if (position != -1) {
            val tempPost = posts[position]
            tempPost.feedType = if (postMain.privacyType.equals("private")) R.drawable.ic_feed_post_private else {
                if (postMain.privacyType.equals("public")) R.drawable.ic_feed_public_black else R.drawable.ic_feed_post_friends_only_black
            }

            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Requires a session user with a profile icon; if either is null, the !! throws.
     */
    fun setDataProfile() {
        requireView().findViewById<AppCompatImageView>(R.id.imageViewUser).loadCircleUrl(session.user!!.profileIcon!!)
    }

    /**
     * Each time the fragment is shown again, the avatar is refreshed and page 1 is reloaded
     * without the loader, so the reply replaces the current list.
     */
    override fun onShow() {
        super.onShow()
        setDataProfile()
        page = 1
        homePostModel.callWs(page, privacyType)
    }

    /**
     * Built on first use with activity!!, so the first access must happen while the fragment is
     * attached; bindData makes that first access when it sets up the list.
     */
    val homrPostAdapter by lazy { HomePostAdapter(activity!!, posts, this@HomePostFragment) }

    /**
     * Linear scan that returns the index of the first post whose id equals postId, or -1 when
     * there is none. Example: ids [a, b, c] with postId "c" returns 2.
     */
    private fun getPositionPostId(postId: String): Int {
        var pos = -1
        for (post in posts) {
            pos++
            if (post.id.equals(postId)) return pos
        }
        return -1
    }

    /**
     * Local like/dislike toggle. Liking adds one to likeCount and takes one from unLikeCount
     * (never below zero), and disliking does the reverse. Example: likeCount "3", unLikeCount "0"
     * with isLike true gives "4" and "0", isLike "1" and isDisLike "0". A count that is not a
     * number makes parseInt throw NumberFormatException.
     */
    private fun clickTempLikeUnLike(position: Int, isLike: Boolean) {
        val tempPost = posts[position]

        tempPost.likeCount = if (isLike) {
            addSubLikeUnlike(Integer.parseInt(tempPost.likeCount), true)
        } else {
            addSubLikeUnlike(Integer.parseInt(tempPost.likeCount), false)
        }

        tempPost.unLikeCount = if (isLike) {
            addSubLikeUnlike(Integer.parseInt(tempPost.unLikeCount), false)
        } else {
            addSubLikeUnlike(Integer.parseInt(tempPost.unLikeCount), true)
        }
        tempPost.isLike = if (isLike) "1" else "0"
        tempPost.isDisLike= if (isLike) "0" else "1"

        posts[position] = tempPost
        homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
    }

    /**
     * Toggles the pray state: "1" becomes "0" and the count drops by one (floored at 0); any other
     * value becomes "1" and the count rises by one. Example: "0" and "4" becomes "1" and "5".
     */
    private fun clickPrayIcon(
        position: Int
    ) {
        val tempPost = posts[position]
        if (tempPost.isPray == "1") {
            tempPost.isPray="0"
            tempPost.prayCount= addSubLikeUnlike(Integer.parseInt(tempPost.prayCount), false)
        } else {
            tempPost.isPray="1"
            tempPost.prayCount= addSubLikeUnlike(Integer.parseInt(tempPost.prayCount), true)
        }

        posts[position] = tempPost
        homrPostAdapter.notifyItemChanged(position,"PrayClick")
    }

    /**
     * Subtracting never goes below zero: 0 stays "0" and 5 becomes "4". Adding has no upper bound.
     */
    private fun addSubLikeUnlike(count: Int, isAdd: Boolean): String {
        return if (isAdd) {
            (count + 1).toString()
        } else {
            if (count <= 0) count.toString() else (count - 1).toString()
        }
    }

    /**
     * Outside HomeActivity the previous value is kept, which is "all" at first.
     */
    private fun setPrivacyType() {
        if (activity is HomeActivity) {
            privacyType = (activity as HomeActivity).getPostPrivacyType().getPostPrivacyType()
        }
    }

    /**
     * A finished upload removes its uniqId entry; an unfinished one adds or replaces it, so
     * repeated progress events for one upload keep a single entry.
     */
    fun onEvent(postUpload: PostUpload) {
        if (postUpload!!.isComplte) {
            postsUploads.remove(postUpload.uniqId)
        } else {
            postsUploads[postUpload.uniqId] = postUpload
        }
    }

    /**
     * Starts false, so scrolling to the bottom before the first reply with data does not request
     * page 2.
     */
    var isLoading = false

    /**
     * Finds the first web URL in the shared text. When it is a valid URL, a link preview is built
     * off the main thread; otherwise the post-type sheet opens one second later with the data
     * unchanged. A null sharePost becomes empty text, which matches nothing.
     */
    fun showSharePostDialog(sharePost: SharePost?) {

        val mShareText = sharePost?.text ?: ""
        val m = Patterns.WEB_URL.matcher(mShareText)

        if (m.find()) {
            val shareURL = m.group()
            if (URLUtil.isValidUrl(shareURL)) {
                Log.e("CheckUrl", "isValidUrl")

                // Fetches the page title and its og:image as a preview for the shared link
                Observable.fromCallable {

                    val sharePostNew = SharePost()
                    // Runs on the io scheduler: downloads the page, takes its og:image, decodes
                    // that image and saves it to a file, then builds a new SharePost from the page
                    // title, the saved image and the URL.
                    val document = Jsoup.connect(shareURL).get()
                    // If the page has no og:image meta tag, first() returns null and the next call
                    // throws. This, like any network or decode failure, goes to the error
                    // Consumer, which opens the sheet with the original sharePost.
                    val imgSrc = document.select("meta[property=og:image]").first().attr("content")
                    val inputStream = URL(imgSrc).openStream()
                    val bitmapToFileShare =
                        FileUtils.bitmapToFileShare(BitmapFactory.decodeStream(inputStream))

                    sharePostNew.text = document.title()
                    sharePostNew.selectImage = bitmapToFileShare
                    sharePostNew.url = shareURL
                    sharePostNew.isURl = true
                    sharePostNew

                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        Log.e("CheckUrl",it.text)
                        Log.e("CheckUrl",it.selectImage)
                        openShareIntentDialg(it)
                    }, Consumer { openShareIntentDialg(sharePost) })

            } else {
                // Handler() posts to the looper of the calling thread; the sheet opens after 1000
                // ms with the original data.
                Handler().postDelayed({ openShareIntentDialg(sharePost) }, 1000)
            }


        } else {

            Handler().postDelayed({ openShareIntentDialg(sharePost) }, 1000)
        }

    }

    /**
     * Bundle keys used for the post type, the is-share flag and the share data in the bundles this
     * class builds.
     */
    companion object {
        val SEND_POST_TYPE = "feedType"
        val ISSHAREPOST = "isSharePost"
        val SHAREDATA = "shareData"
    }


    /**
     * Offers a sheet of post types whose order comes from R.array.sharePostListing; every choice
     * opens a composer with ISSHAREPOST set to true and the share data attached.
     */
    fun openShareIntentDialg(sharePost: SharePost?) {

        val bundle = bundleOf(
            ISSHAREPOST to true,
            SHAREDATA to sharePost
        )

        val views = ArrayList<Pair<View, String>>()
        views.add(Pair(requireView().findViewById<AppCompatImageView>(R.id.imageViewUser) as View, "imageViewUser"))
        BottomSheet.showBottomSheetDialog(activity!!, resources.getStringArray(R.array.sharePostListing).toList(), getString(R.string.label_select_post_type),
            object : BottomSheetAdapter.ItemListener {
                override fun onItemClick(item: String, position: Int) {
                    // Positions 1 to 3 open the same expectation composer and differ only in the
                    // SEND_POST_TYPE int added to the bundle; a position outside 0 to 6 does
                    // nothing.
                    when (position) {
                        0 -> navigator.loadActivity(
                            IsolatedCreatePostActivity::class.java,
                            SimpleCreatePostFragment::class.java
                        ).addBundle(bundle).addSharedElements(views).start()
                        1 -> {
                            bundle.putInt(SEND_POST_TYPE, Common.POST_EXPECTION)
                            navigator.loadActivity(
                                IsolatedCreatePostActivity::class.java,
                                ExpecatationCreatePostFragment::class.java
                            ).addBundle(bundle).addSharedElements(views).start()
                        }
                        2 -> {
                            bundle.putInt(SEND_POST_TYPE, Common.POST_PREDICTION)
                            navigator.loadActivity(
                                IsolatedCreatePostActivity::class.java,
                                ExpecatationCreatePostFragment::class.java
                            ).addBundle(bundle).addSharedElements(views).start()
                        }
                        3 -> {
                            bundle.putInt(SEND_POST_TYPE, Common.POST_RESOLUTION_TEMP)
                            navigator.loadActivity(
                                IsolatedCreatePostActivity::class.java,
                                ExpecatationCreatePostFragment::class.java
                            ).addBundle(bundle).addSharedElements(views).start()
                        }
                        4 -> navigator.loadActivity(
                            IsolatedCreatePostActivity::class.java,
                            DreamCreatePostFragment::class.java
                        ).addBundle(bundle).addSharedElements(views).start()
                        5 -> navigator.loadActivity(
                            IsolatedCreatePostActivity::class.java,
                            KarmaCreatePostFragment::class.java
                        ).addBundle(bundle).addSharedElements(views).start()
                        6 -> navigator.loadActivity(
                            IsolatedCreatePostActivity::class.java,
                            SuperConnectionCreatePostFragment::class.java
                        ).addBundle(bundle).addSharedElements(views).start()
                    }
                }
            })
    }


}
