/*
 * Collects one janaza record (date, time, city, mosque, graveyard, a list of persons and
 * server-defined custom fields), then either opens a preview of it or, in edit mode, sends it to
 * the server as an update. onCreate sets up six RecyclerViews, reads the "isEdit" flag and the
 * "pojo" record from the intent, and starts loadCities, whose response fills the time and city
 * lists and the custom fields. Choosing a city through onDataSelect starts getMosques and
 * getGraveyard, which replace the mosque and graveyard lists and drop the earlier pick. The
 * selection callbacks, the search watchers and both submit buttons share the id and name string
 * fields and the janaza object, which every list adapter also receives. Each submit copies person
 * text back from the visible rows, validates in a fixed order, and builds a new Janaza.
 */
package com.seltavia.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.AddCityAdapter
import com.seltavia.adapter.AddCustomFieldsAdapter
import com.seltavia.adapter.AddGraveyardAdapter
import com.seltavia.adapter.AddMosqueAdapter
import com.seltavia.adapter.AddPersonAdapter
import com.seltavia.adapter.AddTimeAdapter
import com.seltavia.controls.CEditText
import com.seltavia.controls.CTextView
import com.seltavia.databinding.ActivityAddJanazaBinding
import com.seltavia.pojo.Cementry
import com.seltavia.pojo.Cities
import com.seltavia.pojo.Fields
import com.seltavia.pojo.Graveyards
import com.seltavia.pojo.Janaza
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

/**
 * Form state lives in the id and name string fields and in janaza, which the selection callbacks
 * keep in step. The date, the custom time and the person text are read back from the views only at
 * submit time.
 */
class AddJanazaActivity : AppCompatActivity() {

    lateinit var activity: AppCompatActivity
    lateinit var binding: ActivityAddJanazaBinding
    lateinit var addTimeAdapter: AddTimeAdapter
    lateinit var addCityAdapter: AddCityAdapter
    lateinit var addCustomFieldsAdapter: AddCustomFieldsAdapter
    lateinit var addGraveyardAdapter: AddGraveyardAdapter
    lateinit var addMosqueAdapter: AddMosqueAdapter
    lateinit var storeUserData: StoreUserData
    lateinit var cities: Cities
    /**
     * lstGraveyards and lstMosques hold the full list for the current city. searchGraveyards and
     * searchMosques hold the filtered subset, and the adapters are built on these, so the search
     * watchers refill them in place and then notify.
     */
    var searchGraveyards = ArrayList<Cementry>()
    val searchMosques = ArrayList<Cementry>()
    val lstMosques = ArrayList<Cementry>()
    val lstGraveyards = ArrayList<Cementry>()
    /**
     * Cleared and refilled with exactly one record before each preview or update. addJanaza reads
     * only index 0.
     */
    var janazas = ArrayList<Janaza>()
    /**
     * Set once in onCreate from the "isEdit" extra. It decides whether the intent record is
     * loaded, whether loadCities fetches the saved city's mosques and graveyards, and whether
     * submit updates or previews.
     */
    var isEdit = false
    /**
     * perName, perReason and perRemarks are parallel lists indexed by person row, and all three
     * are handed to AddPersonAdapter. Submission walks perName's indices and writes all three at
     * each index, so the lists must keep equal length.
     */
    var perName = ArrayList<String>()
    var perReason = ArrayList<String>()
    var perRemarks = ArrayList<String>()
    /**
     * The same list object is given to AddCustomFieldsAdapter. loadCities appends the server's
     * dynamic fields to it and notifies that adapter, which onCreate creates right after starting
     * the request.
     */
    var fields = ArrayList<Fields>()
    lateinit var addPersonAdapter: AddPersonAdapter

    /**
     * An empty string means nothing is chosen yet; both submit handlers test these ids with
     * isBlank. The name fields hold the matching display text used when building the record.
     */
    var timeId = ""
    var cityId = ""
    var mosqueId = ""
    var cementryId = ""
    var timeName = ""
    var cityName = ""
    var mosqName = ""
    var cementry = ""
    /**
     * A blank record for a new entry. In edit mode it is replaced by the intent's record. The
     * callbacks write selections into it and the adapters receive it, but submission builds a
     * separate Janaza and copies only janaza_id from this one.
     */
    var janaza = Janaza()

    /**
     * One listener shared by the time, city, mosque and graveyard adapters. Each callback stores
     * the chosen id and name in both the activity fields and janaza, and shows the name. When
     * close is true it also collapses that list and resets its arrow to point down.
     */
    val onDataSelect: OnDataSelect = object : OnDataSelect {
        override fun onTimeSelect(timeId: String, timeName: String, close: Boolean) {
            this@AddJanazaActivity.timeId = timeId
            this@AddJanazaActivity.timeName = timeName
            janaza.janaza_time = timeId
            janaza.janaza_time_name = timeName
            findViewById<CTextView>(R.id.tvChooseTime).text = timeName
            // time id "6" lets the user enter a custom time
            if (timeId == "6") findViewById<CardView>(R.id.cvTime).visibility = View.VISIBLE
            else findViewById<CardView>(R.id.cvTime).visibility = View.GONE
            if (close) {
                findViewById<RecyclerView>(R.id.rvAddTime).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_choose_time).setImageResource(R.drawable.ic_down_arrow)
            }
        }

        override fun onCitySelect(cityId: String, cityName: String, close: Boolean) {
            this@AddJanazaActivity.cityId = cityId
            this@AddJanazaActivity.cityName = cityName
            janaza.city_id = cityId
            janaza.city_name = cityName
            findViewById<CTextView>(R.id.tvChooseCity).text = cityName
            // A new city makes the mosque and graveyard picks stale. Passing true makes each
            // response clear the old choice, but only once a 200 reply arrives. Until then the
            // previous mosque and graveyard stay selected.
            getMosques(cityId, true)
            getGraveyard(cityId, true)
            if (close) {
                findViewById<RecyclerView>(R.id.rvAddCity).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_choose_city)
                    .setImageResource(R.drawable.ic_down_arrow)
            }
        }

        override fun onMosqueSelect(mosquesId: String, mosqName: String, close: Boolean) {
            this@AddJanazaActivity.mosqueId = mosquesId
            this@AddJanazaActivity.mosqName = mosqName
            janaza.mosques_id = mosquesId
            janaza.mosques_name = mosqName
            findViewById<CTextView>(R.id.tvChooseMosque).text = mosqName
            if (close) {
                findViewById<RecyclerView>(R.id.rvAddMosque).visibility = View.GONE
                // Closing the mosque list also hides its search box, matching the rlMosque toggle,
                // which shows and hides both together.
                findViewById<CEditText>(R.id.search_mosque).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_choose_mosque).setImageResource(R.drawable.ic_down_arrow)
            }
        }

        override fun onGraveyardSelect(cemeteryId: String, cementry: String, close: Boolean) {
            this@AddJanazaActivity.cementryId = cemeteryId
            this@AddJanazaActivity.cementry = cementry
            janaza.cemetery_id = cemeteryId
            janaza.cemetery_name = cementry
            findViewById<CTextView>(R.id.tvChooseGraveyard).text = cementry
            if (close) {
                findViewById<RecyclerView>(R.id.rvAddGraveyard).visibility = View.GONE
                findViewById<CEditText>(R.id.search_graveyard).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_choose_graveyard).setImageResource(R.drawable.ic_down_arrow)
            }
            Utils.dismissProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_add_janaza)
        // The layout takes its display strings through the text binding variable, which is set to
        // the Constants object.
        binding.text = Constants
        // Every list gets a vertical LinearLayoutManager and a fixed size. Nested scrolling is
        // turned off on each so that none of them consumes nested scroll events itself.
        findViewById<RecyclerView>(R.id.rvAddTime).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvAddTime).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvAddTime).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rvAddCity).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvAddCity).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvAddCity).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rvAddGraveyard).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvAddGraveyard).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvAddGraveyard).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rvAddMosque).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvAddMosque).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvAddMosque).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rvAddPerson).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvAddPerson).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvAddPerson).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rvCustomFields).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvCustomFields).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvCustomFields).isNestedScrollingEnabled = false
        isEdit = intent.getBooleanExtra("isEdit", false)
        // Edit mode requires a Janaza under "pojo". The cast has no fallback, so a missing or
        // different extra throws here.
        if (isEdit) janaza = intent.getSerializableExtra("pojo") as Janaza
        // The request runs asynchronously, and its callback reads isEdit and janaza. Both are set
        // above, so the call must stay after them.
        loadCities()
        if (isEdit) {
            // Each stored person must carry non-null name, reason and notes, or the !! throws.
            // Afterwards the three lists hold one entry per person, in the record's order.
            for (i in 0 until janaza.person.size) {
                perName.add(janaza.person[i].person_name!!)
                perReason.add(janaza.person[i].reason!!)
                perRemarks.add(janaza.person[i].notes!!)
            }
            findViewById<RecyclerView>(R.id.rvAddPerson).visibility = View.VISIBLE
            // Time, city, mosque and cemetery ids are required to be non-null in edit mode, while
            // the four names fall back to empty strings.
            timeId = janaza.janaza_time!!
            cityId = janaza.city_id!!
            mosqueId = janaza.mosques_id!!
            cementryId = janaza.cemetery_id!!
            timeName = janaza.janaza_time_name ?: ""
            cityName = janaza.city_name ?: ""
            mosqName = janaza.mosques_name ?: ""
            cementry = janaza.cemetery_name ?: ""
            if (timeId == "6") {
                findViewById<CTextView>(R.id.tvSelChooseTime).text = janaza.janaza_custom_time
                findViewById<CardView>(R.id.cvTime).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(R.id.cvTime).visibility = View.GONE
            }
            // The stored DATE_TYPE preference decides which of the record's two dates is shown.
            // Any value other than "DATE_HIJRI", including an unset one, shows janaza_date.
            findViewById<CTextView>(R.id.tvChooseDate).text = if (storeUserData.getString("DATE_TYPE") == "DATE_HIJRI") janaza.hijri_janaza_date else janaza.janaza_date
            findViewById<CTextView>(R.id.tvChooseCity).text = janaza.city_name
            findViewById<CTextView>(R.id.tvChooseTime).text = janaza.janaza_time_name
            findViewById<CTextView>(R.id.tvChooseMosque).text = janaza.mosques_name
            findViewById<CTextView>(R.id.tvChooseGraveyard).text = janaza.cemetery_name
        } else {
            // A new record starts with one empty person row in each list, so the person adapter
            // has a row to fill.
            perName.add("")
            perReason.add("")
            perRemarks.add("")
        }
        addPersonAdapter = AddPersonAdapter(activity, perName, perReason, perRemarks)
        findViewById<RecyclerView>(R.id.rvAddPerson).adapter = addPersonAdapter
        addCustomFieldsAdapter = AddCustomFieldsAdapter(activity, fields)
        findViewById<RecyclerView>(R.id.rvCustomFields).adapter = addCustomFieldsAdapter

        findViewById<ImageView>(R.id.btn_add_back).setOnClickListener(View.OnClickListener { v: View? ->
            finish()
        })
        // Tapping a header toggles its list: showing it turns the arrow up, hiding it turns the
        // arrow down. onDataSelect resets the same arrow when a pick closes the list.
        findViewById<RelativeLayout>(R.id.rlCity).setOnClickListener(View.OnClickListener { v: View? ->
            if (findViewById<RecyclerView>(R.id.rvAddCity).visibility == View.VISIBLE) {
                findViewById<RecyclerView>(R.id.rvAddCity).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_choose_city).setImageResource(R.drawable.ic_down_arrow)
            } else {
                findViewById<RecyclerView>(R.id.rvAddCity).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_choose_city).setImageResource(R.drawable.ic_up_arrow)
            }
        })
        findViewById<RelativeLayout>(R.id.rlTime).setOnClickListener(View.OnClickListener { v: View? ->
            if (findViewById<RecyclerView>(R.id.rvAddTime).visibility == View.VISIBLE) {
                findViewById<RecyclerView>(R.id.rvAddTime).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_choose_time).setImageResource(R.drawable.ic_down_arrow)
            } else {
                findViewById<RecyclerView>(R.id.rvAddTime).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_choose_time).setImageResource(R.drawable.ic_up_arrow)
            }
        })
        findViewById<RelativeLayout>(R.id.rlSelTime).setOnClickListener(TimeClickListener(this))
        // The mosque and graveyard headers toggle the search box together with the list, so the
        // filter field is visible only while its list is open.
        findViewById<RelativeLayout>(R.id.rlMosque).setOnClickListener(View.OnClickListener { v: View? ->
            if (findViewById<RecyclerView>(R.id.rvAddMosque).visibility == View.VISIBLE) {
                findViewById<RecyclerView>(R.id.rvAddMosque).visibility = View.GONE
                findViewById<CEditText>(R.id.search_mosque).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_choose_mosque).setImageResource(R.drawable.ic_down_arrow)
            } else {
                findViewById<RecyclerView>(R.id.rvAddMosque).visibility = View.VISIBLE
                findViewById<CEditText>(R.id.search_mosque).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_choose_mosque).setImageResource(R.drawable.ic_up_arrow)
            }
        })
        findViewById<RelativeLayout>(R.id.rlGraveyard).setOnClickListener(View.OnClickListener { v: View? ->
            if (findViewById<RecyclerView>(R.id.rvAddGraveyard).visibility == View.VISIBLE) {
                findViewById<RecyclerView>(R.id.rvAddGraveyard).visibility = View.GONE
                findViewById<CEditText>(R.id.search_graveyard).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_choose_graveyard).setImageResource(R.drawable.ic_down_arrow)
            } else {
                findViewById<RecyclerView>(R.id.rvAddGraveyard).visibility = View.VISIBLE
                findViewById<CEditText>(R.id.search_graveyard).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_choose_graveyard).setImageResource(R.drawable.ic_up_arrow)
            }
        })
        findViewById<CTextView>(R.id.btn_add_person).setOnClickListener(AddPersonClickListener(this))
        findViewById<RelativeLayout>(R.id.rlDate).setOnClickListener(DateClickListener(this))
        // This button checks the same things as submit, but it always opens the preview, even in
        // edit mode. Unlike submit, it sets no janaza_id on the new record.
        findViewById<CTextView>(R.id.btn_add_another_janaza)
            .setOnClickListener(View.OnClickListener { v: View? ->
                if (Utils.isEmpty(findViewById(R.id.tvChooseDate))) {
                    Utils.showAlert(
                        activity,
                        Constants.TEXTS.get("select_date")!!
                    )
                } else if (timeId.isBlank()) {
                    Utils.showAlert(
                        activity,
                        Constants.TEXTS.get("select_time")!!
                    )
                } else if (timeId == "6" && Utils.isEmpty(findViewById(R.id.tvSelChooseTime))) {
                    Utils.showAlert(
                        activity,
                        Constants.TEXTS.get("select_time")!!
                    )
                } else if (cityId.isBlank()) {
                    Utils.showAlert(
                        activity,
                        Constants.TEXTS.get("select_city")!!
                    )
                } else if (mosqueId.isBlank()) {
                    Utils.showAlert(
                        activity,
                        Constants.TEXTS.get("select_mosque")!!
                    )
                } else if (cementryId.isBlank()) {
                    Utils.showAlert(
                        activity,
                        Constants.TEXTS.get("select_graveyard")!!
                    )
                } else {
                    // rows without a bound view holder keep their stored text
                    for (i in perName.indices) {
                        perName[i] = (findViewById<RecyclerView>(R.id.rvAddPerson)
                            .findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CEditText>(
                            R.id.addName
                        )?.text?.toString() ?: perName[i])
                        perReason[i] = (findViewById<RecyclerView>(R.id.rvAddPerson)
                            .findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CEditText>(
                            R.id.addReason
                        )?.text?.toString() ?: perReason[i])
                        perRemarks[i] = (findViewById<RecyclerView>(R.id.rvAddPerson)
                            .findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CEditText>(
                            R.id.addRemarks
                        )?.text?.toString() ?: perRemarks[i])
                    }
                    // Every person row needs a non-blank name, and the first blank one raises a
                    // single alert. Reason and remarks are not checked.
                    var isName = true
                    for (i in perName.indices) {
                        if (perName[i].isBlank()) {
                            isName = false
                            Utils.showAlert(
                                activity,
                                Constants.TEXTS.get("enter_name")!!
                            )
                            break
                        }
                    }
                    if (isName) {
                        // Only fields with meta_filed_required equal to 1 are checked, using the
                        // values in the adapter's getFields list. For example, a required field
                        // labelled "Age" holding "  " alerts "Please enter Age" and stops.
                        var isAllFilled = true
                        for (field in addCustomFieldsAdapter.getFields()) {
                            if (field.meta_filed_required == 1) {
                                if (field.meta_filed_value.isNullOrBlank()) {
                                    Utils.showAlert(
                                        activity,
                                        "Please enter " + field.meta_filed_label
                                    )
                                    isAllFilled = false
                                    break
                                }
                            }
                        }
                        if (isAllFilled) {
                            // This local val shadows the activity's janaza property, so the fields
                            // below are set on the new record only.
                            val janaza = Janaza()
                            janaza.city_id = cityId
                            janaza.mosques_id = mosqueId
                            janaza.janaza_time = timeId
                            janaza.janaza_time_name = timeName
                            janaza.janaza_custom_time = findViewById<CTextView>(R.id.tvSelChooseTime).text.toString()
                            janaza.janaza_date = findViewById<CTextView>(R.id.tvChooseDate).text.toString()
                            janaza.cemetery_id = cementryId
                            janaza.cemetery_name = cementry
                            janaza.city_name = cityName
                            janaza.mosques_name = mosqName
                            // The three person lists are assigned by reference, so the record
                            // shares them with the person adapter.
                            janaza.perName = perName
                            janaza.perReason = perReason
                            janaza.perNotes = perRemarks

                            // The preference value "DATE_HIJRI" maps to "Hijri"; any other value
                            // maps to "Gregorian". janaza_date holds whatever the date view shows
                            // in that calendar.
                            janaza.dateType = if (storeUserData.getString("DATE_TYPE") == "DATE_HIJRI") "Hijri" else "Gregorian"

                            janazas.clear()
                            janazas.add(janaza)
                            // The single-record list is passed under the "janazas" key as a
                            // Serializable.
                            startActivity(
                                Intent(
                                    activity,
                                    PreviewJanazaActivity::class.java
                                ).putExtra("janazas", janazas as Serializable)
                            )
                        }
                    }
                }
            })
        // Runs the same validation as the button above. It differs in that edit mode keeps the
        // original janaza_id and sends an update through addJanaza instead of opening the preview.
        findViewById<CTextView>(R.id.btn_add_submit).setOnClickListener(View.OnClickListener { v: View? ->
            if (Utils.isEmpty(findViewById(R.id.tvChooseDate))) {
                Utils.showAlert(
                    activity,
                    Constants.TEXTS.get("select_date")!!
                )
            } else if (timeId.isBlank()) {
                Utils.showAlert(
                    activity,
                    Constants.TEXTS.get("select_time")!!
                )
            } else if (timeId == "6" && Utils.isEmpty(findViewById(R.id.tvSelChooseTime))) {
                Utils.showAlert(
                    activity,
                    Constants.TEXTS.get("select_time")!!
                )
            } else if (cityId.isBlank()) {
                Utils.showAlert(
                    activity,
                    Constants.TEXTS.get("select_city")!!
                )
            } else if (mosqueId.isBlank()) {
                Utils.showAlert(
                    activity,
                    Constants.TEXTS.get("select_mosque")!!
                )
            } else if (cementryId.isBlank()) {
                Utils.showAlert(
                    activity,
                    Constants.TEXTS.get("select_graveyard")!!
                )
            } else {
                // The person text must be copied back before the name check, because that check
                // reads only the lists.
                for (i in perName.indices) {
                    perName[i] = (findViewById<RecyclerView>(R.id.rvAddPerson)
                        .findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CEditText>(
                        R.id.addName
                    )?.text?.toString() ?: perName[i])
                    perReason[i] = (findViewById<RecyclerView>(R.id.rvAddPerson)
                        .findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CEditText>(
                        R.id.addReason
                    )?.text?.toString() ?: perReason[i])
                    perRemarks[i] = (findViewById<RecyclerView>(R.id.rvAddPerson)
                        .findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CEditText>(
                        R.id.addRemarks
                    )?.text?.toString() ?: perRemarks[i])
                }
                var isName = true
                for (i in perName.indices) {
                    if (perName.get(i).isBlank()) {
                        isName = false
                        Utils.showAlert(
                            activity,
                            Constants.TEXTS.get("enter_name")!!
                        )
                        break
                    }
                }
                if (isName) {
                    var isAllFilled = true
                    for (field in addCustomFieldsAdapter.getFields()) {
                        if (field.meta_filed_required == 1) {
                            if (field.meta_filed_value.isNullOrBlank()) {
                                Utils.showAlert(
                                    activity, "Please enter " + field.meta_filed_label
                                )
                                isAllFilled = false
                                break
                            }
                        }
                    }
                    if (isAllFilled) {
                        val janaza = Janaza()
                        janaza.city_id = cityId
                        janaza.city_name = cityName
                        janaza.mosques_id = mosqueId
                        janaza.mosques_name = mosqName
                        janaza.janaza_time = timeId
                        janaza.janaza_time_name = timeName
                        janaza.janaza_custom_time = findViewById<CTextView>(R.id.tvSelChooseTime).text.toString()
                        janaza.cemetery_id = cementryId
                        janaza.cemetery_name = cementry
                        janaza.perName = perName
                        janaza.perReason = perReason
                        janaza.perNotes = perRemarks
                        janaza.janaza_date = findViewById<CTextView>(R.id.tvChooseDate).text.toString()
                        janaza.dateType = if (storeUserData.getString("DATE_TYPE") == "DATE_HIJRI") "Hijri" else "Gregorian"
                        // this.janaza here is the activity's record loaded from the intent,
                        // because the local val shadows the name.
                        if (isEdit) janaza.janaza_id = this.janaza.janaza_id
                        janazas.clear()
                        janazas.add(janaza)
                        // addJanaza reads janazas[0], so the list must be refilled above before
                        // this call.
                        if (isEdit) addJanaza()
                        else startActivity(
                            Intent(
                                activity,
                                PreviewJanazaActivity::class.java
                            ).putExtra("janazas", janazas as Serializable)
                        )
                    }
                }
            }
        })
        findViewById<CEditText>(R.id.search_graveyard).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or null text restores the full list. Otherwise the watcher keeps the
                // graveyards whose cemetery_name contains the query, case-insensitively under the
                // default locale. For example, "nor" keeps "North Hill" and drops "Eastgate".
                searchGraveyards.clear()
                if (s == null || s.isEmpty()) searchGraveyards.addAll(lstGraveyards)
                else {
                    for (i in lstGraveyards.indices) {
                        // Every graveyard must have a non-null cemetery_name, or the !! throws
                        // inside the watcher.
                        if (lstGraveyards.get(i).cemetery_name!!.lowercase(Locale.getDefault())
                                .contains(s.toString().lowercase(Locale.getDefault()))
                        )
                            searchGraveyards.add(lstGraveyards.get(i))
                    }
                }
                // Before a city's graveyards arrive there is no adapter to notify.
                if (::addGraveyardAdapter.isInitialized) addGraveyardAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<CEditText>(R.id.search_mosque).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Works the same way as the graveyard filter, matched on mosques_name. Mosques
                // come from getMosques, which parses them into the same Cementry type.
                searchMosques.clear()
                if (s == null || s.isEmpty()) searchMosques.addAll(lstMosques)
                else {
                    for (i in lstMosques.indices) {
                        if (lstMosques.get(i).mosques_name!!.lowercase(Locale.getDefault())
                                .contains(s.toString().lowercase(Locale.getDefault()))
                        )
                            searchMosques.add(lstMosques.get(i))
                    }
                }
                // The mosque adapter exists only after a city's mosques have loaded, so an early
                // keystroke just filters the list without notifying.
                if (::addMosqueAdapter.isInitialized) addMosqueAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Shows progress and requests the form data for the stored USER_ID and USER_TYPE. In edit mode
     * a successful reply also fetches the saved city's mosques and graveyards with clear false, so
     * the saved picks stay. Non-200 replies and parse errors are only logged, and the time and
     * city lists then stay without adapters.
     */
    private fun loadCities() {
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call = api.addJanazaFrom(
            storeUserData.getString("USER_ID"),
            storeUserData.getString("USER_TYPE")
        )
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                // Progress is dismissed, and in edit mode the two follow-up requests are started,
                // before this body is parsed, so they run even if parsing fails below.
                Utils.dismissProgress()
                if (isEdit) {
                    getMosques(janaza.city_id!!, false)
                    getGraveyard(janaza.city_id!!, false)
                }
                try {
                    if (body.code() == 200) {
                        val response = body.body()!!.string()
                        Log.i("TAG", response)
                        cities = Gson().fromJson(response, Cities::class.java)
                        // The time and city adapters are rebuilt on each successful reply and
                        // receive janaza along with the shared listener.
                        addTimeAdapter =
                            AddTimeAdapter(activity, cities.time, onDataSelect, janaza)
                        findViewById<RecyclerView>(R.id.rvAddTime).adapter =
                            addTimeAdapter
                        addCityAdapter =
                            AddCityAdapter(activity, cities.city, onDataSelect, janaza)
                        findViewById<RecyclerView>(R.id.rvAddCity).adapter =
                            addCityAdapter
                        // A null or empty dynamic_filed hides the custom-fields card. Otherwise
                        // the entries are appended to the shared fields list and the card is
                        // shown.
                        if (cities.dynamic_filed == null || cities.dynamic_filed!!.isEmpty()) {
                            findViewById<CardView>(R.id.cvFields).visibility = View.GONE
                        } else {
                            findViewById<CardView>(R.id.cvFields).visibility = View.VISIBLE
                            fields.addAll(cities.dynamic_filed!!)
                            addCustomFieldsAdapter.notifyDataSetChanged()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // A failed request only logs and dismisses progress, leaving the time and city lists
            // empty.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }

    /**
     * Fetches one city's graveyards. On a 200 reply with clear true, it first drops the current
     * graveyard id, its shown text and the janaza cemetery fields. It then replaces both graveyard
     * lists and binds a new adapter, so the shown list is unfiltered until the search text changes
     * again.
     */
    private fun getGraveyard(cityId: String, clear: Boolean) {
        val retrofitHelper = RetrofitHelper(activity)
        val call = retrofitHelper.api().getCityGraveyard(cityId)
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                try {
                    if (body.code() == 200) {
                        if (clear) {
                            cementryId = ""
                            findViewById<CTextView>(R.id.tvChooseGraveyard).text = ""
                            janaza.cemetery_id = ""
                            janaza.cemetery_name = ""
                        }
                        val response = body.body()!!.string()
                        Log.i("TAG", response)
                        val graveyardPojo = Gson().fromJson(response, Graveyards::class.java)
                        lstGraveyards.clear()
                        searchGraveyards.clear()
                        // A missing graveyards array throws here after both lists were cleared.
                        // The catch below then leaves them empty and no new adapter is bound.
                        lstGraveyards.addAll(graveyardPojo.graveyards!!)
                        searchGraveyards.addAll(graveyardPojo.graveyards!!)
                        addGraveyardAdapter = AddGraveyardAdapter(
                            activity,
                            searchGraveyards,
                            onDataSelect,
                            janaza
                        )
                        findViewById<RecyclerView>(R.id.rvAddGraveyard)
                            .adapter = addGraveyardAdapter
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Errors are only logged. This method shows no progress, so there is none to dismiss.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
            }
        })
    }

    /**
     * Follows the same flow as getGraveyard for mosques. The reply is parsed as Graveyards, and
     * the mosques are read from its graveyards list. With clear true, the mosque id, its shown
     * text and the janaza mosque fields are reset.
     */
    private fun getMosques(cityId: String, clear: Boolean) {
        val retrofitHelper = RetrofitHelper(activity)
        val call = retrofitHelper.api().getCityMosque(cityId)
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                try {
                    if (body.code() == 200) {
                        val response = body.body()!!.string()
                        if (clear) {
                            mosqueId = ""
                            findViewById<CTextView>(R.id.tvChooseMosque).text = ""
                            janaza.mosques_id = ""
                            janaza.mosques_name = ""
                        }
                        Log.i("TAG", response)
                        val graveyardPojo = Gson().fromJson(response, Graveyards::class.java)
                        searchMosques.clear()
                        searchMosques.addAll(graveyardPojo.graveyards!!)
                        lstMosques.clear()
                        lstMosques.addAll(graveyardPojo.graveyards!!)
                        // A new adapter is built on searchMosques for each reply. The search
                        // watcher notifies whichever adapter is current.
                        addMosqueAdapter = AddMosqueAdapter(
                            activity,
                            searchMosques,
                            onDataSelect,
                            janaza
                        )
                        findViewById<RecyclerView>(R.id.rvAddMosque)
                            .adapter = addMosqueAdapter
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onError(code: Int, error: String) {
                Log.i("error", error)
            }
        })
    }

    /**
     * Sends janazas[0] to addUpdateJanza, together with the stored USER_ID and COUNTRY_ID. It is
     * reached only from submit in edit mode, after janaza_id was copied. Every field is
     * force-unwrapped, so any null throws before the request is made, and AddJanazaCallback
     * handles the result.
     */
    fun addJanaza() {
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call = api.addUpdateJanza(
            janazas[0].janaza_id!!,
            storeUserData.getString("USER_ID"),
            storeUserData.getString("COUNTRY_ID"),
            janazas[0].city_id!!,
            janazas[0].mosques_id!!,
            janazas[0].cemetery_id!!,
            janazas[0].janaza_time!!,
            janazas[0].janaza_custom_time!!,
            janazas[0].perName!!,
            janazas[0].perReason!!,
            janazas[0].perNotes!!,
            janazas[0].dateType!!,
            janazas[0].janaza_date!!
        )
        retrofitHelper.callApi(activity, call, AddJanazaCallback(this))
    }

    /**
     * Callbacks the list adapters use to report a pick. Each one passes the chosen id and display
     * name, and close tells the screen whether to collapse that list.
     */
    interface OnDataSelect {
        fun onTimeSelect(timeId: String, timeName: String, close: Boolean)
        fun onCitySelect(cityId: String, cityName: String, close: Boolean)
        fun onMosqueSelect(mosquesId: String, mosqName: String, close: Boolean)
        fun onGraveyardSelect(cemeteryId: String, cementry: String, close: Boolean)
    }
}
