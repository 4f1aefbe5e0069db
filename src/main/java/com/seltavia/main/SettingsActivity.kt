/*
 * Shows a settings screen that restores theme, font size and date type choices from StoreUserData
 * and writes each change back to it. A theme or font change restarts MainActivity in a cleared
 * task with an "openSetting" extra. The About and Contact headings expand and collapse their text,
 * with the arrow drawn on the start side for RTL and LTR. At the end of onCreate, getSettings
 * loads server settings for the stored DEVICE_ID into the views and only then wires the
 * notification switch to onOff, which sends the new status. Both network calls show a progress
 * indicator and dismiss it on success and on error.
 */
package com.seltavia.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Switch

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.SettingNotificationAdapter
import com.seltavia.adapter.SettingsLanguageAdapter
import com.seltavia.controls.CRadioButton
import com.seltavia.controls.CTextView
import com.seltavia.databinding.ActivitySettingsBinding
import com.seltavia.pojo.Settings
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class SettingsActivity : AppCompatActivity() {
    /**
     * Holds this same instance and serves as the Context for StoreUserData, Utils, RetrofitHelper
     * and the adapters.
     */
    lateinit var activity: AppCompatActivity
    lateinit var binding: ActivitySettingsBinding
    lateinit var storeUserData: StoreUserData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        // Called before the layout is inflated so that whatever theme Utils applies is in effect
        // when the views are created.
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.text = Constants

        // Only the exact value "THEME_BLACK_WHITE" selects black and white; a missing or other
        // value checks standard. These restore calls run before the group listeners below are
        // attached, so restoring state never triggers a save or a restart.
        if (storeUserData.getString("THEME_TYPE") == "THEME_BLACK_WHITE") {
            findViewById<CRadioButton>(R.id.rbColBlackWhite).setChecked(true)
        } else
            findViewById<CRadioButton>(R.id.rbColStandard).setChecked(true)


        // The standard button stores "FONT_SMALL", but only "FONT_LARGE" is compared here, so any
        // other value, including none, checks standard.
        if (storeUserData.getString("FONT_SIZE") == "FONT_LARGE")
            findViewById<CRadioButton>(R.id.rbFontBig).setChecked(true)
        else
            findViewById<CRadioButton>(R.id.rbFontStandard).setChecked(true)

        if (storeUserData.getString("DATE_TYPE") == "DATE_HIJRI")
            findViewById<CRadioButton>(R.id.rbHijri).setChecked(true)
        else
            findViewById<CRadioButton>(R.id.rbWestern).setChecked(true)

        // Fires once per change of the checked button and stores the choice that matches the new
        // checked id.
        findViewById<RadioGroup>(R.id.rgColor)?.setOnCheckedChangeListener {
            radioGroup, i -> if(radioGroup.checkedRadioButtonId==R.id.rbColBlackWhite)/*theme*/
            storeUserData.setString("THEME_TYPE","THEME_BLACK_WHITE")
        else if(radioGroup.checkedRadioButtonId==R.id.rbColStandard)
            storeUserData.setString("THEME_TYPE","THEME_COLOR")

           // This restart sits outside the if/else, so it runs on every change. CLEAR_TASK with
           // NEW_TASK replaces the whole task, so this screen is destroyed and MainActivity starts
           // fresh with openSetting=true.
           startActivity(Intent(this,MainActivity::class.java)
                   .putExtra("openSetting",true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                       or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

        }

        findViewById<RadioGroup>(R.id.rgFont)?.setOnCheckedChangeListener {
            radioGroup, i -> if(radioGroup.checkedRadioButtonId==R.id.rbFontBig)
            storeUserData.setString("FONT_SIZE","FONT_LARGE")
        else if(radioGroup.checkedRadioButtonId==R.id.rbFontStandard)
            storeUserData.setString("FONT_SIZE","FONT_SMALL")
            // As with the colour group, this restart runs on every font change, whichever branch
            // stored the value.
            startActivity(Intent(this,MainActivity::class.java)
                    .putExtra("openSetting",true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        // Unlike theme and font, a date type change is only stored and causes no restart.
        findViewById<RadioGroup>(R.id.rgDate)?.setOnCheckedChangeListener {
            radioGroup, i -> if(radioGroup.checkedRadioButtonId==R.id.rbHijri)
            storeUserData.setString("DATE_TYPE", "DATE_HIJRI")
        else if(radioGroup.checkedRadioButtonId==R.id.rbWestern)
            storeUserData.setString("DATE_TYPE", "DATE_WESTERN")
        }


        findViewById<ImageView>(R.id.btn_sett_back).setOnClickListener {
            finish()
        }

        // The expanded state is read from tvAbout visibility, not stored separately.
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left/right slots, so the arrow
        // goes in the left slot under RTL and the right slot otherwise. A down arrow marks a
        // collapsed section and an up arrow an expanded one.
        findViewById<CTextView>(R.id.tvTitleAbout).setOnClickListener {
            if (findViewById<CTextView>(R.id.tvAbout).visibility == View.VISIBLE) {
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    findViewById<CTextView>(R.id.tvTitleAbout).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow), null, null, null)
                else
                    findViewById<CTextView>(R.id.tvTitleAbout).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow), null)
                findViewById<CTextView>(R.id.tvAbout).visibility = View.GONE
            } else {
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    findViewById<CTextView>(R.id.tvTitleAbout).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow), null, null, null)
                else
                    findViewById<CTextView>(R.id.tvTitleAbout).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow), null)
                findViewById<CTextView>(R.id.tvAbout).visibility = View.VISIBLE
            }
        }
        // Only tvConEmail visibility decides the state, and both contact lines are shown or hidden
        // together.
        findViewById<CTextView>(R.id.tvTitleContact).setOnClickListener {
            if (findViewById<CTextView>(R.id.tvConEmail).visibility == View.VISIBLE) {
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    findViewById<CTextView>(R.id.tvTitleContact).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow), null, null, null)
                else
                    findViewById<CTextView>(R.id.tvTitleContact).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow), null)
                findViewById<CTextView>(R.id.tvConEmail).visibility = View.GONE
                findViewById<CTextView>(R.id.tvConWhats).visibility = View.GONE
            } else {
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    findViewById<CTextView>(R.id.tvTitleContact).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow), null, null, null)
                else
                    findViewById<CTextView>(R.id.tvTitleContact).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow), null)
                findViewById<CTextView>(R.id.tvConEmail).visibility = View.VISIBLE
                findViewById<CTextView>(R.id.tvConWhats).visibility = View.VISIBLE
            }
        }

        // Runs after all listeners are wired, so the views exist before the response fills them.
        getSettings()
    }

    /**
     * Requests settings for the stored DEVICE_ID and, on a 200 response, parses the body with Gson
     * into Settings to fill the text, switch and both lists.
     */
    private fun getSettings() {
        Utils.showProgress(activity)
        val helper = RetrofitHelper(activity)
        val api = helper.api()
        val call = api.getSettings(storeUserData.getString("DEVICE_ID"))

        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                Utils.dismissProgress()
                try {
                    // On any other status code nothing is shown; the progress indicator has
                    // already been dismissed above. A parse or view exception is caught and
                    // printed, leaving any views after the failing step unfilled.
                    if (response.code() == 200) {
                        val string = response.body()!!.string()
                        Log.i("TAG", string)
                        val settings = Gson().fromJson(string, Settings::class.java)
                        findViewById<CTextView>(R.id.tvAbout).text = settings.about
                        findViewById<CTextView>(R.id.tvConEmail).text = settings.contact_us_email
                        findViewById<CTextView>(R.id.tvConWhats).text = settings.contact_us_no
                        // notification_status 1 checks the switch and any other value unchecks it.
                        // This is set before the listener is attached below, so loading the value
                        // does not call onOff.
                        findViewById<Switch>(R.id.sw_notification).setChecked(settings.notification_status == 1)
                        findViewById<RecyclerView>(R.id.rv_sett_languages).layoutManager = LinearLayoutManager(activity)
                        findViewById<RecyclerView>(R.id.rv_sett_languages).setHasFixedSize(true)
                        findViewById<RecyclerView>(R.id.rv_sett_languages).adapter = SettingsLanguageAdapter(activity, settings.language)

                        findViewById<RecyclerView>(R.id.rv_sett_notifications).layoutManager = LinearLayoutManager(activity)
                        findViewById<RecyclerView>(R.id.rv_sett_notifications).setHasFixedSize(true)
                        findViewById<RecyclerView>(R.id.rv_sett_notifications).adapter = SettingNotificationAdapter(activity, settings.notification)
                        // The listener's arguments are unused because onOff reads the switch state
                        // itself.
                        findViewById<Switch>(R.id.sw_notification).setOnCheckedChangeListener { buttonView, isChecked ->
                            onOff()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                Log.i("error", errorMessage)
                Utils.dismissProgress()
            }
        })
    }


    /**
     * Sends the switch state as 1 for checked and 0 for unchecked, for example 0 after the user
     * turns it off, then shows the server's reply.
     */
    fun onOff() {
        Utils.showProgress(activity)
        val helper = RetrofitHelper(activity)
        val api = helper.api()
        val userData = StoreUserData(activity).getString("DEVICE_ID")
        val status = if (findViewById<Switch>(R.id.sw_notification).isChecked)
            1
        else
            0
        val call = api.allCityNotificationOnOff(userData, status)
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                Utils.dismissProgress()
                // The 200 body is expected to be JSON with a "message" field, which is shown in a
                // short Snackbar anchored to the switch.
                if (response.code() == 200) {
                    val string = response.body()!!.string()
                    Log.i("TAG", string)
                    val jsonObject = JSONObject(string)
                    Snackbar.make(findViewById<Switch>(R.id.sw_notification), jsonObject.getString("message"), Snackbar.LENGTH_SHORT).show()
                }
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                Log.i("error", errorMessage)
                Utils.dismissProgress()
            }
        })
    }
}
