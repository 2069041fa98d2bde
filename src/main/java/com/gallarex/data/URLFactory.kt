/*
 * Holds the network endpoint configuration: the API base URL, built from system properties with
 * built-in fallbacks, plus fixed web and social links and nested objects of relative method paths.
 * Callers get the base HttpUrl from provideHttpUrl and resolve one of the path constants against
 * it. Every path has no leading slash and ends with a slash, so it appends under the API segment.
 * Host, port and web root are read once, when the object is first initialised, so changing the
 * system properties later has no effect.
 */
package com.gallarex.data

import okhttp3.HttpUrl

/**
 * This singleton class is responsible to record base url and method names for network call
 */
object URLFactory {
    private val IS_LOCAL = false
    private val SCHEME = "http"
    /**
     * The host comes from the "gallarex.host" system property and falls back to the built-in
     * default when that property is unset.
     */
    private val HOST = System.getProperty("gallarex.host") ?: "203.0.113.10"
    private val API_PATH = "api/v2/"
    /**
     * The port property is parsed with toInt, so a non-numeric value throws NumberFormatException
     * and makes the object's initialisation fail.
     */
    private val PORT = (System.getProperty("gallarex.port") ?: "8580").toInt()
    /**
     * The web root for the page links below has no trailing slash, so each link adds its own
     * leading slash.
     */
    private val WEB = System.getProperty("gallarex.web") ?: "http://203.0.113.10"

    // Social Urls
    var INVITE_LINK = "https://links.example/invitation"
        /**
         * These setters are private and nothing inside the object reassigns them, so the links are
         * read-only for callers.
         */
        private set


    var HOME_LINK = "https://links.example/app"
        private set
    var PAYPAl_LINK = "http://paypal.me/exampleaccount"
        private set
    /**
     * The value is fixed when the object is initialised. For example, with "gallarex.web" set to a
     * root R, it becomes R/home/privacy-policy.
     */
    var PRIVACY_POLICY = "$WEB/home/privacy-policy"
        private set

    var TERMS_CONDITION =
        "$WEB/home/terms-and-condition"
        private set

    var KNOW_GALLAREX =
        "$WEB/home/know-app"
        private set
    var USER_GUIDE =
        "$WEB/user-guide/"
        private set

    fun provideHttpUrl(): HttpUrl {
        val url =
            HttpUrl.Builder().scheme(SCHEME).host(HOST).addPathSegments(API_PATH).port(PORT).build()
        return url
    }


    // Method paths relative to the API base url
    object Method {

        /**
         * Prefixes are joined by compile-time concatenation. For example, LOGIN is "auth/login/",
         * which resolves against the base to .../api/v2/auth/login/.
         */
        const val AUTH = "auth/"
        const val USER = "user/"

        const val LOGIN = AUTH + "login/"
        const val LOGINWITHSOCIAL = AUTH + "loginWithSocial/"
        const val VERIFYOTP = AUTH + "verifyOtp/"
        const val SIGNUPSTEP1 = AUTH + "step_one/"
        const val SIGNUPSTEP2 = AUTH + "step_two/"
        const val SIGNUPSTEP3 = AUTH + "step_three/"
        const val RESENDOTP = USER + "resendOtp/"
        const val GETPROFILE = USER + "getProfile/"
        const val EDITPROFILE = USER + "editProfile/"
        const val ONLINE_OFFLINE = USER + "UpdateTiming/"
        const val BLOCKUSERLIST = USER + "getBlockUserList/"
        const val SENDVERFICATIONCODE = AUTH + "sendVerificationCode/"
        const val LOGOUT = AUTH + "logout/"
        const val UPDATEPHONETOPROFILE = AUTH + "updatePhoneToProfile/"
        const val BLOCKUSER = USER + "blockUser/"
        const val UNBLOCKUSER = USER + "unblockUser/"
        const val CHANGEPASSWORD = AUTH + "changePassword/"
        const val NOTIFICATIONLIST = USER + "getNotificationList/"
        const val GETHELP = USER + "getHelp/"
        const val INSTADATA = AUTH + "insta/"
        const val USERMYPOST = USER + "getMyPost/"
        const val FORGOTPASSWORD = AUTH + "forgotpassword/"
        const val FINGAUTH = USER + "fingerPrintAuth/"
        const val SERACHBYPOST = USER + "searchByPost/"
    }

    /**
     * All insight paths share the "insight/" prefix. For example, INSIGHT_PREDICTION is
     * "insight/prediction/".
     */
    object Insights {
        const val INSIGHTS = "insight/"

        const val INSIGHT_EXPECTION = INSIGHTS + "expectation/"
        const val INSIGHT_PREDICTION = INSIGHTS + "prediction/"
        const val INSIGHT_RESOLUTION = INSIGHTS + "resolution/"
    }

    /**
     * This object declares its own "user/" prefix, equal to Method.USER, and only FRIENDPROFILE
     * uses the "friend/" prefix.
     */
    object Friend {
        const val USER = "user/"
        const val FRIEND = "friend/"
        const val FRIENDPROFILE = FRIEND + "profile/"
        const val GETCHATBYID = USER + "getChatById/"
        const val ADDCHAT = USER + "chat/"
        const val GETCHAT = USER + "getChat/"
        const val MYFRINDLIST = USER + "myFriendList/"
        const val SEARCHFRIENDS = USER + "searchUser/"
        const val SENDREQUEST = USER + "sendRequest/"
        const val CANCELFRIENDSREQUEST = USER + "cancelFriendRequest/"
        const val ACCEPTFRIENDREQUEST = USER + "acceptRequest/"
        const val REJECTFRIENDREQUEST = USER + "rejectRequest/"
        const val INCOMINGFRIENDLIST = USER + "getIncommingRequest/"
        const val UNFRIENDS = USER + "unfriend/"
        const val GETRECENTCHAT = USER + "getRecentChat/"
    }

    /**
     * Most paths start with "post/". GET_PRAY and GET_EMOJI start with "combine/" and so sit
     * beside post/, not under it. SIMPLE_POST adds two segments, giving "post/simple/create/".
     */
    object POST {
        const val POST = "post/"
        const val COMMENT_LIST = POST + "commentList/"
        const val FEED_LIST = POST + "feeds/"
        const val POST_DETAILS = POST + "view/"
        const val DREAM_POST = POST + "createDream/"
        const val DREAM_REALITY_POST = POST + "checkedDreamReality/"
        const val CHECK_REALITY_POST = POST + "checkedReality/"
        const val EXP_POST_CREATE = POST + "create/"
        const val KARMA_POST = POST + "createKarmaPost/"
        const val LIKE_POST = POST + "like/"
        const val DIS_LIKE_POST = POST + "dislike/"
        const val PRAY_POST = POST + "pray/"
        const val SENT_COMMENT = POST + "sentComment/"
        const val EDITPOST = POST + "edit/"
        const val DELETEPOST = POST + "delete/"
        const val REPORTPOST = POST + "reportPost/"
        const val PENDING_REALITY_CHECK_LIST = POST + "pendingRealityCheckList/"
        const val MISSES = POST + "misses/"
        const val UNDOMISSES = POST + "undoMisses/"
        const val HITS = POST + "hits/"
        const val UNDOHITS = POST + "undoHits/"
        const val SUPERSTITION_POST = POST + "createSuperstitionPost/"
        const val COMBINE = "combine/"
        const val GET_PRAY = COMBINE + "getPrayIcons/"
        const val GET_EMOJI = COMBINE + "getEmoji/"
        const val POSTLISTINGUSER = POST + "postCount/"

        const val SIMPLE_POST = POST + "simple/create/"
    }
}
