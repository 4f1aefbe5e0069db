/*
 * Shows each entry of a city's list in one of two text views, chosen by the hosting activity's
 * DATA_TYPE extra. DEAD_WASHER shows the entry's mobile number, and a tap opens a WhatsApp send
 * link. GRAVEYARD and MOSQUE show the cemetery or mosque name, and a tap opens a map query at the
 * entry's latitude and longitude. A null list counts as no rows.
 */
package com.seltavia.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.controls.CTextView
import com.seltavia.pojo.Cementry
import java.util.ArrayList

class GraveyardsLocationAdapter(val activity: AppCompatActivity,
                                val items: ArrayList<Cementry>?) : RecyclerView.Adapter<GraveyardsLocationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
                .inflate(R.layout.row_graveyard_location, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every branch sets the visibility of both text views, because a recycled row may have
        // been bound in another mode; a DATA_TYPE other than these three leaves the row as it was.
        if (activity.intent.getStringExtra("DATA_TYPE")?.equals("DEAD_WASHER")!!){
            holder.itemView.findViewById<CTextView>(R.id.tv_row_grave_location).visibility = View.GONE
            holder.itemView.findViewById<CTextView>(R.id.tv_row_dead_washer).visibility = View.VISIBLE
            holder.itemView.findViewById<CTextView>(R.id.tv_row_dead_washer)?.text = items?.get(position)?.m_number
            holder.itemView.findViewById<CTextView>(R.id.tv_row_dead_washer).setOnClickListener {
                // The number goes into the phone parameter unchanged, so a null m_number becomes
                // the text "null".
                val url = "http://api.whatsapp.com/send?phone=${items?.get(position)?.m_number}"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                activity.startActivity(i)
            }
        } else if (activity.intent.getStringExtra("DATA_TYPE")?.equals("GRAVEYARD")!!){
            holder.itemView.findViewById<CTextView>(R.id.tv_row_grave_location).visibility = View.VISIBLE
            holder.itemView.findViewById<CTextView>(R.id.tv_row_grave_location)?.text = items?.get(position)?.cemetery_name
            holder.itemView.findViewById<CTextView>(R.id.tv_row_dead_washer).visibility = View.GONE
            holder.itemView.findViewById<CTextView>(R.id.tv_row_grave_location).setOnClickListener{
                // The map opens only when latitude is non-empty, and a tap on an entry with empty
                // latitude does nothing. The query takes the form q=latitude,longitude, such as
                // q=24.7,46.6.
                if (items?.get(position)?.latitude?.isNotEmpty()!!){
                    val url = "http://maps.google.co.in/maps?q=${items[position].latitude},${items[position].longitude}"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                }
            }
        } else if (activity.intent.getStringExtra("DATA_TYPE")?.equals("MOSQUE")!!){
            holder.itemView.findViewById<CTextView>(R.id.tv_row_grave_location).visibility = View.VISIBLE
            holder.itemView.findViewById<CTextView>(R.id.tv_row_grave_location)?.text = items?.get(position)?.mosques_name
            holder.itemView.findViewById<CTextView>(R.id.tv_row_dead_washer).visibility = View.GONE
            holder.itemView.findViewById<CTextView>(R.id.tv_row_grave_location).setOnClickListener{
                if (items?.get(position)?.latitude?.isNotEmpty()!!){
                    val url = "http://maps.google.co.in/maps?q=${items[position].latitude},${items[position].longitude}"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0 rows.
        return if (!items.isNullOrEmpty()) items.size else 0
    }

    /**
     * Has no fields, so onBindViewHolder finds the views with findViewById on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
