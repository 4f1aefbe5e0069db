/*
 * Shows one row per country: its name plus a nested vertical list of that country's entries,
 * handled by MyCityNotificationAdapter. Each bind sets a new inner adapter and layout manager on
 * the row's inner RecyclerView, so a recycled row does not keep the previous country's entries.
 */
package com.seltavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.pojo.Data
import kotlinx.android.synthetic.main.row_my_city.view.*

class MyCountryAdapter(val activity: AppCompatActivity, val items: ArrayList<Data>?) : RecyclerView.Adapter<MyCountryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.row_my_city, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tv_my_country?.text = items?.get(position)?.country
        MyCityNotificationAdapter(activity, items?.get(position)?.data).run {
            // Inside run, this is the new inner adapter, so the activity is named through the
            // outer adapter.
            holder.itemView.rvMyCities.layoutManager = LinearLayoutManager(this@MyCountryAdapter.activity)
            holder.itemView.rvMyCities.setHasFixedSize(true)
            holder.itemView.rvMyCities.adapter = this
        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
