/*
 * Loads the list of graveyards for this device and shows it in a RecyclerView. onCreate applies
 * the theme, binds the layout with Constants, prepares the list and starts getGraveyards. That
 * method reads DEVICE_ID from StoreUserData and passes it to the getGraveyards call. On an HTTP
 * 200 reply it parses the JSON with Gson into Graveyards and attaches a GraveyardsAdapter built
 * from its data. The progress indicator is dismissed on success and on error, and any other status
 * code leaves the list empty.
 */
package com.seltavia.main

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.GraveyardsAdapter
import com.seltavia.databinding.ActivityGraveyardsBinding
import com.seltavia.pojo.Graveyards
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils

import kotlinx.android.synthetic.main.activity_graveyards.*

import okhttp3.ResponseBody

import retrofit2.Response

class GraveyardsActivity : AppCompatActivity() {
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData
    lateinit var binding: ActivityGraveyardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_graveyards)
        binding.text = Constants
        rvGraveYards.layoutManager = LinearLayoutManager(activity)
        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        rvGraveYards.setHasFixedSize(true)

        getGraveyards()

        btn_grave_back.setOnClickListener {
            finish()
        }

        btn_menu.setOnClickListener {
            Utils.showPopupMenu(activity, it)
        }

    }

    private fun getGraveyards() {
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        // The device id stored under "DEVICE_ID" scopes the request, so this screen depends on
        // that value having been saved earlier.
        val call = api.getGraveyards(storeUserData.getString("DEVICE_ID"))
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                Utils.dismissProgress()
                try {
                    when (body.code()) {
                        200 -> {
                            // The !! throws if the body is null, and the catch below absorbs that;
                            // string() consumes the body, so it can be read only once.
                            val data = body.body()!!.string()
                            Log.i("TAG", data)
                            val graveyards = Gson().fromJson(data, Graveyards::class.java)
                            // If graveyards.data is missing from the JSON, Gson leaves it null,
                            // and the result depends on how GraveyardsAdapter handles that.
                            rvGraveYards.adapter = GraveyardsAdapter(activity, graveyards.data)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // The error is only logged, and the list stays without an adapter.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }

}
