/*
 * Lists followed cities, each with a notification checkbox and a delete control, and sends both
 * actions to the server through RetrofitHelper using the stored DEVICE_ID. A toggle sends the
 * checkbox's new state and flips the box back if the server reports failure or the call errors. A
 * successful delete does not remove the row locally; it asks the hosting MyCitiesActivity to
 * reload through getCountries, so the adapter must be hosted by that activity.
 */
package com.seltavia.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.seltavia.R
import com.seltavia.controls.CCheckBox
import com.seltavia.databinding.RowMyCityNotificationBinding
import com.seltavia.main.MyCitiesActivity
import com.seltavia.pojo.Data
import com.seltavia.utils.Constants
import com.seltavia.utils.RetrofitHelper
import com.seltavia.utils.StoreUserData
import com.seltavia.utils.Utils
import kotlinx.android.synthetic.main.row_my_city_notification.view.*
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class MyCityNotificationAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Data>?
) : RecyclerView.Adapter<MyCityNotificationAdapter.ViewHolder>() {

    /**
     * Created once per adapter, while the DEVICE_ID value is read again on each request.
     */
    var storeUserData : StoreUserData = StoreUserData(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.row_my_city_notification,
            parent,
            false
        )
        return ViewHolder(binding as RowMyCityNotificationBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()

        holder.itemView.cbCity?.visibility = View.VISIBLE
        holder.itemView.cbCity?.text = items?.get(position)?.city_name
        // Checked only when is_get_notification is exactly 1; any other value, or a null item,
        // leaves it unchecked.
        holder.itemView.cbCity.isChecked = items?.get(position)?.is_get_notification == 1

        holder.itemView.cbCity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // When onClick runs the checkbox has already toggled, so setNotification sends the
                // new state. A null my_city_id throws here.
                setNotification(items?.get(position)?.my_city_id!!, holder.itemView.cbCity)
            }
        })

        holder.itemView.delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                deleteCity(items?.get(position)?.my_city_id!!)
            }
        })
    }

    class ViewHolder(val binding: RowMyCityNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.text = Constants
        }
    }

    override fun getItemCount(): Int {
        // A null list is shown as empty.
        return items?.size ?: 0
    }

    private fun setNotification(cityId: Int, status: CCheckBox) {
        Utils.showProgress(activity)

        val helper = RetrofitHelper(activity)
        val call = helper.api().notificationOnOff(
            storeUserData.getString("DEVICE_ID"),
            cityId,
            if(status.isChecked) 1 else 0)

        helper.callApi(activity, call, object :
            RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                // Progress is dismissed first in both callbacks, whatever the outcome.
                Utils.dismissProgress()
                if (body.code() == 200) {
                    // it means we get data successfully and now parse the data
                    val responseString = body.body()!!.string()
                    Log.i("TAG", responseString)
                    val `object` = JSONObject(responseString)
                    if (`object`.getBoolean("success")) {
                        Snackbar.make(status, `object`.getString("message"), Snackbar.LENGTH_SHORT).show()
                    } else {
                        // Reverts the user's toggle because the server rejected it. A non-200
                        // response leaves the box toggled and shows nothing.
                        status.isChecked = !status.isChecked
                        val alert = `object`.getString("message")
                        Utils.showAlert(activity, alert)
                    }
                }
            }

            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
                // A failed call also reverts the toggle, so the box goes back to its state before
                // the click.
                status.isChecked = !status.isChecked
                Utils.serverError(activity, code)
            }
        })
    }

    private fun deleteCity(cityId: Int) {
        Utils.showProgress(activity)

        val helper = RetrofitHelper(activity)
        val call = helper.api().unfollowCity(
            storeUserData.getString("DEVICE_ID"),
            cityId
            )

        helper.callApi(activity, call, object :
            RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                Utils.dismissProgress()
                if (body.code() == 200) {
                    // it means we get data successfully and now parse the data
                    val responseString = body.body()!!.string()
                    Log.i("TAG", responseString)
                    val `object` = JSONObject(responseString)
                    // Only a reported success reloads the list through the host activity, and the
                    // cast throws if the adapter runs in any other activity.
                    if (`object`.getBoolean("success")) {
                       (activity as MyCitiesActivity).getCountries()
                    } else {
                        val alert = `object`.getString("message")
                        Utils.showAlert(activity, alert)
                    }
                }
            }

            // Errors here only dismiss progress. Unlike setNotification, nothing is shown to the
            // user and the list is not reloaded.
            override fun onError(code: Int, error: String) {
                Log.i("error", error)
                Utils.dismissProgress()
            }
        })
    }
}
