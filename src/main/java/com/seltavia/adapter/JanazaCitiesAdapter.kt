/*
 * Shows cities as a selectable list with one highlighted position. A tap on a city whose counter
 * is -1 shows a "no data found" alert and keeps the current selection. Any other tap passes the
 * city's counter to onDataSelect.onCitySelect, stores the tapped position and redraws all rows.
 * Redrawing moves the highlight from the old row to the new one.
 */
package com.seltavia.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.main.MainActivity
import com.seltavia.pojo.City
import com.seltavia.utils.Constants
import com.seltavia.utils.Utils
import kotlinx.android.synthetic.main.row_janaza_city.view.*
import java.util.ArrayList

class JanazaCitiesAdapter(
    val activity: AppCompatActivity, val items: ArrayList<City>?,
    var onDataSelect:MainActivity.OnDataSelect
) :
    RecyclerView.Adapter<JanazaCitiesAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first city is highlighted before any tap.
     */
    var selected: Int =0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.row_janaza_city, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.tv_row_city?.text = items?.get(position)?.city_name


        // resolveAttribute with resolveRefs true leaves the theme's colorPrimaryDark value in
        // typedValue.data, which is used directly as the text color.
        if (selected == position) {
            val name = R.attr.colorPrimaryDark
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(name, typedValue, true)

            @ColorInt val color = typedValue.data

            holder.itemView.tv_row_city.setBackgroundResource(R.drawable.sel_auth)
            holder.itemView.tv_row_city.setTextColor(color)
        } else {
            holder.itemView.tv_row_city.setBackgroundResource(R.drawable.unsel_auth)
            holder.itemView.tv_row_city.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.perfectWhite
                )
            )
        }
        // The listener captures the position from bind time.
        holder.itemView.tv_row_city.setOnClickListener {
            if (items != null && items[position] != null && items[position].counter == -1
            ) {
                Utils.showAlert(activity, Constants.TEXTS["no_data_found"]!!)
                return@setOnClickListener
            }
            // The callback runs before selected changes, and notifyDataSetChanged then rebinds
            // both the old and the new selected rows.
            onDataSelect.onCitySelect(items?.get(position)?.counter!!)
            selected = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
       // A null items list yields zero rows.
       return items?.size?:0
    }

}
