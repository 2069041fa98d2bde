/*
 * Runs the create-dream post screen, from setting up its views to handing the finished post off
 * for upload. bindData wires the views, loads defaults from the session and preferences, and fills
 * in data from the arguments when the fragment opens for a post-to-post or a share. Tags,
 * location, media and the pray icon come from child screens started for a result, and
 * onActivityResult merges them into the fragment's fields. Pressing post checks the message and
 * the freeze checkbox, copies that state into an ApiRequest and passes it with the media list to
 * CreatePostService, then goes back. EventBus stays registered from onCreate to onDestroy so
 * ImageDelete events can remove media.
 */
package com.gallarex.ui.dream.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.core.Session
import com.gallarex.data.pojo.PlacesData
import com.gallarex.data.pojo.PostType
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.component.FragmentComponent
import com.gallarex.extension.getDefaultPrivacy
import com.gallarex.extension.getPostPrivacyDrawable
import com.gallarex.extension.getPostPrivacyTypeCap
import com.gallarex.extension.loadCircleUrl
import com.gallarex.extension.loadUrl
import com.gallarex.extension.stripeUnderlines
import com.gallarex.pojo.Friend
import com.gallarex.pojo.ImageDelete
import com.gallarex.pojo.SharePost
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.commonpost.adapter.PopupAdapter
import com.gallarex.ui.commonpost.fragment.FriendsTagFragment
import com.gallarex.ui.commonpost.fragment.PlacesAutoCompleteFragment
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment
import com.gallarex.ui.commonpost.service.CreatePostService
import com.gallarex.ui.expectation.IsolatedCreatePostActivity
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.fragment.HomePostFragment
import com.gallarex.ui.imagePicker.ImagePickerActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.PrayFragment

import de.greenrobot.event.EventBus

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions

import javax.inject.Inject

import kotlinx.android.synthetic.main.dream_fragment_create_post.*

class DreamCreatePostFragment : BaseFragment(), View.OnClickListener {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    @Inject
    lateinit var session: Session

    // Privacy value sent as privacyType. The dropdown sets it to "public", "friends" or "private",
    // and bindData replaces it with getDefaultPrivacy(). "private" forces the pray checkbox off.
    var postTypeSelect = "public"
    // End result sent with the post. The end-result dropdown maps position 0, 1 and any other
    // position to "positive", "neutral" and "negative".
    var endResultSelect = "positive"
    // Must stay index-aligned with the items in gridImageViewPost, because onDelete removes the
    // same position from both.
    val imageVideos = ArrayList<ImageVideo>()
    var placesData: PlacesData? = null
    // An empty id means no pray icon. On post it is cleared when neither the pray image is
    // selected nor checkBoxPray is checked.
    var prayIconId = ""
    var prayIconUrl = ""
    var isFeedType = Common.POST_EXPECTION
    // Friends shown as tag chips. tagsId is only rebuilt from this list by setHasTag, so every
    // change here must be followed by setHasTag before posting.
    var tags: ArrayList<Friend> = ArrayList()
    var tagsId: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so onEvent receives ImageDelete events for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this)
    }

    override fun createLayout(): Int {
        return com.gallarex.R.layout.dream_fragment_create_post
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }


    override fun bindData() {

        gridImageViewPost.isDynamic = true
        gridImageViewPost.isRemove = true

        // Keep the parent from stealing scroll gestures while the message box has focus
        editTextWriteYourMessage.setOnTouchListener { v, event ->
            if (editTextWriteYourMessage.hasFocus()) {
                // While the message box is focused, every touch asks the parent not to intercept.
                // A scroll action hands interception back and is consumed. Otherwise false lets
                // the EditText handle the touch itself.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }


        // The showcases are chained, and each one is shown from the close callback of the one
        // before. The second and third share the IS_FIRST_TIME_FREEZ_PRAY key.
        showShowCaseView(Common.IS_FIRST_TIME_PRAY, imageViewPray, getString(R.string.label_change_pray_icon), object : CallBackShowCase {
            override fun onClosePrompat() {
                showShowCaseViewAllSetReadyFreez(Common.IS_FIRST_TIME_FREEZ_PRAY, checkBoxFreez, getString(R.string.val_message_aal_set_freex), object : CallBackShowCase {
                    override fun onClosePrompat() {
                        showShowCaseViewAllSetReadyFreez2(Common.IS_FIRST_TIME_FREEZ_PRAY, imageViewFreezInfo, getString(R.string.val_message_aal_set_freex_icon), object : CallBackShowCase {
                            override fun onClosePrompat() {

                            }
                        })
                    }
                })
            }
        })

        // Falls back to fixed defaults when the stored user has no pray icon, so prayIconId is
        // non-empty at this point.
        prayIconId = session.user!!.prayIconId ?: "76"
        prayIconUrl = session.user!!.prayIconImage
                ?: "https://assets.example/icons/pray/1.png"
        // Must run after prayIconId is assigned, because it picks the enabled or dimmed look from
        // the id's length.
        setImagePrayIcon()



        // Position 0 matches the initial endResultSelect of "positive".
        setColorEndResult(0)

        editTextWriteYourMessage.setHint(R.string.hint_whats_dream)


        toolbar.setToolbarTitle(getString(R.string.toolbar_create_dream))

        // Starts with no tags. setHasTag empties both the chip layout and tagsId.
        tags.clear()
        setHasTag()


        imageViewTag.setOnClickListener(this)
        imageViewCamera.setOnClickListener(this)
        imageViewLocation.setOnClickListener(this)
        buttonPost.setOnClickListener(this)
        textViewResultType.setOnClickListener(this)
        imageViewPray.setOnClickListener(this)
        imageViewFreezInfo.setOnClickListener(this)

        // Must come before disableAllowPeopleOption and isCheckAllSetReady, which both read
        // postTypeSelect.
        postTypeSelect = getDefaultPrivacy()
        textViewPostFeedType.text = postTypeSelect.getPostPrivacyTypeCap()

        textViewPostFeedType.setCompoundDrawablesWithIntrinsicBounds(activity!!.getDrawable(postTypeSelect.getPostPrivacyDrawable()), null, activity!!.getDrawable(R.drawable.ic_arrow_dowon_grey), null)

        disableAllowPeopleOption()

        textViewPostFeedType.setOnClickListener {
            showDropDowonSingalSelect(textViewPostFeedType, resources.getStringArray(R.array.postType).toList(), object : PopupAdapter.ItemListener {
                override fun onItemClick(item: String, position: Int) {
                    textViewPostFeedType.text = item
                    // The drawable and the stored value use the same position mapping: 0 is
                    // public, 1 is friends, and anything else is private.
                    textViewPostFeedType.setCompoundDrawablesWithIntrinsicBounds(activity!!.getDrawable(if (position == 0) R.drawable.ic_feed_public_black else if (position == 1) R.drawable.ic_feed_post_friends_only_black else R.drawable.ic_feed_post_private), null, activity!!.getDrawable(R.drawable.ic_arrow_dowon_grey), null)
                    postTypeSelect = if (position == 0) "public" else if (position == 1) "friends" else "private"
                    // The chosen privacy is saved in appPreferences under POST_VISIBILITY.
                    appPreferences.putString(Common.POST_VISIBILITY, postTypeSelect)
                    disableAllowPeopleOption()
                }
            })
        }


        // Single tap toggles the pray selection, double tap opens the pray icon picker
        val gestureDetector = GestureDetector(activity!!, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                imageViewPray.isSelected = !imageViewPray.isSelected
                return super.onSingleTapUp(e)
            }

            override fun onDoubleTap(e: MotionEvent?): Boolean {
                val bundle = Bundle()
                bundle.putBoolean("isBack", true)
                bundle.putString("prayId", prayIconId)
                bundle.putString("prayIcon", prayIconUrl)

                navigator.loadActivity(IsolatedProfileActivity::class.java, PrayFragment::class.java).addBundle(bundle).forResult(PrayFragment.PRAY_REQUESTCODE).start()
                return super.onDoubleTap(e)
            }
        })

        // Both pray views feed the same detector. Returning true consumes every event, so the
        // click listener set on imageViewPray does not fire from touches.
        textViewPray.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                gestureDetector.onTouchEvent(event)
                return true
            }
        })
        imageViewPray.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                gestureDetector.onTouchEvent(event)
                return true
            }
        })

        // isCheckAllSetReady reads postTypeSelect, so it has to stay after the privacy is loaded.
        initlizeImageClickListner()
        setDataProfile()
        isCheckAllSetReady()

        // Prefills the message, tags, location and media from the arguments.
        if (isPostToPost) {
            setPostToPostData()
        }

        // For a share, the text goes into the message box. For a URL share, the text instead
        // becomes the visible title of an HTML-encoded link and the box is emptied, because that
        // text is sent as share_link_title.
        if (isSharePost) {
            editTextWriteYourMessage.setText(sharePost.text ?: "")
            if (sharePost.isURl) {
                textViewUrl.visibility = View.VISIBLE
                textViewUrl.setText(Html.fromHtml("<b><a href=\"${TextUtils.htmlEncode(sharePost.url ?: "")}\" >${TextUtils.htmlEncode(sharePost.text ?: "")}</a></b>"))
                textViewUrl.setMovementMethod(LinkMovementMethod.getInstance());
                textViewUrl.stripeUnderlines()
                editTextWriteYourMessage.setText("")
            }
            // The shared image is added as a file and not a video, to both the list and the grid
            // so they stay aligned.
            sharePost.selectImage?.let {
                val imageVideo = ImageVideo()
                imageVideo.fileUrl = it
                imageVideo.isFile = true
                imageVideo.isVideo = false
                imageVideos.add(imageVideo)
                gridImageViewPost.addAllMedia(imageVideos)
                if (gridImageViewPost.visibility == GONE) {
                    gridImageViewPost.visibility = View.VISIBLE
                }
            }
        }

        EmojIconActions(activity, view, editTextWriteYourMessage, emojiButton, "#495C66", "#DCE1E2", "#E6EBEF").ShowEmojIcon()


    }


    // Rebuilds every chip and tagsId from tags. Tapping a chip removes that friend and rebuilds.
    // For example, with tags [A, B], tapping A leaves one chip for B and tagsId holding only B's
    // id. Removing the last tag hides the section.
    private fun setHasTag() {
        tagsId.clear()
        flowLayoutTag.removeAllViews()
        for (f in tags) {
            val row = LayoutInflater.from(activity).inflate(R.layout.common_row_tag, null)
            val textViewTag = row.findViewById<View>(R.id.textViewTag) as AppCompatTextView
            textViewTag.text = "@${f.name}"
            textViewTag.tag = f
            // Each tagged Friend must have a non-null id.
            tagsId.add(f.id!!)

            textViewTag.setOnClickListener {
                val currentData = it.tag as Friend
                tags.remove(currentData)
                if (tags.isEmpty()) showTag(GONE)
                setHasTag()
            }
            flowLayoutTag.addView(row)
        }
    }

    fun showTag(visType: Int = VISIBLE) {
        textViewTags.visibility = visType
        flowLayoutTag.visibility = visType
    }

    fun showLocation(visType: Int = VISIBLE) {
        textViewLocation.visibility = visType
    }

    fun showPostImage(visType: Int = VISIBLE) {
        gridImageViewPost.visibility = visType
    }

    // Handles the post button, the tag, camera and location pickers, the end-result dropdown and
    // the freeze info.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonPost -> {


                // A message that is blank after trimming, such as "   ", is rejected before
                // anything is built.
                if (editTextWriteYourMessage.text.toString().trim().length == 0) {
                    validationMessageHighlight(editTextWriteYourMessage, getString(R.string.val_mention_your_dream), "")
                    return
                }

                // The post is blocked until the freeze checkbox is checked.
                if (!checkBoxFreez.isChecked) {
                    validationMessageHighlight(linearLayoutferez, getString(R.string.val_message_aal_set_freex), "")
                    return
                }

                val apiRequest = ApiRequest()

                apiRequest.userId = session.user!!.id

                // Location fields are filled only when a place has been chosen.
                placesData?.let {
                    apiRequest.location = (it.location)
                    apiRequest.latitude = (it.latitude)
                    apiRequest.longitude = (it.longitude)
                    apiRequest.city = (it.city)
                    apiRequest.country = (it.country)
                }


                // The pray icon survives only if the image is selected or checkBoxPray is checked.
                // With a non-empty id, image unselected and box unchecked, the id becomes "",
                // isPrayRemove is "1" and isAFPray is "0".
                if (prayIconId.length > 0) {
                    if (!imageViewPray.isSelected && !checkBoxPray.isChecked) prayIconId = ""
                }

                apiRequest.prayIcon = (prayIconId)

                apiRequest.isPrayRemove = (if (prayIconId.length == 0) "1" else "0")

                // With an id kept, the session user is updated with it, so the next screen starts
                // from this icon. isAFPray then follows the checkbox.
                if (prayIconId.length == 0) apiRequest.isAFPray = ("0") else {
                    val user = session.user!!
                    user.prayIconId = prayIconId
                    user.prayIconImage = prayIconUrl
                    session.user = user

                    apiRequest.isAFPray = (if (checkBoxPray.isChecked) "1" else "0")
                }
                apiRequest.isPray = (if (imageViewPray.isSelected) "1" else "0")
                apiRequest.isFreez = (if (checkBoxFreez.isChecked) "1" else "0")
                apiRequest.privacyType = (postTypeSelect)
                apiRequest.description = (editTextWriteYourMessage.text.toString().trim())
                // For a URL share, the link and its title are sent next to the description.
                if (isSharePost && sharePost.isURl) {
                    apiRequest.description = (editTextWriteYourMessage.text.toString().trim())
                    apiRequest.share_link_url = (sharePost.url)
                    apiRequest.share_link_title = (sharePost.text ?: "")
                }
                apiRequest.postType = (PostType.DREME)

                apiRequest.tagged = (tagsId)

                // Setting this flag makes isCheckAllSetReady pre-check the freeze box (and the
                // pray box unless private) next time.
                appPreferences.putBoolean(Common.IS_FIRST_TIME_SET_FREEZKARMA, true)
                apiRequest.endResult = (endResultSelect)


                // The media list and request go to a foreground service. The fragment closes right
                // away and does not wait for the upload.
                val service = Intent(activity!!, CreatePostService::class.java)
                service.putExtra(CreatePostService.FIlE_LIST, imageVideos)
                service.putExtra(CreatePostService.API_REQUEST, apiRequest)
                ContextCompat.startForegroundService(activity!!, service)

                navigator.goBack()
            }

            R.id.imageViewTag -> {
                val bundle = Bundle()
                // The current tags are passed so the friend picker can start from them. The reply
                // comes back under TAG_FRI_REQ.
                bundle.putSerializable(FriendsTagFragment.TAG_OLD_DATA, tags)
                navigator.loadActivity(IsolatedCreatePostActivity::class.java, FriendsTagFragment::class.java).forResult(FriendsTagFragment.TAG_FRI_REQ).addBundle(bundle).start()
            }
            R.id.imageViewCamera -> {
                pickImages()


            }
            R.id.imageViewLocation -> {

                navigator.loadActivity(IsolatedCloseActivity::class.java, PlacesAutoCompleteFragment::class.java).forResult(PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE).start()
            }
            R.id.textViewResultType -> {
                // The end result uses the same position mapping as the color in setColorEndResult,
                // so the text, the value and the color stay in step.
                showDropDowonSingalSelect(textViewResultType, resources.getStringArray(R.array.superConnectionEndResult).toList(), object : PopupAdapter.ItemListener {
                    override fun onItemClick(item: String, position: Int) {
                        textViewResultType.text = (item)
                        endResultSelect = if (position == 0) "positive" else if (position == 1) "neutral" else "negative"
                        setColorEndResult(position)
                    }
                })
            }
            // Shows a dropdown anchored to the freeze info icon.
            R.id.imageViewFreezInfo -> {
                showDropDowonInfo(imageViewFreezInfo)
            }

        }
    }


    // Results are matched by both request code and result code. Any other pair only reaches super.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImagePickerActivity.REQUEST_CODE && resultCode == ImagePickerActivity.RESULT_CODE) {

            data?.let {
                // Picked media is appended to both the list and the grid. An empty result changes
                // nothing.
                val intentArray = it.extras!!.getStringArrayList(ImagePickerActivity.IMAGE_DATA) as ArrayList<ImageVideo>
                if (intentArray.isNotEmpty()) {
                    imageVideos.addAll(intentArray)
                    gridImageViewPost.addAllMedia(intentArray)
                }
                if (intentArray.isNotEmpty()) {
                    if (gridImageViewPost.visibility == GONE)
                        gridImageViewPost.visibility = View.VISIBLE
                }
            }

        } else if (requestCode == PrayFragment.PRAY_REQUESTCODE && resultCode == PrayFragment.PRAY_RESPONSE_CODE) {

            data?.let {
                // Refreshes the icon look and then re-applies the privacy rule to the pray
                // checkbox.
                prayIconId = it.getStringExtra("prayId")
                prayIconUrl = it.getStringExtra("prayIcon")
                setImagePrayIcon()
                disableAllowPeopleOption()
            }

        } else if (requestCode == PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE && resultCode == PlacesAutoCompleteFragment.PACES_PICKER_RESPONSE_CODE) {

            data?.let {
                // The chosen place is shown after a grey "at" prefix.
                placesData = it.getSerializableExtra(PlacesAutoCompleteFragment.PLACES_DATA) as PlacesData
                showLocation()

                textViewLocation.text = Html.fromHtml("""<font color="#AFB1BF">at</font> ${placesData!!.location}""")

            }
        } else if (requestCode == FriendsTagFragment.TAG_FRI_REQ && resultCode == FriendsTagFragment.TAG_FRI_RES) {

            data?.let {

                // Replaces the whole tag list with the picker's result, then rebuilds the chips
                // and shows or hides the section.
                val list = it.getSerializableExtra(FriendsTagFragment.TAG_DATA) as ArrayList<Friend>
                tags.clear()
                tags.addAll(list)
                setHasTag()

                if (tags.isNotEmpty()) showTag() else showTag(GONE)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }


    // Wires the grid: "see all" opens a list with removal enabled, tapping an item opens the
    // viewer at that position, and the remove button deletes through onDelete.
    private fun initlizeImageClickListner() {
        gridImageViewPost.onSeeAll = {
            val bundle = Bundle()
            bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, it)
            bundle.putBoolean(IsolatedImageAndVideoListActivity.IS_REMOVE, true)
            navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java).addBundle(bundle).start()
        }
        gridImageViewPost.onMediaClickListener = { imageVideo, appCompatImageView, mediaList, position ->

            appCompatImageView.transitionName = "imageViewPost"
            val pairs = ArrayList<Pair<View, String>>()
            if (!imageVideo!!.isVideo)
                pairs.add(Pair(appCompatImageView, "imageViewPost"))

            val bundle = Bundle()
            bundle.putString(IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL, imageVideo.fileUrl)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, imageVideo.isVideo)
            bundle.putSerializable(IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST, mediaList)
            bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
            navigator.loadActivity(IsolatedImageAndVideoActivity::class.java).addBundle(bundle).start()
        }
        gridImageViewPost.onClickRemoveListner = { imageVideo, position ->
            onDelete(position)
        }

    }

    fun setDataProfile() {
        // Requires the session user and its profileIcon to be non-null.
        imageViewUserExp.loadCircleUrl(session.user!!.profileIcon!!)
    }

    // Both branches clear the pray selection. A non-empty id gives full opacity, an enabled
    // checkbox and the loaded icon. An empty id gives half opacity and a disabled checkbox, and
    // leaves the current image in place.
    fun setImagePrayIcon() {
        if (prayIconId.length != 0) {
            imageViewPray.isSelected = (false)
            imageViewPray.alpha = (1f)
            textViewPray.alpha = (1f)
            checkBoxPray.alpha = (1f)
            checkBoxPray.isEnabled = (true)
            imageViewPray.loadUrl(prayIconUrl)
        } else {
            imageViewPray.isSelected = (false)
            imageViewPray.alpha = (.5f)
            textViewPray.alpha = (.5f)
            checkBoxPray.alpha = (.5f)
            checkBoxPray.isEnabled = (false)
        }
    }

    fun isFeedType(isFeedType: Int) {
        this.isFeedType = isFeedType
    }


    // The picker may return only the remaining slots. For example, with 3 items already chosen, it
    // gets MAX_IMAGE_SELECT_COUNT minus 3. At zero or below, a message is shown instead.
    fun pickImages() {
        val availableImagesCount = Common.MAX_IMAGE_SELECT_COUNT - imageVideos.size
        if (availableImagesCount <= 0) {
            showMessage(getString(R.string.val_image_last))
        } else {
            val bundle = Bundle()
            bundle.putInt(ImagePickerActivity.SELECTION_COUNT, availableImagesCount)
            bundle.putString(ImagePickerActivity.ISTYPE, "IV")
            navigator.loadActivity(ImagePickerActivity::class.java).addBundle(bundle).forResult(ImagePickerActivity.REQUEST_CODE).start()
        }
    }


    fun setColorEndResult(position: Int) {
        // Position 0 gives green, 1 gives yellow, and anything else gives the accent color. The
        // drawable on the next lines follows the same mapping.
        textViewEndResult.setTextColor(if (position == 0) resources.getColor(R.color.greenLight) else if (position == 1) resources.getColor(R.color.yellowLight) else resources.getColor(R.color.colorAccent))
        val drawable = if (position == 0) R.drawable.ic_super_end_result_green else if (position == 1) R.drawable.ic_super_end_result_yellow else R.drawable.ic_super_end_result_red
        textViewEndResult.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)

    }


    // Before the first post sets IS_FIRST_TIME_SET_FREEZKARMA, both boxes start unchecked. After
    // that, freeze starts checked and pray starts checked unless the privacy is private.
    fun isCheckAllSetReady() {

        if (!appPreferences.getBoolean(Common.IS_FIRST_TIME_SET_FREEZKARMA)) {
            checkBoxFreez.isChecked = (false)
            checkBoxPray.isChecked = (false)

        } else {
            checkBoxFreez.isChecked = (true)
            checkBoxPray.isChecked = (postTypeSelect != "private")
        }

    }


    // Private forces the pray checkbox unchecked, disabled and at 0.3 alpha. Other types re-enable
    // it at full alpha but keep its checked state.
    fun disableAllowPeopleOption() {

        if (postTypeSelect == "private") {
            checkBoxPray.isEnabled = (false)
            checkBoxPray.alpha = (.3f)
            checkBoxPray.isChecked = (false)
        } else {
            checkBoxPray.isEnabled = (true)
            checkBoxPray.alpha = (1f)
        }

    }


    // Lazily read once, and false when there are no arguments.
    val isPostToPost: Boolean by lazy {
        arguments?.getBoolean(SimpleCreatePostFragment.IS_POST_TO_POST) ?: false
    }


    val isSharePost: Boolean by lazy {
        arguments?.getBoolean(HomePostFragment.ISSHAREPOST) ?: false
    }

    // Read only where isSharePost is true, so the cast runs only when a share was passed.
    val sharePost: SharePost by lazy {
        (arguments?.getSerializable(HomePostFragment.SHAREDATA) as SharePost)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    // Removes the same index from the list and the grid, so the position must be in range for
    // both. The grid is hidden once the list is empty.
    fun onDelete(position: Int) {
        imageVideos.removeAt(position)
        gridImageViewPost.removeAt(position)
        if (imageVideos.isEmpty()) {
            gridImageViewPost.visibility = View.GONE
        }
    }

    // Called by EventBus for posted ImageDelete events while the fragment is registered.
    fun onEvent(imageDelete: ImageDelete) {
        onDelete(imageDelete.position)
    }


    private fun setPostToPostData() {
        editTextWriteYourMessage.setText(arguments?.getString(SimpleCreatePostFragment.DESCRIPTION) ?: "")


        // Replaces the tags list object with the argument's list before showing it and rebuilding
        // the chips.
        tags = (arguments?.getSerializable(SimpleCreatePostFragment.FRIENDS_TAG)
                as java.util.ArrayList<Friend>)

        if (tags.isNotEmpty()) showTag() else showTag(GONE)

        setHasTag()



        val tempPlacesData = (arguments?.getSerializable(SimpleCreatePostFragment.LOCATION) as PlacesData)
        // A passed place is applied only when its location is non-null.
        if (tempPlacesData.location != null) {
            placesData = (tempPlacesData)

            showLocation()
            textViewLocation.text = Html.fromHtml("""<font color="#AFB1BF">at</font> ${placesData!!.location}""")
        }

        // Passed media is appended to both the list and the grid, and the grid is shown when
        // anything was added.
        val photosDatas = (arguments?.getSerializable(SimpleCreatePostFragment.PHOTOS_DATA) as java.util.ArrayList<ImageVideo>)
        if (photosDatas.isNotEmpty()) {
            imageVideos.addAll(photosDatas)
            gridImageViewPost.addAllMedia(photosDatas)
            if (gridImageViewPost.visibility == GONE)
                gridImageViewPost.visibility = View.VISIBLE
        }

    }

}
