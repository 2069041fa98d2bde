/*
 * Builds a "reality check" follow-up to an earlier post passed in through the fragment arguments,
 * and submits it. The screen shows the original post's score, feeling, location, tags and media,
 * and lets the user pick an outcome, an accuracy percentage and a new feeling score, and change
 * media, tags, location, privacy and pray options. bindData fills the views and calls
 * commonPostModel.callWs; the observer set up in onCreate receives that result and fills the score
 * lists. Other screens return their choices through onActivityResult, matched by request code, and
 * image deletions arrive either from the grid or as EventBus events, both ending in onDelete. On
 * submit, the fields the user set are checked, packed into an ApiRequest and handed to
 * CreatePostService.
 */
package com.gallarex.ui.expectation.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.core.Session
import com.gallarex.data.Temp
import com.gallarex.data.pojo.PlacesData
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
import com.gallarex.pojo.ScoreFel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.commonpost.adapter.PopupAdapter
import com.gallarex.ui.commonpost.fragment.FriendsTagFragment
import com.gallarex.ui.commonpost.fragment.PlacesAutoCompleteFragment
import com.gallarex.ui.commonpost.fragment.SelectScorePostFragment
import com.gallarex.ui.commonpost.service.CreatePostService
import com.gallarex.ui.commonpost.viewmodel.CommonPostModel
import com.gallarex.ui.expectation.IsolatedCheckRealityActivity
import com.gallarex.ui.expectation.IsolatedCreatePostActivity
import com.gallarex.ui.expectation.adapter.ScoreSelectAdapter
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.fragment.SeeOriganalPostFragment
import com.gallarex.ui.imagePicker.ImagePickerActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.PrayFragment
import com.gallarex.util.TimeConvertUtils

import de.greenrobot.event.EventBus

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions

import kotlinx.android.synthetic.main.expecatation_fragment_reality_check.*

import javax.inject.Inject

/**
 * Implements ScoreSelectAdapter.CallBack so taps in the inline score row reach onItemClick, and
 * View.OnClickListener so one onClick handles every registered view by its id.
 */
class ExpecatationRealityPostFragment : BaseFragment(), ScoreSelectAdapter.CallBack, View.OnClickListener  {



    /**
     * Filled by inject(fragmentComponent); it must be set before commonPostModel is first read,
     * because the lazy delegate reads it on that first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var session: Session


    /**
     * Assigned in bindData from the arguments; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var post: Post

    /**
     * Created on first access, which happens in onCreate when the emoji observer is registered,
     * and scoped to this fragment.
     */
    private val commonPostModel: CommonPostModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[CommonPostModel::class.java]
    }

    /**
     * The after-reality score the user chose; null means none is chosen, and buttonPost will not
     * submit while it is null.
     */
    var  selectScore:ScoreFel? = null;
    /**
     * scores holds only the inline subset shown in recyclerViewScore, while scoresMain keeps the
     * full list sent to SelectScorePostFragment.
     */
    var scores = arrayListOf<ScoreFel>()
    var scoresMain = arrayListOf<ScoreFel>()
    /**
     * Lazily built over scores with this fragment as the click callback.
     */
    val scoreSelectAdapter: ScoreSelectAdapter by lazy {
        ScoreSelectAdapter(scores,this)
    }

    /**
     * Privacy value sent as privacyType; bindData replaces it with getDefaultPrivacy(), and the
     * value "private" makes disableAllowPeopleOption lock the pray checkbox.
     */
    var postTypeSelect = "public"
    /**
     * Must stay index-aligned with the media in gridImageViewPost: every add goes to both, and
     * onDelete removes the same position from both.
     */
    val imageVideos = arrayListOf<ImageVideo>()
    /**
     * tagsId is rebuilt from tags by setHasTag and sent as apiRequest.tagged.
     */
    var tags = arrayListOf<Friend>()
    var tagsId = arrayListOf<String>()
    var placesData: PlacesData? = null


    /**
     * Both stay empty until the user picks from the percentage and outcome dropdowns, and
     * buttonPost refuses to submit while either is empty.
     */
    var postPer = ""
    var postRealityType = ""

    /**
     * Overwritten in bindData with the original post's type; it chooses the titles, the prompt
     * text, the outcome list and the score set requested from callWs.
     */
    var isFeedType = PostType.EXPECTION

    /**
     * showScoreMain(GONE) sets selectScore to null, so the new score has to be assigned after that
     * call, or it would be wiped out before showScoreSelect reads it.
     */
    override fun onItemClick(position: Int) {
        showScoreMain(View.GONE)
        selectScore = scores[position]
        showScoreSelect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On success the full score list replaces scoresMain, and it.data!! throws if the response
        // has no data. The second lambda handles errors.
        commonPostModel.emojiLiveData.observe(this, {
            hideLoder()
            scoresMain.clear()
            scoresMain.addAll(it.data!!)

            // only the first three scores are offered inline
            run repeat@{
                (0..2).forEach {
                    // Indexes past the end of scoresMain throw and the exception is ignored, so 5
                    // scores give 3 inline entries and 2 scores give 2.
                    try {
                        scores.add(scoresMain[it])
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            scoreSelectAdapter.notifyDataSetChanged()

        }, {
            hideLoder()
            // Returning true passes the error on to the fragment's onError, which shows its
            // message.
            true
        })

        // greenrobot EventBus delivers posted ImageDelete objects to the onEvent method below only
        // while this fragment is registered; onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun createLayout(): Int {
        return R.layout.expecatation_fragment_reality_check
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // While the message box has focus, the parent is told not to intercept touches, so a drag
        // scrolls the text instead of the page. Returning false still lets the EditText handle the
        // event itself.
        editTextWriteYourMessage.setOnTouchListener { v, event ->
            if (editTextWriteYourMessage.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event!!.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_SCROLL) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        gridImageViewPost.isDynamic = true
        gridImageViewPost.isRemove = true

        // Throws if the fragment was started without arguments, or if the value under
        // SEND_POST_DATA is not a Post.
        post = arguments!!.getParcelable<Parcelable>(CheckRealityFragment.SEND_POST_DATA) as Post

        isFeedType = post.postTypeString
        // A RESOLUTION post asks the "accomplished" question and every other type asks the "right"
        // question; this prompt stays until an outcome is picked.
        if (isFeedType == PostType.RESOLUTION) {
            editTextType.setText(getString(R.string.label_accomplished_que))
        } else {
            editTextType.setText(getString(R.string.label_right_que))
        }

        toolbar.setToolbarTitle(getString(R.string.toolbar_check_reality, getPostTile(isFeedType)))
        setTitle(isFeedType)


        // When the user has no stored pray icon, a fixed default id and image are used, so
        // prayIconId starts non-empty and setImagePrayIcon shows the enabled state.
        prayIconId = if (session.user!!.prayIconId != null) session.user!!.prayIconId!! else "76"
        prayIconUrl = if (session.user!!.prayIconImage != null) session.user!!.prayIconImage!! else "https://static.example/icons/pray/1.png"

        setImagePrayIcon()


        textViewPostTitle.setText(getString(R.string.label_my_expectation, getPostTile(isFeedType)))
        imageViewMore.visibility = View.GONE


        imageViewUser.loadCircleUrl(post.profileImage)
        // post.feedType is passed as a drawable resource id and shown as the leading icon of the
        // date line.
        var drawble = ContextCompat.getDrawable(activity!!, post.feedType)
        textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
            drawble,
            null,
            null,
            null
        )
        // Reformats post.dateAndTime between the two patterns; if that gives empty text, the check
        // below shows the raw value instead.
        textViewDateAndTime.text = TimeConvertUtils.dateTimeConvertLocalToLocal(
            post.dateAndTime,
            "'Posted at' hh:mm a , dd MMM yyyy",
            "dd MMM, yyyy 'at' hh:mm a"
        )

        if (textViewDateAndTime.text.isEmpty()) {
            textViewDateAndTime.text = post.dateAndTime
        }
        // Shows the current session user's name, since the reality check is posted by that user.
        textViewNameWithType.text = "${session.user!!.firstname} ${session.user!!.lastname}"


        // The loader is hidden by both the success branch and the error branch of the
        // emojiLiveData observer.
        showLoder()
        commonPostModel.callWs(isFeedType)

        recyclerViewScore.adapter = scoreSelectAdapter
        recyclerViewScore.layoutManager =
            LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)




        // These views show the original post's score and feeling; showScoreSelect later repeats
        // them in the "before" panel.
        textViewScoreValue.text = post.score
        imageViewExpFType.loadUrl(post.fellingImage)
        textViewExpType.text = post.feelingName




        // The original location becomes placesData, so it is sent with the new post unless the
        // location picker replaces it.
        if (post.postLocation.location != null) {
            placesData = post.postLocation
            showLocation(View.VISIBLE)
        } else {
            showLocation(View.GONE)
        }


        // Tags start from the original post's tagged users; the section is hidden only when there
        // are none.
        tags.clear()
        tags.addAll(margeTagFriends())
        setHasTag()
        if (tags.isEmpty()) {
            showTag(View.GONE)
        }

        // Media from the original post go into imageVideos as well, so they are uploaded again
        // with the reality check through FIlE_LIST.
        if (post.postImages.isNotEmpty()) {
            imageVideos.addAll(post.postImages)
            gridImageViewPost.addAllMedia(post.postImages)
        }

        if (post.postImages.isNotEmpty()) {
            if (gridImageViewPost.visibility == View.GONE) {
                gridImageViewPost.visibility = View.VISIBLE
            }
        }






        // Every one of these views is handled in onClick by its id.
        imageViewTag.setOnClickListener(this)
        imageViewCamera.setOnClickListener(this)
        imageViewLocation.setOnClickListener(this)
        buttonSeeOriginalPost.setOnClickListener(this)
        imageViewMoreNew.setOnClickListener(this)
        textViewMore.setOnClickListener(this)
        linearLayoutRowSelectScore.setOnClickListener(this)
        buttonPost.setOnClickListener(this)
        imageViewFreezInfo.setOnClickListener(this)
        imageViewDropInfo.setOnClickListener(this)
        editTextPer.setOnClickListener(this)
        editTextType.setOnClickListener(this)
        imageViewPray.setOnClickListener(this)


        // After the default privacy is set, disableAllowPeopleOption applies the private-post rule
        // to the pray checkbox.
        postTypeSelect = getDefaultPrivacy()
        textViewPostFeedType.text = postTypeSelect.getPostPrivacyTypeCap()
        textViewPostFeedType.setCompoundDrawablesWithIntrinsicBounds(
            activity!!.getDrawable(postTypeSelect.getPostPrivacyDrawable()),
            null,
            activity!!.getDrawable(R.drawable.ic_arrow_dowon_grey),
            null
        )
        disableAllowPeopleOption()
        textViewPostFeedType.setOnClickListener(PostFeedTypeClickListener(this))



        textViewPray.text = getString(R.string.label_thanks_god_new)

        textViewNote.setText(Html.fromHtml(getString(R.string.label_gallarex_keeps_values_50_to_encourage_you_to_select_outcomes_most_accurately_and_distinctly)))



        // single tap toggles the pray icon, double tap opens the pray icon picker
        var gestureDetector = GestureDetector(activity!!, object : GestureDetector.SimpleOnGestureListener() {
            // The selected state decides isPray at submit, and whether the pray icon id is kept.
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                imageViewPray.isSelected = !imageViewPray.isSelected
                return super.onSingleTapUp(event)
            }

            // Opens PrayFragment with the current icon; the chosen icon comes back through the
            // PRAY_REQUESTCODE branch of onActivityResult.
            override fun onDoubleTap(e: MotionEvent?): Boolean {

                var bundle = Bundle()
                bundle.putBoolean("isBack", true)
                bundle.putString(PrayFragment.PRAY_ICON_ID, prayIconId)
                bundle.putString(PrayFragment.PRAY_IMAGE_URL, prayIconUrl)

                navigator.loadActivity(IsolatedProfileActivity::class.java, PrayFragment::class.java)
                    .addBundle(bundle)
                    .forResult(PrayFragment.PRAY_REQUESTCODE)
                    .start()

                return super.onDoubleTap(e)
            }
        })



        // Both pray views feed the same detector, so a tap on either the label or the icon toggles
        // or opens the same state.
        textViewPray.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        imageViewPray.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }



        initlizeImageClickListner()


        // Runs after disableAllowPeopleOption, so the private-post rule is applied again right
        // after it.
        isCheckAllSetReady()
        disableAllowPeopleOption()

        // Connects emojiButton to an emoji picker that types into the message box.
        val emojIcon = EmojIconActions(activity, view, editTextWriteYourMessage, emojiButton, "#495C66", "#DCE1E2", "#E6EBEF")
        emojIcon.ShowEmojIcon()

    }



    /**
     * Rebuilds all the tag chips and tagsId from tags each time. Tapping a chip removes that
     * friend and calls this method again. For example, tags [A, B] and a tap on A give one chip
     * and tagsId [B.id]. A friend with a null id throws at tagsId.add.
     */
    private fun setHasTag() {
        tagsId.clear()
        flowLayoutTag.removeAllViews()
        tags.forEach {
            var view = LayoutInflater.from(activity).inflate(R.layout.common_row_tag, null)
            val textViewTag = view.findViewById<View>(R.id.textViewTag) as AppCompatTextView
            textViewTag.text = "@${it.name}"
            textViewTag.tag = it
            tagsId.add(it.id!!)
            textViewTag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    var friend = v.tag as Friend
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

    /**
     * The label, the chip layout and the divider always change visibility together.
     */
    fun showTag(visType: Int = View.VISIBLE) {
        textViewTags.visibility = visType
        flowLayoutTag.visibility = visType
        line1.visibility = visType
    }


    /**
     * Calling this with VISIBLE requires placesData to be set, because the text reads
     * placesData!!.location.
     */
    private fun showLocation(visType: Int = View.VISIBLE) {
        if (visType == View.VISIBLE) {
            textViewLocation.text = Html.fromHtml("<font color=\"#AFB1BF\">at</font> ${placesData!!.location}")
        }
        textViewLocation.visibility = visType
    }

    /**
     * VISIBLE only shows the inline score list when a score is still selected, and returns early
     * otherwise. GONE also clears selectScore, which callers depend on.
     */
    private fun showScoreMain(visType: Int = View.VISIBLE) {

        if (visType == View.VISIBLE) {
            if (selectScore == null) {
                return
            }
        } else {
            selectScore = null
        }

        layoutUnSelectScore.visibility = visType
    }


    /**
     * Fills the "before" panel from the original post and the "after" panel from selectScore.
     * scoreDrwable!! throws if the chosen score has no image.
     */
    private fun showScoreSelect(visType: Int = View.VISIBLE) {


        if (visType == View.VISIBLE) {
            if (selectScore != null) {
                textViewScoreBefValue.setText(post.score)
                imageViewBefType.loadUrl(post.fellingImage)
                textViewBefType.text = post.feelingName
            }
            if (selectScore != null) {
                textViewScoreValueSelect.text = selectScore!!.scoreNum
                textViewExpTypeSelect.text = selectScore!!.scroeTitle
                imageViewExpFTypeSelect.loadUrl(selectScore!!.scoreDrwable!!)
            }
        }
        layoutSelectScore.visibility = visType
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonSeeOriginalPost -> {
                navigator
                    .loadActivity(
                        IsolatedCheckRealityActivity::class.java,
                        SeeOriganalPostFragment::class.java
                    )
                    .addBundle(bundleOf(Pair("postId", post.id)))
                    .start()
            }

            // Opens the full score list with scoresMain; the chosen score returns under
            // REQUEST_CODE_SCORE_SELECT.
            R.id.imageViewMoreNew, R.id.textViewMore -> {
                val bundle = Bundle()
                bundle.putSerializable(ExpecatationCreatePostFragment.DATA, scoresMain)
                navigator
                    .loadActivity(
                        IsolatedCreatePostActivity::class.java,
                        SelectScorePostFragment::class.java
                    )
                    .forResult(ExpecatationCreatePostFragment.REQUEST_CODE_SCORE_SELECT)
                    .addBundle(bundle)
                    .start()
            }
            // The checks run in order: percentage, outcome, message, score, freeze. The first one
            // that fails highlights its view and stops the submit. Percentage and outcome show the
            // same accuracy message on the same layout.
            R.id.buttonPost -> {


                if (postPer.length == 0) {
                    validationMessageHighlight(linearLayoutExpPred,
                       getString(
                               R.string.val_please_mark_the_accuracy_level_of_your,
                               getPostTile(isFeedType).capitalize()
                           ), "")
                    return
                }

                if (postRealityType.length == 0) {
                    validationMessageHighlight(linearLayoutExpPred,
                        getString(
                                R.string.val_please_mark_the_accuracy_level_of_your,
                                getPostTile(isFeedType).capitalize()
                            ), "")
                    return
                }

                if (editTextWriteYourMessage.text.toString().trim().isEmpty()) {
                    validationMessageHighlight(
                        editTextWriteYourMessage,
                       "Mention the Reality Check for Your ${getPostTile(isFeedType).capitalize()}", "")
                    return
                }

                if (selectScore == null) {
                    validationMessageHighlight(recyclerViewScore, "Select Feeling Score", "")
                    return
                }
                if (!checkBoxFreez.isChecked) {
                    validationMessageHighlight(
                        linearLayoutferez,
                        getString(R.string.val_message_aal_set_freex),
                        ""
                    )
                    return
                }





                // Location fields are filled only when placesData exists; otherwise they keep
                // ApiRequest's own defaults.
                var apiRequest = ApiRequest()
                apiRequest.userId = session.user!!.id
                if (placesData != null) {
                    apiRequest.location = placesData!!.location
                    apiRequest.latitude = placesData!!.latitude
                    apiRequest.longitude = placesData!!.longitude
                    apiRequest.city = placesData!!.city
                    apiRequest.country = placesData!!.country
                }

                apiRequest.feelingIconId = selectScore!!.id
                apiRequest.score = selectScore!!.scoreNum



                apiRequest.realityDatetime = ""

                // A pray icon is kept only if the icon is selected or the "allow" box is checked.
                // For example, with an id set, the icon unselected and the box unchecked, the id
                // becomes "", isPrayRemove becomes "1" and isAFPray becomes "0".
                if (prayIconId.length > 0) {
                    if (!imageViewPray.isSelected) {
                        if (!checkBoxPray.isChecked) {
                            prayIconId = ""
                        }
                    }
                }



                apiRequest.prayIcon = prayIconId
                apiRequest.isPrayRemove = if (prayIconId.length == 0) "1" else "0"

                if (prayIconId.length == 0) {
                    apiRequest.isAFPray = "0"
                } else {
                    // Writes the kept icon back to the session user, so the next reality check
                    // starts from it in bindData.
                    var user = session.user!!
                    user.prayIconId = prayIconId
                    user.prayIconImage = prayIconUrl
                    session.user = user
                    apiRequest.isAFPray = if (checkBoxPray.isChecked) "1" else "0"
                }


                apiRequest.isPray = if (imageViewPray.isSelected) "1" else "0"
                apiRequest.isFreez = if (checkBoxFreez.isChecked) "1" else "0"
                apiRequest.privacyType = postTypeSelect
                apiRequest.description = editTextWriteYourMessage.text.toString().trim()

                // The type is copied from the original post, and originalPostId links the new post
                // to it.
                apiRequest.postType = post.postTypeString
                apiRequest.tagged = tagsId

                apiRequest.percentage = postPer
                apiRequest.afterRealityScore = selectScore!!.scoreNum

                apiRequest.resultType = postRealityType
                apiRequest.originalPostId = post.id


                // After a first submission, isCheckAllSetReady pre-checks the freeze and pray
                // boxes on later visits.
                appPreferences.putBoolean(Common.IS_FIRST_TIME_SET_FREEZ, true)

                // The upload runs in CreatePostService as a foreground service, given the media
                // list and the request; the fragment goes back at once without waiting for a
                // result.
                var intent = Intent(activity!!, CreatePostService::class.java)
                intent.putExtra(CreatePostService.FIlE_LIST, imageVideos)
                intent.putExtra(CreatePostService.API_REQUEST, apiRequest)
                ContextCompat.startForegroundService(activity!!, intent)
                navigator.goBack()
                return


            }
            R.id.imageViewCamera -> {
                pickImages()
            }
            // Sends the current tags as the starting selection; the result replaces tags as a
            // whole in onActivityResult.
            R.id.imageViewTag -> {
                var bundle = Bundle()
                bundle.putSerializable(FriendsTagFragment.TAG_OLD_DATA, tags)
                navigator
                    .loadActivity(
                        IsolatedCreatePostActivity::class.java,
                        FriendsTagFragment::class.java
                    )
                    .forResult(FriendsTagFragment.TAG_FRI_REQ)
                    .addBundle(bundle)
                    .start()
            }
            R.id.imageViewLocation -> {
                navigator
                    .loadActivity(
                        IsolatedCloseActivity::class.java,
                        PlacesAutoCompleteFragment::class.java
                    )
                    .forResult(PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE)
                    .start()
            }
            // showScoreMain is called while selectScore is still set, so the inline list becomes
            // visible, and only then is the selection cleared; if no score was chosen, the list
            // stays hidden.
            R.id.linearLayoutRowSelectScore -> {
                showScoreSelect(View.GONE)
                showScoreMain()
                selectScore = null
            }


            // The choice is displayed with "%" added and stored trimmed, without the sign, as
            // postPer.
            R.id.editTextPer -> {
                showDropDowonSingalSelect(editTextPer, Temp.perData, object : PopupAdapter.ItemListener {
                    override fun onItemClick(item: String, position: Int) {
                        editTextPer.setText("$item%")
                        postPer = item.trim()
                    }

                })

            }

            // A RESOLUTION post offers one outcome array and every other type offers the other.
            // Position 0 colours the text green and the percentage box green, position 1 uses the
            // primary colour with a red box, and every later position uses yellow.
            R.id.editTextType -> {
                showDropDowonSingalSelect(editTextType, if (isFeedType == PostType.RESOLUTION) {
                    resources.getStringArray(R.array.checkRealityAAA).toList()
                } else {
                    resources.getStringArray(R.array.checkRealityRWD).toList()
                }, object : PopupAdapter.ItemListener {
                    override fun onItemClick(item: String, position: Int) {


                        editTextType.setTextColor(
                            if (position == 0) resources.getColor(R.color.greenLight)
                            else if (position == 1) resources.getColor(R.color.colorPrimary)
                            else resources.getColor(R.color.yellow)
                        )


                        editTextPer.setBackgroundDrawable(
                            if (position == 0) resources.getDrawable(R.drawable.btn_small_round_cornor_green_elevation)
                            else if (position == 1) resources.getDrawable(R.drawable.btn_small_round_cornor_red_elevation)
                            else resources.getDrawable(R.drawable.btn_small_round_cornor_yellow_elevation)
                        )

                        editTextType.setText(item)
                        // Maps the displayed label to the value sent as resultType; any label not
                        // listed falls through to "right".
                        postRealityType = when (item) {
                            "Accomplished" -> "accompished"
                            "Abandoned" -> "abandoned"
                            "Attempted" -> "attempted"
                            "Wrong" -> "wrong"
                            "Different" -> "different"
                            else -> "right"
                        }
                    }
                })
            }

            R.id.imageViewFreezInfo -> {
                showDropDowonInfo(imageViewFreezInfo)
            }

            R.id.imageViewDropInfo -> {
                showDropDowonInfoText(imageViewDropInfo, getString(R.string.label_reality_info))
            }
        }
    }


    /**
     * An unknown type falls back to "Expectation", which is used in titles and validation
     * messages.
     */
    private fun getPostTile(feedType: String): String {
        return when (feedType) {
            PostType.EXPECTION -> "Expectation"
            PostType.PREDICTION -> "Prediction"
            PostType.RESOLUTION -> "Resolution"
            else -> "Expectation"
        }
    }

    private fun setTitle(feedType: String) {
        if (feedType.equals(PostType.RESOLUTION)) {
            editTextWriteYourMessage.setHint(R.string.hint_whats_up_expecation_reality)
        } else if (feedType.equals(PostType.PREDICTION)) {
            editTextWriteYourMessage.setHint(R.string.hint_whats_up_expecation_reality)
        } else {
            editTextWriteYourMessage.setHint(R.string.hint_whats_up_expecation_reality)
        }
    }


    /**
     * Each branch matches its request code with its own response code and needs non-null data;
     * anything else falls through to the superclass only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ExpecatationCreatePostFragment.REQUEST_CODE_SCORE_SELECT) {
            if (resultCode == ExpecatationCreatePostFragment.RESPONSE_CODE_SCORE_SELECT && data != null) {
                // Clearing through showScoreMain(GONE) comes first, because it sets selectScore to
                // null before the returned score is assigned.
                showScoreMain(View.GONE)
                selectScore = data!!.getSerializableExtra(ExpecatationCreatePostFragment.RESPONSE_DATA) as ScoreFel
                showScoreSelect()
            }
        } else if (requestCode == PlacesAutoCompleteFragment.PLACE_PICKER_REQUESTCODE && resultCode == PlacesAutoCompleteFragment.PACES_PICKER_RESPONSE_CODE) {
            if (data != null) {
                placesData =
                    data.getSerializableExtra(PlacesAutoCompleteFragment.PLACES_DATA) as PlacesData
                showLocation()
                textViewLocation.text =
                    Html.fromHtml("<font color=\"#AFB1BF\">at</font> ${placesData!!.location}")
            }
        } else if (requestCode == PrayFragment.PRAY_REQUESTCODE && resultCode == PrayFragment.PRAY_RESPONSE_CODE) {
            if (data != null) {
                // setImagePrayIcon re-enables checkBoxPray whenever an id is present, so
                // disableAllowPeopleOption must run after it to keep private posts locked.
                prayIconId = data.getStringExtra(PrayFragment.PRAY_ICON_ID)
                prayIconUrl = data.getStringExtra(PrayFragment.PRAY_IMAGE_URL)
                setImagePrayIcon()
                disableAllowPeopleOption()
            }
        } else if (requestCode == ImagePickerActivity.REQUEST_CODE && resultCode == ImagePickerActivity.RESULT_CODE) {
            if (data != null) {
                // Picked media are appended to both imageVideos and the grid, keeping their
                // positions aligned for onDelete.
                var list = data!!.extras!!.getStringArrayList(ImagePickerActivity.IMAGE_DATA) as ArrayList<ImageVideo>
                if (list.isNotEmpty()) {
                    imageVideos.addAll(list)
                    gridImageViewPost.addAllMedia(list)
                }

                if (list.isNotEmpty()) {
                    if (gridImageViewPost.visibility == View.GONE) {
                        gridImageViewPost.visibility = View.VISIBLE
                    }
                }
            }
        } else if (requestCode == FriendsTagFragment.TAG_FRI_REQ && resultCode == FriendsTagFragment.TAG_FRI_RES && data != null) {
            // The returned selection replaces the tags, and the section is shown or hidden to
            // match.
            var tagFriends = data!!.getSerializableExtra(FriendsTagFragment.TAG_DATA) as ArrayList<Friend>
            tags.clear()
            tags.addAll(tagFriends)
            setHasTag()

            if (tags.isNotEmpty()) {
                showTag()
            } else {
                showTag(View.GONE)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Turns the original post's tagged users into Friend objects, using "firstname lastname" as
     * the name and keeping the id.
     */
    fun margeTagFriends(): ArrayList<Friend> {
        var frinds = arrayListOf<Friend>()
        post.taggedUser.forEach {
            var frind = Friend();
            frind.name = "${it.firstname} ${it.lastname}"
            frind.id = it.id
            frinds.add(frind)
        }
        return frinds
    }


    /**
     * Remaining slots are the cap minus the media already attached. With the cap at C and C−2
     * items attached, the picker is limited to 2; at C or more, only a message is shown.
     */
    fun pickImages() {
        val selectCount = Common.MAX_IMAGE_SELECT_COUNT - imageVideos.size
        if (selectCount <= 0) {
            showMessage(getString(R.string.val_image_last))
        } else {
            val bundle = Bundle()
            bundle.putInt(ImagePickerActivity.SELECTION_COUNT, selectCount)
            bundle.putString(ImagePickerActivity.ISTYPE, "IV")
            navigator
                .loadActivity(ImagePickerActivity::class.java)
                .addBundle(bundle).forResult(ImagePickerActivity.REQUEST_CODE).start()
        }
    }

    /**
     * Connects the grid: "see all" opens the list viewer, a media tap opens the single viewer at
     * that position, and remove goes to onDelete.
     */
    private fun initlizeImageClickListner() {
        gridImageViewPost.onSeeAll = {
            val bundle = Bundle()
            bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, it)
            bundle.putBoolean(IsolatedImageAndVideoListActivity.IS_REMOVE, true)
            navigator
                .loadActivity(IsolatedImageAndVideoListActivity::class.java)
                .addBundle(bundle)
                .start()
        }



        gridImageViewPost.onMediaClickListener = { imageVideo, view, mediaData, position ->
            view.transitionName = "imageViewPost"
            val pairs =
                arrayListOf<androidx.core.util.Pair<View, String>>()
            if (!imageVideo!!.isVideo) {
                // Only images get the shared-element transition pair; videos open without one.
                pairs.add(androidx.core.util.Pair(view as View, "imageViewPost"))
            }
            val bundle = Bundle()
            bundle.putString(
                IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL,
                imageVideo.fileUrl
            )
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, imageVideo.isVideo)
            bundle.putSerializable(
                IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST,
                mediaData
            )
            bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
            navigator
                .loadActivity(IsolatedImageAndVideoActivity::class.java)
                .addBundle(bundle)
                .start()
        }


        gridImageViewPost.onClickRemoveListner = { imageVideo, i ->
            onDelete(i)
        }
    }


    /**
     * An empty prayIconId means no pray icon. It is set in bindData and by the pray picker result,
     * and cleared at submit when neither pray control is on.
     */
    var prayIconId = ""
    var prayIconUrl = ""
    /**
     * Always clears the icon's selected state. With an id present it loads the icon and enables
     * the checkbox; with none it dims the pray controls to half opacity and disables the checkbox.
     */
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


    /**
     * The preference is set to true at the first submit, so both boxes start checked from then on
     * and unchecked before then.
     */
    fun isCheckAllSetReady() {
        if (!appPreferences.getBoolean(Common.IS_FIRST_TIME_SET_FREEZ)) {
            checkBoxFreez.isChecked = false
            checkBoxPray.isChecked = false
        } else {
            checkBoxFreez.isChecked = true
            checkBoxPray.isChecked = true
        }
    }


    /**
     * A private post disables, dims and unchecks the pray checkbox; any other privacy re-enables
     * it but leaves its checked state as it was.
     */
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


    /**
     * Removes the media at the event's position through the same path the grid's remove button
     * uses.
     */
    fun onEvent(imageDelete: ImageDelete) {
        onDelete(imageDelete.position)
    }


    /**
     * removeAt throws if the position is outside imageVideos; when the last item is removed, the
     * grid is hidden.
     */
    fun onDelete(position: Int) {
        imageVideos.removeAt(position)
        gridImageViewPost.removeAt(position)
        if (imageVideos.isEmpty()) {
            gridImageViewPost.visibility = View.GONE
        }
    }

}
