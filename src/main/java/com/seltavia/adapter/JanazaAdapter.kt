/*
 * Renders a list of Janaza records, one row each, through a data-bound row layout. Each bind fills
 * the mosque, cemetery, date and custom-time texts and sets two optional blocks visible or gone.
 * It also attaches a nested JanazaPersonAdapter for the record's persons. Tapping the mosque or
 * cemetery name opens a map view at that place's coordinates.
 */
package com.seltavia.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.databinding.RowJanazaBinding
import com.seltavia.pojo.Janaza
import com.seltavia.utils.Constants
import kotlinx.android.synthetic.main.row_janaza.view.*
import java.util.ArrayList

class JanazaAdapter(
    val activity: AppCompatActivity,
    private val objects: ArrayList<Janaza>,
    var janazaTime: String?
) :
    RecyclerView.Adapter<JanazaAdapter.ViewHolder>() {
    /**
     * Inflating through DataBindingUtil gives a RowJanazaBinding, so the holder can set layout
     * variables as well as reach views through itemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: RowJanazaBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_janaza,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: RowJanazaBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigns the Constants object to the layout's text variable; onBindViewHolder calls this
         * before filling the row's other fields.
         */
        fun bind() {
            binding.text = Constants
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val janaza = objects[position]

        holder.bind()

        holder.itemView.tv_mosques?.text = janaza.mosques_name

        holder.itemView.tv_graveyard?.text = janaza.cemetery_name
        // Both branches set visibility because rows are recycled, and a row would otherwise keep
        // the previous record's state; janazaTime is a var, so the caller can change which rows
        // show it.
        if (janazaTime == "6") {
            holder.itemView.time.visibility = View.VISIBLE

        } else {
            holder.itemView.time.visibility = View.GONE
        }
        // The date block depends only on the hosting activity's launch intent, so every row gets
        // the same result.
        if (activity.intent.getStringExtra("message") != null) {
            holder.itemView.date.visibility = View.VISIBLE
        } else {
            holder.itemView.date.visibility = View.GONE
        }
        holder.itemView.tv_date?.text = janaza.janaza_date

        holder.itemView.tv_custom_time?.text = janaza.janaza_custom_time

        // The nested list gets a fresh layout manager and adapter on each bind, and nested
        // scrolling is off so the outer list handles scrolling.
        holder.itemView.rvJanaza.layoutManager = LinearLayoutManager(activity)
        holder.itemView.rvJanaza.setHasFixedSize(true)
        holder.itemView.rvJanaza.isNestedScrollingEnabled = false
        holder.itemView.rvJanaza.adapter = JanazaPersonAdapter(activity, janaza.person)
        holder.itemView.tv_mosques.setOnClickListener {
            // Only the latitude is checked before the map opens; for example, latitude "21.4" and
            // longitude "39.8" give q=21.4,39.8, and ACTION_VIEW lets the system pick an app for
            // that URI.
            if (janaza.mosques_latitude?.isNotEmpty() == true) {
                val uri =
                    Uri.parse("http://maps.google.co.in/maps?q=" + janaza.mosques_latitude + "," + janaza.mosques_longitude)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
        }
        holder.itemView.tv_graveyard.setOnClickListener {
            if (janaza.cemetery_latitude?.isNotEmpty() == true) {
                val uri =
                    Uri.parse("http://maps.google.co.in/maps?q=" + janaza.cemetery_latitude + "," + janaza.cemetery_longitude)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }
}
