/*
 * Decides whether the labels need fetching, requests them for the stored device id, then picks the
 * next screen from the stored language and country. Offline with labels already stored, it skips
 * the request. Otherwise openNext follows a successful or a non-200 answer, but after an error it
 * runs only if labels were stored before.
 */
package com.seltavia.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The start: loads the labels for this device, stores them under "text" and opens the first
 * screen that still needs an answer.
 */
class SplashActivity : AppCompatActivity() {
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        // Offline, labels stored before are enough to go on with.
        if (!Utils.isOnline(activity) && storeUserData.getString(Constants.textString).isNotEmpty()) {
            openNext()
            return
        }
        // When online, or offline without stored labels, the labels are requested even if older
        // ones exist.
        val helper = RetrofitHelper(activity)
        helper.callApi(activity, helper.api().getLabel(storeUserData.getString(Constants.DEVICE_ID)),
            object : RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(body: Response<ResponseBody>) {
                    // A non-200 answer keeps whatever labels were stored before, and the app still
                    // moves on.
                    if (body.code() == 200) {
                        // The next screen's Utils.setTheme loads them into Constants.TEXTS.
                        storeUserData.setString(Constants.textString, body.body()!!.string())
                    }
                    openNext()
                }

                override fun onError(code: Int, error: String) {
                    Log.i("error", error)
                    // With no labels stored, the splash stays open and nothing further happens.
                    if (storeUserData.getString(Constants.textString).isNotEmpty()) openNext()
                }
            })
    }

    private fun openNext() {
        // Checked in order: no language code leads to the language choice, no country leads to the
        // country choice with firstTime set, and only with both does MainActivity open.
        val next = if (storeUserData.getString(Constants.USER_LANGUAGE_CODE).isEmpty()) {
            Intent(activity, ChooseLanguageActivity::class.java)
        } else if (storeUserData.getString(Constants.COUNTRY_ID).isEmpty()) {
            Intent(activity, ChooseCountryActivity::class.java).putExtra("firstTime", true)
        } else {
            // Extras from the intent that opened the splash are handed on. Absent ones arrive as
            // null strings and a false openSetting.
            Intent(activity, MainActivity::class.java)
                .putExtra("message", intent.getStringExtra("message"))
                .putExtra("janaza_id", intent.getStringExtra("janaza_id"))
                .putExtra("openSetting", intent.getBooleanExtra("openSetting", false))
        }
        startActivity(next)
        // Finishing removes the splash, so back does not return to it.
        finish()
    }
}
