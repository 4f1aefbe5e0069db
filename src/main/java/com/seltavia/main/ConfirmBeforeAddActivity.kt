/*
 * Shows janaza entries for the stored country and city on a chosen date, grouped under one header
 * row per city, and lets the user delete an entry or go on to AddJanazaActivity. getJanazas reads
 * the request date from the date view's text, so onCreate fills that view with today's date before
 * the first load, and the picker rewrites it before each reload. The adapter receives
 * onClickListener, whose onDelete runs deleteJanaza, and a 200 response to that request triggers
 * getJanazas again so the list reflects the deletion. Each request shows a progress indicator that
 * both callbacks dismiss.
 */
package com.seltavia.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.pellenex.itemdecoration.stickyheader.StickyHeaderItemDecoration
import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.JanazaConfirmAdapter
import com.seltavia.controls.CTextView
import com.seltavia.databinding.ActivityConfirmBeforeAddBinding
import com.seltavia.pojo.Janaza
import com.seltavia.pojo.JanazaList
import com.seltavia.utils.API
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import net.alhazmy13.hijridatepicker.date.gregorian.GregorianDatePickerDialog
import okhttp3.ResponseBody
import retrofit2.Response

class ConfirmBeforeAddActivity : AppCompatActivity() {
    lateinit var activity: AppCompatActivity
    lateinit var binding: ActivityConfirmBeforeAddBinding
    lateinit var storeUserData: StoreUserData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_confirm_before_add)
        // Gives the layout's data binding access to the Constants object.
        binding.text = Constants



        findViewById<RecyclerView>(R.id.rvJanaza).layoutManager =
            LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvJanaza).setHasFixedSize(true)

        // Sticky headers suit the flattened list built in getJanazas, where a header row is
        // inserted before each city's entries.
        findViewById<RecyclerView>(R.id.rvJanaza)?.addItemDecoration(StickyHeaderItemDecoration())

        findViewById<CTextView>(R.id.btn_none).setOnClickListener {
            startActivity(Intent(activity, AddJanazaActivity::class.java))
        }

        //getting current date
        findViewById<CTextView>(R.id.date).text = SimpleDateFormat(
            "yyyy/MM/dd",
            Locale.ENGLISH
        ).format(Date())

        findViewById<CTextView>(R.id.date).setOnClickListener {
            // The picker is shown under an English locale. The stored language is restored after
            // a date is picked or the picker is cancelled.
            Locale.setDefault(Locale("en"))

            // The picker opens on today's date, not on the date currently shown.
            val calendar = Calendar.getInstance()
            val dpd = GregorianDatePickerDialog.newInstance(
                GregorianDatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    findViewById<CTextView>(R.id.date).text = "${
                        String.format(
                            "%04d",
                            year
                        )
                    }/${String.format("%02d", monthOfYear + 1)}/${String.format("%02d", dayOfMonth)}"

                    // The list is reloaded with the new date text before the stored language is
                    // put back as the default locale.
                    getJanazas()
                    Locale.setDefault(Locale(storeUserData.getString("USER_LANGUAGE_CODE")))

                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            // The latest pickable date is seven days from now; no earliest date is set, so past
            // dates stay selectable.
            val cal1: Calendar = Calendar.getInstance()
            cal1.add(Calendar.DATE, 7)
            dpd.maxDate = cal1
            dpd.setOnCancelListener { Locale.setDefault(Locale(storeUserData.getString("USER_LANGUAGE_CODE"))) }
            dpd.show(fragmentManager, "GregorianDatePickerDialog")
        }

        findViewById<ImageView>(R.id.btn_confirm_back).setOnClickListener(View.OnClickListener {
            finish()
        })
        // The first load uses today's date set above.
        getJanazas()

    }

    /**
     * Handed to each JanazaConfirmAdapter so rows can ask the activity to delete an entry.
     */
    val onClickListener: OnClickListener = object : OnClickListener {
        override fun onDelete(janazaId: String) {
            deleteJanaza(janazaId)
        }
    }

    /**
     * Sends the stored user and device ids with the entry id; only a 200 response reloads the
     * list, and any other response or an error just dismisses the progress indicator and leaves
     * the list as it was.
     */
    private fun deleteJanaza(janazaId: String) {
        Utils.showProgress(activity)
        val service = RetrofitHelper(activity)
        val api: API = service.api()
        val call = api.deleteJanaza(
            storeUserData.getString("USER_ID"),
            storeUserData.getString("DEVICE_ID"),
            janazaId
            )

        service.callApi(activity,
            call,
            object : RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(body : Response<ResponseBody>) {
                    try {
                        Utils.dismissProgress()
                        if (body.code() == 200) {
                            getJanazas()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onError(code: Int, error: String) {
                    Log.i("error", error)
                    Utils.dismissProgress()
                }
            })
    }

    interface OnClickListener{
        fun onDelete(janazaId: String)
    }

    /**
     * Loads the entries for the stored device, country and city on the date shown in the date
     * view, then rebuilds the adapter from a flattened list of header and entry rows.
     */
    fun getJanazas() {
        Utils.showProgress(activity)
        val service = RetrofitHelper(activity)
        val api: API = service.api()
        val call = api.getAssociateCityJanaza(
            storeUserData.getString("DEVICE_ID"),
            storeUserData.getString("COUNTRY_ID"),
            storeUserData.getString("CITY_ID"),
            findViewById<CTextView>(R.id.date).text.toString()
        )

        service.callApi(activity,
            call,
            object : RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(body : Response<ResponseBody>) {
                    try {
                        Utils.dismissProgress()
                        if (body.code() == 200) {
                            // The response body can be read only once, so its text is kept for
                            // logging and parsing.
                            val responseDataString = body.body()?.string()
                            Log.i("TAG", responseDataString!!)
                            val janazaList =
                                Gson().fromJson(responseDataString, JanazaList::class.java)


                            // The server's nested city groups become one flat row list: cities A
                            // with 2 entries, B with 0 and C with 1 give header A, A1, A2, header
                            // C, C1.
                            val janazas: ArrayList<Janaza> = ArrayList()

                            // x counts the rows added so far, so it holds the position the next
                            // row will take.
                            var x:Int = 0
                            for(i in janazaList.data.indices){
                                val janaza = Janaza()

                                // Cities without entries keep counter -1 and add no rows; for
                                // others counter is the header's position, 0 for A and 3 for C in
                                // the example above.
                                janazaList.data[i].counter = -1
                                if(janazaList.data[i].data.size > 0) {
                                    // item_type 0 marks the row as a city header that carries only
                                    // the city name.
                                    janaza.item_type = 0
                                    janaza.city_name = janazaList.data[i].city_name
                                    janazaList.data[i].counter = x
                                    janazas.add(janaza)
                                    x++
                                    for(y in janazaList.data[i].data.indices) {
                                        janazas.add(janazaList.data[i].data[y])
                                        x++
                                    }
                                }
                            }
                            // A new adapter is set on every load, replacing the previous rows
                            // entirely.
                            findViewById<RecyclerView>(R.id.rvJanaza).adapter =
                                JanazaConfirmAdapter(activity, janazas, onClickListener)
                        }
                    } catch (e: Exception) {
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
