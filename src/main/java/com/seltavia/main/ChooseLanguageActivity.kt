/*
 * Shows the languages offered by the server in a list and, at the same time, saves the device's
 * Firebase messaging token. onCreate starts both requests: the token is written to StoreUserData
 * under "USER_FCM" whenever Firebase answers, while getLanguage builds the RecyclerView only after
 * a 200 response, so the list stays empty on any other outcome.
 */
package com.seltavia.main

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.ChooseLanguageAdapter
import com.seltavia.databinding.ActivityChooseLanguageBinding
import com.seltavia.pojo.Language
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import kotlinx.android.synthetic.main.activity_choose_language.*
import okhttp3.ResponseBody
import retrofit2.Response

class ChooseLanguageActivity : AppCompatActivity() {
    lateinit var binding: ActivityChooseLanguageBinding
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_choose_language) as ActivityChooseLanguageBinding
        binding.text = Constants

        // Passing the activity scopes the listener to it, so the callback is dropped once the
        // activity stops and a token arriving later is not stored.
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener(activity, OnSuccessListener<InstanceIdResult> { instanceIdResult ->
                // Get new Instance ID token
                val deviceToken = instanceIdResult.token
                storeUserData.setString("USER_FCM", deviceToken)
            })
        getLanguage()
    }

    private fun getLanguage() {
        Utils.showProgress(activity)
        RetrofitHelper(activity).let { helper ->
            helper.callApi(activity, helper.api().getLanguage(), object :
                RetrofitHelper.ConnectionCallBack {
                // Progress is dismissed first so it also closes when parsing fails; a null body or
                // malformed JSON throws inside the try and is only printed.
                override fun onSuccess(body: Response<ResponseBody>) {
                    Utils.dismissProgress()
                    try {
                        when (body.code()) {
                            200 -> {
                                val responseJson = body.body()!!.string()
                                Log.i("TAG", responseJson)
                                val status = Gson().fromJson(responseJson, Language::class.java)
                                // The layout manager and adapter are set only here, so the list
                                // has no adapter until data arrives.
                                rvLanguage.layoutManager = LinearLayoutManager(activity)
                                rvLanguage.setHasFixedSize(true)
                                rvLanguage.adapter = ChooseLanguageAdapter(activity,status.data)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // Errors only log and close the progress indicator; the user sees no message.
                override fun onError(code: Int, error: String) {
                    Utils.dismissProgress()
                    Log.i("error", error)
                }

            })
        }
    }
}
