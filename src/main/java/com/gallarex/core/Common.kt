/*
 * Holds app-wide constants in a companion object, read as Common.NAME with no instance: numeric
 * post type codes, string key and value names, sign-up type labels, an image selection cap, and a
 * storage permission set with its request code.
 */
package com.gallarex.core

import android.Manifest

class Common{
    companion object{

        /**
         * These post codes are var, not val, so any code can reassign them at runtime, and every
         * later reader then sees the new value.
         */
        var POST_EXPECTION=1
        var POST_PREDICTION=2
        var POST_SIMPLE=0
        var POST_SUPER_CNNECTION=3
        var POST_KARAMA=4
        var POST_RESOLUTION_TEMP=5
        var POST_RESOLUTION=0
        var POST_DREAM=6
        val USER_ID: String="userId"
        val SERVER_TIMEZONE: String ="UTC"
        val ACTIVITY_FIRST_PAGE ="FirstPage"
        val IS_LOGIN="isLogin"
        val SUPER_BRINGS_GOD_LUCK="good"
        val SUPER_BRINGS_BAD_LUCK="bad"
        val IS_NAME_SCREEN="name_screen"
        val IS_PHONE_SCREEN="phone_screen"
        val IS_PHONE_VERFICATION_SCREEN="phone_verification_screen"
        val IS_TERMS_CONDITION_SCREEN="terms_conditions_screen"
        val END_RESULT_RIGHT="Right"
        val END_RESULT_WRONG="Wrong"
        val END_RESULT_DIFFRENT="Different"
        val POST_VISIBILITY="postVisibility"
        @JvmField val AWSACKEY="aws_ac_key"
        @JvmField val AWSSCKEY="aws_sc_key"
        val SIGNUP_TYPE_TWITTER="twitter"
        val SIGNUP_TYPE_FACEBOOK="facebook"
        val SIGNUP_TYPE_INSTAGRAM="instagram"
        val SIGNUP_TYPE_GOOGLE="google"
        val MAX_IMAGE_SELECT_COUNT = 10
        val IS_FIRST_TIME_PRAY="isFirstTimePray"
        val IS_FIRST_TIME_PRAYKARMA="isFirstTimePrayKarma"
        val IS_FIRST_TIME_PRAYSUPERSTATION="isFirstTimePraySuperStation"
        val IS_FIRST_TIME_FREEZ_PRAY="isFirstTimeAllSetReadyFreez"
        val IS_FIRST_TIME_FREEZ_PRAYKARMA="isFirstTimeAllSetReadyFreezKarma"
        val IS_FIRST_TIME_FREEZ_PRAYSUPERSTATION="isFirstTimeAllSetReadyFreezSuperStation"
        val IS_FIRST_TIME_EYE_HIGHLIGHTKARMA="isFirstTimeEyeHighLightKarma"
        val IS_FIRST_TIME_EYE_HIGHLIGHTSUPERSTATION="isFirstTimeEyeHighLightSuperStation"
        val IS_FIRST_TIME_SET_FREEZ="isFirstSetFreez"
        val IS_FIRST_TIME_SET_FREEZKARMA="isFirstSetFreezKarma"
        val IS_FIRST_TIME_SET_FREEZSUPERSTATION="isFirstSetFreezSuperStation"

        /**
         * Both external storage permissions sit in one array so they can be passed together,
         * alongside the Int request code 2 declared below.
         */
        val PERMISSIONS_GALLERY = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val REQUEST_GALLERY_PERMISSION: Int=2
    }

}
