/*
 * Maps a user's account and profile JSON to and from Kotlin properties through Gson. Each
 * @SerializedName fixes the JSON key, and each bare @Expose allows the field in both directions.
 * Every property is mutable. Apart from the two counters, every property is nullable with a null
 * default, so a key absent from the JSON leaves it null.
 */
package com.gallarex.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class User {

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("profile_icon")
    @Expose
    var profileIcon: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("signup_type")
    @Expose
    var signupType: String? = null

    @SerializedName("social_id")
    @Expose
    var socialId: String? = null

    @SerializedName("insertdate")
    @Expose
    var insertdate: String? = null

    /**
     * Flags here are Int? rather than Boolean, so callers compare numbers and must first handle
     * null for a missing key.
     */
    @SerializedName("is_active")
    @Expose
    var isActive: Int? = null

    @SerializedName("is_online")
    @Expose
    var isOnline: Int? = null

    @SerializedName("is_profile_deleted")
    @Expose
    var isProfileDeleted: Int? = null

    @SerializedName("is_phone_verfied")
    @Expose
    var isPhoneVerfied: Int? = null

    @SerializedName("is_login")
    @Expose
    var isLogin: Int? = null

    @SerializedName("signup_step")
    @Expose
    var signupStep: Int? = null

    @SerializedName("referral_code")
    @Expose
    var referralCode: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    @SerializedName("country_code")
    @Expose
    var countryCode: String? = null

    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null

    @SerializedName("otp")
    @Expose
    var otp: String? = null

    /**
     * Unlike the other is_ flags, this one is a String?, so it cannot be compared directly with
     * the Int flags.
     */
    @SerializedName("is_app_fingerprint")
    @Expose
    var isAppFingerprint: String? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("dob")
    @Expose
    var dob: String? = null

    /**
     * Coordinates arrive as strings and must be parsed before any arithmetic.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null


    /**
     * The key strings, not the property names, drive the mapping: "prayer_icon" fills prayIconId
     * and "pray_icon" fills prayIconImage.
     */
    @SerializedName("prayer_icon")
    @Expose
    var prayIconId: String? = null

    @SerializedName("pray_icon")
    @Expose
    var prayIconImage: String? = null

    /**
     * These two counters are text, not numbers, and default to "0" instead of null when the key is
     * absent.
     */
    @SerializedName("my_post_count")
    @Expose
    var myPostCount: String = "0"

    @SerializedName("my_friends_count")
    @Expose
    var myFriendsCount: String = "0"

    @SerializedName("is_private_profile")
    @Expose
    var isPrivateProfile: Int? = null

}
