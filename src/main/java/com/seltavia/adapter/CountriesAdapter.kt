/*
 * Shows countries as a single-choice list. `selected` holds the index of the chosen row. Binding
 * checks only the row at that index. A click on a checked row stores its position and rebinds
 * every row, which unchecks the previous choice. `getSelectedCountries` and `setSelectedCountries`
 * read and write that same index, keyed by `country_id`.
 */
package com.seltavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seltavia.R
import com.seltavia.pojo.Data
import com.seltavia.utils.Constants
import com.seltavia.utils.Utils

import kotlinx.android.synthetic.main.row_country.view.*

import java.util.ArrayList

class CountriesAdapter(val activity: AppCompatActivity, val items: ArrayList<Data>?) : RecyclerView.Adapter<CountriesAdapter.ViewHolder>() {
    /**
     * -1 means no country is selected; otherwise it is an index into `items`.
     */
    var selected = -1

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {     }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.row_country, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tvCountry?.text = items?.get(position)?.country_name
        holder.itemView.tvCountry.isChecked = position == selected
        holder.itemView.tvCountry.setOnClickListener {
            // The click takes effect only if the view reports itself checked at the moment the
            // listener runs.
            if (holder.itemView.tvCountry.isChecked) {
                selected = position
                notifyDataSetChanged()
            }
        }

        // The last row gets a transparent background instead of the bottom-line drawable, so no
        // divider is drawn after the final entry.
        if (position == itemCount - 1)
            holder.itemView.tvCountry.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
        else
            holder.itemView.tvCountry.setBackgroundResource(R.drawable.bottom_line)
    }

    /**
     * With no selection this shows an alert and returns "", so callers should treat an empty
     * string as nothing chosen.
     */
    fun getSelectedCountries() : String {
        if (selected == -1) {
            Utils.showAlert(activity, Constants.TEXTS["select_country"]!!)
            return ""
        }

        return items?.get(selected)?.country_id!!
    }

    /**
     * Scans every item, so if several share the id the last match wins. If nothing matches, the
     * earlier selection stays. The list is rebound in every case.
     */
    fun setSelectedCountries(id: String) {
        for (i in 0 until items!!.size)
            if (items[i].country_id == id) {
                selected = i
            }

        notifyDataSetChanged()
    }
}
