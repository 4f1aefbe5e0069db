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
import com.seltavia.pojo.Janaza
import com.seltavia.pojo.Time

import kotlinx.android.synthetic.main.row_add_time.view.*

import java.util.ArrayList

class AddTimeAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Time>?,
    val onDataSelect: AddJanazaActivity.OnDataSelect,
    val janaza: Janaza
) : RecyclerView.Adapter<AddTimeAdapter.ViewHolder>() {
    /**
     * -1 means no row has been tapped yet. The stored-time pre-check below applies only while it
     * stays -1.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_add_time, parent, false))
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tvCountry?.text = items?.get(position)?.time_name
        // Recycled views keep their previous checked state, so it is set on every bind.
        if (position == selectedPosition) {
            holder.itemView.tvCountry.isChecked = true
        } else {
            holder.itemView.tvCountry.isChecked = false
        }

        holder.itemView.tvCountry.setOnClickListener {
            selectedPosition = position
            // Queued on the row's view, so the rebind and the callback run after this click
            // handler returns.
            holder.itemView.post {
                notifyDataSetChanged()
                onDataSelect.onTimeSelect(
                    items?.get(position)?.time_id!!,
                    items[position].time_name,
                    true
                )
            }

        }

        // Pre-check the time already stored on an existing janaza
        if (janaza.janaza_id != null && janaza.janaza_time == items?.get(position)?.time_id) {
            // Applied 500 ms after binding, and only for a janaza with an id whose time matches
            // this row, if no row was tapped meanwhile and the view still shows the stored time.
            Handler().postDelayed({
                if (selectedPosition == -1 && janaza.janaza_time == items?.getOrNull(holder.bindingAdapterPosition)?.time_id)
                    holder.itemView.tvCountry.isChecked = true
            }, 500)
        }

        // Only the final row drops the bottom_line divider.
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
