/*
 * Fetches the FAQ entries from the server and shows them as a vertical list. onCreate applies the
 * theme, binds the layout with Constants as its text source, prepares the RecyclerView and then
 * starts getFaq. getFaq shows a progress indicator, sends the faq call through RetrofitHelper and,
 * on an HTTP 200 reply, parses the JSON with Gson into Faq and attaches a FaqAdapter built from
 * its data. Both callbacks dismiss the progress indicator, and any other status code or parse
 * failure leaves the list without an adapter.
 */
package com.seltavia.main

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.FaqAdapter
import com.seltavia.databinding.ActivityFaqBinding
import com.seltavia.pojo.Faq
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils

import kotlinx.android.synthetic.main.activity_faq.*

import okhttp3.ResponseBody

import retrofit2.Response

class FAQActivity : AppCompatActivity() {
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData
    lateinit var binding: ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        // Called before setContentView, so any theme it applies is already in place when the
        // layout is inflated.
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_faq)
        // Hands the Constants object to the layout's data binding so that bound views can read
        // their display text from it.
        binding.text = Constants
        rvFaq.layoutManager = LinearLayoutManager(activity)
        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        rvFaq.setHasFixedSize(true)

        // Runs after the layout manager is set, so the adapter assigned in the callback has one
        // ready.
        getFaq()

        btn_faq_back.setOnClickListener {
            finish()
        }

        btn_menu.setOnClickListener {
            Utils.showPopupMenu(activity, it)
        }

    }

    private fun getFaq() {
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call = api.faq()
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                Utils.dismissProgress()
                try {
                    when (body.code()) {
                        200 -> {
                            // The !! throws if the body is null, and the catch below absorbs that;
                            // string() consumes the body, so it is read only this once.
                            val data = body.body()!!.string()
                            Log.i("TAG", data)
                            val faq = Gson().fromJson(data, Faq::class.java)
                            // Each successful reply replaces the whole adapter rather than
                            // updating the existing one.
                            rvFaq.adapter = FaqAdapter(activity, faq.data)
                        }
                    }
                } catch (e: java.lang.Exception) {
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
