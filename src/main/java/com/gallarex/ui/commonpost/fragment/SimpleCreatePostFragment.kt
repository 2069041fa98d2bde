/*
 * Lets the user compose a simple post from message text, tagged friends, picked images or videos
 * and an optional place, then hands the post to CreatePostService and goes back. bindData wires
 * the controls, reads the post type and any shared content from the arguments, and seeds the media
 * grid. onClick either sends the post, opens a picker screen, or moves the current draft to a
 * specialised create-post screen through createPostToNavigationBundle. Picker results come back
 * through onActivityResult and update the shared tags, placesData and imageVideos fields, which
 * both the views and the outgoing request read. Media deletions arrive from the grid's remove
 * callback or as ImageDelete events on EventBus, which is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.gallarex.ui.commonpost.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.core.Session
import com.gallarex.data.pojo.PlacesData
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.component.FragmentComponent
import com.gallarex.extension.loadCircleUrl
import com.gallarex.extension.stripeUnderlines
import com.gallarex.pojo.Friend
import com.gallarex.pojo.ImageDelete
import com.gallarex.pojo.SharePost
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.commonpost.service.CreatePostService
import com.gallarex.ui.dream.fragment.DreamCreatePostFragment
import com.gallarex.ui.expectation.IsolatedCreatePostActivity
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.fragment.HomePostFragment
import com.gallarex.ui.imagePicker.ImagePickerActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.karma.fragment.KarmaCreatePostFragment
import com.gallarex.ui.superconnection.fragment.SuperConnectionCreatePostFragment

import de.greenrobot.event.EventBus

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions

import javax.inject.Inject

import kotlinx.android.synthetic.main.common_create_simple_post.*

class SimpleCreatePostFragment : BaseFragment(), View.OnClickListener {

    // Bundle keys that createPostToNavigationBundle uses to pass the current draft to the other
    // create-post screens.
    companion object {

        val IS_POST_TO_POST = "isPostToPOst"
        val DESCRIPTION = "messageData"
        val FRIENDS_TAG = "friendsTag"
        val PHOTOS_DATA = "photosData"
        val LOCATION = "locationData"
    }

    // Supplies the current user. The code force-unwraps user and its profileIcon, so a signed-in
    // user with an icon is a precondition for binding and posting.
    @Inject
    lateinit var session: Session

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Holds a default only until bindData overwrites it with the SEND_POST_TYPE argument.
    var isFeedType = Common.POST_EXPECTION
    // Friends currently tagged. The tag picker result replaces it whole, and tapping a chip
    // removes one entry. setHasTag must run after any change so that the chips and tagsId follow
    // it.
    var tags: ArrayList<Friend> = ArrayList()
    // Derived from tags by setHasTag and sent as apiRequest.tagged. It is never edited on its own.
    var tagsId: ArrayList<String> = ArrayList()
    // Falls back to false when there are no arguments or the key is absent.
    val isSharePost: Boolean by lazy { arguments?.getBoolean(HomePostFragment.ISSHAREPOST) ?: false }
    // Read only when isSharePost is true. The non-null cast throws if SHAREDATA is missing.
    val sharePost: SharePost by lazy { arguments?.getSerializable(HomePostFragment.SHAREDATA) as SharePost }
    var placesData: PlacesData? = null
    // Kept index-aligned with gridImageViewPost: every append and every removal by position is
    // applied to both, so a grid position is also a valid index here.
    val imageVideos: ArrayList<ImageVideo> = ArrayList()

    /*Life Cycle*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets ImageDelete events reach onEvent. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun createLayout(): Int {
        return R.layout.common_create_simple_post
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {

        textViewExpectation.setOnClickListener(this)
        textViewResolution.setOnClickListener(this)
        textViewPrediction.setOnClickListener(this)
        textViewDream.setOnClickListener(this)
        textViewSupperConnection.setOnClickListener(this)
        textViewKarma.setOnClickListener(this)
        // Toggles the extra options group between shown and gone, with a fade.
        imageViewMoreNew.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {

                TransitionManager.beginDelayedTransition(constraintLayoutPost, Fade())
                groupMore.visibility = if (groupMore.visibility == View.VISIBLE) View.GONE
                else View.VISIBLE
            }
        })
        // While the message field has focus, the parent is told not to intercept touches, so the
        // field can scroll its own text. Returning false still lets the EditText handle the event.
        // A scroll action re-allows interception and is consumed here.
        editTextWriteYourMessage.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (editTextWriteYourMessage.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                return false
            }
        })

        gridImageViewPost.isDynamic = true
        gridImageViewPost.isRemove = true

        toolbar.setToolbarTitle(getString(R.string.toolbar_post))

        // Throws if the fragment has no arguments. A missing key gives 0.
        isFeedType = arguments!!.getInt(HomePostFragment.SEND_POST_TYPE)

        // The list starts empty, so setHasTag only clears the chip area and tagsId.
        tags.clear()
        setHasTag()

        imageViewTag.setOnClickListener(this)
        textViewTagText.setOnClickListener(this)
        imageViewCamera.setOnClickListener(this)
        textViewUploadImageView.setOnClickListener(this)
        imageViewLocation.setOnClickListener(this)
        textViewLocationText.setOnClickListener(this)
        buttonPost.setOnClickListener(this)

        initlizeImageClickListner()
        setDataProfile()

        // For a shared link, the title is shown as a bold tappable link and the message field is
        // emptied. The user writes new text, and the title is sent separately as share_link_title.
        if (isSharePost) {
            editTextWriteYourMessage.setText(sharePost.text ?: "")
            if (sharePost.isURl) {
                textViewUrl.visibility = View.VISIBLE
                // For url u and text t this builds <b><a href="u" >t</a></b>. A null text becomes
                // an empty link label.
                textViewUrl.text = Html.fromHtml("<b><a href=\"" + sharePost.url + "\" >" + (sharePost.text
                        ?: "") + "</a></b>")
                textViewUrl.movementMethod = LinkMovementMethod.getInstance()
                textViewUrl.stripeUnderlines()
                editTextWriteYourMessage.setText("")
            }
            // A shared image becomes a media entry marked as a file and not a video. The grid is
            // revealed if it was hidden.
            sharePost.selectImage?.let {
                val imageVideo = ImageVideo()
                imageVideo.fileUrl = it
                imageVideo.isFile = true
                imageVideo.isVideo = false
                imageVideos.add(imageVideo)
                gridImageViewPost.addAllMedia(imageVideos)
                if (gridImageViewPost.visibility == View.GONE) {
                    gridImageViewPost.visibility = View.VISIBLE
                }
            }
        }

        // Binds the emoji keyboard to the root view, the message field and emojiButton. The three
        // strings are colour values passed to the library.
        val unicodeJoyPicker = EmojIconActions(activity, view, editTextWriteYourMessage, emojiButton,
                "#495C66", "#DCE1E2", "#E6EBEF")
        unicodeJoyPicker.ShowEmojIcon()
    }

    // Rebuilds every chip from tags. Each chip stores its Friend as the view tag. Tapping a chip
    // removes that friend, hides the tag section once none remain, and calls this method again to
    // redraw. Each friend's id must be non-null.
    private fun setHasTag() {
        tagsId.clear()
        flowLayoutTag.removeAllViews()
        for (friend in tags) {
            val view = LayoutInflater.from(activity).inflate(R.layout.common_row_tag, null)
            val textViewTag = view.findViewById<AppCompatTextView>(2131362613)
            textViewTag.setText("@" + friend.name)
            textViewTag.setTag(friend)
            tagsId.add(friend.id!!)
            textViewTag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val friend = view.getTag() as Friend
                    tags.remove(friend)
                    if (tags.isEmpty()) {
                        showTag(View.GONE)
                    }
                    setHasTag()
                }
            })
            flowLayoutTag.addView(view)
        }
    }

    // Shows or hides the heading and the chip layout together. The default is visible.
    fun showTag(visType: Int = View.VISIBLE) {
        textViewTags.visibility = visType
        flowLayoutTag.visibility = visType
    }

    // sharedElements is built for every click but is used only by the post-type switches, which
    // animate the profile picture into the next screen.
    override fun onClick(v: View) {

        val sharedElements = ArrayList<androidx.core.util.Pair<View, String>>()
        sharedElements.add(androidx.core.util.Pair(imageViewUser, "imageViewUser"))

        when (v.id) {
            R.id.buttonPost -> {

                // Text that is blank after trimming stops the post and highlights the field.
                if (editTextWriteYourMessage.text.toString().trim().isEmpty()) {
                    validationMessageHighlight(editTextWriteYourMessage, "Write What's Up", "")
                    return
                }

                val apiRequest = ApiRequest()
                apiRequest.userId = session.user!!.id
                // Location fields are filled only after a place was picked. Otherwise they stay
                // unset on the request.
                if (placesData != null) {
                    apiRequest.location = placesData!!.location
                    apiRequest.latitude = placesData!!.latitude
                    apiRequest.longitude = placesData!!.longitude
                    apiRequest.city = placesData!!.city
                    apiRequest.country = placesData!!.country
                }
                // Privacy and postType are fixed, so this screen always sends public simple posts.
                apiRequest.privacyType = "public"
                apiRequest.description = editTextWriteYourMessage.text.toString().trim()
                // For a shared link, the link's url and title travel alongside the description
                // that was already set above.
                if (isSharePost) {
                    if (sharePost.isURl) {
                        apiRequest.description = editTextWriteYourMessage.text.toString().trim()

                        apiRequest.share_link_url = sharePost.url
                        apiRequest.share_link_title = sharePost.text ?: ""
                    }
                }
                apiRequest.postType = "simple"
                apiRequest.tagged = tagsId

                // The media list and the request go as extras to a foreground service, and the
                // screen closes at once. The upload therefore runs outside this fragment.
                val intent = Intent(activity!!, CreatePostService::class.java)
                intent.putExtra(CreatePostService.FIlE_LIST, imageVideos)
                intent.putExtra(CreatePostService.API_REQUEST, apiRequest)
                ContextCompat.startForegroundService(activity!!, intent)
                navigator.goBack()
            }

            // The picker receives the current tags so it can show them as already chosen. Its
            // result returns under TAG_FRI_RES.
            R.id.imageViewTag, R.id.textViewTagText -> {
                val bundle = Bundle()
                bundle.putSerializable(FriendsTagFragment.TAG_OLD_DATA, tags)
                navigator.loadActivity(IsolatedCreatePostActivity::class.java,
                        FriendsTagFragment::class.java)
                        .forResult(FriendsTagFragment.TAG_FRI_REQ)
                        .addBundle(bundle)
                        .start()
            }
            // pickImages checks the remaining media slots before opening the picker.
            R.id.imageViewCamera, R.id.textViewUploadImageView -> {
                pickImages()
            }

            // The picked place returns through onActivityResult with PACES_PICKER_RESPONSE_CODE.
            R.id.imageViewLocation, R.id.textViewLocationText -> {
                navigator.loadActivity(IsolatedCloseActivity::class.java, PlacesAutoCompleteFragment::class.java)
                        .forResult(PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE)
                        .start()
            }

            // Expectation, resolution and prediction all open the same fragment and differ only in
            // SEND_POST_TYPE. byFinishingCurrent closes this screen, so the draft survives only in
            // the bundle.
            R.id.textViewExpectation -> {

                val bundlePost = createPostToNavigationBundle()
                bundlePost.putInt(HomePostFragment.SEND_POST_TYPE, Common.POST_EXPECTION)

                navigator
                        .loadActivity(IsolatedCreatePostActivity::class.java, ExpecatationCreatePostFragment::class.java)
                        .addBundle(bundlePost)
                        .addSharedElements(sharedElements)
                        .byFinishingCurrent()
                        .start()
            }


            // Same target as expectation, with the resolution type.
            R.id.textViewResolution -> {
                val bundle = createPostToNavigationBundle()
                bundle.putInt(HomePostFragment.SEND_POST_TYPE, Common.POST_RESOLUTION_TEMP)

                navigator
                        .loadActivity(IsolatedCreatePostActivity::class.java, ExpecatationCreatePostFragment::class.java)
                        .addBundle(bundle)
                        .addSharedElements(sharedElements)
                        .byFinishingCurrent()
                        .start()
            }

            // Same target as expectation, with the prediction type.
            R.id.textViewPrediction -> {

                val bundle = createPostToNavigationBundle()
                bundle.putInt(HomePostFragment.SEND_POST_TYPE, Common.POST_PREDICTION)

                navigator
                        .loadActivity(IsolatedCreatePostActivity::class.java, ExpecatationCreatePostFragment::class.java)
                        .addBundle(bundle)
                        .addSharedElements(sharedElements)
                        .byFinishingCurrent()
                        .start()
            }

            // Dream, super connection and karma each get their own fragment, and the bundle
            // carries no SEND_POST_TYPE.
            R.id.textViewDream -> {

                navigator
                        .loadActivity(IsolatedCreatePostActivity::class.java, DreamCreatePostFragment::class.java)
                        .addBundle(createPostToNavigationBundle())
                        .addSharedElements(sharedElements)
                        .byFinishingCurrent()
                        .start()
            }

            R.id.textViewSupperConnection -> {

                navigator
                        .loadActivity(IsolatedCreatePostActivity::class.java, SuperConnectionCreatePostFragment::class.java)
                        .addBundle(createPostToNavigationBundle())
                        .addSharedElements(sharedElements)
                        .byFinishingCurrent()
                        .start()
            }


            R.id.textViewKarma -> {

                navigator
                        .loadActivity(IsolatedCreatePostActivity::class.java, KarmaCreatePostFragment::class.java)
                        .addBundle(createPostToNavigationBundle())
                        .addSharedElements(sharedElements)
                        .byFinishingCurrent()
                        .start()

            }
        }

    }

    // The picker may return only the free slots. For example, with a limit of 10 and 3 items held,
    // it is allowed 7. When the count reaches zero or below, a message is shown instead.
    fun pickImages() {
        val size = Common.MAX_IMAGE_SELECT_COUNT - imageVideos.size
        if (size > 0) {

            val bundle = Bundle()
            bundle.putInt(ImagePickerActivity.SELECTION_COUNT, size)
            bundle.putString(ImagePickerActivity.ISTYPE, "IV")
            navigator.loadActivity(ImagePickerActivity::class.java)
                    .addBundle(bundle)
                    .forResult(ImagePickerActivity.REQUEST_CODE)
                    .start()
        } else {
            showMessage(getString(R.string.val_image_last))
        }
    }

    // Each branch needs both the matching request code and the matching result code. Any other
    // pair goes to super. A null data intent is ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImagePickerActivity.REQUEST_CODE && resultCode == ImagePickerActivity.RESULT_CODE) {
            if (data != null) {
                val arrayList = data.extras!!.getStringArrayList(ImagePickerActivity.IMAGE_DATA) as ArrayList<ImageVideo>
                // New picks are appended after the existing media, to both the list and the grid,
                // so positions stay aligned.
                if (arrayList.isNotEmpty()) {
                    imageVideos.addAll(arrayList)
                    gridImageViewPost.addAllMedia(arrayList)
                }
                if (arrayList.isNotEmpty()) {
                    // Reveals the grid if it was hidden, for example after every earlier item was
                    // deleted.
                    if (gridImageViewPost.visibility == View.GONE) {
                        gridImageViewPost.visibility = View.VISIBLE
                    }
                }
            }
        } else if (requestCode == PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE
                && resultCode == PlacesAutoCompleteFragment.PACES_PICKER_RESPONSE_CODE) {
            if (data != null) {
                // Replaces any earlier place and shows its location text in place of the label.
                placesData = data.getSerializableExtra(PlacesAutoCompleteFragment.PLACES_DATA) as PlacesData
                textViewLocationText.text = placesData!!.location
            }
        } else if (requestCode == FriendsTagFragment.TAG_FRI_REQ && resultCode == FriendsTagFragment.TAG_FRI_RES) {
            if (data != null) {
                // The picker's list replaces the tags rather than merging with them. An empty
                // result hides the tag section.
                val friendsArrayList = data.getSerializableExtra(FriendsTagFragment.TAG_DATA) as ArrayList<Friend>
                tags.clear()
                tags.addAll(friendsArrayList)
                setHasTag()
                if (tags.isNotEmpty()) {
                    showTag(View.VISIBLE)
                } else {
                    showTag(View.GONE)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Connects the grid's three callbacks: see all, tap an item, and remove.
    private fun initlizeImageClickListner() {
        // Opens the full list screen with removal enabled, passing whatever list the grid hands to
        // the callback.
        gridImageViewPost.onSeeAll = {
            val bundle = Bundle()
            bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, it)
            bundle.putBoolean(IsolatedImageAndVideoListActivity.IS_REMOVE, true)
            navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java)
                    .addBundle(bundle)
                    .start()

        }

        // Opens the viewer at the tapped position with the whole list, so the user can scroll
        // through the items. Only images get the shared-element transition; videos open without
        // one. The item must be non-null.
        gridImageViewPost.onMediaClickListener = { imageVideo, appCompatImageView, mediaList, position ->

            appCompatImageView.transitionName = "imageViewPost"
            val sharedElements = ArrayList<androidx.core.util.Pair<View, String>>()
            if (!imageVideo!!.isVideo) {
                sharedElements.add(androidx.core.util.Pair(appCompatImageView, "imageViewPost"))
            }

            val bundle = Bundle()
            bundle.putString(IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL, imageVideo.fileUrl)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, imageVideo.isVideo)
            bundle.putSerializable(IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST, mediaList)
            bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
            navigator.loadActivity(IsolatedImageAndVideoActivity::class.java)
                    .addBundle(bundle)
                    .start()

        }

        // Only the position is used, and the removal goes through onDelete so the list and the
        // grid stay aligned.
        gridImageViewPost.onClickRemoveListner = { mediaList, position -> onDelete(position) }

    }

    // Loads the user's profile icon as a circle.
    fun setDataProfile() {
        (imageViewUser as ImageView).loadCircleUrl(session.user!!.profileIcon!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Removes the same index from the list and the grid. The index must be in range for both. For
    // example, deleting position 0 of two items leaves one item at position 0. The grid hides when
    // nothing is left.
    fun onDelete(position: Int) {
        imageVideos.removeAt(position)
        gridImageViewPost.removeAt(position)
        if (imageVideos.isEmpty()) {
            gridImageViewPost.visibility = View.GONE
        }
    }

    // Called by EventBus for each ImageDelete posted while registered. It forwards the carried
    // position to onDelete.
    fun onEvent(imageDelete: ImageDelete) {
        onDelete(imageDelete.position)
    }

    // Copies the draft into a bundle. Share arguments are copied only for a shared post, and the
    // description goes untrimmed. A null placesData is replaced by an empty PlacesData, which also
    // changes the field, so LOCATION is always non-null.
    private fun createPostToNavigationBundle(): Bundle {
        val bundle = Bundle()
        if (isSharePost) {
            bundle.putBoolean(HomePostFragment.ISSHAREPOST, arguments?.getBoolean(HomePostFragment.ISSHAREPOST)!!)
            bundle.putSerializable(HomePostFragment.SHAREDATA, arguments?.getSerializable(HomePostFragment.SHAREDATA))
        }
        bundle.putBoolean(IS_POST_TO_POST, true)
        bundle.putString(DESCRIPTION, editTextWriteYourMessage.text.toString())
        bundle.putSerializable(FRIENDS_TAG, tags)
        bundle.putSerializable(PHOTOS_DATA, imageVideos)
        if (placesData == null) {
            placesData = PlacesData()
        }
        bundle.putSerializable(LOCATION, placesData)
        return bundle
    }
}
