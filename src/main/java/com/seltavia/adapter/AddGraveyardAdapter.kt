/*
 * Shows each Cementry entry as a checkable graveyard row, inflated from row_add_time, and allows
 * one selection at a time. Binding shows cemetery_name and marks the row checked only when its
 * index equals selectedPosition. A tap stores that index, rebinds every row through
 * notifyDataSetChanged and passes the cemetery id and name to onDataSelect with true. Until the
 * first tap, a janaza that has an id gets its stored cemetery checked after a delay. The last row
 * has no divider.
 */
package com.seltavia.adapter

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

class AddGraveyardAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Cementry>?,
    val onDataSelect: AddJanazaActivity.OnDataSelect,
    var janaza: Janaza
    ) :
    RecyclerView.Adapter<AddGraveyardAdapter.ViewHolder>() {

    // Index of the tapped row, or -1 before any tap; while it is -1 the delayed janaza
    // preselection can still run.
    var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.row_add_time, parent, false)
        )

    override fun getItemCount(): Int = items?.size ?: 0


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tvCountry?.text =
            if (items != null && items!![position] != null) items!![position].cemetery_name else null
        holder.itemView.tvCountry.isChecked = position == selectedPosition
        holder.itemView.tvCountry.setOnClickListener {
            // position is the index captured at bind; the full refresh that follows rebinds every
            // row, so each listener then holds its current index.
            selectedPosition = position
            notifyDataSetChanged()
            // A null cemetery_id or cemetery_name throws NullPointerException, after
            // selectedPosition has already changed.
            onDataSelect.onGraveyardSelect(
                     (if (items != null && items!![position] != null) items!![position].cemetery_id else null) ?: throw NullPointerException(),
                    items!![position].cemetery_name ?: throw NullPointerException(),
                true
            )
        }
        // Preselection applies only to a janaza with an id and stops after the first tap; the
        // check is set 500 ms after binding, if the view still shows that graveyard then.
        if (selectedPosition == -1 && janaza.janaza_id != null) {
            if (janaza.cemetery_id == if (items != null && items!![position] != null) items!![position].cemetery_id else null) {
                Handler().postDelayed({
                    // Checks the row again through bindingAdapterPosition because the holder may
                    // have been rebound to another graveyard within 500 ms; getOrNull gives null
                    // for -1, so an unbound holder stays unchecked.
                    if (selectedPosition == -1 && janaza.cemetery_id == items?.getOrNull(holder.bindingAdapterPosition)?.cemetery_id)
                        holder.itemView.tvCountry.isChecked = true
                }, 500)
            }
        }
        // Example: with 3 graveyards only position 2 gets a transparent background and the others
        // get bottom_line; both cases are set because holders are reused across positions.
        if (position == itemCount - 1)
            holder.itemView.tvCountry.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    android.R.color.transparent
                )
            )
        else
            holder.itemView.tvCountry.setBackgroundResource(R.drawable.bottom_line)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
