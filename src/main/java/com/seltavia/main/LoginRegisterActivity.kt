/*
 * A sign-in and sign-up screen that switches between two panels of one layout. onCreate wires the
 * click handlers, checks the form fields in order and starts a country fetch. login and register
 * send the form values and the stored device id through RetrofitHelper. On a JSON reply whose
 * success flag is true, both copy the same user profile fields into StoreUserData and open
 * MainActivity in a fresh task. Each request shows a progress indicator that its callbacks
 * dismiss.
 */
package com.seltavia.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.databinding.ActivityLoginRegisterBinding
import com.seltavia.pojo.Cities
import com.seltavia.pojo.Countries
import com.seltavia.pojo.Data
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import kotlinx.android.synthetic.main.activity_login_register.*
import net.alhazmy13.hijridatepicker.date.gregorian.GregorianDatePickerDialog
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import java.util.Calendar
import java.util.Locale

class LoginRegisterActivity : AppCompatActivity() {
    /**
     * Alias for this, used as the Context inside the anonymous callbacks, where this would refer
     * to the callback object.
     */
    lateinit var activity : AppCompatActivity
    lateinit var binding : ActivityLoginRegisterBinding
    /**
     * Persistent key-value store, read for the device id and language and written with the user
     * profile after login or registration.
     */
    lateinit var storeUserData: StoreUserData
    /**
     * Filled by fetchCountries, which appends without clearing, so a second fetch would duplicate
     * entries.
     */
    var countries : ArrayList<Data> = ArrayList()
    /**
     * Filled by fetchCities, which clears it before adding.
     */
    var cities : ArrayList<Data> = ArrayList()
    /**
     * Country and city ids are passed as they stand to the city lookup and the registration
     * request.
     */
    var countryId : String = ""
    var cityId : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        // The theme is set before setContentView, so the inflated layout and the colorPrimaryDark
        // lookups in the tab handlers both use it.
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_register)
        // Gives the layout's binding expressions access to Constants for their labels.
        binding.text = Constants

        btn_auth_back.setOnClickListener { finish() }
        // Switches to the sign-up panel by swapping form and button visibility and marking this
        // tab selected. The tab's text takes the theme's colorPrimaryDark while the other tab
        // turns white, and the signIn handler mirrors this.
        newUser.setOnClickListener {
            llLogin.visibility = View.GONE
            llSignUp.visibility = View.VISIBLE
            btn_login.visibility = View.GONE
            btn_sign_up.visibility = View.VISIBLE
            newUser.setBackgroundResource(R.drawable.sel_auth)
            signIn.setBackgroundResource(R.drawable.unsel_auth)
            signIn.setTextColor(Color.WHITE)
            val typedValue = TypedValue()
            // With resolveRefs set to true, a reference attribute is followed to its final value,
            // so typedValue.data holds the color int rather than a resource id.
            activity.theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)
            val color = typedValue.data
            newUser.setTextColor(color)
        }
        signIn.setOnClickListener {
            llLogin.visibility = View.VISIBLE
            llSignUp.visibility = View.GONE
            btn_login.visibility = View.VISIBLE
            btn_sign_up.visibility = View.GONE
            signIn.setBackgroundResource(R.drawable.sel_auth)
            newUser.setBackgroundResource(R.drawable.unsel_auth)
            newUser.setTextColor(Color.WHITE)
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)
            val color = typedValue.data
            signIn.setTextColor(color)
        }

        btn_login.setOnClickListener {
            // The checks run in order and stop at the first empty field: with both email and
            // password empty, only the email prompt appears. Each !! throws if the TEXTS map lacks
            // that key.
            if (Utils.isEmpty(loginEmail))
                Utils.showAlert(activity,Constants.TEXTS.get("enter_email_id")!!)
            else if (Utils.isEmpty(loginPassword))
                Utils.showAlert(activity,Constants.TEXTS.get("enter_password")!!)
            else
                login()
        }
        btn_sign_up.setOnClickListener {

            // Name, email, password and birth date are required here; mobile, gender, country and
            // city are not checked.
            if (Utils.isEmpty(regName))
                Utils.showAlert(activity,Constants.TEXTS.get("enter_name")!!)
            else if (Utils.isEmpty(regEmail))
                Utils.showAlert(activity,Constants.TEXTS.get("enter_email_id")!!)
            else if (Utils.isEmpty(regPassword))
                Utils.showAlert(activity,Constants.TEXTS.get("enter_password")!!)
            else if (Utils.isEmpty(btn_birth))
                Utils.showAlert(activity,Constants.TEXTS.get("enter_birth_date")!!)
            else
                register()
        }
        forgotPassword.setOnClickListener {
            // Password recovery opens as a separate screen on top of this one, which stays in the
            // back stack.
            startActivity(Intent(activity,ForgotPasswordActivity::class.java))
        }
        llBirth.setOnClickListener {
            // The picker is shown with an English locale; the user's language is restored once a date is set or the picker is cancelled
            Locale.setDefault(Locale("en"))
            val today = Calendar.getInstance()
            // The picker opens on today's date. monthOfYear is zero-based, hence the +1: picking 5
            // January 1990 writes "1990/01/05".
            val datePickerDialog = GregorianDatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
                btn_birth.setText(String.format("%04d", year) + "/" + String.format("%02d", monthOfYear + 1) + "/" + String.format("%02d", dayOfMonth))

                Locale.setDefault(Locale(storeUserData.getString("USER_LANGUAGE_CODE")))
            }, today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH] )

            // The locale is also restored on cancel, because otherwise dismissing the picker would
            // leave the default locale set to English.
            datePickerDialog.setOnCancelListener { Locale.setDefault(Locale(storeUserData.getString("USER_LANGUAGE_CODE"))) }
            datePickerDialog.show(fragmentManager, "GregorianDatePickerDialog")

        }
        fetchCountries()
        tvTerms.setOnClickListener {
            // Opens the terms page in whatever app handles ACTION_VIEW for the URL; startActivity
            // throws if no app can.
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("http://app-host.example/terms.html"))
            startActivity(browserIntent)
        }

    }

    /**
     * Requests the country list and appends it to countries. Failures inside the callback are only
     * printed, and no alert is shown.
     */
    private fun fetchCountries(){
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call = api.getCountry()
        retrofitHelper.callApi(activity,call, object : RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(response: Response<ResponseBody>) {
                Utils.dismissProgress()
                try{
                    if (response.code() == 200){
                        // body()!! throws on a missing body, and the catch below swallows it.
                        val body = response.body()!!.string()
                        Log.i("TAG", body)
                        val serverResponse =  Gson().fromJson(body, Countries::class.java)
                        countries.addAll(serverResponse.data!!)
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()

            }
        })
    }
    /**
     * Loads the cities for countryId, sending the stored device id.
     */
    private fun fetchCities(){
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call = api.getCity(countryId, storeUserData.getString("DEVICE_ID"))
        retrofitHelper.callApi(activity,call, object : RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(response: Response<ResponseBody>) {
                Utils.dismissProgress()
                try{
                    if (response.code() == 200){
                        val body = response.body()!!.string()
                        Log.i("TAG", body)
                        val serverResponse =  Gson().fromJson(body, Cities::class.java)
                        // The list is cleared after Gson parses the reply but before data!! is
                        // checked, so a reply without data leaves the list empty rather than
                        // unchanged.
                        cities.clear()
                        cities.addAll(serverResponse.data!!)
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()

            }
        })
    }
    /**
     * Sends email, password and device id. A 200 reply with success true stores the profile and
     * opens MainActivity, while success false shows the server's message. Any other status handed
     * to onSuccess only closes the progress indicator.
     */
    private fun login(){
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()

        val call = api.login(loginEmail.text.toString(),loginPassword.text.toString(), storeUserData.getString("DEVICE_ID"))
        retrofitHelper.callApi(activity,call, object : RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(response: Response<ResponseBody>) {
                Utils.dismissProgress()
                try{
                    if (response.code() == 200){
                        val body = response.body()!!.string()
                        val json = JSONObject(body)

                        // getBoolean throws if "success" is absent. The catch below then reports a
                        // server error.
                        if (json.getBoolean("success")) {

                            // optString returns an empty string for a missing key instead of
                            // throwing, so a partial profile still completes the login.
                            storeUserData.setString("USER_ID", json.optString("user_id"))
                            storeUserData.setString(
                                "USER_TYPE", json.optString("user_type")
                            )
                            storeUserData.setString(
                                "USER_NAME", json.optString("user_name")
                            )
                            storeUserData.setString(
                                "USER_EMAIL", json.optString("email")
                            )
                            storeUserData.setString(
                                "USER_MOBILE", json.optString("mobile_no")
                            )
                            storeUserData.setString(
                                "COUNTRY_ID", json.optString("country_id")
                            )
                            storeUserData.setString(
                                "PROFILE_IMAGE", json.optString("profile_image")
                            )
                            storeUserData.setString(
                                "CITY_ID", json.optString("city_id")
                            )


                            // NEW_TASK together with CLEAR_TASK discards the current task, so
                            // pressing Back in MainActivity does not return to this screen.
                            startActivity(
                                Intent(activity, MainActivity::class.java).addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                            )

                        }
                        else{
                            // getString throws when "message" is missing, which lands in the catch
                            // and its server error.
                            Utils.showAlert(activity,json.getString("message"))
                        }
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                    // Any failure while reading the reply ends here and is reported with the HTTP
                    // status. This includes a missing body, malformed JSON, or an absent success
                    // or message field.
                    Utils.serverError(activity, response.code())
                }
            }

            // Transport failures only close the progress indicator and log the error; the user
            // sees no message.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()

            }
        })
    }
    /**
     * Submits the sign-up form and handles the reply the same way login does.
     */
    private fun register(){
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()

        // Gender is "Male" only when cbMale is checked, and "Female" otherwise, even when nothing
        // is ticked. The account type is always sent as "User".
        val call = api.userRegister(btn_birth.text.toString(),(if (cbMale.isChecked) "Male" else "Female"),"User",regName.text.toString(),
            regEmail.text.toString(),regMobile.text.toString(),regPassword.text.toString(),storeUserData.getString("DEVICE_ID"),
        countryId, cityId)
        retrofitHelper.callApi(activity,call, object : RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(response: Response<ResponseBody>) {
                Utils.dismissProgress()
                try{
                    if (response.code() == 200){
                        val body = response.body()!!.string()
                        Log.i("response", body)
                        val json = JSONObject(body)

                        if (json.getBoolean("success")) {

                            // These are the same keys and fallbacks as in login, so later readers
                            // of StoreUserData find one profile layout whichever way the user got
                            // in.
                            storeUserData.setString("USER_ID", json.optString("user_id"))
                            storeUserData.setString(
                                "USER_TYPE", json.optString("user_type")
                            )
                            storeUserData.setString(
                                "USER_NAME", json.optString("user_name")
                            )
                            storeUserData.setString(
                                "USER_EMAIL", json.optString("email")
                            )
                            storeUserData.setString(
                                "USER_MOBILE", json.optString("mobile_no")
                            )
                            storeUserData.setString(
                                "COUNTRY_ID", json.optString("country_id")
                            )
                            storeUserData.setString(
                                "PROFILE_IMAGE", json.optString("profile_image")
                            )
                            storeUserData.setString(
                                "CITY_ID", json.optString("city_id")
                            )
                            startActivity(Intent(activity, MainActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        }
                        else{
                            Utils.showAlert(activity,json.getString("message"))
                        }

                    }
                }catch (e : Exception){
                    e.printStackTrace()
                    // This is the same fallback as in login: a missing body, malformed JSON or
                    // absent fields end here.
                    Utils.serverError(activity, response.code())
                }
            }

            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()

            }
        })
    }
}
