/*
 * Lists the entries returned by getMyCity for this device and routes the user to a picker to add
 * more. onCreate binds the layout, starts getCountries, configures the RecyclerView and wires the
 * back, menu and add-cities buttons. getCountries parses a 200 reply into the country field and
 * shows it through MyCountryAdapter. An empty result clears the saved COUNTRY_ID. The add-cities
 * button reads that same COUNTRY_ID and country field, so where it leads and what it passes depend
 * on whether and how the request has finished.
 */
package com.seltavia.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.MyCountryAdapter
import com.seltavia.databinding.ActivityMyCitiesBinding
import com.seltavia.pojo.Countries
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils

import java.io.Serializable

import okhttp3.ResponseBody

import retrofit2.Response

class MyCitiesActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyCitiesBinding
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData
    lateinit var country: Countries
    lateinit var adapter: MyCountryAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_cities)
        binding.setText(Constants)
        // The request starts before the RecyclerView gets its layout manager, and the adapter
        // itself is attached only in the callback.
        getCountries()
        findViewById<RecyclerView>(R.id.rvCity).layoutManager =
            LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvCity).setHasFixedSize(true)


        findViewById<View>(R.id.btn_city_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<View>(R.id.btn_add_more_cities).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A saved COUNTRY_ID goes straight to the city picker; an empty one goes to the
                // country picker first. Both pass country's data once a successful getCountries
                // response has assigned it, and no data before.
                if (storeUserData.getString("COUNTRY_ID").length > 0) {
                    startActivity(
                        Intent(
                            activity,
                            ChooseCityActivity::class.java
                        ).putExtra("data", (if (::country.isInitialized) country.data else null) as Serializable?)
                    )
                } else {
                    startActivity(
                        Intent(
                            activity,
                            ChooseCountryActivity::class.java
                        ).putExtra("data",(if (::country.isInitialized) country.data else null) as Serializable?)
                            .putExtra("firstTime", false)
                        )
                }
            }
        })
        findViewById<View>(R.id.btn_menu).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Utils.showPopupMenu(activity, v!!)
            }
        })
    }

    /**
     * Shows progress, requests getMyCity for the stored DEVICE_ID and handles the reply in the
     * callback below. It runs once from onCreate.
     */
    fun getCountries() {
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call = api.getMyCity(storeUserData.getString("DEVICE_ID"))
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                Utils.dismissProgress()
                try {
                    // Other status codes leave country unassigned, so a later tap on add-cities
                    // sends no data.
                    if (response.code() == 200) {
                        val data = response.body()!!.string()
                        Log.i("TAG", data)
                        // This is the only assignment of country; the add-cities button passes its
                        // data on.
                        country = Gson().fromJson(data, Countries::class.java)
                        adapter = MyCountryAdapter(activity, country.data)
                        findViewById<RecyclerView>(R.id.rvCity).adapter = adapter
                        // An empty city list means no country is selected any more
                        if (country.data == null || country.data!!.size <= 0) {
                            // Example: a 200 reply whose data is an empty list clears COUNTRY_ID,
                            // so the next add-cities tap opens ChooseCountryActivity rather than
                            // ChooseCityActivity.
                            storeUserData.setString("COUNTRY_ID","")
                        }
                    }
                } catch (e: Exception) {
                    // If Gson throws, country stays unassigned. A failure after parsing keeps the
                    // parsed country.
                    e.printStackTrace()
                }
            }

            // Network or server errors only log and dismiss progress, and COUNTRY_ID and country
            // keep their earlier state.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }
}
