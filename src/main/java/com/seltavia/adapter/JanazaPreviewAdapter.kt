/*
 * Shows a RecyclerView of Janaza entries on a preview screen, with one row for each entry in the
 * supplied list. onCreateViewHolder inflates a data-bound row. onBindViewHolder fills in the time,
 * date, mosque and graveyard text, nests a JanazaPreviewPersonAdapter for that entry's persons,
 * and wires the click handlers. Tapping the mosque or graveyard opens a map intent built from the
 * stored coordinates. The delete icon reports the row position back through the caller's
 * OnDeleteListener.
 */
package com.seltavia.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.databinding.RowJanazaPreviewBinding
import com.seltavia.main.PreviewJanazaActivity
import com.seltavia.pojo.Janaza
import com.seltavia.utils.Constants
import kotlinx.android.synthetic.main.row_janaza_preview.view.*
import java.util.ArrayList

/**
 * The caller's list is held by reference, so getItemCount reflects the caller's additions and
 * removals, and the caller has to notify the adapter after each change.
 */
class JanazaPreviewAdapter(
    val activity: AppCompatActivity,
    private val objects: ArrayList<Janaza>,
    var onDeleteListener: PreviewJanazaActivity.OnDeleteListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RowJanazaPreviewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_janaza_preview,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind()
        val janaza = objects[position]


        // Time option "6" means a custom time was entered
        if (janaza.janaza_time == "6") {
            holder.itemView.tv_row_time?.text = janaza.janaza_custom_time
        } else {
            holder.itemView.tv_row_time?.text = janaza.janaza_time_name
        }
        // The form's date is already in the chosen calendar; hijri_janaza_date is only set by the server.
        holder.itemView.tv_date?.text = janaza.janaza_date
        holder.itemView.tv_mosques?.text = janaza.mosques_name
        holder.itemView.tv_graveyard?.text = janaza.cemetery_name

        // Each bind gives the inner list a fresh layout manager and adapter, so a recycled row
        // never shows the previous entry's persons. Turning nested scrolling off makes the inner
        // list move with the outer one.
        holder.itemView.rvJanazaPerson.layoutManager = LinearLayoutManager(activity)
        holder.itemView.rvJanazaPerson.setHasFixedSize(true)
        holder.itemView.rvJanazaPerson.isNestedScrollingEnabled = false
        holder.itemView.rvJanazaPerson.adapter = JanazaPreviewPersonAdapter(
            activity,
            janaza.perName,
            janaza.perReason,
            janaza.perNotes
        )


        holder.itemView.tv_mosques.setOnClickListener {
            // Only entries with a non-empty mosque latitude open a map. For a latitude of 21.17
            // and a longitude of 72.83, the query becomes q=21.17,72.83.
            if (janaza.mosques_latitude?.isNotEmpty()!!) {
                val uri = "http://maps.google.co.in/maps?q=" + janaza.mosques_latitude + "," + janaza.mosques_longitude
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                activity.startActivity(intent)
            }
        }

        // This does the same map lookup as the mosque handler, using the cemetery coordinates.
        holder.itemView.tv_graveyard.setOnClickListener {
            if (janaza.cemetery_latitude?.isNotEmpty()!!) {
                val uri = "http://maps.google.co.in/maps?q=" + janaza.cemetery_latitude + "," + janaza.cemetery_longitude
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                activity.startActivity(intent)
            }
        }


        // The position captured when the row was bound is the value passed to onDelete.
        holder.itemView.delete.setOnClickListener {
            onDeleteListener.onDelete(position)
        }

    }

    class ViewHolder(val binding: RowJanazaPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposes the Constants object to the row layout as its text binding variable.
         */
        fun bind() {
            binding.text = Constants
        }
    }
}
