/*
 * Shows one editable text field per Fields entry, using meta_filed_label as the hint and
 * meta_filed_value as the text. On each bind the adapter removes the TextWatcher kept in the
 * view's tag, fills in the stored value, then attaches a new watcher and keeps it in the tag. This
 * way each view writes only to the entry it currently shows. getFields returns the entries with
 * the typed values.
 */
package com.seltavia.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.seltavia.R
import com.seltavia.pojo.Fields

import kotlinx.android.synthetic.main.row_add_custom_fields.view.*

class AddCustomFieldsAdapter(val activity: AppCompatActivity, private val fields: ArrayList<Fields>?) :
    RecyclerView.Adapter<AddCustomFieldsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.row_add_custom_fields, parent, false)
        )

    override fun getItemCount(): Int {
        return fields?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.customField?.hint =
            if (fields != null && fields!![position] != null) fields!![position].meta_filed_label else null
        // Typed text is written back into meta_filed_value of the Fields at the bound position, so
        // getFields returns the edited values. A recycled row drops the watcher of the field it
        // showed before and shows the text typed for this field.
        (holder.itemView.customField.tag as? TextWatcher)?.let { holder.itemView.customField.removeTextChangedListener(it) }
        // Set before the new watcher is attached, so filling the view does not trigger a
        // write-back, and after the old one is removed, so the previous field is not overwritten.
        holder.itemView.customField.setText(fields?.get(position)?.meta_filed_value)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Uses the position captured at bind; this holds because every rebind replaces the
                // watcher.
                if (fields != null && fields!![position] != null) fields!![position].meta_filed_value =
                    holder.itemView.customField.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        holder.itemView.customField.addTextChangedListener(watcher)
        // Kept so the next bind of this holder can detach this watcher.
        holder.itemView.customField.tag = watcher
    }

    // Returns the list the adapter edits, not a copy; throws NullPointerException if the adapter
    // was given null.
    fun getFields(): ArrayList<Fields> {
        return fields!!
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
