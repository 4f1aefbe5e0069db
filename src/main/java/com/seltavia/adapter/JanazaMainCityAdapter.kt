/*
 * Shows one row per City with its name, a count of its janaza written in localised digits, and a
 * nested list of times built by JanazaTimeAdapter from the city's data. The row's share button
 * walks that same data down to each person and sends it as plain text to any app that accepts
 * shared text. Each bind first gives the row's binding the Constants object and only then sets the
 * views, so localised labels come from Constants.TEXTS both in the layout and in this code.
 */
package com.seltavia.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.controls.CTextView
import com.seltavia.databinding.RowMainCityJanazaBinding
import com.seltavia.pojo.City
import com.seltavia.utils.Constants

class JanazaMainCityAdapter(val activity: AppCompatActivity, private val objects: ArrayList<City>) : RecyclerView.Adapter<JanazaMainCityAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
        holder.itemView.findViewById<CTextView>(R.id.tv_row_time)?.text = objects[position].city_name
        var janaza = StringBuilder()
        // Each digit of the count is replaced by its localised form when one exists
        objects[position].total_city_janza.toString().forEach { text -> janaza.append(if (Constants.TEXTS[text.toString()] != null) Constants.TEXTS[text.toString()] else text.toString()) }
        // Worked example: a count of 12 is split into the characters '1' and '2', and each is
        // looked up in Constants.TEXTS. Where there is no entry the digit stays as it is, giving
        // the janaza label followed by ": (12)".
        holder.itemView.findViewById<CTextView>(R.id.tv_number_of_janaza)?.text = (Constants.TEXTS["janaza"]) + ": (" + janaza + ")"

        // A new layout manager and a new JanazaTimeAdapter are set on every bind. A recycled row
        // therefore drops the previous city's nested list and shows only this city's.
        holder.itemView.findViewById<RecyclerView>(R.id.rvJanazaTime).layoutManager = LinearLayoutManager(activity)
        holder.itemView.findViewById<RecyclerView>(R.id.rvJanazaTime).setHasFixedSize(true)
        holder.itemView.findViewById<RecyclerView>(R.id.rvJanazaTime).isNestedScrollingEnabled = false
        holder.itemView.findViewById<RecyclerView>(R.id.rvJanazaTime).adapter = JanazaTimeAdapter(activity, objects[position].data)

        // The listener reads objects[position] at click time, so the shared text reflects the
        // list's contents when the button is pressed.
        holder.itemView.findViewById<ImageView>(R.id.share).setOnClickListener {
            var text = "\uD83D\uDD34 " + objects[position].city_name + "\n\n"

            for (i in 0 until objects[position].data.size) {
                // When janaza_time is "6", the group heading is left out. Instead, each entry in
                // the group gets its own heading from janaza_custom_time in the inner loop.
                if (objects[position].data[i].janaza_time != "6") {
                    text += "\uD83D\uDD35 " + objects[position].data[i].janaza_time_name + "\n"
                }

                for (j in 0 until objects[position].data[i].janaza.size) {
                    if (objects[position].data[i].janaza_time == "6") {
                        text += "\uD83D\uDD35 " + objects[position].data[i].janaza[j].janaza_custom_time + "\n"
                    }

                    // Empty name, reason and notes fields are skipped. Each person still ends with
                    // a blank line, even if every field is empty.
                    for (k in 0 until objects[position].data[i].janaza[j].person.size) {
                        if (objects[position].data[i].janaza[j].person[k].person_name!!.isNotEmpty()) {
                            text += (Constants.TEXTS["person"]) + ": " + objects[position].data[i].janaza[j].person[k].person_name + "\n"
                        }

                        if (objects[position].data[i].janaza[j].person[k].reason!!.isNotEmpty()) {
                            text += (Constants.TEXTS["reason"]) + ": " + objects[position].data[i].janaza[j].person[k].reason + "\n"
                        }

                        if (objects[position].data[i].janaza[j].person[k].notes!!.isNotEmpty()) {
                            text += (Constants.TEXTS["notes"]) + ": " + objects[position].data[i].janaza[j].person[k].notes + "\n"
                        }

                        text += "\n"
                    }

                    text += (Constants.TEXTS["mosque"]) + ": " + objects[position].data[i].janaza[j].mosques_name + "\n"
                    // The mosque and the cemetery each get a map-search link built from their own
                    // latitude and longitude, joined by a comma.
                    text += "http://maps.google.co.in/maps?q=" + objects[position].data[i].janaza[j].mosques_latitude + "," + objects[position].data[i].janaza[j].mosques_longitude + "\n\n"
                    text += (Constants.TEXTS["graveyard"]) + ": " + objects[position].data[i].janaza[j].cemetery_name + "\n"
                    text += "http://maps.google.co.in/maps?q=" + objects[position].data[i].janaza[j].cemetery_latitude + "," + objects[position].data[i].janaza[j].cemetery_longitude + "\n\n"
                    text += "-------------------------" + "\n\n"
                }
            }

            text += (Constants.TEXTS["dont_miss"])

            // This is an implicit send intent with no chooser around it, so the system picks or
            // asks for the receiving app.
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)
            sendIntent.type = "text/plain"
            activity.startActivity(sendIntent)
        }
    }

    /**
     * The row is inflated through data binding and not attached to the parent; RecyclerView adds
     * it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowMainCityJanazaBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_main_city_janaza, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: RowMainCityJanazaBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This must run before the views are set, so the layout's expressions on the text variable
         * resolve against Constants.
         */
        fun bind() {
            binding.text = Constants
        }
    }
}
