/*
 * Lets the user pick cities from a server-supplied list, filter it by typed text, and send the
 * chosen follow, vote and notification settings back to the server. onCreate builds the screen and
 * calls getCities, which fills data and copies it into search, the list the adapter displays. The
 * search box's watcher rebuilds search from data on every edit. The done button clears the filter
 * and, when the adapter reports a followed city, addData posts the adapter's selections; on
 * success it may save the country id and restarts MainActivity as a new task.
 */
package com.seltavia.main

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.CitiesAdapter
import com.seltavia.controls.CEditText
import com.seltavia.controls.CTextView
import com.seltavia.databinding.ActivityChooseCityBinding
import com.seltavia.pojo.Cities
import com.seltavia.pojo.Data
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils

import java.util.ArrayList

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class ChooseCityActivity : AppCompatActivity() {
    lateinit var activity: AppCompatActivity
    lateinit var binding: ActivityChooseCityBinding
    lateinit var cityAdapter: CitiesAdapter
    lateinit var storeUserData: StoreUserData
    /**
     * Full list from the server; filtering reads it but never alters it, so it is the source each
     * new filter starts from.
     */
    var data: ArrayList<Data> = ArrayList()
    /**
     * The adapter is built on this exact list object, so it is always changed in place and
     * followed by notifyDataSetChanged instead of being reassigned.
     */
    var search: ArrayList<Data> = ArrayList()
    var followed: ArrayList<Data> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)

        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_choose_city)
        binding.text = Constants


        cityAdapter = CitiesAdapter(activity, search)

        findViewById<RecyclerView>(R.id.rvCity).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvCity).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvCity).adapter = cityAdapter

        getCities()


        findViewById<CEditText>(R.id.edCitySearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Both sides are lowercased, so typing "par" keeps a city named "Paris"; erasing
                // all text restores every entry of data.
                if (p0!!.isNotEmpty()) {
                    search.clear()
                    for (i in 0 until data.size) {
                        if (data.get(i).city_name.toLowerCase()
                                .contains(p0.toString().toLowerCase())
                        ) {
                            search.add(data.get(i))
                        }
                    }
                } else {
                    search.clear()
                    search.addAll(data)
                }
                cityAdapter.notifyDataSetChanged()

            }

        })





        findViewById<ImageView>(R.id.btn_city_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // Passes the "data" serializable extra this screen received on to ChooseCountryActivity
        // unchanged.
        findViewById<CTextView>(R.id.btn_change_country).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(activity, ChooseCountryActivity::class.java).putExtra(
                    "data",
                    this@ChooseCityActivity.intent.getSerializableExtra("data")))
            }
        })

        findViewById<CTextView>(R.id.btn_city_done).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty search box brings back every city, so the lists below cover them all.
                findViewById<CEditText>(R.id.edCitySearch).setText("")
                // A getFollowedCities result of length zero means no city was followed, so the
                // request is not sent and an alert is shown instead.
                if (cityAdapter.getFollowedCities().length>0){
                    addData()
                }else {
                    Utils.showAlert(activity, Constants.TEXTS["select_city"]!!)
                }
            }
        })



    }

    private fun getCities() {
        Utils.showProgress(activity)
        val helper= RetrofitHelper(activity)
        var call : Call<ResponseBody>
        // A "countries" extra takes priority over the saved COUNTRY_ID; the device id is always
        // the one stored under DEVICE_ID.
        if (intent.getStringExtra("countries")==null){
            call=helper.api().getCity(
                storeUserData.getString("COUNTRY_ID"),
                storeUserData.getString("DEVICE_ID")
            )
        }else{
            call=helper.api().getCity(intent.getStringExtra("countries")!!,
                storeUserData.getString("DEVICE_ID")
            )
        }

        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                Utils.dismissProgress()
                try {
                    // Only a 200 response is parsed; any other code just hides the progress, and a
                    // parse exception is printed while the lists keep their previous contents.
                    if (body.code()==200){
                        val res=body.body()!!.string()
                        Log.i("TAG",res)


                        val cities = Gson().fromJson(res,Cities::class.java)
                        data.clear()
                        data.addAll(cities.data)
                        // getCities runs once from onCreate while search is still empty, so after
                        // this search holds the same entries as data.
                        search.addAll(data)
                        cityAdapter.notifyDataSetChanged()

                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }

    private fun addData() {
        // When the adapter returns "-1" for notification cities, nothing is sent and no progress
        // dialog is shown.
        if (cityAdapter.getNotificationCities()=="-1"){
            return
        }
        Utils.showProgress(activity)
        val helper= RetrofitHelper(activity)
        // Sends the adapter's followed and voted cities with their countries, plus the platform
        // ANDROID_ID, the fixed platform name "Android" and the token stored under USER_FCM.
        val call=helper.api().cityFollowUnFollowAndVote(
            cityAdapter.getFollowedCitiesCountries(),
            cityAdapter.getVotedCitiesCountries(),
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
            "Android",
            storeUserData.getString("USER_FCM"),
            cityAdapter.getFollowedCities(),
            cityAdapter.getVotedCities(),
            cityAdapter.getNotificationCities()
        )
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                Utils.dismissProgress()
                if (body.code()==200){
                    val res=body.body()!!.string()
                    Log.i("TAG",res)
                    val json=JSONObject(res)
                    // The server reports the outcome in a "success" flag; when it is false, its
                    // "message" text is shown to the user.
                    if (json.getBoolean("success")){

                        // A country passed in the "countries" extra becomes the saved COUNTRY_ID
                        // only after the server accepts the selections.
                        if (intent.getStringExtra("countries")!=null){
                            storeUserData.setString("COUNTRY_ID",intent.getStringExtra("countries")!!)
                        }
                        // CLEAR_TASK with NEW_TASK makes MainActivity the root of a fresh task, so
                        // this screen and the ones before it leave the back stack.
                        startActivity(Intent(activity, MainActivity::class.java)
                            .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            ))
                    }else{
                        Utils.showAlert(activity,json.getString("message"))
                    }

                }
            }
            // On failure the error is only logged and the progress hidden, leaving the user's
            // selections on screen to try again.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }


}
