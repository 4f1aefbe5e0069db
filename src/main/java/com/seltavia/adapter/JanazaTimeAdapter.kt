/*
 * Binds each Janaza group as a collapsible row showing a title, a count rendered through
 * Constants.TEXTS, an unread dot and a nested list driven by JanazaAdapter. Read state lives in
 * StoreUserData as one "janaza_id_<id>" boolean per entry. Binding reads those flags, and
 * expanding a row writes them as true, so the dot stays hidden on later binds. Tapping the
 * clickable area toggles the nested list, whose visibility is the only record of expanded or
 * collapsed state, and expand and collapse animate its height.
 */
package com.seltavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.controls.CTextView
import com.seltavia.databinding.RowJanazaTimeBinding
import com.seltavia.pojo.Janaza
import com.seltavia.utils.Constants
import com.seltavia.utils.StoreUserData
import kotlinx.android.synthetic.main.row_janaza_time.view.*

class JanazaTimeAdapter(val activity: AppCompatActivity,
                        private val objects: ArrayList<Janaza>)
 : RecyclerView.Adapter<JanazaTimeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.row_janaza_time, parent, false)
        return ViewHolder(binding as RowJanazaTimeBinding)
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = objects[position]
        holder.bind()

        val time: CTextView? = holder.itemView.findViewById(R.id.tv_row_time)
        time?.text =  data.janaza_time_name.toString()

        // Each character of the count is looked up as a one-character key in Constants.TEXTS and
        // replaced by the mapped text when there is one. Characters with no entry are copied
        // unchanged. A count of 12 makes two lookups, "1" then "2", and the joined result is
        // wrapped in parentheses.
        val input = data.janaza_count.toString()
        val result = StringBuilder()
        for (c: Char in input.toCharArray()) {
            val number = Constants.TEXTS[c.toString()]
            if (number != null)
            {
                result.append(number)
            }
            else{
                result.append(c.toString())
            }
        }

       val counter: CTextView = holder.itemView.findViewById(R.id.tv_counter)

        counter.text = "($result)"

        // A fresh layout manager and JanazaAdapter are set on every bind, so a recycled row never
        // keeps the previous item's nested list. Nested scrolling is off so the inner list does
        // not scroll by itself inside the outer one.
        holder.itemView.rvJanaza.layoutManager = LinearLayoutManager(activity)
        holder.itemView.rvJanaza.setHasFixedSize(true)
        holder.itemView.rvJanaza.isNestedScrollingEnabled = false
        holder.itemView.rvJanaza.adapter = JanazaAdapter(activity, data.janaza, data.janaza_time)

        // The dot shows if any entry lacks a stored true flag; an empty janaza list leaves it
        // hidden.
        var isUnread = false
        for (k in data.janaza.indices) {
            if(!StoreUserData(activity).getBoolean("janaza_id_" + data.janaza[k].janaza_id))
                isUnread = true
        }

        if(isUnread){
            holder.itemView.unread.visibility = View.VISIBLE
        }else{
            holder.itemView.unread.visibility = View.INVISIBLE
        }

        holder.itemView.clickable.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Expanded state is read back from the view itself: expand makes the list VISIBLE
                // and collapse ends with it GONE.
                if (holder.itemView.rvJanaza.visibility == View.VISIBLE) {
                    collapse(holder.itemView.rvJanaza)
                    holder.binding.arrow.setImageResource(R.drawable.ic_down_arrow)
                    holder.itemView.layoutChange.setBackgroundResource(R.drawable.shape)
                } else {

                    holder.itemView.layoutChange.setBackgroundResource(R.drawable.shape_without)

                    holder.itemView.unread.visibility = View.INVISIBLE
                    holder.binding.arrow.setImageResource(R.drawable.ic_up_arrow)
                    expand(holder.itemView.rvJanaza)


                    // Opening a row marks every entry in it as read, using the same keys that bind
                    // checks.
                    for (k in data.janaza.indices) {
                        StoreUserData(activity).setBoolean("janaza_id_" + data.janaza[k].janaza_id, true)
                    }
                }
            }
        })
    }

    class ViewHolder(val binding: RowJanazaTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.text = Constants
        }
    }

    fun expand(v: View) {
        // Measures at the parent's exact width with unbounded height to learn the full content
        // height, before shrinking the view to 1 pixel and making it visible.
        v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = v.measuredHeight
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Height grows linearly, so a 300 px target is 150 px at 0.5. The final frame
                // switches to WRAP_CONTENT so the list can still resize to later content.
                v.layoutParams.height = if (interpolatedTime == 1f)
                    LinearLayout.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        a.duration = 200
        v.startAnimation(a)
    }

    fun collapse(v: View) {
        // Starts from the last measured height and shrinks linearly, so 300 px becomes 225 px at
        // 0.25. On the final frame the view is hidden with GONE rather than set to zero height.
        val initialHeight = v.measuredHeight
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight *
                            interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        a.duration = 200
        v.startAnimation(a)
    }
}
