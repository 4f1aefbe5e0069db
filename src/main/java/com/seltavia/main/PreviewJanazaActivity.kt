/*
 * The list arrives as a serializable extra; JanazaPreviewAdapter shows it and publish consumes it.
 * Deleting a row removes that position from the activity's list and redraws the adapter.
 * Publishing sends the head entry with the stored user and country ids, removes it only after a
 * successful answer, and calls itself for the next one. An error, a non-200 status or a rejected
 * entry stops the chain with the remaining entries still listed. Pressing publish again then
 * resumes from the first unsent entry.
 */
package com.seltavia.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.seltavia.R
import com.seltavia.adapter.JanazaPreviewAdapter
import com.seltavia.databinding.ActivityPreviewJanazaBinding
import com.seltavia.pojo.Janaza
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import java.util.ArrayList

/**
 * Shows the new janazas before they are sent. Publishing posts them one request at a time, in
 * list order, then restarts MainActivity.
 */
class PreviewJanazaActivity : AppCompatActivity() {
    lateinit var binding: ActivityPreviewJanazaBinding
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData
    var janazas = ArrayList<Janaza>()

    /**
     * The adapter calls this with the position of the row whose delete was pressed.
     */
    interface OnDeleteListener {
        fun onDelete(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        Utils.setTheme(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_preview_janaza)
        binding.text = Constants
        // The caller must supply the list under "janazas". If the extra is missing or is not an
        // ArrayList, the cast fails and onCreate throws.
        @Suppress("UNCHECKED_CAST")
        janazas = intent.getSerializableExtra("janazas") as ArrayList<Janaza>
        binding.preview.layoutManager = LinearLayoutManager(activity)
        binding.preview.adapter = JanazaPreviewAdapter(activity, janazas, object : OnDeleteListener {
            override fun onDelete(position: Int) {
                // Positions after the removed one shift down by one, so the whole adapter is
                // redrawn rather than a single row.
                janazas.removeAt(position)
                binding.preview.adapter!!.notifyDataSetChanged()
            }
        })
        binding.btnEdit.setOnClickListener { finish() }
        binding.btnConfirmAndPublish.setOnClickListener { publish() }
    }

    private fun publish() {
        // Nothing is sent once every row has been deleted. publish calls itself only while entries
        // remain, so this guard matters for the button press.
        if (janazas.isEmpty()) return
        Utils.showProgress(activity)
        val retrofitHelper = RetrofitHelper(activity)
        // Each field is read with !!, so an entry missing any of them throws here, before a
        // request is made.
        val call = retrofitHelper.api().addUpdateJanza(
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
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                Utils.dismissProgress()
                // Any other status code only dismisses the progress and keeps the list as it was,
                // with no message.
                if (body.code() == 200) {
                    val json = JSONObject(body.body()!!.string())
                    if (!json.getBoolean("success")) {
                        // The entry stays at the head, so publishing again retries it.
                        Utils.showAlert(activity, json.getString("message"))
                        return
                    }
                    // The head is dropped only after the server accepted it, so a failed or
                    // rejected call leaves the unsent entry in place.
                    janazas.removeAt(0)
                    binding.preview.adapter!!.notifyDataSetChanged()
                    if (janazas.isEmpty()) {
                        // After the last entry, MainActivity is started only when the alert's
                        // button is pressed. Its flags clear the task, so the screens below are
                        // not kept.
                        Utils.showAlert(activity, json.getString("message"), DialogInterface.OnClickListener { dialog, which ->
                            startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
                        })
                    } else {
                        // Sends the new head. For three entries that makes three requests one
                        // after another, each with its own progress dialog, and the final alert
                        // comes after the third.
                        publish()
                    }
                }
            }

            // The failed entry stays at the head, while entries sent before it are already gone
            // from the list.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }
}
