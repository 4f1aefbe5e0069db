/*
 * Shows cemetery records as single-choice checkable rows labelled with their mosque name, and
 * reports the tapped row's mosque id and name through the OnDataSelect callback. selectedPosition
 * holds the one tapped row: each bind checks the row at that position and unchecks all others. A
 * tap rebinds the whole list, so the earlier check clears. Before any tap, the row whose mosque id
 * matches the passed janaza, when that janaza has an id, is checked after a 500 ms delay.
 */
package com.seltavia.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seltavia.R
import com.seltavia.main.AddJanazaActivity
import com.seltavia.pojo.Cementry
import com.seltavia.pojo.Janaza

import kotlinx.android.synthetic.main.row_add_time.view.*

import java.util.ArrayList

class AddMosqueAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Cementry>?,
    val onDataSelect: AddJanazaActivity.OnDataSelect,
    var janaza: Janaza
) : RecyclerView.Adapter<AddMosqueAdapter.ViewHolder>() {
    /**
     * Stays -1 until a row is tapped, and while it is -1 the stored janaza mosque is pre-checked
     * instead of a tapped row.
     */
    var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_add_time, parent, false))
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tvCountry?.text = items?.get(position)?.mosques_name

        if (position == selectedPosition) {
            holder.itemView.tvCountry.isChecked = true
        } else {
            holder.itemView.tvCountry.isChecked = false
        }

        holder.itemView.tvCountry.setOnClickListener {
            selectedPosition = position
            // Rebinds every row so only the tapped one stays checked; for example, tapping row 3
            // after row 1 unchecks row 1.
            notifyDataSetChanged()
            // The !! operators throw if items is null or if the row's mosques_id or mosques_name
            // is null.
            onDataSelect.onMosqueSelect(
                items?.get(position)?.mosques_id!!,
                items!![position].mosques_name!!,
                true
            )
        }

        // Pre-check the mosque already stored on an existing janaza
        if (selectedPosition == -1 && janaza.janaza_id != null && janaza.mosques_id == items?.get(
                position
            )?.mosques_id
        ) {
            // The check is applied 500 ms after binding rather than at once, if no row was tapped
            // meanwhile and the view still shows the stored mosque.
            Handler().postDelayed({
                // Compares against the holder's current adapter position because the view may have
                // been recycled for another row during the delay; getOrNull gives null for an
                // out-of-range position instead of throwing.
                if (selectedPosition == -1 && janaza.mosques_id == items?.getOrNull(holder.bindingAdapterPosition)?.mosques_id)
                    holder.itemView.tvCountry.isChecked = true
            }, 500)
        }

        // The last row gets a transparent background, so it has no bottom divider line.
        if (position == itemCount - 1) {
            holder.itemView.tvCountry.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    android.R.color.transparent
                )
            )
        } else {
            holder.itemView.tvCountry.setBackgroundResource(R.drawable.bottom_line)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
