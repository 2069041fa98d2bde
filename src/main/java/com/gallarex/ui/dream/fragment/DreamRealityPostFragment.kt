/*
 * Builds the screen for writing a reality follow-up to an existing dream post, prefilled from that
 * post's location, tagged users and media. bindData reads the Post from the arguments, wires every
 * listener, and restores the pray and freeze checkboxes from the session and preferences. Child
 * screens (image picker, pray icon chooser, place picker, friend tagger) return through
 * onActivityResult and update the shared fields placesData, tags, imageVideos and the pray icon
 * pair. The post button validates the input, copies those fields into an ApiRequest and hands it
 * with the media list to CreatePostService. EventBus registration spans onCreate to onDestroy so
 * ImageDelete events can remove media by position.
 */
package com.gallarex.ui.dream.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.core.Session
import com.gallarex.data.pojo.PlacesData
import com.gallarex.data.pojo.PostTagged
import com.gallarex.data.pojo.PostType
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.component.FragmentComponent
import com.gallarex.extension.getDefaultPrivacy
import com.gallarex.extension.getPostPrivacyDrawable
import com.gallarex.extension.getPostPrivacyTypeCap
import com.gallarex.extension.loadCircleUrl
import com.gallarex.extension.loadUrl
import com.gallarex.pojo.Friend
import com.gallarex.pojo.ImageDelete
import com.gallarex.pojo.Post
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.commonpost.adapter.PopupAdapter
import com.gallarex.ui.commonpost.fragment.FriendsTagFragment
import com.gallarex.ui.commonpost.fragment.PlacesAutoCompleteFragment
import com.gallarex.ui.commonpost.service.CreatePostService
import com.gallarex.ui.expectation.IsolatedCheckRealityActivity
import com.gallarex.ui.expectation.IsolatedCreatePostActivity
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.fragment.SeeOriganalPostDreamFragment
import com.gallarex.ui.imagePicker.ImagePickerActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.PrayFragment
import com.gallarex.util.TimeConvertUtils

import de.greenrobot.event.EventBus

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText

import javax.inject.Inject

import kotlinx.android.synthetic.main.dream_fragment_reality_post.*

class DreamRealityPostFragment : BaseFragment(), View.OnClickListener {

    // Argument key under which the caller must place a Parcelable Post; bindData casts the value
    // to Post and throws if it is missing or of another type.
    companion object {
        val SEND_POST_DATA = "SendPostData"
    }

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Null means no location is sent; it is set from the original post in bindData or from the
    // place picker.
    var placesData: PlacesData? = null
    lateinit var post: Post;
    // Holds "public", "friends" or "private"; bindData overwrites this initial value with
    // getDefaultPrivacy, and "private" disables the pray checkbox.
    var postTypeSelect: String = "public"
    // "current_event" for the first end result choice, "past_event" for any other; sent as
    // resultType.
    var endResultSelect: String = "current_event"
    // Mirrors the media shown in gridImageViewPost in the same order, so a position from the grid
    // indexes this list too; it is the list handed to CreatePostService.
    val imageVideos: ArrayList<ImageVideo> = ArrayList()
    // An empty id means no pray icon; at post time it is blanked when neither the icon is selected
    // nor the pray checkbox is ticked.
    var prayIconId: String = ""
    var prayIconUrl: String = ""
    var isFeedType: Int = Common.POST_EXPECTION

    // tags holds the current tagged friends; tagsId is rebuilt from it by setHasTag and sent as
    // the request's tagged ids.
    var tags = ArrayList<Friend>()
    var tagsId = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onEvent receives ImageDelete events
        // for the fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun createLayout(): Int {
        return R.layout.dream_fragment_reality_post
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    // Order matters here: post must be read from arguments before anything reads it, and the pray
    // fields must be set before setImagePrayIcon draws them.
    override fun bindData() {
        // While the message field has focus, the parent is told not to intercept touches so the
        // field scrolls its own text; a scroll action hands interception back and consumes the
        // event.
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

        });
        gridImageViewPost.isDynamic = true
        gridImageViewPost.isRemove = true
        post = arguments!!.getParcelable<Parcelable>(DreamRealityPostFragment.SEND_POST_DATA) as Post
        // Falls back to fixed defaults when the user has no saved pray icon, so setImagePrayIcon
        // normally sees a non-empty id.
        prayIconId = session.user!!.prayIconId ?: "76"
        prayIconUrl = session.user!!.prayIconImage ?: "https://assets.example/icons/pray/1.png"
        setImagePrayIcon()
        editTextWriteYourMessage.setHint(R.string.hint_whats_dream_reality)
        toolbar.setToolbarTitle(getString(R.string.toolbar_dream_reality))
        // Empties the chip layout before the original post's tags are merged in further down.
        tags.clear();
        setHasTag()
        textViewPray.text = getString(R.string.label_thanks_god_new)
        imageViewUser.loadCircleUrl(post.profileImage)
        // post.feedType is used directly as a drawable resource id for the date line's left icon.
        textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(activity!!, post.feedType),
            null,
            null,
            null
        );
        textViewDateAndTime.text =
            TimeConvertUtils.dateTimeConvertLocalToLocal(
                post.dateAndTime,
                "'Posted at' hh:mm a , dd MMM yyyy",
                "dd MMM, yyyy 'at' hh:mm a"
            )
        // The conversion may yield empty text, for example when the stored time does not match the
        // input pattern; the raw stored string is then shown instead.
        if (textViewDateAndTime.text.isEmpty())
            textViewDateAndTime.text = post.dateAndTime
        textViewNameWithType.text = session.user!!.firstname + " " + session.user!!.lastname
        // Position 0 matches the initial endResultSelect of "current_event".
        setColorEndResult(0)
        if (post.postLocation.location != null) {
            // placesData is assigned the original post's own location object, so sending without
            // picking a new place reuses the original location.
            placesData = post.postLocation;
            showLocation()
            textViewLocation.text = Html.fromHtml(
                "<font color=\"#AFB1BF\">at</font> ${post.postLocation.location}"
            )
        } else {
            showLocation(View.GONE);
        }


        tags.clear();
        // margeTagFriends turns the original post's tagged users into Friend objects so they can
        // be shown and removed as chips.
        tags.addAll(margeTagFriends())
        setHasTag()
        if (tags.isEmpty()) {
            showTag(View.GONE)
        }
        //Add Image
        if (post.postImages.isNotEmpty()) {
            // Original media goes into both imageVideos, which is uploaded, and the grid, keeping
            // the two aligned from the start.
            imageVideos.addAll(post.postImages);
            gridImageViewPost.addAllMedia(post.postImages)
        }

        // The grid can be hidden in the layout; it is revealed only once there is media.
        if (post.postImages.isNotEmpty() && gridImageViewPost.visibility == View.GONE)
            gridImageViewPost.visibility = View.VISIBLE

        imageViewTag.setOnClickListener(this)
        imageViewCamera.setOnClickListener(this)
        imageViewLocation.setOnClickListener(this)
        buttonPost.setOnClickListener(this)
        textViewResultType.setOnClickListener(this)
        imageViewPray.setOnClickListener(this)
        imageViewFreezInfo.setOnClickListener(this)

        // The saved default privacy replaces the initial "public" before the icon and the pray
        // checkbox state are derived from it.
        postTypeSelect = getDefaultPrivacy()
        textViewPostFeedType.text = postTypeSelect.getPostPrivacyTypeCap()
        textViewPostFeedType.setCompoundDrawablesWithIntrinsicBounds(
            activity!!.getDrawable(postTypeSelect.getPostPrivacyDrawable()),
            null,
            activity!!.getDrawable(R.drawable.ic_arrow_dowon_grey),
            null
        )
        disableAllowPeopleOption();
        //Open privacy option dialog
        textViewPostFeedType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // Position 0 maps to public, 1 to friends and any other to private; picking
                // position 2 stores "private", saves it under POST_VISIBILITY as the next default,
                // and disableAllowPeopleOption then unticks and disables the pray checkbox.
                showDropDowonSingalSelect(textViewPostFeedType,
                    resources.getStringArray(R.array.postType).toList(),
                    object : PopupAdapter.ItemListener {
                        override fun onItemClick(item: String, position: Int) {
                            textViewPostFeedType.text = item
                            textViewPostFeedType.setCompoundDrawablesWithIntrinsicBounds(
                                activity!!.getDrawable(
                                    if (position == 0) R.drawable.ic_feed_public_black else if (position == 1) R.drawable.ic_feed_post_friends_only_black else R.drawable.ic_feed_post_private
                                ),
                                null,
                                activity!!.getDrawable(R.drawable.ic_arrow_dowon_grey),
                                null
                            )
                            postTypeSelect =
                                if (position == 0) "public" else if (position == 1) "friends" else "private"
                            appPreferences.putString(Common.POST_VISIBILITY, postTypeSelect)
                            disableAllowPeopleOption();
                        }
                    })
            }
        })

        // Double tap opens the pray icon chooser, single tap toggles pray
        val gestureDetector1 = GestureDetector(activity!!, object : GestureDetector.SimpleOnGestureListener() {
            // Opens PrayFragment with the current icon id and url; the chosen icon comes back in
            // onActivityResult under PRAY_REQUESTCODE.
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                val bundle = Bundle()
                bundle.putBoolean("isBack", true)
                bundle.putString("prayId", prayIconId)
                bundle.putString("prayIcon", prayIconUrl)
                navigator.loadActivity(
                    IsolatedProfileActivity::class.java,
                    PrayFragment::class.java
                ).addBundle(bundle).forResult(PrayFragment.PRAY_REQUESTCODE).start()
                return super.onDoubleTap(e)
            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                // The selected state decides isPray and whether the icon survives the blanking
                // step at post time.
                imageViewPray.isSelected = !imageViewPray.isSelected;
                return super.onSingleTapUp(e)
            }

        })


        // Both touch listeners return true for every event, so the detector sees each whole
        // gesture and the views' own click handling does not run; taps are handled only by the
        // detector.
        textViewPray.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View, event: MotionEvent): Boolean {
                gestureDetector1.onTouchEvent(event)
                return true
            }

        })

        imageViewPray.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View, event: MotionEvent): Boolean {
                gestureDetector1.onTouchEvent(event)
                return true
            }

        })


        // setDataProfile runs after the avatar load from post.profileImage and replaces it;
        // disableAllowPeopleOption runs after isCheckAllSetReady so a private post unticks the
        // pray checkbox even when the preference ticked it.
        initlizeImageClickListner()
        setDataProfile()
        isCheckAllSetReady()
        disableAllowPeopleOption();

        //Open the original dream post
        buttonSeeOriginalPost.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // Opens the original dream post, passing only its id.
                navigator.loadActivity(
                    IsolatedCheckRealityActivity::class.java,
                    SeeOriganalPostDreamFragment::class.java
                ).addBundle(bundleOf("postId" to post.id)).start()
            }
        })


        // Set Emoji
        val emojIconActions =
            EmojIconActions(
                activity,
                view,
                editTextWriteYourMessage as EmojiconEditText,
                emojiButton as ImageView?,
                "#495C66",
                "#DCE1E2",
                "#E6EBEF"
            )
        emojIconActions.ShowEmojIcon()
    }

    // Rebuilds the chips and tagsId from tags, storing each Friend as its chip's view tag; a
    // Friend with a null id throws here.
    private fun setHasTag() {
        tagsId.clear();
        flowLayoutTag.removeAllViews();
        for (friend: Friend in tags) {
            val view = LayoutInflater.from(activity).inflate(R.layout.common_row_tag, null)
            val textViewTag: AppCompatTextView = view.findViewById(R.id.textViewTag)
            textViewTag.setText("@" + friend.name)
            textViewTag.setTag(friend)
            tagsId.add(friend.id!!)
            textViewTag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    val friend = it.tag as Friend
                    // Removes the first entry equal to the chip's Friend, then redraws all chips
                    // so tagsId stays in step with tags.
                    tags.remove(friend)
                    if (tags.isEmpty()) {
                        showTag(View.GONE)
                    }
                    setHasTag();
                }

            });
            flowLayoutTag.addView(view)
        }
    }

    // Shared visibility helpers; calling them without an argument shows the views.
    fun showTag(visType: Int = View.VISIBLE) {
        textViewTags.visibility = visType;
        flowLayoutTag.visibility = visType;
    }

    fun showLocation(visType: Int = View.VISIBLE) {
        textViewLocation.visibility = visType;
    }

    fun showPostImage(visType: Int = View.VISIBLE) {
        gridImageViewPost.visibility = visType;
    }

    override fun onClick(v: View) {
        when (v.id) {

            // Posting requires a non-blank message and a ticked freeze checkbox; either failure
            // highlights its view and returns without sending anything.
            R.id.buttonPost -> {
                if (editTextWriteYourMessage.text.toString().trim().length == 0) {
                    validationMessageHighlight(
                        editTextWriteYourMessage,
                        getString(R.string.val_mention_your_dream_reality),
                        ""
                    )
                    return;
                }
                if (!checkBoxFreez.isChecked) {
                    validationMessageHighlight(
                        linearLayoutferez,
                        getString(R.string.val_message_aal_set_freex),
                        ""
                    )
                    return;
                }
                val apiRequest = ApiRequest()
                apiRequest.userId = session.user!!.id
                // Location fields are set only when a place was inherited or picked; otherwise
                // they stay unset in the request.
                if (placesData != null) {
                    apiRequest.location = placesData!!.location;
                    apiRequest.latitude = placesData!!.latitude;
                    apiRequest.longitude = placesData!!.longitude;
                    apiRequest.city = placesData!!.city;
                    apiRequest.country = placesData!!.country;
                }
                // The chosen pray icon is sent only if the icon is tapped on or the checkbox is
                // ticked. Otherwise the id is blanked here, so the request below reports a pray
                // removal with isAFPray "0".
                if (prayIconId.length > 0 && !(imageViewPray.isSelected || checkBoxPray.isChecked)) {
                    prayIconId = ""
                }
                apiRequest.prayIcon = prayIconId;
                // For id "12" with the pray checkbox ticked: prayIcon "12", isPrayRemove "0", the
                // session user's icon becomes this id and url, isAFPray "1", and isPray follows
                // the icon's selected state; with the id blanked, isPrayRemove is "1" and isAFPray
                // "0".
                apiRequest.isPrayRemove = if (prayIconId.length == 0) "1" else "0";
                if (prayIconId.length == 0) {
                    apiRequest.isAFPray = "0";
                } else {
                    // The kept icon is written back to the session user, so the next screen starts
                    // from it.
                    val user = session.user!!
                    user.prayIconId = prayIconId;
                    user.prayIconImage = prayIconUrl;
                    session.user = user;
                    apiRequest.isAFPray = if (checkBoxPray.isChecked) "1" else "0";
                }
                apiRequest.isPray = if (imageViewPray.isSelected) "1" else "0";
                apiRequest.privacyType = postTypeSelect
                apiRequest.description = editTextWriteYourMessage.text.toString().trim()
                apiRequest.postType = PostType.DREME
                apiRequest.tagged = tagsId
                // After the first post, isCheckAllSetReady pre-ticks both checkboxes on later
                // screens.
                appPreferences.putBoolean(Common.IS_FIRST_TIME_SET_FREEZKARMA, true)
                apiRequest.percentage = "0"
                apiRequest.afterRealityScore = "0"
                apiRequest.resultType = endResultSelect
                apiRequest.originalPostId = post.id
                // Upload runs in CreatePostService, started as a foreground service with the media
                // list and the request; the fragment goes back at once without waiting for the
                // result.
                val intent = Intent(activity!!, CreatePostService::class.java)
                intent.putExtra(CreatePostService.FIlE_LIST, imageVideos)
                intent.putExtra(CreatePostService.API_REQUEST, apiRequest)
                ContextCompat.startForegroundService(activity!!, intent)
                navigator.goBack()
            }
            R.id.imageViewCamera -> {
                pickImages()
            }

            R.id.imageViewFreezInfo -> {
                showDropDowonInfo(imageViewFreezInfo)
            }
            R.id.textViewResultType -> {
                // Position 0 selects "current_event" and every other position "past_event".
                showDropDowonSingalSelect(textViewResultType,
                    resources.getStringArray(R.array.dreamRealityEndResult).toList(),
                    object : PopupAdapter.ItemListener {
                        override fun onItemClick(item: String, position: Int) {
                            textViewResultType.text = item
                            endResultSelect = if (position == 0) "current_event" else "past_event"
                            setColorEndResult(position)
                        }

                    })
            }
            R.id.imageViewLocation -> {
                // The chosen place returns in onActivityResult under PLACE_PICKER_REQUESTCODE.
                navigator.loadActivity(
                    IsolatedCloseActivity::class.java,
                    PlacesAutoCompleteFragment::class.java
                ).forResult(PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE).start()
            }
            R.id.imageViewTag -> {

                val bundle = Bundle()
                // The current tags are passed so the tag screen starts from them; its result
                // replaces the whole list.
                bundle.putSerializable(FriendsTagFragment.TAG_OLD_DATA, tags)
                navigator.loadActivity(
                    IsolatedCreatePostActivity::class.java,
                    FriendsTagFragment::class.java
                ).forResult(FriendsTagFragment.TAG_FRI_REQ).addBundle(bundle).start()
            }
        }
    }


    // Each result is matched by its request and result code pair; a result with null data changes
    // nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImagePickerActivity.REQUEST_CODE && resultCode == ImagePickerActivity.RESULT_CODE) {
            if (data != null) {
                val imageList = data.extras!!.getStringArrayList(ImagePickerActivity.IMAGE_DATA)
                        as ArrayList<ImageVideo>
                if (imageList.isNotEmpty()) {
                    // New picks are appended to both imageVideos and the grid, keeping their
                    // positions aligned.
                    imageVideos.addAll(imageList)
                    gridImageViewPost.addAllMedia(imageList)

                }
                if (imageList.isNotEmpty() && gridImageViewPost.visibility == View.GONE) {
                    gridImageViewPost.visibility = View.VISIBLE
                }
            }

        } else if (requestCode == PrayFragment.PRAY_REQUESTCODE &&
            resultCode == PrayFragment.PRAY_RESPONSE_CODE
        ) {
            if (data != null) {
                // setImagePrayIcon clears the icon selection and enables the checkbox for a
                // non-empty id; disableAllowPeopleOption then reapplies the privacy rule, so a
                // private post still leaves the checkbox disabled.
                prayIconId = data.getStringExtra("prayId")
                prayIconUrl = data.getStringExtra("prayIcon")
                setImagePrayIcon()
                disableAllowPeopleOption();
            }
        } else if (requestCode == PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE &&
            resultCode == PlacesAutoCompleteFragment.PACES_PICKER_RESPONSE_CODE
        ) {
            if (data != null) {
                // A picked place replaces any location inherited from the original post.
                placesData =
                    data.getSerializableExtra(PlacesAutoCompleteFragment.PLACES_DATA) as PlacesData
                showLocation()
                // The location line is filled from the picker result here. A location taken from
                // the original post is filled in bindData.
                textViewLocation.text = Html.fromHtml(
                    "<font color=\"#AFB1BF\">at</font> ${placesData!!.location}"
                )
            }
        } else if (requestCode == FriendsTagFragment.TAG_FRI_REQ &&
            resultCode == FriendsTagFragment.TAG_FRI_RES
        ) {
            if (data != null) {
                // The tag screen's list replaces the current tags instead of being merged with
                // them.
                tags.clear();
                val friendsList =
                    data.getSerializableExtra(FriendsTagFragment.TAG_DATA) as ArrayList<Friend>
                tags.addAll(friendsList);
                setHasTag()
                if (!tags.isEmpty()) {
                    showTag()
                } else {
                    showTag(View.GONE)
                }
            }


        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initlizeImageClickListner() {
        // "See all" opens the media list with removal allowed; the handler below that opens one
        // item gives it a shared element transition only for images.
        gridImageViewPost.onSeeAll = {
            val bundle = Bundle()
            bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, it)
            bundle.putBoolean(IsolatedImageAndVideoListActivity.IS_REMOVE, true)
            navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java)
                .addBundle(bundle).start()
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
            navigator.loadActivity(IsolatedImageAndVideoActivity::class.java)
                .addBundle(bundle)
                .start()
        }
        // Grid removals go through onDelete so imageVideos shrinks at the same index.
        gridImageViewPost.onClickRemoveListner = { _, position ->
            onDelete(position)
        }

    }


    fun setDataProfile() {
        // Called after bindData loads post.profileImage, so the session user's avatar is the one
        // that stays.
        imageViewUser.loadCircleUrl(session.user!!.profileIcon!!)
    }

    fun setImagePrayIcon() {
        // Every branch deselects the icon; with an id the pray controls are shown at full opacity
        // and the checkbox is enabled, without one they are dimmed to 0.5 and the checkbox is
        // disabled.
        if (prayIconId.length != 0) {
            imageViewPray.isSelected = false
            imageViewPray.alpha = 1f;
            textViewPray.alpha = 1f;
            checkBoxPray.alpha = 1f;
            checkBoxPray.isEnabled = true;
            imageViewPray.loadUrl(prayIconUrl)
        } else {
            imageViewPray.isSelected = false
            imageViewPray.alpha = 0.5f;
            textViewPray.alpha = 0.5f;
            checkBoxPray.alpha = 0.5f;
            checkBoxPray.isEnabled = false;

        }


    }

    fun isFeedType(isFeedType: Int) {
        this.isFeedType = isFeedType
    }

    fun pickImages() {
        // Remaining slots are the maximum minus the attached count; with a maximum of 10 and 3
        // attached the picker may return 7 more, and at zero or below a message is shown instead.
        val count = Common.MAX_IMAGE_SELECT_COUNT - imageVideos.size
        if (count <= 0) {
            showMessage(getString(R.string.val_image_last))
        } else {
            val bundle = Bundle()
            bundle.putInt(ImagePickerActivity.SELECTION_COUNT, count)
            bundle.putString(ImagePickerActivity.ISTYPE, "IV")
            navigator.loadActivity(ImagePickerActivity::class.java)
                .addBundle(bundle)
                .forResult(ImagePickerActivity.REQUEST_CODE)
                .start()
        }
    }


    fun isCheckAllSetReady() {
        // Both checkboxes follow one preference, which is set to true on posting.
        if (!appPreferences.getBoolean(Common.IS_FIRST_TIME_SET_FREEZKARMA)) {
            checkBoxFreez.isChecked = false;
            checkBoxPray.isChecked = false
        } else {
            checkBoxFreez.isChecked = true;
            checkBoxPray.isChecked = true
        }
    }

    fun margeTagFriends(): ArrayList<Friend> {
        // Each tagged user becomes a Friend named "firstname lastname" with the same id; an
        // untagged post gives an empty list.
        val frinds = ArrayList<Friend>()
        for (tag: PostTagged in post.taggedUser) {
            val friend = Friend()
            friend.name = tag.firstname + " " + tag.lastname;
            friend.id = tag.id
            frinds.add(friend)
        }
        return frinds;
    }


    fun setColorEndResult(position: Int) {
    }

    fun disableAllowPeopleOption() {
        // Private posts disable the pray checkbox, dim it to 0.3 and untick it; other privacy
        // types re-enable it at full opacity but leave its ticked state unchanged.
        if (postTypeSelect == "private") {
            checkBoxPray.isEnabled = false;
            checkBoxPray.alpha = 0.3f;
            checkBoxPray.isChecked = false
        } else {
            checkBoxPray.isEnabled = true;
            checkBoxPray.alpha = 1f;
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    fun onDelete(position: Int) {
        // The position must be valid in both the list and the grid; the same index is removed from
        // each, and the grid hides once no media is left.
        imageVideos.removeAt(position)
        gridImageViewPost.removeAt(position)
        if (imageVideos.isEmpty()) {
            gridImageViewPost.visibility = View.GONE
        }
    }


    // EventBus delivers ImageDelete events to this method; the event's position is used as an
    // index into imageVideos and the grid.
    fun onEvent(event: ImageDelete) {
        onDelete(event.position)
    }


}
