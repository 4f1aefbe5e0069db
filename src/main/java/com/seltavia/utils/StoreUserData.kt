/*
 * Wraps one private SharedPreferences file, named after the package name, with typed getters and
 * setters. Each method reopens the file by name, so instances are cheap and every instance sees
 * the same data. Getters return fixed defaults for missing keys: an empty string, false, -1, or
 * null for doubles.
 */
package com.seltavia.utils

import android.content.Context
import android.content.SharedPreferences

class StoreUserData(private val parentActivity: Context) {
    var APP_KEY: String
    private var pref: SharedPreferences? = null

    /**
     * Dots become underscores and the result is lowercased, so a package a.B.c gives the file name
     * a_b_c.
     */
    init {
        APP_KEY = this.parentActivity.getPackageName()
        APP_KEY = APP_KEY.replace("\\.".toRegex(), "_")
        APP_KEY = APP_KEY.toLowerCase()
    }

    fun setString(key: String, value: String) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String): String {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref!!.getString(key, "")!!
    }

    /**
     * A double is stored as text, so 1.5 is kept as "1.5" and parsed back by getDouble.
     */
    fun setDouble(key: String, value: Double) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref!!.edit()
        editor.putString(key, "" + value)
        editor.apply()
    }

    fun getDouble(key: String): Double? {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        // An absent or empty entry returns null rather than a number.
        return if (pref!!.getString(key, "")!!.length > 0)
            pref!!.getString(key, "")!!.toDouble()
        else
            null
    }

    fun setBoolean(key: String, value: Boolean) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref!!.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String): Boolean {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref!!.getBoolean(key, false)
    }

    fun setInt(key: String, value: Int) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref!!.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt(key: String): Int {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref!!.getInt(key, -1)
    }

    /**
     * Uses commit, which writes synchronously on the calling thread, while the other setters use
     * apply.
     */
    fun setLong(key: String, value: Long) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)?.apply {
            edit()?.putLong(key, value)?.commit()
        }
    }

    fun getLong(key: String): Long {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref!!.getLong(key, -1)
    }

    /**
     * Returns true even when the stored value equals a getter's default, so this tells an absent
     * key apart from a stored -1 or empty string.
     */
    fun is_exist(key: String): Boolean {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref!!.contains(key)
    }

    /**
     * Clears every key in the file, opening it through the given context rather than the one
     * passed to the constructor.
     */
    fun clearData(context: Context) {
        val pref = context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        pref.edit().clear().apply()
    }
}
