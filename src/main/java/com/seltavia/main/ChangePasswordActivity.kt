/*
 * Lets a signed-in user change their password: the screen checks that both password fields are
 * filled, then sends them with the stored USER_ID through RetrofitHelper. A progress indicator is
 * shown before the request and dismissed in both callbacks, and the server's message appears as an
 * alert only for an HTTP 200 reply.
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
import com.seltavia.databinding.ActivityChangePasswordBinding
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class ChangePasswordActivity : AppCompatActivity() {
    lateinit var binding: ActivityChangePasswordBinding
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity=this
        storeUserData= StoreUserData(activity)
        // Runs before setContentView so any theme it sets is in place when the layout is inflated.
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        binding.text = Constants
        findViewById<ImageView>(R.id.btn_auth_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<CTextView>(R.id.submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Checks stop at the first empty field, so an empty old password is reported even
                // when the new one is empty too; no request is sent until both pass.
                if (Utils.isEmpty(findViewById<CEditText>(R.id.oldPass)))
                    Utils.showAlert(activity, Constants.TEXTS["enter_old_password"].toString())
                else if (Utils.isEmpty(findViewById<CEditText>(R.id.newPass)))
                    Utils.showAlert(activity, Constants.TEXTS["enter_new_password"].toString())
                else
                    updateProfile()
            }
        })
    }
    private fun updateProfile() {
        Utils.showProgress(activity)
        val helper = RetrofitHelper(activity)
        val api = helper.api()
        // The field texts are read when the request is built, so edits made after a failed attempt
        // are picked up on the next submit.
        val call: Call<ResponseBody> = api.changePassword(storeUserData.getString("USER_ID"),
            findViewById<CEditText>(R.id.oldPass).text.toString(),
            findViewById<CEditText>(R.id.newPass).text.toString()
        )
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                Utils.dismissProgress()
                if (body.code() == 200) {
                    val responseBody=body.body()!!
                    // ResponseBody.string() consumes the stream, so the text is read once and
                    // reused for the log and the JSON parse.
                    val responseBodyString =responseBody.string()
                    Log.i("response", responseBodyString)
                    val jsonObject = JSONObject(responseBodyString)
                    // The reply must carry message and success keys; the success flag goes to
                    // showAlert with the message.
                    Utils.showAlert(activity,jsonObject.getString("message"),jsonObject.getBoolean("success"))
                }

            }

            // Errors are only logged, so the user sees the progress disappear but gets no alert.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }
}
