/*
 * Binds a flat list of Janaza objects to a RecyclerView in which each object's item_type picks
 * either a city header row or a detailed janaza row. getItemViewType passes item_type to
 * onCreateViewHolder, which inflates the plain header layout or a data-bound janaza row, and
 * onBindViewHolder fills a row only when the holder kind and item_type agree. Janaza rows show
 * localized count text, a time label, a date chosen by the stored DATE_TYPE setting, mosque and
 * cemetery names, and a nested list of persons. Tapping the mosque or cemetery opens a map view,
 * edit starts AddJanazaActivity with the item, and delete asks for confirmation before passing
 * janaza_id to the supplied listener.
 */
package com.seltavia.adapter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.pellenex.itemdecoration.stickyheader.StickyViewHolder
import com.seltavia.R
import com.seltavia.controls.CTextView
import com.seltavia.databinding.RowJanazaConfirmBinding
import com.seltavia.main.AddJanazaActivity
import com.seltavia.main.ConfirmBeforeAddActivity
import com.seltavia.pojo.Janaza
import com.seltavia.utils.Constants
import com.seltavia.utils.StoreUserData
import java.io.Serializable

class JanazaConfirmAdapter(
    val activity: AppCompatActivity,
    private val objects: ArrayList<Janaza>,
    val onClickListener: ConfirmBeforeAddActivity.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes matched against Janaza.item_type: 0 marks a city header row and 1 a janaza
     * row, and onCreateViewHolder compares against the literal 0 rather than this field.
     */
    private var viewHeader = 0
    private val viewItem = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = objects[position]
        // Both the holder kind and item_type are checked, so a row is filled only when they agree;
        // an item_type other than 0 or 1 gets an item holder but none of its views are set.
        if (holder is HeaderViewHolder && item.item_type == viewHeader) {
            holder.itemView.findViewById<CTextView>(R.id.tv_row_city)?.text = item.city_name
        } else if (holder is ViewHolder && item.item_type == viewItem) {
            holder.bind()
            // Replace each character of the count with its localized text, if any
            val people_sb = StringBuilder()
            // For example, a count of 12 is split into '1' and '2', and each is looked up in
            // Constants.TEXTS; a character with a mapped value is replaced by that value, and any
            // other character is kept as it is.
            val d_chars: CharArray? = item.count_janaza.toString().toCharArray()
            for (ca in d_chars!!) {
                if (Constants.TEXTS[ca.toString()] != null) {
                    people_sb.append(Constants.TEXTS[ca.toString()])
                } else {
                    people_sb.append(ca.toString())
                }
            }
            // When janaza_time equals "6", the free-text janaza_custom_time is shown instead of
            // janaza_time_name; either way, the result reads "<time> (<count>  <janaza text>)",
            // with two spaces before the janaza text.
            if (item.janaza_time == "6") {
                holder.itemView.findViewById<CTextView>(R.id.tv_row_time)?.text = item.janaza_custom_time+" ("+people_sb+"  " + Constants.TEXTS["janaza"]+")"
            } else {
                holder.itemView.findViewById<CTextView>(R.id.tv_row_time)?.text = item.janaza_time_name+" ("+people_sb+"  " + Constants.TEXTS["janaza"]+")"
            }
            // Read on every bind: only a stored value of DATE_HIJRI shows hijri_janaza_date, and
            // any other value shows janaza_date.
            val storeUserData = StoreUserData(activity)
            holder.itemView.findViewById<CTextView>(R.id.tv_date)?.text =
                if (storeUserData.getString("DATE_TYPE")
                        .equals("DATE_HIJRI")
                ) item.hijri_janaza_date else item.janaza_date
            holder.itemView.findViewById<CTextView>(R.id.tv_mosques)?.text = item.mosques_name
            holder.itemView.findViewById<CTextView>(R.id.tv_graveyard)?.text = item.cemetery_name
            // The nested person list gets a fresh LinearLayoutManager and a new
            // JanazaPersonAdapter on each bind, so a recycled row never shows the previous item's
            // persons; with nested scrolling turned off, the outer list does the scrolling.
            holder.itemView.findViewById<RecyclerView>(R.id.rvJanazaPerson)
                .setLayoutManager(LinearLayoutManager(activity))
            holder.itemView.findViewById<RecyclerView>(R.id.rvJanazaPerson).setHasFixedSize(true)
            holder.itemView.findViewById<RecyclerView>(R.id.rvJanazaPerson)
                .setNestedScrollingEnabled(false)
            holder.itemView.findViewById<RecyclerView>(R.id.rvJanazaPerson)
                .setAdapter(JanazaPersonAdapter(activity, item.person))
            holder.itemView.findViewById<CTextView>(R.id.tv_mosques)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Only the latitude is checked for being non-empty before the map intent
                        // is built from latitude and longitude; when the check fails, the tap does
                        // nothing.
                        if (item.mosques_latitude != null && item.mosques_latitude!!.length > 0) {
                            val uri =
                                "http://maps.google.co.in/maps?q=" + item.mosques_latitude + "," + item.mosques_longitude
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            activity.startActivity(intent)
                        }
                    }
                })

            holder.itemView.findViewById<CTextView>(R.id.tv_graveyard)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (item.cemetery_latitude != null && item.cemetery_latitude!!.length > 0) {
                            val uri =
                                "http://maps.google.co.in/maps?q=" + item.cemetery_latitude + "," + item.cemetery_longitude
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            activity.startActivity(intent)
                        }
                    }
                })
            holder.itemView.findViewById<CTextView>(R.id.edit)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The whole item goes to the edit screen as the "pojo" extra, with isEdit
                        // set to true.
                        activity.startActivity(
                            Intent(
                                activity,
                                AddJanazaActivity::class.java
                            ).putExtra("pojo", item as Serializable).putExtra("isEdit", true)
                        )
                    }
                })
            holder.itemView.findViewById<CTextView>(R.id.delete)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        // Yes dismisses the dialog and passes janaza_id to the listener; this
                        // adapter does not remove the row or change objects itself, so any list
                        // update is left to the listener.
                        AlertDialog.Builder(activity).setTitle(
                            Constants.TEXTS["confirm"]
                        ).setMessage(Constants.TEXTS["confirm_delete"]).setPositiveButton(
                            Constants.TEXTS["yes"],
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                onClickListener.onDelete(item.janaza_id!!)
                            }).setNegativeButton(
                            Constants.TEXTS["no"],
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                            }
                        ).show()
                    }
                })
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val inflatedView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_main_city, parent, false)
            HeaderViewHolder(inflatedView)
        } else ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_janaza_confirm,
                parent,
                false
            ) as RowJanazaConfirmBinding
        )
    }

    /**
     * The view type comes straight from the data, which is what lets header and janaza rows be
     * mixed in one list.
     */
    override fun getItemViewType(position: Int): Int {
        return objects[position].item_type
    }

    /**
     * Header rows use the StickyViewHolder base from the sticky-header library; the city name is
     * set directly in onBindViewHolder.
     */
    inner class HeaderViewHolder(v: View) : StickyViewHolder(v) {
    }

    /**
     * Keeps the data binding for a janaza row; bind() assigns the Constants object to the layout's
     * text variable so that the layout can read its values.
     */
    class ViewHolder(binding: RowJanazaConfirmBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: RowJanazaConfirmBinding
        fun bind() {
            binding.text = Constants
        }

        init {
            this.binding = binding
        }
    }
}
