/*
 * Shows one checkbox per city setting and sends each tap to the server as a notification on/off
 * request. A row starts checked from is_get_notification. A click calls setNotification with the
 * row's my_city_id, which shows a progress indicator and calls notificationOnOff with the stored
 * DEVICE_ID and a 1 or 0 flag. The progress is dismissed in either callback. A failed call or a
 * false success flag flips the box back.
 */
package com.seltavia.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.seltavia.R
import com.seltavia.controls.CCheckBox
import com.seltavia.pojo.Settings
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import kotlinx.android.synthetic.main.row_sett_notification.view.*
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class SettingNotificationAdapter(val activity: AppCompatActivity, val items: ArrayList<Settings.DataItem>?) : RecyclerView.Adapter<SettingNotificationAdapter.ViewHolder>() {
    /**
     * Source of the DEVICE_ID sent with every toggle request.
     */
    var storeUserData: StoreUserData = StoreUserData(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.row_sett_notification, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.cbCity?.visibility = View.VISIBLE
        holder.itemView.cbCity?.text = items?.get(position)?.city_name
        // Only a value of exactly 1 shows checked; 0, any other number or a null item show
        // unchecked.
        holder.itemView.cbCity.isChecked = (items?.get(position)?.is_get_notification == 1)
        holder.itemView.cbCity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // position is the value captured when this row was bound, and the checkbox is
                // passed so the callbacks can change it and anchor messages to it.
                setNotification(items?.get(position)?.my_city_id!!, holder.itemView.cbCity)
            }

        })
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    private fun setNotification(my_city_id: Int, cbCity: CCheckBox) {
        Utils.showProgress(activity)
        val helper = RetrofitHelper(activity)
        /**
         * The flag comes from the box's state as read when the request is built: 1 if it reads
         * checked, else 0.
         */
        helper.callApi(activity, helper.api().notificationOnOff(storeUserData.getString("DEVICE_ID"), my_city_id, if (cbCity.isChecked) 1 else 0),
                object : RetrofitHelper.ConnectionCallBack {
                    override fun onSuccess(body: Response<ResponseBody>) {
                        Utils.dismissProgress()
                        // Any code other than 200 reaches onError instead.
                        if (body.code() == 200) {
                            val response = body.body()!!.string()
                            Log.i("TAG", response)
                            val jsonObject = JSONObject(response)
                            // The server's success flag, not the HTTP code, picks the outcome:
                            // with false the message goes to an alert dialog, with true to a short
                            // Snackbar on the checkbox.
                            when (jsonObject.getBoolean("success")) {
                                false -> {
                                    // A rejected request puts the box back as it was before
                                    // the tap.
                                    cbCity.isChecked = !cbCity.isChecked
                                    Utils.showAlert(activity, jsonObject.getString("message"))
                                }
                                true -> {
                                    Snackbar.make(cbCity, jsonObject.getString("message"), Snackbar.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }

                    // A failed call puts the box back as it was before the tap and tells the user.
                    override fun onError(code: Int, error: String) {
                        Log.i("error", error)
                        Utils.dismissProgress()
                        cbCity.isChecked = !cbCity.isChecked
                        Utils.serverError(activity, code)
                    }

                })
    }
}
