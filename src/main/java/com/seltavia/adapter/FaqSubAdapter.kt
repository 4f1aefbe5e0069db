/*
 * Shows the sub-points of one FAQ section as rows whose title toggles a details panel open and
 * closed. The open state lives only in each row's views, not in the data, so binding resets a row
 * to closed and a row scrolled away loses its state. Tapping flips the panel's visibility at once
 * and swaps the arrow icon; expand and collapse are animated versions built on ExpandAnimation and
 * CollapseAnimation.
 */
package com.seltavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.controls.CTextView
import com.seltavia.pojo.Faq

class FaqSubAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Faq.FaqSubPoint>?
) :
    RecyclerView.Adapter<FaqSubAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.row_faq_sub, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<CTextView>(R.id.tv_faq_title)?.text =
            items?.get(position)?.faq_sub_title
        holder.itemView.findViewById<CTextView>(R.id.tv_faq_detail)?.text =
            items?.get(position)?.faq_details
        // A recycled row starts collapsed, as the layout does: details hidden, down arrow at the
        // text's end.
        holder.itemView.findViewById<LinearLayout>(R.id.layout).visibility = View.GONE
        holder.itemView.findViewById<CTextView>(R.id.tv_faq_title)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow), null)

        /**
         * The listener captures this holder, so it acts on whichever row the holder is bound to;
         * each bind replaces the earlier listener.
         */
        holder.itemView.findViewById<CTextView>(R.id.tv_faq_title)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // isShown is true only when the panel and all its ancestors are visible and
                    // attached to a window, so a detached row counts as closed and opens on tap.
                    if (holder.itemView.findViewById<LinearLayout>(R.id.layout).isShown) {
                        // The click path sets absolute left or right drawables, so it checks the
                        // layout direction itself to keep the arrow at the end edge: left in
                        // right-to-left, right otherwise.
                        if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                            holder.itemView.findViewById<CTextView>(R.id.tv_faq_title)
                                .setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.ic_down_arrow
                                    ), null, null, null
                                )
                        else
                            holder.itemView.findViewById<CTextView>(R.id.tv_faq_title)
                                .setCompoundDrawablesWithIntrinsicBounds(
                                    null, null,
                                    ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.ic_down_arrow
                                    ), null
                                )
                        holder.itemView.findViewById<LinearLayout>(R.id.layout).visibility = View.GONE
                    } else {
                        if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                            holder.itemView.findViewById<CTextView>(R.id.tv_faq_title)
                                .setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.ic_up_arrow
                                    ), null, null, null
                                )
                        else
                            holder.itemView.findViewById<CTextView>(R.id.tv_faq_title)
                                .setCompoundDrawablesWithIntrinsicBounds(
                                    null, null,
                                    ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.ic_up_arrow
                                    ), null
                                )
                        holder.itemView.findViewById<LinearLayout>(R.id.layout).visibility = View.VISIBLE
                    }
                }
            })

    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Measures the view at its parent's exact width with unbounded height to learn its full
     * natural height before animating.
     */
    fun expand(v: View) {
        v.measure(
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = v.measuredHeight

        // A height of 1 rather than the old height makes the view appear nearly closed until the
        // first frame resizes it.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a: Animation = ExpandAnimation(v, targetHeight)
        // Duration is 8 ms per dp of height: 300 px at density 2.0 is 150 dp, giving 1200 ms; the
        // float is truncated before multiplying.
        a.duration =
            (targetHeight / v.context.resources.displayMetrics.density).toLong() * 8
        v.startAnimation(a)
    }

    fun collapse(v: View) {
        val initialHeight = v.measuredHeight
        val a: Animation = CollapseAnimation(v, initialHeight)
        // Collapse runs at 1 ms per dp, eight times faster than expand: 300 px at density 2.0
        // takes 150 ms.
        a.duration =
            (initialHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }

}
