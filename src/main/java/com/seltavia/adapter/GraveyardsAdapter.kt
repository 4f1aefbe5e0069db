/*
 * Lists countries, each row showing the country name above an inner list of its cities supplied to
 * GraveyardsCityAdapter; a null items list yields zero rows.
 */
package com.seltavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.controls.CTextView
import com.seltavia.pojo.Graveyards

class GraveyardsAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Graveyards.Country>?
) :
    RecyclerView.Adapter<GraveyardsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.row_graveyard_country, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCountry: CTextView? = view.findViewById(R.id.tv_row_grave_country)
        val rvCities = view.findViewById<RecyclerView>(R.id.rvGraveCities)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvCountry?.text = items?.get(position)?.country

        // Each country must carry a non-null data list; otherwise the !! throws a
        // NullPointerException during binding.
        val rvAdapter = GraveyardsCityAdapter(
                activity, items?.get(position)?.data!!)

        // The inner layout manager and adapter are replaced on every bind, so a recycled row shows
        // only the current country's cities.
        holder.rvCities.layoutManager = LinearLayoutManager(activity)
        holder.rvCities.setHasFixedSize(true)
        holder.rvCities.adapter = rvAdapter
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

}
