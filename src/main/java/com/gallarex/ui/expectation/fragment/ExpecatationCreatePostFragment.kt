/*
 * Builds and submits an expectation, resolution or prediction post. The user writes text, picks a
 * feeling score and a reality date and time, and may add tags, a location, media and a pray icon;
 * the finished ApiRequest is then handed to a foreground service. bindData asks CommonPostModel
 * for the score list, and the observer set in onCreate fills the five-slot grid. Other choices
 * come back through onActivityResult from screens started with navigator. Fields such as
 * selectScore, selectDateTime, placesData, tags, imageVideos and prayIconId hold the draft until
 * the post button reads them. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy, so onEvent receives ImageDelete events only between those calls.
 */
package com.gallarex.ui.expectation.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.core.Session
import com.gallarex.data.pojo.PlacesData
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
import com.gallarex.pojo.ScoreFel
import com.gallarex.pojo.SelectDateTime
import com.gallarex.pojo.SharePost
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.commonpost.fragment.FriendsTagFragment
import com.gallarex.ui.commonpost.fragment.PlacesAutoCompleteFragment
import com.gallarex.ui.commonpost.fragment.SelectScorePostFragment
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment
import com.gallarex.ui.commonpost.service.CreatePostService
import com.gallarex.ui.commonpost.viewmodel.CommonPostModel
import com.gallarex.ui.expectation.IsolatedCreatePostActivity
import com.gallarex.ui.expectation.adapter.ScoreSelectAdapter
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.fragment.HomePostFragment
import com.gallarex.ui.imagePicker.ImagePickerActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.PrayFragment
import com.gallarex.util.TimeConvertUtils

import de.greenrobot.event.EventBus

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions

import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlinx.android.synthetic.main.expecatation_fragment_create_post.*

class ExpecatationCreatePostFragment : BaseFragment(), ScoreSelectAdapter.CallBack, View.OnClickListener {

    // Read from the arguments on first access. It is false when there are no arguments or the key
    // is absent.
    val isSharePost: Boolean by lazy {
        arguments?.getBoolean(HomePostFragment.ISSHAREPOST) ?: false
    }

    // The cast has no null check, so reading this without the argument throws. bindData and
    // onClick read it only after isSharePost is true.
    val sharePost: SharePost by lazy {
        arguments?.getSerializable(HomePostFragment.SHAREDATA) as SharePost
    }

    // When true, bindData copies the text, tags, location and media passed by
    // SimpleCreatePostFragment through setPostToPostData.
    val isPostToPost: Boolean by lazy {
        arguments?.getBoolean(SimpleCreatePostFragment.IS_POST_TO_POST) ?: false
    }

    // Created lazily with the injected factory. It is first read in onCreate, so viewModelFactory
    // must already be injected by then.
    private val commonPostModel: CommonPostModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[CommonPostModel::class.java]
    }

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.expecatation_fragment_create_post
    }

    // REQUEST_CODE_SCORE_SELECT and RESPONSE_CODE_SCORE_SELECT must both match in
    // onActivityResult. DATA carries the full score list to the picker, and RESPONSE_DATA carries
    // the chosen ScoreFel back.
    companion object {
        val REQUEST_CODE_SCORE_SELECT = 10
        val RESPONSE_CODE_SCORE_SELECT = 20
        val DATA = "dataScore"
        val RESPONSE_DATA = "dataResponse"
    }

    // Replaced in bindData by the argument value. It chooses the toolbar title, the hint, the
    // score type requested and the postType sent.
    var isFeedType = Common.POST_EXPECTION
    // Null means no score is picked. showScoreSelect ignores a show request while it is null, and
    // the post button refuses to submit.
    var selectScore: ScoreFel? = null
    var expectation = ""
    // tags holds the Friend objects shown as chips. tagsId is rebuilt from tags only by setHasTag
    // and is what gets sent as tagged.
    var tags = ArrayList<Friend>()
    var tagsId = ArrayList<String>()
    var selectDateTime: SelectDateTime? = null
    var placesData: PlacesData? = null
    // One of "public", "followers" or "private". bindData overwrites it with getDefaultPrivacy,
    // and "private" disables checkBoxPray.
    var postTypeSelect = "public"
    // Must stay index-aligned with gridImageViewPost, because onDelete removes the same position
    // from both.
    val imageVideos = ArrayList<ImageVideo>()
    // An empty id means no pray icon. Posting clears it when the icon is not selected and
    // checkBoxPray is unchecked.
    var prayIconId = ""
    var prayIconUrl = ""

    // scores holds at most five entries for the grid. scoresMain holds the full list handed to the
    // score picker.
    var scores = ArrayList<ScoreFel>()
    var scoresMain = ArrayList<ScoreFel>()

    // The adapter holds the same scores list object, so entries added in the observer appear after
    // notifyDataSetChanged.
    val scoreSelectAdapter: ScoreSelectAdapter by lazy {
        ScoreSelectAdapter(scores, this@ExpecatationCreatePostFragment)
    }

    // Selecting a grid score hides the grid and its More controls and shows the single
    // selected-score row.
    override fun onItemClick(position: Int) {
        selectScore = scores[position]
        showScoreMain(View.GONE)
        showScoreSelect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refills scoresMain, copies up to five entries into scores, then queues the first-run
        // showcase chain. The second callback hides the loader on failure and returns true.
        commonPostModel.emojiLiveData.observe(this@ExpecatationCreatePostFragment, {
            // Pairs with the showLoder call in bindData that comes just before callWs.
            hideLoder()
            scoresMain.clear()
            // The !! throws if the response carries no data list.
            scoresMain.addAll(it.data!!)
            // Takes up to the first five scores; missing indices are skipped
            for (i in 0..4) {
                // For example, with three scores, indices 3 and 4 throw IndexOutOfBoundsException,
                // which is swallowed, so scores ends with three entries.
                try {
                    scores.add(scoresMain.get(i))

                } catch (e: Exception) {
                }
            }
            scoreSelectAdapter.notifyDataSetChanged()

            // The Handler is created on the thread running the observer and fires 500 ms later, so
            // the first showcase appears half a second after the scores load.
            Handler().postDelayed({
                // Each showcase opens the next only when it closes: the pray icon, then the freeze
                // checkbox, then the freeze info icon. The third step reuses the second step's key.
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
            }, 500)
        }, {
            hideLoder()
            true
        })
        // Must be balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    // Wires the views and click listeners and applies the feed type. It then requests the scores,
    // restores the saved pray icon and sets the default privacy, and finally applies any
    // post-to-post or share data. The order of the pray and privacy calls decides whether
    // checkBoxPray can end up checked.
    override fun bindData() {
        gridImageViewPost.isDynamic = true
        gridImageViewPost.isRemove = true
        // Let the message box scroll on its own while it has focus
        editTextWriteYourMessage.setOnTouchListener { v, event ->
            if (editTextWriteYourMessage.hasFocus()) {
                // Stops the parent from intercepting, so drags scroll the message box instead of
                // the enclosing layout. Returning false still lets the EditText handle the touch.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }
        // The !! throws without arguments. A missing key gives 0, which the when helpers send to
        // their else branch unless 0 matches a Common constant.
        isFeedType = arguments!!.getInt(HomePostFragment.SEND_POST_TYPE)
        toolbar.setToolbarTitle(getToolbarTitle(isFeedType))
        showLoder()
        // The response arrives in the emojiLiveData observer registered in onCreate.
        commonPostModel.callWs(getEmojiType(isFeedType))
        // Falls back to a fixed id and icon URL when the user has none saved, so prayIconId is
        // non-empty here and setImagePrayIcon enables the pray controls.
        prayIconId = session.user!!.prayIconId ?: "76"
        prayIconUrl = session.user!!.prayIconImage
                ?: "https://assets.example/icons/pray/1.png"
        setImagePrayIcon()
        recyclerViewScore.adapter = scoreSelectAdapter
        // Five columns per row, and the grid gets at most five scores.
        recyclerViewScore.layoutManager = GridLayoutManager(activity, 5)
        // Clearing first makes setHasTag start from an empty flow layout.
        tags.clear()
        setHasTag()
        imageViewTag.setOnClickListener(this@ExpecatationCreatePostFragment)
        imageViewCamera.setOnClickListener(this@ExpecatationCreatePostFragment)
        imageViewLocation.setOnClickListener(this@ExpecatationCreatePostFragment)
        linearLayoutRowSelectScore.setOnClickListener(this@ExpecatationCreatePostFragment)
        textViewMore.setOnClickListener(this@ExpecatationCreatePostFragment)
        imageViewMoreNew.setOnClickListener(this@ExpecatationCreatePostFragment)
        buttonSelect.setOnClickListener(this@ExpecatationCreatePostFragment)
        imageViewFreezInfo.setOnClickListener(this@ExpecatationCreatePostFragment)
        imageViewPray.setOnClickListener(this@ExpecatationCreatePostFragment)
        buttonPost.setOnClickListener(this@ExpecatationCreatePostFragment)
        setTitle(isFeedType)
        // The label text and the leading drawable both come from the privacy string, with a down
        // arrow as the trailing drawable.
        postTypeSelect = getDefaultPrivacy()
        textViewPostFeedType.text = postTypeSelect.getPostPrivacyTypeCap()
        textViewPostFeedType.setCompoundDrawablesWithIntrinsicBounds(activity!!.getDrawable(postTypeSelect.getPostPrivacyDrawable()), null, activity!!.getDrawable(R.drawable.ic_arrow_dowon_grey), null)
        // Runs after the privacy default is applied, so a private default disables and unchecks
        // checkBoxPray before isCheckAllSetReady reads isEnabled.
        disableAllowPeopleOption()
        textViewPostFeedType.setOnClickListener(PostFeedTypeClickListener(this@ExpecatationCreatePostFragment))
        // Single tap toggles the pray icon, double tap opens the pray icon picker
        val gestureDetector = GestureDetector(activity!!, object : GestureDetector.SimpleOnGestureListener() {

            // Opens PrayFragment for a result, passing the current id and URL. The choice returns
            // under PRAY_REQUESTCODE in onActivityResult.
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                val bundle = Bundle()
                bundle.putBoolean("isBack", true)
                bundle.putString("prayId", prayIconId)
                bundle.putString("prayIcon", prayIconUrl)
                navigator.loadActivity(IsolatedProfileActivity::class.java, PrayFragment::class.java)
                        .addBundle(bundle).forResult(PrayFragment.PRAY_REQUESTCODE).start()
                return super.onDoubleTap(e)
            }

            // The selected state becomes isPray, and at post time it also decides whether
            // prayIconId is kept.
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                imageViewPray.isSelected = !imageViewPray.isSelected
                return super.onSingleTapUp(e)
            }
        })
        // The label and the icon feed their touches to the same detector, so tap and double tap
        // behave the same on both.
        textViewPray.setOnTouchListener(PrayTextTouchListener(gestureDetector))
        imageViewPray.setOnTouchListener(PrayImageTouchListener(gestureDetector))
        initlizeImageClickListner()
        setDataProfile()
        // This runs after setImagePrayIcon and disableAllowPeopleOption, so the saved preference
        // checks checkBoxPray only when that box is enabled.
        isCheckAllSetReady()
        // Runs after tags.clear and setHasTag, so the passed tags replace the empty list.
        if (isPostToPost) {
            setPostToPostData()
        }

        if (isSharePost) {
            editTextWriteYourMessage.setText(sharePost.text ?: "")
            // For URL shares the link is shown as bold HTML in textViewUrl and the message box is
            // emptied. The user must therefore type text, because the post button rejects an empty
            // message.
            if (sharePost.isURl) {
                textViewUrl.visibility = View.VISIBLE
                textViewUrl.text = Html.fromHtml("<b><a href=\"${sharePost.url}\" >${sharePost.text
                        ?: ""}</a></b>")
                textViewUrl.movementMethod = LinkMovementMethod.getInstance()
                textViewUrl.stripeUnderlines()
                editTextWriteYourMessage.setText("")
            }

            // The shared image is added as a local file, not a video, and the grid is shown if it
            // was hidden.
            if (sharePost.selectImage != null) {
                val imageVideo = ImageVideo()
                imageVideo.fileUrl = sharePost.selectImage!!
                imageVideo.isFile = true
                imageVideo.isVideo = false
                imageVideos.add(imageVideo)
                gridImageViewPost.addAllMedia(imageVideos)
                if (gridImageViewPost.visibility == View.GONE) {
                    gridImageViewPost.visibility = View.VISIBLE
                }
            }
        }
        // Attaches the emoji library's picker to the message box, with emojiButton as its toggle.
        EmojIconActions(activity, view, editTextWriteYourMessage, emojiButton, "#495C66", "#DCE1E2", "#E6EBEF").ShowEmojIcon()
    }

    // Inflates one chip per tag and records each id in tagsId. The !! on the id throws for a
    // friend without one. Tapping a chip removes that friend and rebuilds everything, and the tag
    // section is hidden when the last friend goes.
    private fun setHasTag() {
        tagsId.clear()
        flowLayoutTag.removeAllViews()
        tags.forEach {
            val view = LayoutInflater.from(activity).inflate(R.layout.common_row_tag, null)
            val textViewTag = view.findViewById<View>(R.id.textViewTag) as AppCompatTextView
            textViewTag.text = "@${it.name}"
            textViewTag.tag = it
            tagsId.add(it.id!!)
            textViewTag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val id = view.tag as Friend
                    // Removes by equality with the Friend stored in the chip's tag.
                    tags.remove(id)
                    if (tags.isEmpty()) {
                        showTag(View.GONE)
                    }
                    setHasTag()
                }
            })
            flowLayoutTag.addView(view)
        }
    }

    // Each show helper defaults to VISIBLE. Passing View.GONE hides the related views.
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

    // Hides or shows the score grid together with both More controls that open the full picker.
    fun showScoreMain(visType: Int = View.VISIBLE) {
        recyclerViewScore.visibility = visType
        imageViewMoreNew.visibility = visType
        textViewMore.visibility = visType
    }

    // Showing with no score is a no-op, while hiding clears selectScore. For example, a tap on
    // linearLayoutRowSelectScore calls this with GONE, which drops the choice, and then shows the
    // grid again.
    fun showScoreSelect(visType: Int = View.VISIBLE) {
        if (visType == View.VISIBLE && selectScore == null) {
            return
        } else if (visType != View.VISIBLE) {
            selectScore = null
        }
        if (selectScore != null) {
            textViewScoreValueSelect.text = selectScore!!.scoreNum
            textViewExpTypeSelect.text = selectScore!!.scroeTitle
            // The !! throws if the score has no drawable URL.
            imageViewExpFTypeSelect.loadUrl(selectScore!!.scoreDrwable!!)
        }
        linearLayoutSelect.visibility = visType
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonPost -> {
                // Checks run in order: message text, score, reality date and time, then the freeze
                // checkbox. The first failure highlights its view and stops the post.
                if (editTextWriteYourMessage.text.toString().trim().isEmpty()) {
                    validationMessageHighlight(editTextWriteYourMessage, "Mention your ${getString(getToolbarTitle(isFeedType)).capitalize()}", "")
                    return
                } else if (selectScore == null) {
                    validationMessageHighlight(constraintLayoutScore, "Select Feeling Score", "")
                    return
                } else if (selectDateTime == null) {
                    validationMessageHighlight(buttonSelect, "Select Reality Date And Time", "")
                    return
                } else if (!checkBoxFreez.isChecked) {
                    validationMessageHighlight(linearLayoutferez, getString(R.string.val_message_aal_set_freex), "")
                    return
                }
                val apiRequest = ApiRequest()
                apiRequest.userId = session.user!!.id
                // Location fields are sent only when a place was picked, either here or through
                // post-to-post data.
                if (placesData != null) {
                    apiRequest.location = placesData!!.location
                    apiRequest.latitude = placesData!!.latitude
                    apiRequest.longitude = placesData!!.longitude
                    apiRequest.city = placesData!!.city
                    apiRequest.country = placesData!!.country
                }
                apiRequest.feelingIconId = selectScore!!.id
                apiRequest.score = selectScore!!.scoreNum
                // The date is formatted as yyyy-MM-dd and the time is normalised to HH:mm:ss. The
                // two are joined with a space and converted from local to server time in the same
                // pattern.
                apiRequest.realityDatetime =
                        TimeConvertUtils.dateTimeConvertLocalToServer("${SimpleDateFormat("yyyy-MM-dd").format(selectDateTime!!.date)} ${TimeConvertUtils.dateTimeConvertLocalToLocal(selectDateTime!!.time, "HH:mm:ss", "HH:mm:ss")}", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")

                // The icon is dropped unless the user kept it selected or checked checkBoxPray.
                // For example, with an icon id set, the icon unselected and the box unchecked,
                // prayIconId becomes empty, isPrayRemove is "1" and isAFPray is "0".
                if (prayIconId.isNotEmpty() && !(imageViewPray.isSelected || checkBoxPray.isChecked)) {
                    prayIconId = ""
                }
                apiRequest.prayIcon = prayIconId
                apiRequest.isPrayRemove = if (prayIconId.isEmpty()) "1" else "0"
                if (prayIconId.isEmpty()) {
                    apiRequest.isAFPray = "0"
                } else {
                    // A kept icon is written back to the session user, and bindData reads it from
                    // there as the default the next time.
                    val user = session.user
                    user!!.prayIconId = prayIconId
                    user.prayIconImage = prayIconUrl
                    session.user = user
                    apiRequest.isAFPray = if (checkBoxPray.isChecked) "1" else "0"
                }
                apiRequest.isPray = if (imageViewPray.isSelected) "1" else "0"
                apiRequest.isFreez = if (checkBoxFreez.isChecked) "1" else "0"
                apiRequest.privacyType = postTypeSelect
                apiRequest.description = editTextWriteYourMessage.text.toString().trim()

                // For URL shares the link URL and the share text are sent as the link title
                // alongside the description.
                if (isSharePost && sharePost.isURl) {
                    apiRequest.description = editTextWriteYourMessage.text.toString().trim()
                    apiRequest.share_link_url = sharePost.url
                    apiRequest.share_link_title = sharePost.text ?: ""
                }

                apiRequest.postType = getEmojiType(isFeedType)
                apiRequest.tagged = tagsId
                // After the first submission isCheckAllSetReady pre-checks the freeze box, and the
                // pray box when it is enabled.
                appPreferences.putBoolean(Common.IS_FIRST_TIME_SET_FREEZ, true)
                // The media list and the request go to CreatePostService as a foreground service,
                // and the fragment leaves at once without waiting for the upload.
                val intent = Intent(activity!!, CreatePostService::class.java)
                intent.putExtra(CreatePostService.FIlE_LIST, imageVideos)
                intent.putExtra(CreatePostService.API_REQUEST, apiRequest)
                ContextCompat.startForegroundService(activity!!, intent)
                navigator.goBack()
            }
            R.id.buttonSelect -> {
                // The callback stores the choice, relabels the button and shows the result as "dd
                // MMM, yyyy at hh:mm a".
                showSelectDateAndTime(isFeedType.toString(), object : BaseFragment.CallBackOnSelectDateTime {
                    override fun onCallBack(selectDateTi: SelectDateTime) {
                        selectDateTime = selectDateTi
                        buttonSelect.setText(R.string.button_change)
                        textViewLabel.visibility = View.VISIBLE
                        textViewDateAndTime.text = "${SimpleDateFormat("dd MMM, yyyy").format(selectDateTime!!.date)} at ${TimeConvertUtils.dateTimeConvertLocalToLocal(selectDateTime!!.time, "HH:mm:ss", "hh:mm a")}"
                    }
                })
            }
            // The picker receives the full list and replies under REQUEST_CODE_SCORE_SELECT with a
            // single ScoreFel.
            R.id.imageViewMoreNew, R.id.textViewMore -> {
                val bundle = Bundle()
                bundle.putSerializable(DATA, scoresMain)
                navigator.loadActivity(IsolatedCreatePostActivity::class.java, SelectScorePostFragment::class.java)
                        .forResult(REQUEST_CODE_SCORE_SELECT)
                        .addBundle(bundle)
                        .start()
            }
            R.id.linearLayoutRowSelectScore -> {
                showScoreSelect(View.GONE)
                showScoreMain()
            }
            // The current tags are passed to the picker, and its result replaces the whole list in
            // onActivityResult.
            R.id.imageViewTag -> {
                val bundle = Bundle()
                bundle.putSerializable(FriendsTagFragment.TAG_OLD_DATA, tags)
                navigator.loadActivity(IsolatedCreatePostActivity::class.java, FriendsTagFragment::class.java)
                        .forResult(FriendsTagFragment.TAG_FRI_REQ)
                        .addBundle(bundle)
                        .start()
            }
            R.id.imageViewLocation -> {
                navigator.loadActivity(IsolatedCloseActivity::class.java, PlacesAutoCompleteFragment::class.java)
                        .forResult(PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE)
                        .start()
            }
            R.id.imageViewCamera -> {
                pickImages()
            }
            R.id.imageViewFreezInfo -> {
                showDropDowonInfo(imageViewFreezInfo)
            }
        }

    }

    // Unknown feed types fall back to the expectation title, and the same fallback holds in
    // getEmojiType and setTitle.
    private fun getToolbarTitle(feedType: Int): Int {
        return when (feedType) {
            Common.POST_EXPECTION -> R.string.toolbar_expectation
            Common.POST_RESOLUTION_TEMP -> R.string.toolbar_resolution
            Common.POST_PREDICTION -> R.string.toolbar_prediction
            else -> R.string.toolbar_expectation
        }
    }

    // The returned string is used both as the score list type requested in bindData and as
    // postType in the request.
    private fun getEmojiType(feedType: Int): String {
        return when (feedType) {
            Common.POST_EXPECTION -> "expectation"
            Common.POST_RESOLUTION_TEMP -> "resolution"
            Common.POST_PREDICTION -> "prediction"
            else -> "expectation"
        }
    }

    private fun setTitle(feedType: Int) {
        when (feedType) {
            Common.POST_EXPECTION -> editTextWriteYourMessage.setHint(R.string.hint_whats_up_expecation)
            Common.POST_RESOLUTION_TEMP -> editTextWriteYourMessage.setHint(R.string.hint_whats_resolution)
            Common.POST_PREDICTION -> editTextWriteYourMessage.setHint(R.string.hint_whats_predict)
            else -> editTextWriteYourMessage.setHint(R.string.hint_whats_up_expecation)
        }
    }

    // Each branch needs both the request code and the result code to match, and a null data intent
    // is ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SCORE_SELECT && resultCode == RESPONSE_CODE_SCORE_SELECT) {
            if (data != null) {
                showScoreMain(View.GONE)
                selectScore = data.getSerializableExtra(RESPONSE_DATA) as ScoreFel
                showScoreSelect()
            }
        } else if (requestCode == ImagePickerActivity.REQUEST_CODE && resultCode == ImagePickerActivity.RESULT_CODE) {
            if (data != null) {
                // Picked media is appended to imageVideos and the grid in the same order, keeping
                // their indices aligned for onDelete.
                val arrayList = data.extras!!.getStringArrayList(ImagePickerActivity.IMAGE_DATA) as ArrayList<ImageVideo>
                if (arrayList.isNotEmpty()) {
                    imageVideos.addAll(arrayList)
                    gridImageViewPost.addAllMedia(arrayList)
                }
                if (arrayList.isNotEmpty() && gridImageViewPost.visibility == View.GONE) {
                    gridImageViewPost.visibility = View.VISIBLE
                }
            }
        } else if (requestCode == PrayFragment.PRAY_REQUESTCODE && resultCode == PrayFragment.PRAY_RESPONSE_CODE) {
            if (data != null) {
                // A new icon re-enables the pray controls through setImagePrayIcon. The privacy
                // rule is then reapplied, so a private post keeps checkBoxPray disabled.
                prayIconId = data.getStringExtra("prayId")
                prayIconUrl = data.getStringExtra("prayIcon")
                setImagePrayIcon()
                disableAllowPeopleOption()
            }
        } else if (requestCode == PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE && resultCode == PlacesAutoCompleteFragment.PACES_PICKER_RESPONSE_CODE) {
            if (data != null) {
                placesData = data.getSerializableExtra(PlacesAutoCompleteFragment.PLACES_DATA) as PlacesData
                showLocation()
                // The "at" prefix is rendered grey through HTML, followed by the place text.
                textViewLocation.text = Html.fromHtml("<font color=\"#AFB1BF\">at</font> ${placesData!!.location}")
            }
        } else if (requestCode == FriendsTagFragment.TAG_FRI_REQ && resultCode == FriendsTagFragment.TAG_FRI_RES) {
            if (data != null) {
                // Replaces the tags completely, rebuilds the chips and shows the section only when
                // tags remain.
                val arrayList = data.getSerializableExtra(FriendsTagFragment.TAG_DATA) as ArrayList<Friend>
                tags.clear()
                tags.addAll(arrayList)
                setHasTag()
                if (tags.isNotEmpty()) {
                    showTag()
                } else {
                    showTag(View.GONE)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun pickImages() {
        // Asks only for the slots left. For example, with a limit of 10 and 7 items attached, the
        // picker would allow 3; with none left, a message is shown instead.
        val selectCount = Common.MAX_IMAGE_SELECT_COUNT - imageVideos.size
        if (selectCount <= 0) {
            showMessage(getString(R.string.val_image_last))
            return
        }
        val bundle: Bundle = Bundle()
        bundle.putInt(ImagePickerActivity.SELECTION_COUNT, selectCount)
        bundle.putString(ImagePickerActivity.ISTYPE, "IV")
        navigator.loadActivity(ImagePickerActivity::class.java)
                .addBundle(bundle)
                .forResult(ImagePickerActivity.REQUEST_CODE)
                .start()

    }

    // See-all opens the media list with removal allowed. An item tap opens the viewer, adding a
    // shared-element transition for images only. Remove taps go to onDelete.
    private fun initlizeImageClickListner() {
        gridImageViewPost.onSeeAll = {
            val bundle = Bundle()
            bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, it)
            bundle.putBoolean(IsolatedImageAndVideoListActivity.IS_REMOVE, true)
            navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java)
                    .addBundle(bundle)
                    .start()
        }
        gridImageViewPost.onMediaClickListener = { image, imageView, arrayList, position ->
            imageView.transitionName = "imageViewPost"
            val list = ArrayList<Pair<View, String>>()
            if (!image!!.isVideo) {
                list.add(Pair<View, String>(imageView, "imageViewPost"))
            }
            val bundle = Bundle()
            bundle.putString(IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL, image.fileUrl)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, image.isVideo)
            bundle.putSerializable(IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST, arrayList)
            bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
            navigator.loadActivity(IsolatedImageAndVideoActivity::class.java)
                    .addBundle(bundle)
                    .start()
        }
        gridImageViewPost.onClickRemoveListner = { _, i ->
            onDelete(i)
        }
    }

    fun setDataProfile() {
        // Both !! operators throw if the session has no user or no profile icon.
        imageViewUserExp.loadCircleUrl(session.user!!.profileIcon!!)
    }

    // Both branches deselect the icon. With an id, the controls are shown at full opacity,
    // checkBoxPray is enabled and the icon is loaded. Without one, the controls are dimmed to half
    // and the box is disabled.
    fun setImagePrayIcon() {
        if (prayIconId.isNotEmpty()) {
            imageViewPray.isSelected = false
            imageViewPray.alpha = 1f
            textViewPray.alpha = 1f
            checkBoxPray.alpha = 1f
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

    // Until a post has been submitted, both boxes start unchecked. After that, freeze is checked
    // and pray is checked only if its box is enabled at this point.
    fun isCheckAllSetReady() {
        if (!appPreferences.getBoolean(Common.IS_FIRST_TIME_SET_FREEZ)) {
            checkBoxFreez.isChecked = false
            checkBoxPray.isChecked = false
        } else {
            checkBoxFreez.isChecked = true
            checkBoxPray.isChecked = checkBoxPray.isEnabled
        }
    }

    // A private post disables and unchecks checkBoxPray at 0.3 alpha. Any other privacy enables it
    // at full opacity.
    fun disableAllowPeopleOption() {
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

    // Icons are set by position, so menu_privacy must hold at least three items in public,
    // followers, private order. A pick updates postTypeSelect, the label and icon, and the pray
    // rule; the listener then returns false.
    private class PostPrivacyClickListener(private val fragment: ExpecatationCreatePostFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            val popupMenu = PopupMenu(fragment.activity!!, fragment.textViewPostFeedType)
            popupMenu.inflate(R.menu.menu_privacy)
            val menu = popupMenu.menu
            menu.getItem(0).icon = ContextCompat.getDrawable(fragment.activity!!, R.drawable.ic_privacy_public)
            menu.getItem(1).icon = ContextCompat.getDrawable(fragment.activity!!, R.drawable.ic_privacy_follower)
            menu.getItem(2).icon = ContextCompat.getDrawable(fragment.activity!!, R.drawable.ic_privacy_private)
            popupMenu.gravity = Gravity.END
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.privacyPublic -> fragment.postTypeSelect = "public"
                    R.id.privacyFollowers -> fragment.postTypeSelect = "followers"
                    R.id.privacyPrivate -> fragment.postTypeSelect = "private"
                }
                fragment.textViewPostFeedType.text = fragment.postTypeSelect.getPostPrivacyTypeCap()
                fragment.textViewPostFeedType.setCompoundDrawablesWithIntrinsicBounds(fragment.activity!!.getDrawable(fragment.postTypeSelect.getPostPrivacyDrawable()), null, fragment.activity!!.getDrawable(R.drawable.ic_arrow_dowon_grey), null)
                fragment.disableAllowPeopleOption()
                false
            }
            popupMenu.show()
        }

    }

    // When the detector consumes the event, it is reported as handled. Otherwise the view's own
    // touch handling runs and false is returned. The !! throws on a null event.
    class PrayImageTouchListener(private val gestureDetector: GestureDetector) : View.OnTouchListener {


        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
            if (gestureDetector.onTouchEvent(motionEvent!!)) {
                return true
            } else {
                (view as AppCompatImageView).onTouchEvent(motionEvent)
                return false
            }
        }
    }

    // Mirrors PrayImageTouchListener for the text view. The cast throws if it is attached to
    // anything other than an AppCompatTextView.
    class PrayTextTouchListener(private val gestureDetector: GestureDetector) : View.OnTouchListener {


        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
            if (gestureDetector.onTouchEvent(motionEvent!!)) {
                return true
            } else {
                (view as AppCompatTextView).onTouchEvent(motionEvent)
                return false
            }
        }

    }

    // Removes the same index from the list and the grid and hides the grid once it is empty. An
    // out-of-range position throws.
    fun onDelete(position: Int) {
        imageVideos.removeAt(position)
        gridImageViewPost.removeAt(position)
        if (imageVideos.isEmpty()) {
            gridImageViewPost.visibility = View.GONE
        }
    }

    // EventBus calls this for each ImageDelete posted while the fragment is registered, and it
    // removes that position just like a grid remove tap.
    fun onEvent(imageDelete: ImageDelete) {
        onDelete(imageDelete.position)
    }

    // The casts throw if the tags, location or photos argument is missing. The location is applied
    // only when its text is non-null, and photos are appended to any media already present.
    private fun setPostToPostData() {
        editTextWriteYourMessage.setText(arguments?.getString(SimpleCreatePostFragment.DESCRIPTION)
                ?: "")
        tags = arguments?.getSerializable(SimpleCreatePostFragment.FRIENDS_TAG) as ArrayList<Friend>
        if (tags.isNotEmpty()) {
            showTag()
        } else {
            showTag(View.GONE)
        }
        setHasTag()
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
