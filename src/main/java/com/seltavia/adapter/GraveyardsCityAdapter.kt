/*
 * Shows a two-level list in which each city row has its name and a nested RecyclerView of that
 * city's entries, filled by GraveyardsLocationAdapter. Binding resets the nested list to collapsed
 * and builds its entries. For the DEAD_WASHER extra the entries are made from the city's mobile
 * numbers; otherwise the city's data list is used. Tapping the city name toggles the nested list
 * between expand and collapse. Both animate its layout height frame by frame, over 100 ms per
 * entry, while the arrow drawable is swapped to match, on the left in RTL layouts and on the right
 * otherwise.
 */
package com.seltavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.controls.CTextView
import com.seltavia.pojo.Cementry
import com.seltavia.pojo.Graveyards
import java.util.ArrayList

/**
 * The items list is changed during binding: for DEAD_WASHER a city's data is replaced.
 */
class GraveyardsCityAdapter(val activity: AppCompatActivity,
                            val items: ArrayList<Graveyards.City>) : RecyclerView.Adapter<GraveyardsCityAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
                .inflate(R.layout.row_graveyard_city, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvCity?.text = items[position].city_name
        // A recycled row starts collapsed, as the layout does: locations hidden at their natural
        // height, down arrow at the text's end.
        holder.rvLocations.clearAnimation()
        holder.rvLocations.visibility = View.GONE
        holder.rvLocations.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow), null)

        /* ---- setting sub items adapter ---- */
        var gladapter = GraveyardsLocationAdapter(activity, items[position].data)
        // The hosting activity's DATA_TYPE extra picks the source. With DEAD_WASHER and a non-null
        // mobile_no, data is rebuilt on every bind as one Cementry per number with only m_number
        // set, so three numbers give three rows and any earlier data is discarded. With a null
        // mobile_no, the adapter built from the existing data is kept.
        if (activity.intent.getStringExtra("DATA_TYPE")?.equals("DEAD_WASHER")!!){
            if (items[position].mobile_no != null){
                items[position].data = ArrayList()
                for (index in items[position].mobile_no!!.indices){
                    val cm = Cementry()
                    cm.m_number = items[position].mobile_no?.get(index)
                    items[position].data?.add(cm)
                }
                gladapter = GraveyardsLocationAdapter(activity, items[position].data)
            }
        } else {
            gladapter = GraveyardsLocationAdapter(activity, items[position].data)
        }
        // Each bind gives the nested list a new layout manager and adapter, so a recycled row
        // shows only this city's entries.
        holder.rvLocations.layoutManager = LinearLayoutManager(activity)
        holder.rvLocations.setHasFixedSize(true)
        holder.rvLocations.adapter = gladapter

        /* ---- expand and collapse actions ---- */
        holder.tvCity.setOnClickListener {
            // The nested list's visibility is the open state: VISIBLE means expanded, so this tap
            // collapses it.
            if (holder.rvLocations.visibility== View.VISIBLE){
                if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL){
                    holder.tvCity.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow),
                            null, null, null)
                } else {
                    holder.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow),
                            null)
                }
                // Duration grows with the entry count, so 5 entries take 500 ms and an empty list
                // finishes at once; data must be non-null here.
                val duration = items[position].data!!.size * 100
                collapse(holder.rvLocations, duration)
            } else {
                if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL){
                    holder.tvCity.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow),
                            null, null, null)
                } else {
                    holder.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow),
                            null)
                }
                val duration = items[position].data!!.size * 100
                expand(holder.rvLocations, duration)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Measures the view at the parent's exact width with unbounded height to get its full height,
     * then shows it from 1 px so it can grow.
     */
    fun expand(v: View, duration: Int) {
        v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = v.measuredHeight

        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Height follows the fraction of the target, so a 400 px target at 0.25 gives 100
                // px. The last frame switches to WRAP_CONTENT, so later content changes still
                // resize the list.
                v.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            // Returning true tells the animation system that this animation changes the view's
            // bounds.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        a.duration = duration.toLong()
        v.startAnimation(a)
    }

    fun collapse(v: View, duration: Int) {
        // Starts from the last measured height without measuring again.
        val initialHeight = v.measuredHeight

        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // Shrinks linearly, so 400 px at 0.25 gives 300 px. The final frame hides the
                    // view instead of setting height 0, which leaves a small fixed height that
                    // onBindViewHolder resets to WRAP_CONTENT.
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        a.duration = duration.toLong()
        v.startAnimation(a)
    }

    /**
     * Looks up the city text and the nested list once for each inflated row.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val tvCity = view.findViewById<CTextView>(R.id.tv_row_grave_city)
        val rvLocations = view.findViewById<RecyclerView>(R.id.rv_grave_locations)
    }
}
