/*
 * Lists the persons of one Janaza entry from three parallel lists, where index i in perName,
 * perReason and perNotes describes the same person. The item count comes from perName alone, and a
 * null perName counts as empty. Because of this, perReason and perNotes are read at the same
 * positions and need at least as many entries. Each bound row shows the name, and shows or hides
 * the reason and notes lines depending on whether the text at that position is empty.
 */
package com.seltavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.databinding.RowJanazaPreviewPersonBinding
import com.seltavia.utils.Constants
import com.seltavia.utils.StoreUserData
import kotlinx.android.synthetic.main.row_janaza_preview_person.view.*
import java.util.ArrayList

class JanazaPreviewPersonAdapter(
    val activity: AppCompatActivity,
    val perName: ArrayList<String>?,
    val perReason: ArrayList<String>?,
    val perNotes: ArrayList<String>?
) :
    RecyclerView.Adapter<JanazaPreviewPersonAdapter.ViewHolder>() {

    var storeUserData: StoreUserData

    init {
        this.storeUserData = StoreUserData(activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowJanazaPreviewPersonBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_janaza_preview_person,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.perName?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
        holder.itemView.tv_per_name?.text = this.perName?.get(position)

        // A label and its value are toggled together. GONE is used rather than INVISIBLE so that
        // an empty reason takes up no space in the row.
        if (this.perReason?.get(position)?.length!! > 0) {
            holder.itemView.tv_per_reason?.visibility = View.VISIBLE
            holder.itemView.tv_reason?.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_per_reason?.visibility = View.GONE
            holder.itemView.tv_reason?.visibility = View.GONE
        }

        // Notes follow the same rule as reasons: both views are shown when the note is non-empty
        // and collapsed otherwise.
        if (this.perNotes?.get(position)?.length!! > 0) {
            holder.itemView.tv_per_notes?.visibility = View.VISIBLE
            holder.itemView.tv_notes?.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_per_notes?.visibility = View.GONE
            holder.itemView.tv_notes?.visibility = View.GONE
        }
        // The text is set even when the view is hidden. Indexing without ?. compiles because the
        // !! checks above smart-cast the lists to non-null.
        holder.itemView.tv_per_reason?.text = this.perReason[position]
        holder.itemView.tv_per_notes?.text = this.perNotes[position]
    }

    class ViewHolder(val binding: RowJanazaPreviewPersonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.text = Constants
        }
    }
}
