/*
 * Lets the user request a password reset for an email address. The button first checks that the
 * email field is not empty, showing an alert with text from Constants.TEXTS if it is, and only
 * then calls forgotPassword. forgotPassword sends the field's text through RetrofitHelper behind a
 * progress indicator. On an HTTP 200 reply it reads the JSON and shows the server's message only
 * when success is false, so a successful request shows nothing. The progress indicator is
 * dismissed on both success and error.
 */
package com.seltavia.main

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.seltavia.R
import com.seltavia.databinding.ActivityForgotPasswordBinding
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils

import kotlinx.android.synthetic.main.activity_forgot_password.*

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class ForgotPasswordActivity : AppCompatActivity() {
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData
    lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_forgot_password)
        binding.text = Constants

        btn_forgot.setOnClickListener {
            if (Utils.isEmpty(forgotEmail))
                // The !! throws if TEXTS has no "enter_email_id" entry.
                Utils.showAlert(activity, Constants.TEXTS["enter_email_id"]!!)
            else
                forgotPassword()
        }

        btn_auth_back.setOnClickListener {
            finish()
        }

    }

    private fun forgotPassword() {
        Utils.showProgress(activity)

        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        // The email is sent exactly as typed; nothing here trims it or checks its format.
        val call = api.forgotPassword(forgotEmail.text.toString())
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                Utils.dismissProgress()
                try {
                    when (body.code()) {
                        200 -> {
                            val data = body.body()!!.string()
                            val nObj = JSONObject(data)
                            // getBoolean throws a JSONException if "success" is missing or not a
                            // boolean, and the catch below swallows it, so no alert is shown.
                            if (!nObj.getBoolean("success"))
                                Utils.showAlert(activity, nObj.getString("message"))
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // Only the progress indicator is cleared, and the error text goes to the log alone,
            // never to the user.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }

}
