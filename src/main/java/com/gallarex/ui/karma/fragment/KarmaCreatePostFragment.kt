/*
 * Builds and submits a karma post. The screen takes either a free-text message or, when the
 * template checkbox is checked, a name plus two dropdown phrases. It also needs an action text, a
 * reaction text and a confirmation checkbox, and it accepts an end result, privacy level, pray
 * icon, tags, location and media. bindData wires the listeners and seeds state from the session,
 * preferences and fragment arguments. onActivityResult folds the results of the screens it
 * launches back into the shared fields imageVideos, tags, placesData and prayIconId. On the post
 * button, onClick validates, fills an ApiRequest, starts CreatePostService with it and the media
 * list, then navigates back.
 */
package com.gallarex.ui.karma.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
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
import kotlinx.android.synthetic.main.karma_fragment_create_post.*
import javax.inject.Inject

/**
 * Serves as the click listener for most of its own views. onClick dispatches on view id, so a view
 * registered with setOnClickListener(this) needs a matching branch there or its clicks do nothing.
 */
class KarmaCreatePostFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Privacy value sent to the server, one of "public", "friends" or "private". bindData
     * overwrites it with getDefaultPrivacy before anything reads it, and "private" also turns off
     * the pray checkbox.
     */
    var postTypeSelect: String = "public"

    /**
     * Sent as apiRequest.endResult. Dropdown positions 0, 1 and anything higher map to "positive",
     * "neutral" and "negative", matching the green, yellow and accent colors chosen in
     * setColorEndResult.
     */
    var endResultSelect: String = "positive"

    /**
     * Media to upload, kept aligned with gridImageViewPost by index. Every add or removal here is
     * mirrored in the grid, so onDelete(position) removes the same item from both.
     */
    val imageVideos: ArrayList<ImageVideo> = arrayListOf()

    /**
     * Id of the chosen pray icon. An empty string means no icon: setImagePrayIcon then dims the
     * pray controls, and the post sends isPrayRemove "1".
     */
    var prayIconId = ""

    var prayIconUrl = ""

    var isFeedType: Int = Common.POST_EXPECTION


    /**
     * Evaluated once on first access. When true, bindData prefills message, tags, location and
     * media from the arguments through setPostToPostData.
     */
    val isPostToPost by lazy {
        arguments?.getBoolean(SimpleCreatePostFragment.IS_POST_TO_POST) ?: false
    }

    /**
     * Friends currently tagged. setHasTag rebuilds both the chip row and tagsId from this list, so
     * tagsId only matches it after setHasTag has run.
     */
    var tags: ArrayList<Friend> = arrayListOf()
    /**
     * Null until a place is picked or passed in. While null, the request's location fields are
     * left unset.
     */
    var placesData: PlacesData? = null
    var tagsId: ArrayList<String> = arrayListOf()
    /**
     * Cast without a null check, so it is only read behind an isSharePost check, as bindData and
     * onClick both do.
     */
    val sharePost by lazy {
        arguments?.getSerializable(HomePostFragment.SHAREDATA) as SharePost
    }

    val isSharePost by lazy {
        arguments?.getBoolean(HomePostFragment.ISSHAREPOST) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onEvent receive ImageDelete posts from the default bus; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun createLayout(): Int = R.layout.karma_fragment_create_post

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Order matters here. The pray icon, privacy value and checkbox states are settled before
     * isCheckAllSetReady reads postTypeSelect, and the share and post-to-post prefills run last,
     * after the listeners exist.
     */
    override fun bindData() {
        gridImageViewPost.isDynamic = true
        gridImageViewPost.isRemove = true
        // Let the focused text field scroll inside the parent scroll view
        editTextWriteYourMessage.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // While the field has focus, the parent is asked not to intercept touches, so a
                // drag scrolls the text instead of the outer layout. An ACTION_SCROLL event hands
                // interception back, and returning false lets the EditText still handle the touch
                // itself.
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

        // Same focused-scroll handling as the message field, applied to the action text.
        editTextActionMessage.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (editTextActionMessage.hasFocus()) {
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

        // Same focused-scroll handling again, for the reaction text.
        editTextReActionMessage.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (editTextReActionMessage.hasFocus()) {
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

        // Highlights the template checkbox once, keyed by the given preference constant. The close
        // callback is empty, so dismissing the prompt triggers nothing here.
        showShowCaseViewEye(Common.IS_FIRST_TIME_EYE_HIGHLIGHTKARMA, checkboxVisibility, getString(R.string.tap_to_free_write_template), object : BaseFragment.CallBackShowCase {
            override fun onClosePrompat() {
            }
        })

        // Falls back to a fixed icon id and image when the stored user has none. As a result
        // prayIconId starts non-empty and setImagePrayIcon starts the pray controls enabled.
        prayIconId = session.user!!.prayIconId ?: "76"
        prayIconUrl = session.user!!.prayIconImage ?: "https://assets.example/icons/pray/1.png"
        setImagePrayIcon()
        // Position 0 matches the initial endResultSelect of "positive".
        setColorEndResult(0)
        toolbar.setToolbarTitle(getString(R.string.toolbar_create_karma))
        // Starts from an empty chip row; a post-to-post prefill later replaces tags and rebuilds
        // the row.
        tags.clear()
        setHasTag()

        imageViewTag.setOnClickListener(this)
        imageViewCamera.setOnClickListener(this)
        imageViewLocation.setOnClickListener(this)
        buttonPost.setOnClickListener(this)

        editTextMe.setOnClickListener(this)
        editTextBringsHelped.setOnClickListener(this)
        textViewResultType.setOnClickListener(this)
        imageViewPray.setOnClickListener(this)
        imageViewFreezInfo.setOnClickListener(this)
        //-------------------------------------------------------------------------------------------------- checkbox check listner
        checkboxVisibility.setOnClickListener {
            linearLayoutMain.visibility = if (checkboxVisibility.isChecked) View.VISIBLE else View.GONE
            editTextWriteYourMessage.visibility = if (checkboxVisibility.isChecked) View.INVISIBLE else View.VISIBLE
            emojiButton.visibility = if (checkboxVisibility.isChecked) View.INVISIBLE else View.VISIBLE
        }

        // The default privacy replaces the initial "public" before the label, icon and
        // pray-checkbox state are derived from it.
        postTypeSelect = getDefaultPrivacy()
        textViewPostFeedType.text = postTypeSelect.getPostPrivacyTypeCap()
        textViewPostFeedType.setCompoundDrawablesWithIntrinsicBounds(activity!!.getDrawable(postTypeSelect.getPostPrivacyDrawable()), null, activity!!.getDrawable(R.drawable.ic_arrow_dowon_grey), null)
        disableAllowPeopleOption()
        textViewPostFeedType.setOnClickListener {
            showDropDowonSingalSelect(textViewPostFeedType, resources.getStringArray(R.array.postFeedType).toList(), object : PopupAdapter.ItemListener {
                override fun onItemClick(name: String, position: Int) {
                    // Position maps to the value sent. For example, choosing the second item sets
                    // "friends", and any position past 1 becomes "private", which then unchecks
                    // and disables the pray checkbox through disableAllowPeopleOption.
                    postTypeSelect = when (position) {
                        0 -> "public"
                        1 -> "friends"
                        else -> "private"
                    }
                    textViewPostFeedType.text = name
                    disableAllowPeopleOption()
                }
            })
        }

        // A double tap opens PrayFragment with the current icon id and url so another can be
        // chosen; the answer returns in onActivityResult under PRAY_REQUESTCODE. A single tap
        // flips imageViewPray's selected state, which the post sends as isPray.
        val gd = GestureDetector(activity!!, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                val bundle: Bundle = Bundle()
                bundle.putBoolean("isBack", true)
                bundle.putString(PrayFragment.PRAY_ICON_ID, prayIconId)
                bundle.putString(PrayFragment.PRAY_IMAGE_URL, prayIconUrl)
                navigator.loadActivity(IsolatedProfileActivity::class.java, PrayFragment::class.java)
                        .addBundle(bundle)
                        .forResult(PrayFragment.PRAY_REQUESTCODE)
                        .start()
                return super.onDoubleTap(e)
            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                imageViewPray.isSelected = !imageViewPray.isSelected
                return super.onSingleTapUp(e)
            }
        })
        // Both pray views hand raw touches to the detector and return its result. When that result
        // is true, the view's own click handling for that event does not run.
        textViewPray.setOnTouchListener { _, event -> gd.onTouchEvent(event) }
        imageViewPray.setOnTouchListener { _, event -> gd.onTouchEvent(event) }
        initlizeImageClickListner()
        setDataProfile()
        // Runs after postTypeSelect holds its default, so a private default leaves the pray box
        // unchecked even when the preference is set.
        isCheckAllSetReady()


        if (isPostToPost) {
            setPostToPostData()
        }

        // A shared link shows its text as a bold anchor pointing at sharePost.url, with link
        // clicks enabled and underlines stripped. The message field, filled just above, is then
        // emptied. A share without a link keeps its text as the message.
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

            // A shared image becomes one local, non-video entry. It is added to imageVideos and
            // the grid, and the grid is made visible if it was hidden.
            sharePost.selectImage?.let {
                val mediaGet: ImageVideo = ImageVideo()
                mediaGet.fileUrl = it
                mediaGet.isFile = true
                mediaGet.isVideo = false
                imageVideos.add(mediaGet)
                gridImageViewPost.addAllMedia(imageVideos)
                if (gridImageViewPost.visibility == View.GONE) gridImageViewPost.visibility = View.VISIBLE
            }
        }

        // Attaches the emoji keyboard toggle to the free-text field only; the three hex strings
        // are colors passed to the library.
        EmojIconActions(activity, view, editTextWriteYourMessage, emojiButton, "#495C66", "#DCE1E2", "#E6EBEF").ShowEmojIcon();
    }

    /**
     * Rebuilds the chip row and tagsId from scratch on every call. Each chip carries its Friend as
     * the view tag; tapping it removes that friend, hides the section when none remain, and calls
     * this again. Every Friend needs a non-null id, or the !! throws.
     */
    private fun setHasTag() {
        tagsId.clear()
        flowLayoutTag.removeAllViews()
        tags.forEach {
            val view = LayoutInflater.from(activity).inflate(R.layout.common_row_tag, null)
            val textViewTag = view.findViewById<View>(R.id.textViewTag) as AppCompatTextView
            textViewTag.text = "@" + it.name
            textViewTag.tag = it
            tagsId.add(it.id!!)

            textViewTag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val tag = view.tag as Friend
                    tags.remove(tag)
                    if (tags.isEmpty()) {
                        showTag(View.GONE)
                    }
                    setHasTag()
                }
            })
            flowLayoutTag.addView(view)
        }
    }

    /**
     * The default argument shows the views; pass View.GONE to hide them. showLocation and
     * showPostImage follow the same pattern.
     */
    fun showTag(visType: Int = View.VISIBLE) {
        textViewTags.visibility = visType
        flowLayoutTag.visibility = visType
    }

    fun showLocation(visType: Int = View.VISIBLE) {
        textViewLocation.visibility = visType
    }

    fun showPostImage(visType: Int = View.VISIBLE) {
        gridImageViewPost.visibility = visType
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Validation stops at the first failure, in this order: name (template mode) or
            // message (free mode), action, reaction, then the confirmation checkbox. Each failure
            // highlights that view and returns without sending anything.
            R.id.buttonPost -> {
                if (checkboxVisibility.isChecked) {
                    if (editTextMeName.text.toString().trim().isEmpty()) {
                        validationMessageHighlight(editTextMeName, getString(R.string.val_enter_my_name), "")
                        return
                    }
                } else {
                    if (editTextWriteYourMessage.text.toString().trim().isEmpty()) {
                        validationMessageHighlight(editTextWriteYourMessage, getString(R.string.val_mention_your_karma), "")
                        return
                    }
                }

                if (editTextActionMessage.text.toString().trim().isEmpty()) {
                    validationMessageHighlight(editTextActionMessage, getString(R.string.val_mention_action), "")
                    return
                }


                if (editTextReActionMessage.text.toString().trim().isEmpty()) {
                    validationMessageHighlight(editTextReActionMessage, getString(R.string.val_mention_reaction), "")
                    return
                }

                // Posting requires this confirmation box to be checked; isCheckAllSetReady
                // pre-checks it once a post has been made.
                if (checkBoxFreez.isChecked.not()) {
                    validationMessageHighlight(linearLayoutferez, getString(R.string.val_message_aal_set_freex), "")
                    return
                }
                val apiRequest = ApiRequest()
                apiRequest.userId = session.user!!.id

                placesData?.let {
                    apiRequest.location = it.location
                    apiRequest.latitude = it.latitude
                    apiRequest.longitude = it.longitude
                    apiRequest.city = it.city
                    apiRequest.country = it.country
                }

                // A non-empty icon is dropped when the icon is neither selected nor allowed by
                // checkbox. For example, an icon that is not selected with the box unchecked gives
                // prayIcon "", isPrayRemove "1" and isAFPray "0". This clears the field itself,
                // not only the request.
                if (prayIconId.isNotEmpty()) {
                    if (imageViewPray.isSelected.not() && checkBoxPray.isChecked.not()) {
                        prayIconId = ""
                    }
                }
                apiRequest.prayIcon = prayIconId
                apiRequest.isPrayRemove = if (prayIconId.isEmpty()) "1" else "0"

                if (prayIconId.isEmpty()) {
                    apiRequest.isAFPray = "0"
                } else {
                    // A kept icon is written back into the stored user, so the next visit starts
                    // with it through the session fallback in bindData.
                    val user = session.user!!
                    user.prayIconId = prayIconId
                    user.prayIconImage = prayIconUrl
                    session.user = user
                    apiRequest.isAFPray = if (checkBoxPray.isChecked) "1" else "0"
                }
                apiRequest.isPray = if (imageViewPray.isSelected) "1" else "0"
                apiRequest.privacyType = postTypeSelect


                // Template mode joins the name, the fixed word Karma, the helped phrase and the me
                // phrase with single spaces. For example, "Ann", "brings" and "joy" give "Ann
                // Karma brings joy".
                apiRequest.description = if (checkboxVisibility.isChecked)
                    editTextMeName.text.toString().trim() + " Karma " + editTextBringsHelped.text.toString().trim() + " " + editTextMe.text.toString().trim()
                else
                    editTextWriteYourMessage.text.toString().trim()

                // For a shared link, the same description is set again and the link url and title
                // are added. The title falls back to an empty string when the shared text is null.
                if (isSharePost && sharePost.isURl) {
                    apiRequest.description = if (checkboxVisibility.isChecked)
                        editTextMeName.text.toString().trim() + " Karma " + editTextBringsHelped.text.toString().trim() + " " + editTextMe.text.toString().trim()
                    else
                        editTextWriteYourMessage.text.toString().trim()
                    apiRequest.share_link_url = sharePost.url
                    apiRequest.share_link_title = sharePost.text ?: ""
                }
                apiRequest.postType = PostType.KARMA
                apiRequest.tagged = tagsId
                // Once set, isCheckAllSetReady pre-checks the confirmation and pray boxes on later
                // visits.
                appPreferences.putBoolean(Common.IS_FIRST_TIME_SET_FREEZKARMA, true)
                apiRequest.action = editTextActionMessage.text.toString().trim()
                apiRequest.reaction = editTextReActionMessage.text.toString().trim()
                apiRequest.endResult = endResultSelect

                // The upload itself happens in CreatePostService. The fragment passes the media
                // list and request as extras and leaves right away without waiting for any result.
                val myService = Intent(activity!!, CreatePostService::class.java)
                myService.putExtra(CreatePostService.FIlE_LIST, imageVideos)
                myService.putExtra(CreatePostService.API_REQUEST, apiRequest)
                ContextCompat.startForegroundService(activity!!, myService)

                navigator.goBack()
            }
            R.id.imageViewLocation -> {
                navigator.loadActivity(IsolatedCloseActivity::class.java, PlacesAutoCompleteFragment::class.java)
                        .forResult(PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE)
                        .start()
            }
            R.id.imageViewCamera -> {
                pickImages()
            }
            // The current tags are passed so the picker starts from them; the returned list then
            // replaces tags entirely in onActivityResult.
            R.id.imageViewTag -> {
                val bundle = Bundle()
                bundle.putSerializable(FriendsTagFragment.TAG_OLD_DATA, tags)
                navigator.loadActivity(IsolatedCreatePostActivity::class.java, FriendsTagFragment::class.java)
                        .forResult(FriendsTagFragment.TAG_FRI_REQ)
                        .addBundle(bundle)
                        .start()
            }

            // Updates the label, the value sent and the end-result color together; the same
            // position drives all three.
            R.id.textViewResultType -> {
                showDropDowonSingalSelect(textViewResultType, resources.getStringArray(R.array.superConnectionEndResult).toList(), object : PopupAdapter.ItemListener {
                    override fun onItemClick(name: String, position: Int) {
                        textViewResultType.text = name
                        endResultSelect = when (position) {
                            0 -> "positive"
                            1 -> "neutral"
                            else -> "negative"
                        }

                        setColorEndResult(position)
                    }

                })

            }
            // The chosen phrase fills the field; this phrase and the helped phrase feed the
            // template description.
            R.id.editTextMe -> {
                showDropDowonSingalSelect(editTextMe, resources.getStringArray(R.array.karamaMe).toList(), object : PopupAdapter.ItemListener {
                    override fun onItemClick(name: String, position: Int) {
                        editTextMe.setText(name)
                    }

                })
            }

            R.id.editTextBringsHelped -> {
                showDropDowonSingalSelect(editTextBringsHelped, resources.getStringArray(R.array.karamaHelped).toList(), object : PopupAdapter.ItemListener {
                    override fun onItemClick(name: String, position: Int) {
                        editTextBringsHelped.setText(name)
                    }

                })
            }

            R.id.imageViewFreezInfo -> {
                showDropDowonInfo(imageViewFreezInfo)
            }
        }
    }

    /**
     * Connects the grid's callbacks. See-all opens the list screen with removal enabled, a media
     * tap opens the single viewer at that position with the whole list, and remove goes through
     * onDelete to keep imageVideos and the grid aligned.
     */
    private fun initlizeImageClickListner() {
        gridImageViewPost.onSeeAll = {
            val bundle = Bundle()
            bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, it)
            bundle.putBoolean(IsolatedImageAndVideoListActivity.IS_REMOVE, true)
            navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java)
                    .addBundle(bundle)
                    .start()
        }
        gridImageViewPost.onMediaClickListener = { imageVideo, appCompatImageView, mediaList, position ->
            appCompatImageView.transitionName = "imageViewPost"
            val pairs = ArrayList<androidx.core.util.Pair<View, String>>()
            if (!imageVideo!!.isVideo) {
                pairs.add(androidx.core.util.Pair(appCompatImageView, "imageViewPost"))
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

        gridImageViewPost.onClickRemoveListner = { imageVideo, postion ->
            onDelete(postion)
        }
    }


    fun setDataProfile() {
        // Requires a signed-in user with a profile icon; either !! throws otherwise.
        imageViewUser.loadCircleUrl(session.user!!.profileIcon!!)
    }

    /**
     * Each branch needs both its request code and its success result code. Any other pair, such as
     * a cancelled picker, changes nothing before the call to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImagePickerActivity.REQUEST_CODE && resultCode == ImagePickerActivity.RESULT_CODE) {
            data?.let {
                // Picked media is appended to both imageVideos and the grid, so earlier picks
                // stay. An empty result leaves the grid's visibility as it was.
                val arrayList = it.extras!!.getStringArrayList(ImagePickerActivity.IMAGE_DATA) as ArrayList<ImageVideo>
                if (arrayList.isNotEmpty()) {
                    imageVideos.addAll(arrayList)
                    gridImageViewPost.addAllMedia(arrayList)
                }
                if (arrayList.isNotEmpty()) if (gridImageViewPost.visibility == View.GONE) gridImageViewPost.visibility = View.VISIBLE
            }
        } else if (requestCode == PrayFragment.PRAY_REQUESTCODE && resultCode == PrayFragment.PRAY_RESPONSE_CODE) {
            data?.let {
                // Shows the new icon, which re-enables the pray checkbox. disableAllowPeopleOption
                // then reapplies the private-post rule, because setImagePrayIcon enables the box
                // without checking privacy.
                prayIconId = it.getStringExtra(PrayFragment.PRAY_ICON_ID)
                prayIconUrl = it.getStringExtra(PrayFragment.PRAY_IMAGE_URL)
                setImagePrayIcon()
                disableAllowPeopleOption()
            }
        } else if (requestCode == PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE && resultCode == PlacesAutoCompleteFragment.PACES_PICKER_RESPONSE_CODE) {
            data?.let {
                placesData = it.getSerializableExtra(PlacesAutoCompleteFragment.PLACES_DATA) as PlacesData
                showLocation()
                // Replaces any earlier place; the label reads "at" in grey followed by the
                // location text.
                textViewLocation.text = Html.fromHtml("<font color=\"#AFB1BF\">at</font> " + placesData!!.location)
            }
        } else if (requestCode == FriendsTagFragment.TAG_FRI_REQ && resultCode == FriendsTagFragment.TAG_FRI_RES) {
            data?.let {
                // The returned list replaces tags, the chips are rebuilt, and the section is shown
                // or hidden to match.
                val arrayList = it.getSerializableExtra(FriendsTagFragment.TAG_DATA) as ArrayList<Friend>
                tags.clear()
                tags.addAll(arrayList)
                setHasTag()
                if (tags.isNotEmpty()) showTag() else showTag(View.GONE)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With an icon, the controls are enabled at full opacity and the image is loaded. Without one,
     * they are dimmed to half and the allow checkbox is disabled. Both branches deselect the icon,
     * so choosing a new one resets the single-tap toggle.
     */
    fun setImagePrayIcon() {
        if (prayIconId.isNotEmpty()) {
            imageViewPray.isSelected = false
            imageViewPray.alpha = 1.0f
            textViewPray.alpha = 1.0f
            checkBoxPray.alpha = 1.0f
            checkBoxPray.isEnabled = true

            imageViewPray.loadUrl(prayIconUrl)
        } else {
            imageViewPray.isSelected = false
            imageViewPray.alpha = 0.5f
            textViewPray.alpha = 0.5f
            checkBoxPray.alpha = 0.5f
            checkBoxPray.isEnabled = false
        }
    }

    fun isFeedType(isFeedType: Int) {
        this.isFeedType = isFeedType
    }

    fun pickImages() {
        // Remaining capacity is the limit minus the media already held. For example, with a limit
        // of 10 and 3 items held, the picker may return up to 7; at 0 or below, a message is shown
        // instead.
        val selectionCount = Common.MAX_IMAGE_SELECT_COUNT - imageVideos.size
        if (selectionCount <= 0) {
            showMessage(getString(R.string.val_image_last))
        } else {
            val bundle = Bundle()
            bundle.putInt(ImagePickerActivity.SELECTION_COUNT, selectionCount)
            bundle.putString(ImagePickerActivity.ISTYPE, "IV")
            navigator.loadActivity(ImagePickerActivity::class.java)
                    .addBundle(bundle)
                    .forResult(ImagePickerActivity.REQUEST_CODE)
                    .start()
        }
    }

    /**
     * Position 0 gives green, 1 gives yellow, and any other gives the accent color with the red
     * icon. This matches the endResultSelect mapping.
     */
    fun setColorEndResult(position: Int) {
        textViewEndResult.setTextColor(resources.getColor(if (position == 0) R.color.greenLight else if (position == 1) R.color.yellowLight else R.color.colorAccent))
        textViewEndResult.setCompoundDrawablesWithIntrinsicBounds(if (position == 0) R.drawable.ic_super_end_result_green else if (position == 1) R.drawable.ic_super_end_result_yellow else R.drawable.ic_super_end_result_red, 0, 0, 0)
    }

    /**
     * Both checkboxes follow one preference, which becomes true after the first post, except
     * that the pray box stays unchecked for a private post.
     */
    fun isCheckAllSetReady() {
        if (appPreferences.getBoolean(Common.IS_FIRST_TIME_SET_FREEZKARMA).not()) {
            checkBoxFreez.isChecked = false
            checkBoxPray.isChecked = false
        } else {
            checkBoxFreez.isChecked = true
            checkBoxPray.isChecked = postTypeSelect != "private"
        }
    }

    /**
     * Private forces the pray checkbox off, unchecked and at 0.3 alpha. Switching back only
     * re-enables it at full opacity, leaving it unchecked until the user checks it.
     */
    fun disableAllowPeopleOption() {
        if (postTypeSelect == "private") {
            checkBoxPray.isEnabled = false
            checkBoxPray.alpha = 0.3f
            checkBoxPray.isChecked = false
        } else {
            checkBoxPray.isEnabled = true
            checkBoxPray.alpha = 1.0f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The position must be valid for both imageVideos and the grid. The grid is hidden once the
     * last item is gone.
     */
    fun onDelete(position: Int) {
        imageVideos.removeAt(position)
        gridImageViewPost.removeAt(position)
        if (imageVideos.isEmpty()) {
            gridImageViewPost.visibility = View.GONE
        }
    }

    /**
     * EventBus calls this for each posted ImageDelete while the fragment is registered; it follows
     * the same path as the grid's remove callback.
     */
    fun onEvent(imageDelete: ImageDelete) {
        onDelete(imageDelete.position)
    }

    /**
     * The arguments must hold the friends list, location and photos list, since each cast fails if
     * one is missing. Tags replace the current list, the location is used only when its text is
     * non-null, and photos are appended to the media.
     */
    private fun setPostToPostData() {
        editTextWriteYourMessage.setText(arguments?.getString(SimpleCreatePostFragment.DESCRIPTION) ?: "")
        tags = arguments?.getSerializable(SimpleCreatePostFragment.FRIENDS_TAG) as ArrayList<Friend>
        if (tags.isNotEmpty()) showTag() else showTag(View.GONE)
        setHasTag()

        val tempPlacesData = arguments?.getSerializable(SimpleCreatePostFragment.LOCATION) as PlacesData
        tempPlacesData.location?.let {

            placesData = tempPlacesData
            showLocation()
            textViewLocation.text = Html.fromHtml("<font color=\"#AFB1BF\">at</font> " + placesData!!.location)
        }

        val photosDatas = arguments?.getSerializable(SimpleCreatePostFragment.PHOTOS_DATA) as ArrayList<ImageVideo>

        if (photosDatas.isNotEmpty()) {
            imageVideos.addAll(photosDatas)
            gridImageViewPost.addAllMedia(photosDatas)
            if (gridImageViewPost.visibility == View.GONE) gridImageViewPost.visibility = View.VISIBLE
        }

    }
}
