/*
 * Shows the signed-in user's profile header and a settings-style menu list, and sends each tap to
 * another screen or action. The header is drawn from session.user in setProfileData. That happens
 * on bind, after the profile request succeeds, and on a PROFILEREFRESE bus event. The menu rows
 * come from profileModel.callWs and are appended to profileList, which the adapter shares. Network
 * results arrive through the ProfileModel LiveData observers set up in onCreate, so onCreate must
 * run before bindData, which also needs the keyguard manager fetched there.
 */
package com.gallarex.ui.profile.fragment

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.gallarex.R
import com.gallarex.core.AppPreferences
import com.gallarex.core.Session
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.pojo.User
import com.gallarex.di.component.FragmentComponent
import com.gallarex.extension.loadProfileImage
import com.gallarex.extension.setEmail
import com.gallarex.extension.setName
import com.gallarex.pojo.Profile
import com.gallarex.pojo.ProfileState
import com.gallarex.ui.authentication.fragment.SignupFinguareAuthanticationFragment
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.chat.fragment.RecentChatFragment
import com.gallarex.ui.commonpost.activity.IsolatedImageActivity
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.fragment.NotificationFragment
import com.gallarex.ui.invite.InviteActivity
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.adapter.ProfileAdapter
import com.gallarex.ui.profile.viewmodel.ProfileModel
import com.gallarex.util.EventBusAction

import de.greenrobot.event.EventBus

import javax.inject.Inject

class ProfileFragment : BaseFragment(), ProfileAdapter.CallBack, View.OnClickListener {

    /**
     * Created in bindData over profileList; the profileLiveData observer calls
     * notifyDataSetChanged on it, so it must be assigned before the first menu response is
     * delivered.
     */
    lateinit var profileAdapter: ProfileAdapter

    /**
     * Built on first use rather than at construction, so by then inject has filled
     * viewModelFactory; the same instance serves every request and observer in this fragment.
     */
    private val profileModel: ProfileModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProfileModel::class.java)
    }

    @Inject
    lateinit var appPef: AppPreferences

    @Inject
    lateinit var session: Session


    /**
     * Set in onCreate and read in bindData, where its isKeyguardSecure value is passed to the menu
     * request.
     */
    private var mKeyguardManager: KeyguardManager? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Shared by reference with profileAdapter: bindData clears it and menu responses append to it,
     * and the adapter shows changes only after notifyDataSetChanged.
     */
    var profileList: ArrayList<Profile> = ArrayList()


    /**
     * Maps a tapped menu row to its screen or action; rows with a null profileState, and states
     * not listed below, do nothing.
     */
    override fun onItemClick(position: Int, profile: Profile) {
        profile.profileState?.let {
            when (profile.profileState!!) {
                ProfileState.SelectPray -> navigator.loadActivity(
                    IsolatedProfileActivity::class.java, PrayFragment::class.java
                ).start()

                ProfileState.GetHelp -> navigator.loadActivity(
                    IsolatedProfileActivity::class.java, GetHelpFragment::class.java
                ).start()

                ProfileState.ReferFriends -> navigator.loadActivity(
                    IsolatedProfileActivity::class.java, ReferralFriendFragment::class.java
                ).start()

                // The change-password result comes back through changePasswordLiveData, whose
                // observer in onCreate hides the loader and shows the server message.
                ProfileState.ChangePassword -> {
                    showChangePassword(profileModel)
                }

                ProfileState.BlockedUser ->
                    navigator.loadActivity(
                        IsolatedProfileActivity::class.java, BlockUserFragment::class.java
                    ).start()

                ProfileState.AboutUs -> navigator.loadActivity(
                    IsolatedProfileActivity::class.java, AboutUsFragment::class.java
                ).start()

                ProfileState.TermsConditions -> navigator.loadActivity(
                    IsolatedProfileActivity::class.java, TermCondiFragment::class.java
                ).start()

                ProfileState.PrivacyPolicy -> navigator.loadActivity(
                    IsolatedProfileActivity::class.java, PrivacyPolicyFragment::class.java
                ).start()

                ProfileState.RecentChat -> navigator.loadActivity(
                    IsolatedProfileActivity::class.java, RecentChatFragment::class.java
                ).start()

                ProfileState.Faq -> navigator.loadActivity(
                    IsolatedProfileActivity::class.java, FaqFragment::class.java
                ).start()

                ProfileState.RateApp -> {
                    // Opens the store listing for this app's own package through the market
                    // scheme; if no installed app handles that scheme, startActivity throws
                    // ActivityNotFoundException and a toast is shown instead.
                    val uri = Uri.parse("market://details?id=" + activity!!.packageName)
                    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(myAppLinkToMarket)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            activity!!,
                            " unable to find market app",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                ProfileState.AddFingPrint ->
                    navigator.loadActivity(
                        IsolatedProfileActivity::class.java, SignupFinguareAuthanticationFragment::class.java
                    ).start()



                ProfileState.InviteFriends -> navigator.loadActivity(
                    InviteActivity::class.java
                ).start()

                // Logging out needs confirmation; only Yes shows the loader and sends the request,
                // and logoutData runs only after logOutLiveData reports success.
                ProfileState.LogOut -> {
                    showDialogTwoAction(
                        getString(R.string.label_logout_message),
                        getString(R.string.button_yes),
                        getString(R.string.button_no), true, object : CallBackDialog {
                            override fun onClickYes() {
                                showLoder()
                                profileModel.callWsLogOut()
                            }

                            override fun onClickNo() {

                            }
                        })
                }

                else -> {
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, before bindData, which dereferences it with !! to read
        // isKeyguardSecure.
        mKeyguardManager = activity!!.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Paired with unregister in onDestroy; EventBus delivers posted actions to the onEvent
        // method below.
        EventBus.getDefault().register(this)


        // Each successful menu response is appended to profileList rather than replacing it, so
        // two responses without a clear in between would show every row twice; bindData clears the
        // list before requesting.
        profileModel.profileLiveData.observe(this,
            { responseBody: ResponseBody<ArrayList<Profile>> ->
                profileList.addAll(responseBody.data!!)
                profileAdapter.notifyDataSetChanged()
            },
            {
                println(it.message)
                // Returning true passes the error on to the fragment's onError, so a failed menu
                // load leaves the list empty and shows the error's message.
                true
            })

        // The response body is ignored: the header is redrawn from session.user, so this relies on
        // the session already holding the fetched user.
        profileModel.userLiveData.observe(this,
            { responseBody: ResponseBody<User> ->
                setProfileData()
            },
            {
                println(it.message)
                true
            })

        // hideLoder runs on both success and failure, balancing the showLoder from the logout
        // dialog's Yes button.
        profileModel.logOutLiveData.observe(this, { responseBody: ResponseBody<Any> ->
            hideLoder()
            logoutData()
        }, {
            hideLoder()
            println(it.message)
            true
        })

        profileModel.changePasswordLiveData.observe(this, { responseBody: ResponseBody<Any> ->
            hideLoder()
            showMessage(responseBody.message)
        }, {
            hideLoder()
            println(it.message)
            true
        })
    }


    override fun createLayout(): Int = R.layout.profile_fragment_profile

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * The header is drawn at once from the cached session while callWsGetProfile refreshes it; the
     * list is cleared before callWs so a rebind does not duplicate rows.
     */
    override fun bindData() {
        profileModel.callWsGetProfile()
        setProfileData()
        val transition = Fade().setDuration(200)

        // The delayed transition has to begin before the visibility change so that Fade animates
        // the edit area appearing over 200 ms.
        TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayout>(R.id.linerLayoutParent), transition)
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayoutEdit).visibility = View.VISIBLE

        profileList.clear()

        // isKeyguardSecure is true when the device has a PIN, pattern or password lock; the menu
        // request receives this flag.
        profileModel.callWs(mKeyguardManager!!.isKeyguardSecure)

        // The adapter is created after the request is sent; it holds the same profileList instance
        // and this fragment as its CallBack.
        profileAdapter = ProfileAdapter(profileList, activity!!, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewProfile).apply {
            adapter = profileAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        // All seven views share this fragment's onClick, which dispatches on view id.
        requireView().findViewById<AppCompatImageView>(R.id.imageViewNotification).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.appCompatImageViewEdit).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.buttonDonation).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linerLayoutMyPost).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutMyFriends).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutRemainingPost).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.imageViewProfile).setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.appCompatImageViewEdit -> {
                navigator.loadActivity(
                    IsolatedProfileActivity::class.java, EditProfileFragment::class.java
                ).start()
            }

            R.id.imageViewNotification -> {
                navigator.loadActivity(
                    IsolatedCloseActivity::class.java, NotificationFragment::class.java
                ).start()
            }

            R.id.imageViewProfile -> {
                val bundle = Bundle()
                // The image screen is given the current user's profile icon URL under
                // IMAGE_VIDEO_URL; session.user must be non-null here.
                bundle.putString(IsolatedImageActivity.IMAGE_VIDEO_URL, session.user!!.profileIcon)
                navigator.loadActivity(IsolatedImageActivity::class.java).addBundle(bundle).start()
            }

            R.id.buttonDonation -> {
                navigator.loadActivity(
                    IsolatedProfileActivity::class.java, DonationFragment::class.java
                ).start()
            }

            R.id.linerLayoutMyPost -> {
                navigator.loadActivity(
                    IsolatedProfileActivity::class.java, MyPostNewFragment::class.java
                ).start()
            }

            R.id.linearLayoutMyFriends -> {
                navigator.loadActivity(
                    IsolatedProfileActivity::class.java, MyFriendsFragment::class.java
                ).start()
            }

            R.id.linearLayoutRemainingPost -> {
                navigator.loadActivity(
                    IsolatedProfileActivity::class.java, SearchByFragment::class.java
                ).start()
            }
        }
    }


    /**
     * Re-requests the profile each time the fragment is shown, so the header picks up changes made
     * on other screens once the response arrives.
     */
    override fun onShow() {
        super.onShow()
        profileModel.callWsGetProfile()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the posting thread, which may not be the main thread, so both
     * branches move to the UI thread before touching views or the model. PROFILEREFRESE only
     * redraws from the session, PROFILEAPICALL fetches from the server first, and other actions
     * are ignored.
     */
    fun onEvent(action: EventBusAction) {
        if (action == EventBusAction.PROFILEREFRESE) {
            activity!!.runOnUiThread { setProfileData() }
        } else if (action == EventBusAction.PROFILEAPICALL) {
            activity!!.runOnUiThread {
                profileModel.callWsGetProfile()
            }
        }
    }

    /**
     * Reads everything from session.user, not from a response; the user and its first and last
     * names must be non-null and the fragment must have a view, since requireView throws
     * otherwise. Post and friend counts are set as text directly.
     */
    fun setProfileData() {
        requireView().findViewById<AppCompatTextView>(R.id.textViewName).setName(
            session.user!!.firstname!!, session.user!!.lastname!!
        )
        requireView().findViewById<AppCompatTextView>(R.id.textViewEmail).setEmail(session.user!!.email)
        requireView().findViewById<AppCompatImageView>(R.id.imageViewProfile).loadProfileImage(session.user!!.profileIcon)
        requireView().findViewById<AppCompatTextView>(R.id.textViewMyPost).text = session.user!!.myPostCount
        requireView().findViewById<AppCompatTextView>(R.id.textViewMyFriends).text = session.user!!.myFriendsCount
    }

}
