/*
 * Shows janaza entries grouped by city for one selected date, with a horizontal city strip that
 * scrolls the main janaza list. The date is held in selDate, which onCreate, the date popup and
 * the server response all write before rebuilding the same date labels. getJanazas fetches the
 * entries for that date. It turns the response into two adapters: the strip gets every city, and
 * the list gets only cities that have entries, linked through each city's counter. A response for
 * today is stored in StoreUserData, and the swipe and resume handlers read it back when the device
 * is offline, while a "message" extra switches the screen to a single-result view with a close
 * button.
 */
package com.seltavia.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.adapter.JanazaCitiesAdapter
import com.seltavia.adapter.JanazaMainCityAdapter
import com.seltavia.controls.LinearLayoutManagerWithSmoothScroller
import com.seltavia.databinding.ActivityMainBinding
import com.seltavia.pojo.City
import com.seltavia.pojo.JanazaList
import com.seltavia.utils.API
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import kotlinx.android.synthetic.main.activity_main.*
import net.alhazmy13.hijridatepicker.date.gregorian.GregorianDatePickerDialog
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Lists janaza entries grouped by city for a selected date. It fetches from the API when online;
 * offline, with today selected, it falls back to today's cached response.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    lateinit var activity: AppCompatActivity
    lateinit var layoutManager: LinearLayoutManagerWithSmoothScroller
    lateinit var storeUserData: StoreUserData
    /**
     * The English locale keeps the digits ASCII, so the text can be parsed back. Every date
     * equality check in this class compares these day-level strings, so two instants on the same
     * day count as equal.
     */
    var dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
    /**
     * Full English weekday name, shown in btn_day without any character substitution.
     */
    var dayFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
    /**
     * The date whose entries are shown. It starts at the moment the activity is constructed, so
     * the screen opens on today.
     */
    var selDate: Date = Date()
    /**
     * Carries selDate's instant only so it can be handed to UmmalquraCalendar when the Hijri label
     * is built.
     */
    var gCal = GregorianCalendar()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(this)

        Utils.setTheme(this)

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main)
        dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
        dayFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        // Exposes Constants to the layout's data-binding expressions.
        binding.text = Constants

        // The city strip scrolls horizontally, while the janaza list uses the custom
        // smooth-scrolling manager that onDataSelect drives.
        rvCity.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvCity.setHasFixedSize(true)
        layoutManager = LinearLayoutManagerWithSmoothScroller(this)
        rvJanaza.layoutManager = layoutManager
        rvJanaza.setHasFixedSize(true)


        btn_menu.setOnClickListener {
            Utils.showPopupMenu(activity, it)
        }

        // A caller can open settings straight away, and this activity stays beneath it in the back
        // stack.
        if (intent.getBooleanExtra("openSetting", false)) {
            startActivity(Intent(activity, SettingsActivity::class.java))
        }

        // The report button shows only when a user ID is stored and USER_TYPE is anything other
        // than "User". Logged-out users never see it.
        if ((storeUserData.getString("USER_ID").isNotEmpty())) {
            if (storeUserData.getString("USER_TYPE") != "User") {
                btn_report_janaza.visibility = View.VISIBLE
            } else {
                btn_report_janaza.visibility = View.GONE
            }
        } else {
            btn_report_janaza.visibility = View.GONE
        }

        btn_report_janaza.setOnClickListener {
            startActivity(Intent(activity, ConfirmBeforeAddActivity::class.java))
        }

        // A "message" extra puts the screen in single-result mode. The date chooser and report
        // button are hidden, getJanazas later fills the date labels from the response, and
        // btn_close is the way back.
        if (intent.getStringExtra("message") != null) {
            collapsing.visibility = View.GONE
            // INVISIBLE keeps btn_sel_time's space in the layout, while GONE removes the other
            // views entirely.
            btn_sel_time.visibility = View.INVISIBLE
            btn_report_janaza.visibility = View.GONE
            btn_close.visibility = View.VISIBLE
        }

        btn_close.setOnClickListener {

            // Restarts this activity with the task cleared and no extras, which leaves
            // single-result mode and returns to the normal date view.
            startActivity(Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        // Each character of the yyyy/MM/dd text is looked up in Constants.TEXTS and replaced when
        // an entry exists. For example, a '7' that has a TEXTS entry becomes that entry, while a
        // '/' with none is copied as is. The same loop is repeated for every date label below.
        val builder: StringBuilder = StringBuilder()
        dateFormat.format(selDate).forEach {
            if (Constants.TEXTS[it.toString()] != null) {
                builder.append(Constants.TEXTS[it.toString()])
            } else {
                builder.append(it.toString())
            }
        }
        btn_sel_time.text = builder
        btn_day.text = dayFormat.format(selDate)
        gCal.timeInMillis = selDate.time
        // In Hijri mode btn_hijri shows the Umm al-Qura date of selDate, otherwise the Gregorian
        // date, so btn_hijri always carries the second date line.
        if (storeUserData.getString("DATE_TYPE") == "DATE_HIJRI") {
            val calendar: Calendar = UmmalquraCalendar()
            calendar.time = gCal.time
            if (dateFormat.format(selDate) == dateFormat.format(Date())) {
                btn_sel_time.text = Constants.TEXTS["today"]
            }
            // Calendar.MONTH is zero-based, hence the +1. This text is not zero-padded, so month 3
            // shows as 3 rather than 03 before substitution.
            val builder: StringBuilder = StringBuilder()
            ("${calendar.get(Calendar.YEAR)}/${calendar.get(java.util.Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}").forEach {
                if (Constants.TEXTS[it.toString()] != null) {
                    builder.append(Constants.TEXTS[it.toString()])
                } else {
                    builder.append(it.toString())
                }
            }
            btn_hijri.text = builder
        } else {
            val builder: StringBuilder = StringBuilder()
            // Formats the current time instead of selDate. selDate was itself taken from Date()
            // when the activity was constructed, moments earlier.
            dateFormat.format(Date()).forEach {
                if (Constants.TEXTS[it.toString()] != null) {
                    builder.append(Constants.TEXTS[it.toString()])
                } else {
                    builder.append(it.toString())
                }
            }
            btn_hijri.text = builder
        }

        // Every choice in the date menu triggers getJanazas, so the menu needs the network;
        // offline, only an alert is shown.
        btn_sel_time.setOnClickListener {
            if (Utils.isOnline(this)) {
                showCalPopupMenu(btn_sel_time)
            } else {
                Utils.internetAlert(activity)
            }
        }

        // Online, a pull reloads the selected date from the server, and getJanazas stops the
        // spinner when the call finishes.
        swipe_refresh.setOnRefreshListener {
            if (Utils.isOnline(this)) {
                getJanazas()
            } else {
                // The spinner is stopped first because no request will end it on this path.
                swipe_refresh.isRefreshing = false
                // The cache holds only today's response. It is used only when it was stored today
                // and today is the selected date. Otherwise the lists are left untouched.
                if (storeUserData.getString("TODAY_DATE") == dateFormat.format(Date()) && dateFormat.format(selDate) == dateFormat.format(Date())) {
                    val gson = Gson()
                    val list: JanazaList =
                            gson.fromJson(storeUserData.getString("TODAY_JANAZA"), JanazaList::class.java)
                    var dataList = ArrayList<City>()

                    if (list.data != null && list.data != null && list.data.size > 0) {
                        for (i in 0 until list.data.size) {
                            if (list.data[i].data.size > 0) {
                                dataList.add(list.data[i])
                                // counter is the city's row in dataList, taken right after the
                                // add. For example, cities with 2, 0 and 3 entries get counters 0,
                                // -1 and 1.
                                list.data[i].counter = dataList.size - 1
                                list.data[i].total_city_janza = 0
                                // The city total is the sum of janaza_count over its items; counts
                                // 1, 2 and 4 give 7.
                                for (j in 0 until list.data[i].data.size) {
                                    list.data[i].total_city_janza =
                                            list.data[i].total_city_janza + list.data[i].data[j].janaza_count
                                }
                            } else {
                                list.data[i].counter = -1
                            }
                        }
                    }
                    // An empty filtered list shows no_content, even though the city strip below
                    // still receives every city.
                    if (dataList.isEmpty()) {
                        no_content.visibility = View.VISIBLE
                        rvJanaza.visibility = View.GONE
                    } else {
                        no_content.visibility = View.GONE
                        rvJanaza.visibility = View.VISIBLE
                    }

                    // The strip gets the full list, including cities whose counter is -1, plus
                    // onDataSelect for scroll requests.
                    rvCity.adapter = JanazaCitiesAdapter(activity, list.data, onDataSelect)
                    rvJanaza.adapter = JanazaMainCityAdapter(activity, dataList)
                }
            }
        }

        // The update notice is shown only once; the flag is stored under key "12"
        if (!storeUserData.getBoolean(12.toString())) {
            Utils.showAlert(activity, "${Constants.TEXTS["thank_you_to_update_app"]}")
            // The flag is set right after the alert is shown, so later launches skip the alert
            // whether or not it was read.
            storeUserData.setBoolean(12.toString(), true)
        }

    }

    /**
     * Reloads on every resume, including on return from settings or the report screen. Offline, it
     * shows today's cache when one exists and today is selected.
     */
    override fun onResume() {
        super.onResume()
        // onResume follows onCreate, so this is where the first fetch of each launch happens;
        // onCreate itself requests nothing.
        if (Utils.isOnline(activity)) {
            getJanazas()
        } else {
            swipe_refresh.isRefreshing = false
            if (storeUserData.getString("TODAY_DATE") == dateFormat.format(Date()) && dateFormat.format(selDate) == dateFormat.format(Date())) {
                val gson = Gson()
                val list: JanazaList =
                        gson.fromJson(storeUserData.getString("TODAY_JANAZA"), JanazaList::class.java)
                var dataList = ArrayList<City>()

                if (list.data != null && list.data != null && list.data.size > 0) {
                    for (i in 0 until list.data.size) {
                        if (list.data[i].data.size > 0) {
                            dataList.add(list.data[i])
                            // Same filtering as the swipe handler: counter becomes the city's row
                            // in dataList, and -1 marks a city without entries.
                            list.data[i].counter = dataList.size - 1
                            list.data[i].total_city_janza = 0
                            for (j in 0 until list.data[i].data.size) {
                                list.data[i].total_city_janza =
                                        list.data[i].total_city_janza + list.data[i].data[j].janaza_count
                            }
                        } else {
                            list.data[i].counter = -1
                        }
                    }
                }
                if (dataList.isEmpty()) {
                    no_content.visibility = View.VISIBLE
                    rvJanaza.visibility = View.GONE
                } else {
                    no_content.visibility = View.GONE
                    rvJanaza.visibility = View.VISIBLE
                }

                rvCity.adapter = JanazaCitiesAdapter(activity, list.data, onDataSelect)
                rvJanaza.adapter = JanazaMainCityAdapter(activity, dataList)
            }
        }

    }

    /**
     * Receives city taps from the strip and smooth-scrolls rvJanaza. position is used as a row of
     * rvJanaza, whose adapter holds dataList, so callers must pass a dataList index such as a
     * city's counter, not the city's place in the strip.
     */
    val onDataSelect: OnDataSelect = object : OnDataSelect {

        override fun onCitySelect(position: Int) {
            layoutManager.smoothScrollToPosition(rvJanaza, RecyclerView.State(), position)
        }
    }

    /**
     * Scrolls this RecyclerView so the target item snaps to the start, or as another
     * LinearSmoothScroller snap mode dictates. Inside the extension, layoutManager is the
     * RecyclerView's own nullable manager rather than the activity field, hence the ?. call.
     */
    fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference(): Int {
                return snapMode
            }

            override fun getHorizontalSnapPreference(): Int {
                return snapMode
            }
        }

        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Callback from the city strip to this activity; its one method carries the target row in
     * rvJanaza.
     */
    interface OnDataSelect {
        fun onCitySelect(position: Int)
    }

    /**
     * Builds the date menu under anchor. Each choice sets selDate, calls getJanazas, and then
     * rebuilds btn_sel_time, btn_day and btn_hijri in that order.
     */
    private fun showCalPopupMenu(anchor: View) {
        // The wrapper applies MyPopupOtherStyle to the popup alone, leaving the activity theme
        // unchanged.
        val wrapper = ContextThemeWrapper(this, R.style.MyPopupOtherStyle)
        val popup = PopupMenu(wrapper, anchor)

        // All four items share group 0 and order 1, so they appear in the order they are added.
        popup.menu.add(0, R.id.today, 1, Constants.TEXTS["today"])
        popup.menu.add(0, R.id.tomorrow, 1, Constants.TEXTS["tomorrow"])
        popup.menu.add(0, R.id.after_tomorrow, 1, Constants.TEXTS["after_tomorrow"])
        popup.menu.add(0, R.id.custom, 1, Constants.TEXTS["custom"])

        popup.setOnMenuItemClickListener { item ->

            when (item.itemId) {
                R.id.today -> {
                    // Today resolves to the current instant. Only its day part matters, because
                    // comparisons go through dateFormat strings.
                    selDate = Date()
                    getJanazas()
                    val builder: StringBuilder = StringBuilder()
                    dateFormat.format(selDate).forEach {
                        if (Constants.TEXTS[it.toString()] != null) {
                            builder.append(Constants.TEXTS[it.toString()])
                        } else {
                            builder.append(it.toString())
                        }
                    }
                    btn_sel_time.text = builder
                    btn_day.text = dayFormat.format(selDate)
                    gCal.timeInMillis = selDate.time
                    if (storeUserData.getString("DATE_TYPE") == "DATE_HIJRI") {
                        val calendar: Calendar = UmmalquraCalendar()
                        calendar.time = gCal.time
                        if (dateFormat.format(selDate) == dateFormat.format(Date())) {
                            btn_sel_time.text = Constants.TEXTS["today"]
                        }
                        val builder: StringBuilder = StringBuilder()

                        ("${calendar.get(Calendar.YEAR)}/${calendar.get(java.util.Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}").forEach {
                            if (Constants.TEXTS[it.toString()] != null) {
                                builder.append(Constants.TEXTS[it.toString()])
                            } else {
                                builder.append(it.toString())
                            }
                        }
                        btn_hijri.text = builder
                    } else {
                        val builder: StringBuilder = StringBuilder()
                        dateFormat.format(selDate).forEach {
                            if (Constants.TEXTS[it.toString()] != null) {
                                builder.append(Constants.TEXTS[it.toString()])
                            } else {
                                builder.append(it.toString())
                            }
                        }
                        btn_hijri.text = builder
                    }

                }
                R.id.tomorrow -> {
                    // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day ahead of the current instant.
                    selDate = Date(Date().time + (24 * 60 * 60 * 1000));
                    getJanazas()
                    val builder: StringBuilder = StringBuilder()
                    dateFormat.format(selDate).forEach {
                        if (Constants.TEXTS[it.toString()] != null) {
                            builder.append(Constants.TEXTS[it.toString()])
                        } else {
                            builder.append(it.toString())
                        }
                    }
                    btn_sel_time.text = builder
                    btn_day.text = dayFormat.format(selDate)
                    gCal.timeInMillis = selDate.time
                    if (storeUserData.getString("DATE_TYPE") == "DATE_HIJRI") {
                        val calendar: Calendar = UmmalquraCalendar()
                        calendar.time = gCal.time
                        if (dateFormat.format(selDate) == dateFormat.format(Date())) {
                            btn_sel_time.text = Constants.TEXTS["today"]
                        }
                        val builder: StringBuilder = StringBuilder()

                        ("${calendar.get(Calendar.YEAR)}/${calendar.get(java.util.Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}").forEach {
                            if (Constants.TEXTS[it.toString()] != null) {
                                builder.append(Constants.TEXTS[it.toString()])
                            } else {
                                builder.append(it.toString())
                            }
                        }
                        btn_hijri.text = builder
                    } else {
                        val builder: StringBuilder = StringBuilder()
                        dateFormat.format(selDate).forEach {
                            if (Constants.TEXTS[it.toString()] != null) {
                                builder.append(Constants.TEXTS[it.toString()])
                            } else {
                                builder.append(it.toString())
                            }
                        }
                        btn_hijri.text = builder
                    }

                }
                R.id.after_tomorrow -> {
                    // 48 * 60 * 60 * 1000 = 172,800,000 ms, which stays below Int's maximum of
                    // about 2.1 billion, so the Int product does not overflow before it is added
                    // to the Long time.
                    selDate = Date(Date().time + (48 * 60 * 60 * 1000));
                    getJanazas()
                    val builder: StringBuilder = StringBuilder()
                    dateFormat.format(selDate).forEach {
                        if (Constants.TEXTS[it.toString()] != null) {
                            builder.append(Constants.TEXTS[it.toString()])
                        } else {
                            builder.append(it.toString())
                        }
                    }
                    btn_sel_time.text = builder
                    btn_day.text = dayFormat.format(selDate)
                    gCal.timeInMillis = selDate.time
                    if (storeUserData.getString("DATE_TYPE") == "DATE_HIJRI") {
                        val calendar: Calendar = UmmalquraCalendar()
                        calendar.time = gCal.time
                        if (dateFormat.format(selDate) == dateFormat.format(Date())) {
                            btn_sel_time.text = Constants.TEXTS["today"]
                        }
                        val builder: StringBuilder = StringBuilder()

                        ("${calendar.get(Calendar.YEAR)}/${calendar.get(java.util.Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}").forEach {
                            if (Constants.TEXTS[it.toString()] != null) {
                                builder.append(Constants.TEXTS[it.toString()])
                            } else {
                                builder.append(it.toString())
                            }
                        }
                        btn_hijri.text = builder
                    } else {
                        val builder: StringBuilder = StringBuilder()
                        dateFormat.format(selDate).forEach {
                            if (Constants.TEXTS[it.toString()] != null) {
                                builder.append(Constants.TEXTS[it.toString()])
                            } else {
                                builder.append(it.toString())
                            }
                        }
                        btn_hijri.text = builder
                    }

                }
                R.id.custom -> {

                    // The default locale is English while the picker is open. It returns to
                    // USER_LANGUAGE_CODE when a date is chosen or the picker is cancelled.
                    Locale.setDefault(Locale("en"))

                    // Created after the locale switch, so the picker's initial year, month and day
                    // come from an English-locale calendar.
                    val now = Calendar.getInstance()
                    // The picker reports a zero-based month, hence monthOfYear + 1, and the parts
                    // are zero-padded to match yyyy/MM/dd, so month index 0 and day 5 give 01 and
                    // 05. String.format runs while the default locale is still English, so it
                    // writes ASCII digits that dateFormat can parse.
                    val dpd = GregorianDatePickerDialog.newInstance(
                            GregorianDatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                                selDate =
                                        dateFormat.parse("${String.format("%04d", year)}/${String.format(
                                                "%02d",
                                                monthOfYear + 1
                                        )}/${String.format("%02d", dayOfMonth)}")

                                // getJanazas runs before the locale is restored, but its
                                // formatters name Locale.ENGLISH explicitly, so the default locale
                                // does not change its output.
                                getJanazas()

                                Locale.setDefault(Locale(storeUserData.getString("USER_LANGUAGE_CODE")))
                                val builder: StringBuilder = StringBuilder()
                                dateFormat.format(selDate).forEach {
                                    if (Constants.TEXTS[it.toString()] != null) {
                                        builder.append(Constants.TEXTS[it.toString()])
                                    } else {
                                        builder.append(it.toString())
                                    }
                                }
                                btn_sel_time.text = builder
                                btn_day.text = dayFormat.format(selDate)
                                gCal.timeInMillis = selDate.time
                                if (storeUserData.getString("DATE_TYPE") == "DATE_HIJRI") {
                                    val calendar: Calendar = UmmalquraCalendar()
                                    calendar.time = gCal.time
                                    if (dateFormat.format(selDate) == dateFormat.format(Date())) {
                                        btn_sel_time.text = Constants.TEXTS["today"]
                                    }
                                    val builder: StringBuilder = StringBuilder()

                                    ("${calendar.get(Calendar.YEAR)}/${calendar.get(java.util.Calendar.MONTH) + 1}/${calendar.get(
                                            Calendar.DAY_OF_MONTH
                                    )}").forEach {
                                        if (Constants.TEXTS[it.toString()] != null) {
                                            builder.append(Constants.TEXTS[it.toString()])
                                        } else {
                                            builder.append(it.toString())
                                        }
                                    }
                                    btn_hijri.text = builder
                                } else {
                                    val builder: StringBuilder = StringBuilder()
                                    dateFormat.format(selDate).toString().forEach {
                                        if (Constants.TEXTS[it.toString()] != null) {
                                            builder.append(Constants.TEXTS[it.toString()])
                                        } else {
                                            builder.append(it.toString())
                                        }
                                    }
                                    btn_hijri.text = builder
                                }

                            },
                            now[java.util.Calendar.YEAR],  // Initial year selection
                            now[java.util.Calendar.MONTH],  // Initial month selection
                            now[java.util.Calendar.DAY_OF_MONTH] // Initial day selection
                    )


                    // Dates more than seven days after today cannot be picked. No minimum is set,
                    // so past dates remain selectable.
                    val maxDate = Calendar.getInstance()
                    maxDate.add(java.util.Calendar.DAY_OF_MONTH, 7)
                    dpd.setMaxDate(maxDate)
                    dpd.setOnCancelListener { Locale.setDefault(Locale(storeUserData.getString("USER_LANGUAGE_CODE"))) }
                    // Shown through the activity's platform fragmentManager.
                    dpd.show(fragmentManager, "GregorianDatePickerDialog")

                }

            }

            // Returning true marks every click as handled, including any id not matched above.
            return@setOnMenuItemClickListener true

        }

        popup.show()
    }

    /**
     * Loads the entries for selDate, or for one janaza when a janaza_id extra is present, and
     * renders them into both lists. The spinner starts here and stops in either callback.
     */
    internal fun getJanazas() {
        swipe_refresh.isRefreshing = true
        // Writes the substituted date, or the "today" text. The popup handlers call this first and
        // then overwrite btn_sel_time with the same substituted text. onResume calls it after
        // onCreate, so the text built in onCreate is always replaced here.
        val builder: StringBuilder = StringBuilder()
        dateFormat.format(selDate).forEach {
            if (Constants.TEXTS[it.toString()] != null) {
                builder.append(Constants.TEXTS[it.toString()])
            } else {
                builder.append(it.toString())
            }
        }
        btn_sel_time.text = builder
        if (dateFormat.format(selDate) == dateFormat.format(Date())) {
            btn_sel_time.text = Constants.TEXTS["today"]
        }
        val retrofitHelper = RetrofitHelper(activity)
        val api: API = retrofitHelper.api()
        val deviceId = storeUserData.getString("DEVICE_ID")
        // With a janaza_id extra, the date is sent empty and the id selects the result; without
        // one, the id is sent as an empty string.
        var date = ""
        if (intent.getStringExtra("janaza_id") == null) {
            date = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(selDate)
        }
        val call: Call<ResponseBody> = api.getCityWiseJanaza(deviceId, date, intent.getStringExtra("janaza_id") ?: "")
        // Captured before the request, so the cache decision reflects the date that was asked for,
        // even if selDate changes before the response arrives.
        val requestedToday = dateFormat.format(selDate) == dateFormat.format(Date())

        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                // The spinner stops for every response code. Only 200 updates the screen; any
                // other code leaves the lists as they were.
                swipe_refresh.isRefreshing = false
                try {
                    if (body.code() == 200) {

                        // A ResponseBody stream can be read only once, so the body is read once
                        // into message and that same string is logged, cached and parsed.
                        val message = body.body()!!.string()
                        Log.i("TAG", message)

                        // The raw response is cached only when the date it was requested for is
                        // today. The offline paths read back exactly this pair of keys.
                        if (requestedToday) {
                            storeUserData.setString("TODAY_JANAZA", message)
                            storeUserData.setString("TODAY_DATE", dateFormat.format(Date()))
                        }

                        val gson = Gson()
                        // A body that does not match JanazaList throws here and lands in the catch
                        // below, after the cache above may already hold that body.
                        val list: JanazaList = gson.fromJson(message, JanazaList::class.java)

                        var dataList = ArrayList<City>()

                        if (list.data != null && list.data != null && list.data.size > 0) {
                            // index counts only cities that have entries, so counter equals the
                            // city's row in dataList, matching the offline paths' dataList.size -
                            // 1.
                            var index = 0
                            for (i in 0 until list.data.size) {
                                if (list.data[i].data.size > 0) {
                                    dataList.add(list.data[i])
                                    list.data[i].counter = index
                                    list.data[i].total_city_janza = 0
                                    for (j in 0 until list.data[i].data.size) {
                                        list.data[i].total_city_janza =
                                                list.data[i].total_city_janza + list.data[i].data[j].janaza_count
                                    }
                                    index++
                                } else {
                                    list.data[i].counter = -1
                                }
                            }
                        }
                        if (dataList.isEmpty()) {
                            no_content.visibility = View.VISIBLE
                            rvJanaza.visibility = View.GONE
                        } else {
                            no_content.visibility = View.GONE
                            rvJanaza.visibility = View.VISIBLE
                        }

                        // Both adapters are replaced on each successful load, and the strip gets
                        // onDataSelect for its scroll requests.
                        rvCity.adapter = JanazaCitiesAdapter(activity, list.data, onDataSelect)
                        rvJanaza.adapter = JanazaMainCityAdapter(activity, dataList)

                        // In single-result mode the server's janaza_date replaces selDate, so the
                        // labels show the janaza's own date rather than the one requested.
                        if (intent.getStringExtra("message") != null) {

                            // janaza_date must use the yyyy/MM/dd form. A null value becomes the
                            // text "null", which fails to parse, is caught below, and leaves the
                            // labels unchanged.
                            selDate = dateFormat.parse("${list.janaza_date}")
                            val builder: StringBuilder = StringBuilder()
                            dateFormat.format(selDate).forEach {
                                if (Constants.TEXTS[it.toString()] != null) {
                                    builder.append(Constants.TEXTS[it.toString()])
                                } else {
                                    builder.append(it.toString())
                                }
                            }
                            btn_sel_time.text = builder
                            btn_day.text = dayFormat.format(selDate)
                            gCal.timeInMillis = selDate.time
                            if (storeUserData.getString("DATE_TYPE") == "DATE_HIJRI") {
                                val calendar: Calendar = UmmalquraCalendar()
                                calendar.time = gCal.time
                                if (dateFormat.format(selDate) == dateFormat.format(Date())) {
                                    btn_sel_time.text = Constants.TEXTS["today"]
                                }
                                val builder: StringBuilder = StringBuilder()

                                ("${calendar.get(Calendar.YEAR)}/${calendar.get(java.util.Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}").forEach {
                                    if (Constants.TEXTS[it.toString()] != null) {
                                        builder.append(Constants.TEXTS[it.toString()])
                                    } else {
                                        builder.append(it.toString())
                                    }
                                }
                                btn_hijri.text = builder
                            } else {
                                val builder: StringBuilder = StringBuilder()
                                dateFormat.format(selDate).forEach {
                                    if (Constants.TEXTS[it.toString()] != null) {
                                        builder.append(Constants.TEXTS[it.toString()])
                                    } else {
                                        builder.append(it.toString())
                                    }
                                }
                                btn_hijri.text = builder
                            }

                            // With a janaza_id, btn_hijri, the visible date line while
                            // btn_sel_time is hidden, is replaced by the today or tomorrow text
                            // when selDate matches. Tomorrow is the day after now, found with
                            // Calendar.add.
                            if (intent.getStringExtra("janaza_id") != null) {
                                if (dateFormat.format(selDate) == dateFormat.format(Date())) {
                                    btn_hijri.text = Constants.TEXTS["today"]
                                }
                                val calendar: Calendar = Calendar.getInstance() // creates calendar
                                calendar.add(Calendar.DAY_OF_MONTH, 1)
                                if (dateFormat.format(selDate) == dateFormat.format(calendar.time)) {
                                    btn_hijri.text = Constants.TEXTS["tomorrow"]
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Parsing and rendering failures are only printed; the spinner was already
                    // stopped at the top of onSuccess.
                    e.printStackTrace()
                }
            }

            // Network or server errors only log and stop the spinner, so the lists shown before
            // stay on screen.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                swipe_refresh.isRefreshing = false
            }
        })

    }


}
