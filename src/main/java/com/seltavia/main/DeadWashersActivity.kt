/*
 * Fetches the dead washer list for the stored device id once when the screen is created and shows
 * it in a vertical RecyclerView through GraveyardsAdapter. The back button closes the screen and
 * the menu button opens the shared popup menu. The progress indicator shown before the request is
 * dismissed in both the success and error callbacks.
 */
package com.seltavia.main

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.GraveyardsAdapter
import com.seltavia.databinding.ActivityDeadwashersBinding
import com.seltavia.pojo.Graveyards
import com.seltavia.utils.API
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import okhttp3.ResponseBody
import retrofit2.Response

class DeadWashersActivity : AppCompatActivity() {
    lateinit var activity: AppCompatActivity
    lateinit var binding: ActivityDeadwashersBinding
    lateinit var storeUserData: StoreUserData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_deadwashers)
        binding.text = Constants

        findViewById<RecyclerView>(R.id.rvDeadWashers).layoutManager =
            LinearLayoutManager(activity)
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions.
        findViewById<RecyclerView>(R.id.rvDeadWashers).setHasFixedSize(true)

        getDeadWashers()

        findViewById<ImageView>(R.id.btn_dead_washer_back).setOnClickListener(View.OnClickListener {
            finish()
        })

        findViewById<ImageView>(R.id.btn_menu).setOnClickListener {
            Utils.showPopupMenu(activity, it)
        }
    }


    /**
     * Only the device id is sent; no country, city or date filter is applied.
     */
    private fun getDeadWashers() {
        Utils.showProgress(activity)
        val service = RetrofitHelper(activity)
        val api: API = service.api()
        val call = api.getDeadWashers(
            storeUserData.getString("DEVICE_ID")
        )

        service.callApi(activity,
            call,
            object : RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(body : Response<ResponseBody>) {
                    try {
                        Utils.dismissProgress()
                        // Only a 200 response fills the list; other codes just dismiss the
                        // progress indicator and leave the list empty.
                        if (body.code() == 200) {
                            val responseDataString = body.body()?.string()
                            Log.i("TAG", responseDataString!!)
                            // The reply has the same shape as a graveyard list, so it is parsed as
                            // Graveyards and its data list drives GraveyardsAdapter.
                            val graveyardList =
                                Gson().fromJson(
                                    responseDataString,
                                    Graveyards::class.java
                                )
                            findViewById<RecyclerView>(R.id.rvDeadWashers).adapter =
                                GraveyardsAdapter(activity, graveyardList.data)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // On error the message is logged and the list stays empty.
                override fun onError(code: Int, error: String) {
                    Log.i("error", error)
                    Utils.dismissProgress()
                }
            })
    }
}
