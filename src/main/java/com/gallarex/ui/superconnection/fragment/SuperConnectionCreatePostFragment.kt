/*
 * Builds a superstition post and hands it to CreatePostService for upload. The user writes either
 * free text or a three-part template, counts hits and misses, and picks an end result, privacy,
 * pray icon, tags, place and media. bindData wires every view and seeds state from the session,
 * preferences and the fragment arguments (post-to-post or share). The image, pray, place and
 * friend pickers are started for a result, and onActivityResult merges what they return into the
 * shared fields imageVideos, prayIconId/prayIconUrl, placesData and tags. On post, the button
 * validates the form, builds an ApiRequest from those fields, starts the service and leaves.
 * EventBus is registered in onCreate and unregistered in onDestroy so that image deletes can reach
 * onDelete.
 */
package com.gallarex.ui.superconnection.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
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
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment.PrayImageTouchListener
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment.PrayTextTouchListener
import com.gallarex.ui.expectation.fragment.PostFeedTypeClickListener
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.fragment.HomePostFragment
import com.gallarex.ui.imagePicker.ImagePickerActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.PrayFragment

import de.greenrobot.event.EventBus

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions

import javax.inject.Inject

import kotlinx.android.synthetic.main.super_connection_fragment_create_post.*

class SuperConnectionCreatePostFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // session.user is read with !! in bindData, onClick and setDataProfile, so a logged-in user
    // must exist before this fragment binds.
    @Inject
    lateinit var session: Session
    // Privacy string sent as privacyType; bindData replaces this initial value with
    // getDefaultPrivacy(), and the value "private" drives the pray checkbox rules.
    var postTypeSelect = "public"
    // Holds "positive", "neutral" or "negative", chosen by popup position 0, 1 or any other, and
    // is sent as endResult.
    var endResultSelect = "positive"

    // Media to upload; item i here matches item i in gridImageViewPost, because every add and
    // remove is applied to both lists.
    val imageVideos = ArrayList<ImageVideo>()

    // An empty prayIconId means no pray icon; it is seeded from the session user, replaced by the
    // pray picker, and cleared on post when neither pray toggle is on.
    var prayIconId = ""
    var prayIconUrl = ""

    var isFeedType = Common.POST_EXPECTION


    // tags is the source of truth; tagsId is rebuilt from it by setHasTag and is what the request
    // sends.
    var tags = ArrayList<Friend>()
    var tagsId = ArrayList<String>()

    // These lazy values read the arguments on first use; sharePost is only read after isSharePost
    // is true, because the non-null cast throws when the argument is absent.
    val isPostToPost by lazy { arguments?.getBoolean(SimpleCreatePostFragment.IS_POST_TO_POST)?:false }
    val isSharePost by lazy {arguments?.getBoolean(HomePostFragment.ISSHAREPOST)?:false }
    val sharePost by lazy { arguments?.getSerializable(HomePostFragment.SHAREDATA) as SharePost }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets EventBus call onEvent(ImageDelete); onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun createLayout(): Int = R.layout.super_connection_fragment_create_post

    override fun inject(fragmentComponent: FragmentComponent) = fragmentComponent.inject(this)

    // Runs once the layout is ready: view wiring, seeding from the session, the privacy and pray
    // rules, and finally any prefill from post-to-post or share arguments.
    override fun bindData() {

        gridImageViewPost.isDynamic = true
        gridImageViewPost.isRemove = true

        // While the message box has focus, the parent is stopped from intercepting touches so the
        // box can scroll its own text; a scroll action hands control back and consumes the event.
        editTextWriteYourMessage.setOnTouchListener { v, event ->
            if (editTextWriteYourMessage.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false keeps normal edit-text handling (cursor, selection) for every other
            // touch.
            false
        }

        showShowCaseViewEye(Common.IS_FIRST_TIME_EYE_HIGHLIGHTSUPERSTATION, checkboxVisibility, getString(R.string.tap_to_free_write_template), ShowCaseCallback(this@SuperConnectionCreatePostFragment))
        // Fallbacks apply only when the stored user has no pray icon of their own.
        prayIconId = session.user!!.prayIconId ?: "76"
        prayIconUrl = session.user!!.prayIconImage ?: "https://assets.example/icons/pray/1.png"
        setImagePrayIcon()


        // Position 0 matches the default endResultSelect of "positive", so the colour and the
        // value agree before any choice is made.
        setColorEndResult(0)


        toolbar.setToolbarTitle(R.string.toolbar_super_connection)
        // Shows the template hint with the good-luck marker bold and enlarged, as a popup choice
        // would.
        setTextViewFont(editTextBringsGoodLuck, getString(R.string.hint_brings_good_luck_to), Common.SUPER_BRINGS_GOD_LUCK)

        setHasTag()

        imageViewTag.setOnClickListener(this)
        imageViewCamera.setOnClickListener(this)
        imageViewLocation.setOnClickListener(this)
        buttonPost.setOnClickListener(this)
        editTextBringsGoodLuck.setOnClickListener(this)
        textViewResultType.setOnClickListener(this)
        imageViewPray.setOnClickListener(this)
        imageViewHit.setOnClickListener(this)
        imageViewMiss.setOnClickListener(this)
        imageViewHitUndo.setOnClickListener(this)
        imageViewMissUndo.setOnClickListener(this)
        imageViewFreezInfo.setOnClickListener(this)

        // Switches between the template form (linearLayoutMain) and the free message. INVISIBLE
        // keeps the layout space of the hidden box. The checked state also decides which fields
        // are validated and how the description is built on post.
        checkboxVisibility.setOnClickListener {
            linearLayoutMain.visibility = if (checkboxVisibility.isChecked) View.VISIBLE else View.GONE
            editTextWriteYourMessage.visibility = if (checkboxVisibility.isChecked) View.INVISIBLE else View.VISIBLE
            emojiButton.visibility = if (checkboxVisibility.isChecked) View.INVISIBLE else View.VISIBLE
        }

        // Privacy must be set before disableAllowPeopleOption and isCheckAllSetReady, which both
        // read postTypeSelect.
        postTypeSelect = getDefaultPrivacy()
        textViewPostFeedType.text = postTypeSelect.getPostPrivacyTypeCap()
        textViewPostFeedType.setCompoundDrawablesWithIntrinsicBounds(activity!!.getDrawable(postTypeSelect.getPostPrivacyDrawable()), null, activity!!.getDrawable(R.drawable.ic_arrow_dowon_grey), null)
        disableAllowPeopleOption()

        textViewPostFeedType.setOnClickListener(PostFeedTypeClickListener(this))

        // A double tap opens the pray picker for a result, passing the current icon. A single tap
        // toggles imageViewPray.isSelected, which becomes isPray and, together with checkBoxPray,
        // decides on post whether the icon is kept.
        val gestureDetector = GestureDetector(activity!!, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                val bundle = Bundle()
                bundle.putBoolean("isBack", true)
                bundle.putString("prayId", prayIconId)
                bundle.putString("prayIcon", prayIconUrl)
                navigator.loadActivity(IsolatedProfileActivity::class.java, PrayFragment::class.java).addBundle(bundle).forResult(PrayFragment.PRAY_REQUESTCODE).start()
                return super.onDoubleTap(e)
            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                imageViewPray.isSelected = !imageViewPray.isSelected
                return super.onSingleTapUp(e)
            }
        })
        textViewPray.setOnTouchListener(PrayTextTouchListener(gestureDetector))
        imageViewPray.setOnTouchListener(PrayImageTouchListener(gestureDetector))


        initlizeImageClickListner()
        setDataProfile()
        // Runs after privacy is known, so a private default leaves the pray box unchecked even
        // when the stored flag is set.
        isCheckAllSetReady()


        // Post-to-post prefill runs after the listeners are wired, so prefilled media and tags get
        // the same click and remove behaviour.
        if (isPostToPost) {
            setPostToPostData()
        }
        // A share prefills the message. For a URL share, the link is shown bold and clickable in
        // textViewUrl and the message is cleared so the text is not duplicated. A chosen image is
        // added as a local file.
        if (isSharePost) {
            editTextWriteYourMessage.setText(sharePost.text ?: "")
            if (sharePost.isURl) {
                textViewUrl.visibility = View.VISIBLE
                textViewUrl.text = Html.fromHtml("<b><a href=\"${sharePost.url}\" >${sharePost.text
                        ?: ""}</a></b>")
                textViewUrl.movementMethod = LinkMovementMethod.getInstance()
                textViewUrl.stripeUnderlines()
                editTextWriteYourMessage.setText("")
            }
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

        // emoji
        val action = EmojIconActions(activity, view, editTextWriteYourMessage, emojiButton, "#495C66", "#DCE1E2", "#E6EBEF")
        action.ShowEmojIcon()
    }

    // Rebuilds every tag chip from tags. tagsId is cleared first, so it never keeps ids of removed
    // friends. Each friend needs a non-null id. Tapping a chip removes that friend, hides the
    // section when none remain, and rebuilds again.
    private fun setHasTag() {
        tagsId.clear()
        flowLayoutTag.removeAllViews()
        tags.forEach {
            val view = LayoutInflater.from(activity).inflate(R.layout.common_row_tag, null)
            val textViewTag: AppCompatTextView = view.findViewById(R.id.textViewTag)
            textViewTag.text = "@" + it.name
            textViewTag.tag = it
            tagsId.add(it.id!!)
            textViewTag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val friend = v.tag as Friend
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

    // Each show helper defaults to VISIBLE; pass View.GONE to hide.
    fun showTag(visType: Int = View.VISIBLE) {
        textViewTags.visibility = visType
        flowLayoutTag.visibility = visType
    }

    fun showLine1(visType: Int = View.VISIBLE) {
        line1.visibility = visType

    }

    fun showLocation(visType: Int = View.VISIBLE) {
        textViewLocation.visibility = visType
    }

    fun showPostImage(visType: Int = View.VISIBLE) {
        gridImageViewPost.visibility = visType
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            // Checks run in order, and the first failure highlights its view and returns without
            // sending. Template mode needs the write-here and me-name fields, free mode needs a
            // message; then at least one hit or miss and a checked freeze box are required.
            R.id.buttonPost -> {

                if (checkboxVisibility.isChecked) {
                    if (editTextWriteHere.text.toString().trim().isEmpty()) {
                        validationMessageHighlight(editTextWriteHere,
                                "Write What", "")
                        return
                    }
                    if (editTextMeName.text.toString().trim().isEmpty()) {
                        validationMessageHighlight(editTextMeName,
                                getString(R.string.val_enter_me_name), "")
                        return
                    }
                } else {
                    if (editTextWriteYourMessage.text.toString().trim().isEmpty()) {
                        validationMessageHighlight(editTextWriteYourMessage,
                                getString(R.string.val_mention_your_superstition), "")
                        return
                    }
                }
                if (counterHit == 0 && counterMiss == 0) {
                    validationMessageHighlight(constraintLayoutHitAndMiss,
                            getString(R.string.val_at_least_one), "")
                    return
                }
                if (!checkBoxFreez.isChecked) {
                    validationMessageHighlight(linearLayoutferez, getString(R.string.val_message_aal_set_freex), "")
                    return
                }

                // Location fields are filled only when a place has been chosen or prefilled.
                val apiRequest = ApiRequest()
                apiRequest.userId = session.user!!.id
                placesData?.let {
                    apiRequest.location = it.location
                    apiRequest.latitude = it.latitude
                    apiRequest.longitude = it.longitude
                    apiRequest.city = it.city
                    apiRequest.country = it.country

                }

                // A non-empty icon is dropped only when both the icon toggle and checkBoxPray are
                // off; for example, a non-empty id with the toggle unselected and the box
                // unchecked becomes "", so isPrayRemove is "1" and isAFPray is "0".
                if (prayIconId.isNotEmpty()) {
                    if (!imageViewPray.isSelected) {
                        if (!checkBoxPray.isChecked) {
                            prayIconId = ""
                        }
                    }
                }

                apiRequest.prayIcon = prayIconId
                apiRequest.isPrayRemove = (if (prayIconId.isEmpty()) "1" else "0")
                if (prayIconId.isEmpty()) {
                    apiRequest.isAFPray = "0"
                } else {
                    // A kept icon is written back to the session user, so the next open of this
                    // screen seeds the same icon.
                    val user = session.user!!
                    user.prayIconId = prayIconId
                    user.prayIconImage = prayIconUrl
                    session.user = user
                    apiRequest.isAFPray = (if (checkBoxPray.isChecked) "1" else "0")
                }
                apiRequest.isPray = (if (imageViewPray.isSelected) "1" else "0")


                apiRequest.privacyType = postTypeSelect
                // Template mode joins its three fields with single spaces; for example, "Crossing
                // fingers", "<luck line>" and "Sam" give "Crossing fingers <luck line> Sam".
                apiRequest.description = if (checkboxVisibility.isChecked) "${editTextWriteHere.text.toString().trim()} ${editTextBringsGoodLuck.text.toString().trim()} ${editTextMeName.text.toString().trim()}" else editTextWriteYourMessage.text.toString().trim()

                // A URL share also sends the link and its title; the description is built the same
                // way as above.
                if (isSharePost && sharePost.isURl) {
                    apiRequest.description = if (checkboxVisibility.isChecked) "${editTextWriteHere.text.toString().trim()} ${editTextBringsGoodLuck.text.toString().trim()} ${editTextMeName.text.toString().trim()}" else editTextWriteYourMessage.text.toString().trim()
                    apiRequest.share_link_url = sharePost.url
                    apiRequest.share_link_title = sharePost.text ?: ""
                }

                apiRequest.postType = PostType.SUPERSTITION
                apiRequest.tagged = tagsId
                // Setting this flag makes isCheckAllSetReady pre-check the freeze and pray boxes
                // the next time the screen opens.
                appPreferences.putBoolean(Common.IS_FIRST_TIME_SET_FREEZSUPERSTATION, true)
                apiRequest.hits = counterHit.toString()
                apiRequest.misses = counterMiss.toString()
                apiRequest.endResult = endResultSelect


                // The media list and the request travel as intent extras; the service is started
                // in the foreground and the fragment leaves at once without waiting for the
                // upload.
                val intent = Intent(activity!!, CreatePostService::class.java)
                intent.putExtra(CreatePostService.FIlE_LIST, imageVideos)
                intent.putExtra(CreatePostService.API_REQUEST, apiRequest)
                ContextCompat.startForegroundService(activity!!, intent)

                navigator.goBack()
            }

            R.id.imageViewLocation -> {
                navigator.loadActivity(IsolatedCloseActivity::class.java, PlacesAutoCompleteFragment::class.java).forResult(PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE).start()
            }
            R.id.imageViewCamera -> {
                pickImages()
            }
            R.id.imageViewTag -> {
                val bundle = Bundle()
                // Current tags are passed so the tag screen receives the existing selection.
                bundle.putSerializable(FriendsTagFragment.TAG_OLD_DATA, tags)
                navigator.loadActivity(IsolatedCreatePostActivity::class.java, FriendsTagFragment::class.java).forResult(FriendsTagFragment.TAG_FRI_REQ).addBundle(bundle).start()
            }

            R.id.editTextBringsGoodLuck -> {
                // Popup position 0 bolds the good-luck marker; any other position bolds the
                // bad-luck marker.
                showDropDowonSingalSelect(editTextBringsGoodLuck, resources.getStringArray(R.array.superConnectionLuck).toList(), object : PopupAdapter.ItemListener {
                    override fun onItemClick(item: String, position: Int) {
                        if (position == 0) {
                            setTextViewFont(editTextBringsGoodLuck, item, Common.SUPER_BRINGS_GOD_LUCK)
                        } else {
                            setTextViewFont(editTextBringsGoodLuck, item, Common.SUPER_BRINGS_BAD_LUCK)
                        }
                    }
                })
            }
            R.id.imageViewFreezInfo -> {
                showDropDowonInfo(v, getString(R.string.label_once_you_freeze_superstation))
            }


            R.id.textViewResultType -> {
                // Updates the label, the stored end result and the colour together, so all three
                // use the same position.
                showDropDowonSingalSelect(textViewResultType, resources.getStringArray(R.array.superConnectionEndResult).toList(), object : PopupAdapter.ItemListener {
                    override fun onItemClick(item: String, position: Int) {
                        textViewResultType.text = item
                        endResultSelect = if (position == 0) "positive" else if (position == 1) "neutral" else "negative"
                        setColorEndResult(position)
                    }
                })
            }
            // The hit and miss buttons add one each; the undo buttons remove one but never go
            // below zero.
            R.id.imageViewHit -> {
                counterHitMiss(true)
            }
            R.id.imageViewMiss -> {
                counterHitMiss(false)
            }
            R.id.imageViewHitUndo -> {
                counterHitMissMInus(true)

            }
            R.id.imageViewMissUndo -> {
                counterHitMissMInus(false)
            }
        }
    }

    // Each branch needs both its request code and its result code, and a null data intent is
    // ignored. Images are appended to both media lists. A pray result replaces the icon and
    // reapplies the private rule. A place result is stored and shown. A tag result replaces the
    // list contents in place and rebuilds the chips.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImagePickerActivity.REQUEST_CODE && resultCode == ImagePickerActivity.RESULT_CODE) {
            data?.run {
                val intExtra = extras!!.getStringArrayList(ImagePickerActivity.IMAGE_DATA) as ArrayList<ImageVideo>
                if (intExtra.isNotEmpty()) {
                    imageVideos.addAll(intExtra)
                    gridImageViewPost.addAllMedia(intExtra)
                }
                if (intExtra.isNotEmpty()) {
                    if (gridImageViewPost.visibility == View.GONE) {
                        gridImageViewPost.visibility = View.VISIBLE
                    }
                }
            }

        } else if (requestCode == PrayFragment.PRAY_REQUESTCODE && resultCode == PrayFragment.PRAY_RESPONSE_CODE) {
            data?.run {
                prayIconId = getStringExtra("prayId")!!
                prayIconUrl = getStringExtra("prayIcon")!!
                setImagePrayIcon()
                disableAllowPeopleOption()
            }
        } else if (requestCode == PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE && resultCode == PlacesAutoCompleteFragment.PACES_PICKER_RESPONSE_CODE) {
            data?.run {
                placesData = getSerializableExtra(PlacesAutoCompleteFragment.PLACES_DATA) as PlacesData
                showLocation()
                textViewLocation.text = Html.fromHtml("<font color=\"#AFB1BF\">at</font> ${placesData!!.location}")

            }

        } else if (requestCode == FriendsTagFragment.TAG_FRI_REQ && resultCode == FriendsTagFragment.TAG_FRI_RES) {
            data?.run {
                val tags2 = getSerializableExtra(FriendsTagFragment.TAG_DATA) as ArrayList<Friend>
                this@SuperConnectionCreatePostFragment.tags.clear()
                this@SuperConnectionCreatePostFragment.tags.addAll(tags2)
                setHasTag()
                if (tags.isNotEmpty()) {
                    showTag()
                } else {
                    showTag(View.GONE)
                }
            }

        }
        // The super call runs after every branch, whether or not one matched.
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Sets the grid callbacks: "see all" opens a list that allows removal, a tap opens the viewer,
    // and the remove button goes through onDelete so both media lists stay in step.
    private fun initlizeImageClickListner() {
        gridImageViewPost.onSeeAll = {
            val bundle = bundleOf(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST to it, IsolatedImageAndVideoListActivity.IS_REMOVE to true)
            navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java).addBundle(bundle).start()
        }
        gridImageViewPost.onMediaClickListener = { mediaObject: ImageVideo?, parent: AppCompatImageView, mediaList: ArrayList<ImageVideo>, position: Int ->
            parent.transitionName = "imageViewPost"
            val pairs = ArrayList<Pair<View, String>>()
            if (!mediaObject!!.isVideo) {
                // Only images get a shared-element transition; videos open without one.
                pairs.add(Pair(parent, parent.transitionName))
            }
            val bundle = Bundle()
            bundle.putString(IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL, mediaObject.fileUrl)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, mediaObject.isVideo)
            bundle.putSerializable(IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST, mediaList)
            bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
            navigator.loadActivity(IsolatedImageAndVideoActivity::class.java).addBundle(bundle)
                    .start()
        }

        gridImageViewPost.onClickRemoveListner = { mediaObject: ImageVideo, position: Int -> this@SuperConnectionCreatePostFragment.onDelete(position) }
    }

    fun setDataProfile() {
        imageViewUser.loadCircleUrl(session.user!!.profileIcon!!)
    }

    // With an icon, the pray controls are fully opaque and the checkbox is enabled; without one,
    // they are dimmed to 0.5 and the checkbox is disabled. The selection is reset either way. In
    // the pray result path, disableAllowPeopleOption runs afterwards, so the private rule takes
    // precedence.
    fun setImagePrayIcon() {
        if (prayIconId.isNotEmpty()) {
            imageViewPray.isSelected = false
            imageViewPray.alpha = 1f
            textViewPray.alpha = 1f
            checkBoxPray.alpha = 1F
            checkBoxPray.isEnabled = true
            imageViewPray.loadUrl(prayIconUrl)
        } else {
            imageViewPray.isSelected = false
            imageViewPray.alpha = 0.5f
            textViewPray.alpha = 0.5f
            checkBoxPray.alpha = 0.5F
            checkBoxPray.isEnabled = false
        }
    }

    fun isFeedType(isFeedType: Int) {
        this.isFeedType = isFeedType
    }

    fun pickImages() {
        // Asks the picker only for the remaining room; once imageVideos reaches the maximum, a
        // message is shown instead.
        val selectImage = Common.MAX_IMAGE_SELECT_COUNT - imageVideos.size
        when {
            selectImage <= 0 -> showMessage(getString(R.string.val_image_last))
            else -> {
                val bundle = bundleOf(ImagePickerActivity.SELECTION_COUNT to selectImage, ImagePickerActivity.ISTYPE to "IV")
                navigator.loadActivity(ImagePickerActivity::class.java).addBundle(bundle).forResult(ImagePickerActivity.REQUEST_CODE).start()
            }
        }

    }


    // Makes the text from the marker's start through the marker length plus five characters bold
    // and 10% larger; for example, a marker of 4 characters at index 3 styles indexes 3 to 11.
    fun setTextViewFont(textView: AppCompatEditText, text: String, startString: String) {

        val span = SpannableStringBuilder(text);
        val start = text.indexOf(startString);
        val end = start + startString.length + 5
        val bss = StyleSpan(Typeface.BOLD)
        span.setSpan(RelativeSizeSpan(1.1f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(bss, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        textView.text = span

    }


    fun setColorEndResult(position: Int) {
        // Position 0 gives green, 1 gives yellow and any other position gives the accent colour,
        // each with its matching icon.
        textViewEndResult.setTextColor(resources.getColor(if (position == 0) R.color.greenLight else if (position == 1) R.color.yellowLight else R.color.colorAccent))
        textViewEndResult.setCompoundDrawablesWithIntrinsicBounds(if (position == 0) R.drawable.ic_super_end_result_green else if (position == 1) R.drawable.ic_super_end_result_yellow else R.drawable.ic_super_end_result_red, 0, 0, 0)
    }

    // Both counters start at zero; the post button refuses to send while both are still zero.
    var counterHit = 0
    var counterMiss = 0


    private fun counterHitMiss(ishit: Boolean) {
        if (ishit) {
            counterHit++
            textViewHitCount.text = counterHit.toString()
        } else {
            counterMiss++
            textViewMissCount.text = counterMiss.toString()
        }
    }

    private fun counterHitMissMInus(ishit: Boolean) {
        if (ishit) {
            if (counterHit >= 1) {
                counterHit--
                textViewHitCount.text = counterHit.toString()
            }
        } else {
            if (counterMiss >= 1) {
                counterMiss--
                textViewMissCount.text = counterMiss.toString()
            }
        }
    }


    // Both boxes follow one stored flag: unchecked before the first post, checked after, except
    // that the pray box stays unchecked for a private post.
    fun isCheckAllSetReady() {
        // IS_FIRST_TIME_SET_FREEZSUPERSTATION is written as true only by a successful post tap.
        if (!appPreferences.getBoolean(Common.IS_FIRST_TIME_SET_FREEZSUPERSTATION)) {
            checkBoxFreez.isChecked = false
            checkBoxPray.isChecked = false
        } else {
            checkBoxFreez.isChecked = true
            checkBoxPray.isChecked = postTypeSelect != "private"
        }

    }

    fun disableAllowPeopleOption() {
        // A private post disables, dims (0.3) and unchecks the pray box. Other privacy types
        // re-enable it and keep whatever checked state it already has.
        if (postTypeSelect == "private") {
            checkBoxPray.isEnabled = false
            checkBoxPray.alpha = 0.3f
            checkBoxPray.isChecked = false
        } else {
            checkBoxPray.isEnabled = true
            checkBoxPray.alpha = 1f
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Removes the same index from imageVideos and the grid; when the last item goes, the grid is
    // hidden. For example, with two items, onDelete(0) leaves one item shown, and a second
    // onDelete(0) hides the grid.
    fun onDelete(position: Int) {
        imageVideos.removeAt(position)
        gridImageViewPost.removeAt(position)
        if (imageVideos.isEmpty()) {
            gridImageViewPost.visibility = View.GONE
        }
    }

    // Called by EventBus for each posted ImageDelete while this fragment is registered; it deletes
    // by the position the event carries.
    fun onEvent(imageDelete: ImageDelete) {
        this@SuperConnectionCreatePostFragment.onDelete(imageDelete.position)
    }

    // Null until a place is picked or prefilled; while it is null, the request carries no
    // location.
    var placesData: PlacesData? = null

    // Fills the form from the post-to-post arguments: the description, tags (replacing the list
    // object), the place when it has a location, and the photos appended to both media lists.
    private fun setPostToPostData() {

        editTextWriteYourMessage.setText(arguments?.getString(SimpleCreatePostFragment.DESCRIPTION)
                ?: "")

        tags = arguments?.getSerializable(SimpleCreatePostFragment.FRIENDS_TAG) as ArrayList<Friend>
        setHasTag()
        if (tags.isNotEmpty()) {
            showTag()
        } else {
            showTag(View.GONE)
        }

        val tempPlacesData = arguments?.getSerializable(SimpleCreatePostFragment.LOCATION) as PlacesData
        if (tempPlacesData.location != null) {
            placesData = tempPlacesData
            showLocation()
            textViewLocation.text = Html.fromHtml("<font color=\"#AFB1BF\">at</font> ${placesData!!.location}")

        }

        val photosDatas = arguments?.getSerializable(SimpleCreatePostFragment.PHOTOS_DATA) as ArrayList<ImageVideo>
        if (photosDatas.isNotEmpty()) {
            imageVideos.addAll(photosDatas)
            gridImageViewPost.addAllMedia(photosDatas)
            if (gridImageViewPost.visibility == View.GONE) {
                gridImageViewPost.visibility = View.VISIBLE
            }
        }
    }



}
