/*
 * Fetches a list for the stored DEVICE_ID and shows it in a RecyclerView, with a back button that
 * finishes the screen and a menu button that opens Utils.showPopupMenu. onCreate sets the theme,
 * binds the layout with Constants, gives the list a LinearLayoutManager and then calls getMosque.
 * getMosque shows a progress indicator and sends getMosques through RetrofitHelper.callApi. It
 * dismisses the indicator in both callback branches. Only a 200 response is parsed with Gson and
 * turned into a GraveyardsAdapter.
 */
package com.seltavia.main

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.GraveyardsAdapter
import com.seltavia.databinding.ActivityMosquesBinding
import com.seltavia.pojo.Graveyards
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils

import okhttp3.ResponseBody

import retrofit2.Response

class MosqueActivity : AppCompatActivity() {
    lateinit var binding: ActivityMosquesBinding
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mosques)
        binding.setText(Constants)
        // The layout manager is in place before getMosque runs, so the adapter attached later in
        // the callback has something to lay out its rows.
        findViewById<RecyclerView>(R.id.rvMosque).layoutManager =
            LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvMosque).setHasFixedSize(true)
        getMosque()
        findViewById<View>(R.id.btn_mosque_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<View>(R.id.btn_menu).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Utils.showPopupMenu(activity, v!!)
            }
        })
    }

    private fun getMosque() {
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call = api.getMosques(storeUserData.getString("DEVICE_ID"))
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                Utils.dismissProgress()
                try {
                    // Any other status that reaches onSuccess leaves the list without an adapter,
                    // so it stays blank.
                    if (response.code() == 200) {
                        val data = response.body()!!.string()
                        Log.i("TAG", data)
                        // The reply is read into the Graveyards type and listed by
                        // GraveyardsAdapter, so only what Gson maps onto that type's data field is
                        // shown.
                        val mosques = Gson().fromJson(data, Graveyards::class.java)
                        findViewById<RecyclerView>(R.id.rvMosque).adapter = GraveyardsAdapter(
                            activity, mosques.data
                        )
                    }
                } catch (e: Exception) {
                    // A null body or malformed JSON lands here and is only printed, and the list
                    // stays empty.
                    e.printStackTrace()
                }
            }

            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }
}
