/*
 * Defines a session contract: fixed key names in the companion, plus readable and writable user,
 * key, session and id values that an implementer keeps and clearSession resets.
 */
package com.gallarex.core

import com.gallarex.data.pojo.User

interface Session {
    companion object{
        const val API_KEY="authorization"
        const val DEVICE_TYPE="android"
        const val USER_SESSION="access_token"
        const val ACCEPT_LANGUAGE="accept_language"
        const val USER_ID="USER_ID"
    }
    var user: User?
    var apiKey:String
    var userSession:String
    var userId:String
    fun getDeviceId():String//Device ID value Android
    fun getLanguage():String//Device's current Language
    fun clearSession()
}
