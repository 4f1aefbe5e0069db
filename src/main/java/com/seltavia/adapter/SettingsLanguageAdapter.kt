/*
 * Lists languages as checkboxes and restarts the app when the user picks one. The checked row is
 * the one matching the stored USER_LANGUAGE_CODE. A check change stores the choice and launches
 * SplashActivity in a cleared task with openSetting set to true.
 */
package com.seltavia.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.main.SplashActivity
import com.seltavia.pojo.Language
import com.seltavia.utils.StoreUserData
import kotlinx.android.synthetic.main.row_language.view.*

class SettingsLanguageAdapter(val activity: AppCompatActivity, val items: ArrayList<Language.DataItem>?) : RecyclerView.Adapter<SettingsLanguageAdapter.ViewHolder>() {

    // Holds USER_LANGUAGE_CODE and USER_LANGUAGE_ID, read on bind and written on a change.
    var storeUserData: StoreUserData = StoreUserData(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.row_language, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.cbLanguage?.visibility = View.VISIBLE
        holder.itemView.cbLanguage?.text = items?.get(position)?.language_name
        // Exactly one row shows checked: the one whose code matches the stored
        // `USER_LANGUAGE_CODE`. The listener a recycled row kept from its previous bind is dropped
        // first, so setting the state here saves nothing and restarts nothing.
        holder.itemView.cbLanguage.setOnCheckedChangeListener(null)
        holder.itemView.cbLanguage.isChecked = storeUserData.getString("USER_LANGUAGE_CODE") == items?.get(position)?.language_code
        // Fires on unchecking as well as checking: the code is saved only when checked, but the id
        // is saved and the restart runs either way. For example, tapping the already-checked row
        // unchecks it, keeps the old code and still restarts.
        holder.itemView.cbLanguage.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) storeUserData.setString("USER_LANGUAGE_CODE", items!![position].language_code!!)
            storeUserData.setString("USER_LANGUAGE_ID", items?.get(position)?.language_id!!)
            activity.run {
                // CLEAR_TASK with NEW_TASK removes the current task's activities, so
                // SplashActivity starts fresh; the openSetting extra is passed along to it.
                startActivity(Intent(this@SettingsLanguageAdapter.activity, SplashActivity::class.java)
                    .putExtra("openSetting", true)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
