/*
 * Shows a list of Person entries, each with a name, notes and reason section. A section is hidden
 * when its text is empty and shown otherwise, and all three texts are then written into their
 * views. A null list is treated as empty, so no rows are created for it. As in the city row, every
 * bind first passes Constants to the binding.
 */
package com.seltavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.controls.CTextView
import com.seltavia.databinding.RowJanazaPersonBinding
import com.seltavia.pojo.Person
import com.seltavia.utils.Constants
import com.seltavia.utils.StoreUserData

class JanazaPersonAdapter(val activity: AppCompatActivity, val items: ArrayList<Person>?) : RecyclerView.Adapter<JanazaPersonAdapter.ViewHolder>() {

    var storeUserData = StoreUserData(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowJanazaPersonBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_janaza_person, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
        // Visibility is set both ways on every bind because a recycled row may still be GONE from
        // the previous person it showed.
        if (items?.get(position)?.person_name?.isEmpty()!!)
            holder.itemView.findViewById<LinearLayout>(R.id.llPerson).visibility = View.GONE
        else
            holder.itemView.findViewById<LinearLayout>(R.id.llPerson).visibility = View.VISIBLE

        if (items!![position].notes?.isEmpty()!!)
            holder.itemView.findViewById<LinearLayout>(R.id.llNotes).visibility = View.GONE
        else
            holder.itemView.findViewById<LinearLayout>(R.id.llNotes).visibility = View.VISIBLE

        if (items!![position].reason?.isEmpty()!!)
            holder.itemView.findViewById<LinearLayout>(R.id.llReason).visibility = View.GONE
        else
            holder.itemView.findViewById<LinearLayout>(R.id.llReason).visibility = View.VISIBLE

        // The texts are written even into hidden sections. An empty string leaves the hidden view
        // blank.
        holder.itemView.findViewById<CTextView>(R.id.tv_per_name)?.text = items!![position].person_name
        holder.itemView.findViewById<CTextView>(R.id.tv_per_notes)?.text = items!![position].notes
        holder.itemView.findViewById<CTextView>(R.id.tv_per_reason)?.text = items!![position].reason
    }

    override fun getItemCount(): Int {
        // A null list reports zero items, so onBindViewHolder is never called with it.
        return items?.size ?: 0
    }

    class ViewHolder(val binding: RowJanazaPersonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.text = Constants
        }
    }
}
