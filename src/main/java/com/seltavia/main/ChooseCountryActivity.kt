/*
 * Lets the user pick one country from a server-fetched list, filter it by name, and continue to
 * the city screen. onCreate binds the layout, gives the adapter the `search` list and starts the
 * fetch. getCountries fills `data` (the full list) and `search` (the rows shown), then preselects
 * a country taken from the "data" extra. Because the adapter holds that same `search` object, the
 * text watcher rebuilds the visible rows by clearing and refilling it in place. The Done button
 * forwards the adapter's selection together with the incoming "data" extra.
 */
package com.seltavia.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.CountriesAdapter
import com.seltavia.databinding.ActivityChooseCountryBinding
import com.seltavia.pojo.Countries
import com.seltavia.pojo.Data
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import kotlinx.android.synthetic.main.activity_choose_country.*
import okhttp3.ResponseBody
import retrofit2.Response

class ChooseCountryActivity : AppCompatActivity() {
    lateinit var binding: ActivityChooseCountryBinding
    lateinit var activity: AppCompatActivity
    /**
     * Full country list from the server; filtering reads from it and never changes it.
     */
    var data: ArrayList<Data> = ArrayList()
    /**
     * Rows currently shown; this instance is the one handed to the adapter, so it is changed in
     * place and never reassigned.
     */
    var search: ArrayList<Data> = ArrayList()
    var followed: ArrayList<Data> = ArrayList()
    lateinit var countryAdapter: CountriesAdapter
    lateinit var storeUserData: StoreUserData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_choose_country) as ActivityChooseCountryBinding
        binding.text = Constants

        countryAdapter = CountriesAdapter(activity,search)
        rvCountry.layoutManager = LinearLayoutManager(activity)
        rvCountry.setHasFixedSize(true)
        rvCountry.adapter = countryAdapter
        getCountries()

        edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The chosen country is kept by its id, as `selected` is an index into `search`.
                val chosen = if (countryAdapter.selected == -1) "" else search[countryAdapter.selected].country_id
                // Case-insensitive substring match on country_name, so typing "an" keeps both
                // "Canada" and "Japan"; an empty query restores every country from `data`.
                if (s!!.isNotEmpty()) {
                    search.clear()
                    for (i in 0 until data.size) {
                        val temp = data[i].country_name.toLowerCase()
                        val text = s.toString().toLowerCase()
                        if (temp.contains(text)) {
                            search.add(data[i])
                        }
                    }
                } else {
                    search.clear()
                    search.addAll(data)
                }
                // After `search` is rebuilt the old index points at a different row or past the
                // end, so it is cleared and the selection is applied again through the id saved
                // before filtering.
                countryAdapter.selected = -1
                countryAdapter.setSelectedCountries(chosen)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        btn_country_back.setOnClickListener {
            finish()
        }
        btn_country_done.setOnClickListener {
            // With nothing selected the user stays on this screen and gets the "select_country"
            // text from Constants.TEXTS.
            if (countryAdapter.getSelectedCountries().isNotEmpty()) {
                startActivity(
                    Intent(activity, ChooseCityActivity::class.java)
                        .putExtra("countries", countryAdapter.getSelectedCountries())
                        .putExtra("data", intent.getSerializableExtra("data"))
                )
            } else Utils.showAlert(activity, Constants.TEXTS["select_country"]!!)
        }

        // On a first-run launch the menu button is hidden, though its click listener is still
        // attached below.
        if(intent.getBooleanExtra("firstTime", false)){
            btn_menu.visibility = View.GONE
        }
        btn_menu.setOnClickListener {
            Utils.showPopupMenu(activity, it)
        }
    }

    /**
     * Shows a progress indicator that both callbacks dismiss. Only a 200 response updates the
     * lists; other codes are ignored, and a null body or parse failure is caught and printed.
     */
    private fun getCountries() {
        Utils.showProgress(activity)
        RetrofitHelper(activity).let { helper ->
            helper.callApi(activity, helper.api().getCountry(), object :
                RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(body: Response<ResponseBody>) {
                    Utils.dismissProgress()
                    try {
                        when (body.code()) {
                            200 -> {
                                val responseJson = body.body()!!.string()
                                Log.i("TAG", responseJson)
                                val status = Gson().fromJson(responseJson, Countries::class.java)
                                data.clear()
                                data.addAll(status.data)
                                // Fills the shown list as well, so every country appears before
                                // any search text is typed.
                                search.addAll(status.data)
                                var countries=""
                                if(intent.getSerializableExtra("data")!=null) {
                                    followed=intent.getSerializableExtra("data")as ArrayList<Data>
                                    // Each match overwrites `countries`, so only one id is
                                    // preselected: if the extra holds ids 3 and 7 and both exist
                                    // in the list, 7 wins because it is matched last. With no
                                    // extra or no match, the initial empty string is passed on.
                                    for (j in 0 until followed.size) {
                                        for (i in 0 until data.size) {
                                            if (data[i].country_id == followed[j].country_id) {
                                                countries=data[i].country_id
                                            }
                                        }
                                    }
                                }
                                countryAdapter.setSelectedCountries(countries)
                                countryAdapter.notifyDataSetChanged()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(code: Int, error: String) {
                    Log.i("error", error)
                    Utils.dismissProgress()
                }

            })
        }
    }
}
