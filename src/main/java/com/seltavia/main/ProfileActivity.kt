/*
 * Edits the signed-in user's name and email. onCreate fills both fields from the stored USER_NAME
 * and USER_EMAIL. The submit button checks the name, then the email, before updateProfile sends
 * them with USER_ID. The server's "message" is shown whether the update succeeded or not, but the
 * stored values are rewritten from the fields only on success.
 */
package com.seltavia.main

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.seltavia.R
import com.seltavia.controls.CEditText
import com.seltavia.controls.CTextView
import com.seltavia.databinding.ActivityProfileBinding
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class ProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityProfileBinding
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity=this
        storeUserData= StoreUserData(activity)
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // The binding only receives the labels; the fields themselves are read and written through
        // findViewById.
        binding.text = Constants
        findViewById<CEditText>(R.id.profileName).setText(storeUserData.getString("USER_NAME"))
        findViewById<CEditText>(R.id.profileEmail).setText(storeUserData.getString("USER_EMAIL"))
        findViewById<ImageView>(R.id.btn_auth_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Only the first missing field is reported, so an empty name hides an empty email.
        findViewById<CTextView>(R.id.submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (Utils.isEmpty(findViewById<CEditText>(R.id.profileName)))
                    Utils.showAlert(activity, Constants.TEXTS["enter_name"].toString())
                else if (Utils.isEmpty(findViewById<CEditText>(R.id.profileEmail)))
                    Utils.showAlert(activity, Constants.TEXTS["enter_email_id"].toString())
                else
                    updateProfile()
            }
        })
    }
    /**
     * Shows the progress before the request; both callbacks dismiss it.
     */
    private fun updateProfile() {
        Utils.showProgress(activity)
        val helper = RetrofitHelper(activity)
        val api = helper.api()
        val call: Call<ResponseBody> = api.updateProfile(storeUserData.getString("USER_ID"),
            findViewById<CEditText>(R.id.profileName).text.toString(),
            findViewById<CEditText>(R.id.profileEmail).text.toString()
        )
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                Utils.dismissProgress()
                // Any other status code only dismisses the progress, with no message and no stored
                // change.
                if (body.code() == 200) {
                    val responseBodyString = body.body()!!.string()
                    Log.i("response", responseBodyString)
                    val jsonObject = JSONObject(responseBodyString)
                    // The stored name and email change only when the server took them.
                    if (jsonObject.getBoolean("success")) {
                        storeUserData.setString("USER_NAME", findViewById<CEditText>(R.id.profileName).text.toString())
                        storeUserData.setString("USER_EMAIL", findViewById<CEditText>(R.id.profileEmail).text.toString())
                    }
                    // The message is also shown for a rejected update, and the success flag is
                    // passed along with it.
                    Utils.showAlert(activity,jsonObject.getString("message"),jsonObject.getBoolean("success"))
                }
            }

            // A failed call logs the error and leaves the stored name and email unchanged.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }
}
