/*
 * Builds one expandable row per person for the add form by inflating row_add_person through data
 * binding and setting its name, reason and remarks fields from the lists. Each bind also hands the
 * row the Constants object for its labels and sets a header click listener that opens or shuts the
 * details section.
 */
package com.seltavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.databinding.RowAddPersonBinding
import com.seltavia.utils.Constants
import java.util.ArrayList

/**
 * The person rows of the add janaza form. Index i in each of the three lists belongs to row i.
 */
class AddPersonAdapter(
    val activity: AppCompatActivity,
    val perName: ArrayList<String>,
    val perReason: ArrayList<String>,
    val perRemarks: ArrayList<String>
) :
    RecyclerView.Adapter<AddPersonAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowAddPersonBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_add_person,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Only perName sets the count, so perReason and perRemarks need at least as many entries,
        // or binding a row fails with IndexOutOfBoundsException.
        return perName.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
        holder.binding.addName.setText(perName[position])
        holder.binding.addReason.setText(perReason[position])
        holder.binding.addRemarks.setText(perRemarks[position])
        // Tapping the header shows or hides the row's fields, as the form's other headers do.
        holder.binding.rlPerson.setOnClickListener {
            // The open or shut state lives only in the view, not in the lists.
            if (holder.binding.details.visibility == View.VISIBLE) {
                holder.binding.details.visibility = View.GONE
                holder.binding.ivChoosePerson.setImageResource(R.drawable.ic_down_arrow)
            } else {
                holder.binding.details.visibility = View.VISIBLE
                holder.binding.ivChoosePerson.setImageResource(R.drawable.ic_up_arrow)
            }
        }
    }

    class ViewHolder(val binding: RowAddPersonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Passes the Constants object itself as the binding's text variable.
            binding.text = Constants
        }
    }
}
