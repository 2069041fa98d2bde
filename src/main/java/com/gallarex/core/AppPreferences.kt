package com.gallarex.core

import android.annotation.SuppressLint
import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreferences @Inject constructor(context: Context) {

    companion object {
        const val SHARED_PREF_NAME = "app_preference"
    }

    private val sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * To store string value in shared preferences or to update
     *
     * @param name of the value to be placed
     * @param value value to be placed
     */
    @SuppressLint("CommitPrefEdits")
    fun putString(name: String, value: String) {
        val editorShared = sharedPreferences.edit()
        editorShared.putString(name, value)
        // apply() writes to disk in the background; a read right after sees the new value in
        // memory, but a crash before the write lands can lose it.
        editorShared.apply()
    }


    /**
     * To store boolean value in shared preferences or to update
     *
     * @param name of the value to be placed
     * @param value value to be placed
     */
    @SuppressLint("CommitPrefEdits")
    fun putBoolean(name: String, value: Boolean) {
        val editorShared = sharedPreferences.edit()
        editorShared.putBoolean(name, value)
        editorShared.apply()
    }

    /**
     * To get boolean value from shared preferences
     *
     * @param name key of the item
     * @return boolean value
     */
    fun getBoolean(name: String): Boolean {
        // A key never written reads as false, so a stored false and an absent key look the same.
        return sharedPreferences.getBoolean(name, false)
    }

    /**
     * To get string value from shared preferences
     *
     * @param name key of the item
     * @return String value
     */
    fun getString(name: String): String {
        return sharedPreferences.getString(name, "") ?: ""
    }

    /**
     * To get int value from shared preferences
     *
     * @param name key of the item
     * @return int value
     */
    fun getInt(name: String): Int {
        // An absent key reads as 0; no putInt exists here, so this only returns values written
        // elsewhere under the same key.
        return sharedPreferences.getInt(name, 0)
    }

    /**
     * To clear shared preferences details
     */
    fun clearAll() {
        // Removes every key in this file, including the user JSON and access token kept by
        // AppSession.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * To store float type value in shared preferences or to update
     *
     * @param name of the value to be placed
     * @param value value to be placed
     */
    fun putFloat(name: String, value: Float){
        val editorShared = sharedPreferences.edit()
        editorShared.putFloat(name, value)
        editorShared.apply()
    }

    /**
     * To get float value from shared preferences
     * @param name key of the item
     * @return float value
     */
    fun getFloat(name: String): Float {
        return sharedPreferences.getFloat(name, 0F)
    }

}
