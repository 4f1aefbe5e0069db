/*
 * Shows a list of `Data` items as city rows, each with follow and vote buttons and a notification
 * bell. `onBindViewHolder` sets each row's text, visibility and drawables from the item's integer
 * flags. Its click listeners change those flags in place in the shared `items` list, and
 * `notifyDataSetChanged` then rebinds the rows so they match the flags. The getter methods read
 * the same list to build comma-joined strings for followed or voted cities, so they reflect every
 * click made since the list was passed in.
 */
package com.seltavia.adapter

import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.seltavia.R
import com.seltavia.databinding.RowCitiesBinding
import com.seltavia.pojo.Data
import com.seltavia.utils.Constants

import kotlinx.android.synthetic.main.row_cities.view.*

import java.util.ArrayList

/**
 * `items` is changed in place by the click handlers, so the caller's list sees every change. It
 * must not be null, because `getItemCount` and every getter use `!!` and would throw.
 */
class CitiesAdapter(val activity: AppCompatActivity, val items: ArrayList<Data>?) : RecyclerView.Adapter<CitiesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowCitiesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_cities, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // `bind()` hands `Constants` to the row binding; the fields below are then set directly on
        // the views.
        holder.bind()
        holder.itemView.tvCity?.text =items?.get(position)?.city_name
        // When `is_launched` is 0 the row shows Vote and hides Follow; any other value shows
        // Follow and hides Vote, so each row shows exactly one of the two.
        if( items?.get(position)?.is_launched==0){
            holder.itemView.tvVote.visibility = View.VISIBLE
            holder.itemView.tvFollow.visibility = View.GONE

        }else {
            holder.itemView.tvFollow.visibility = View.VISIBLE
            holder.itemView.tvVote.visibility = View.GONE
        }
        // The bell image follows `is_get_notification`, but the bell itself is shown only for
        // followed cities (set just below).
        if (items?.get(position)!!.is_get_notification ==0)
            holder.itemView.notification.setImageResource(R.drawable.ic_notification_disabled)
        else
            holder.itemView.notification.setImageResource(R.drawable.ic_notification_enabled)

        // An unfollowed city hides the bell with `INVISIBLE` rather than `GONE`, so the bell still
        // takes up its space in the row.
        if (items!![position].is_follow == 1) {
            holder.itemView.tvFollow.text = Constants.TEXTS["unfollow"]
            holder.itemView.tvFollow.setBackgroundResource(R.drawable.unfollow)
            holder.itemView.notification.visibility = View.VISIBLE
        }
        else {
            holder.itemView.notification.visibility = View.INVISIBLE
            holder.itemView.tvFollow.text = Constants.TEXTS["follow"]
            holder.itemView.tvFollow.setBackgroundResource(R.drawable.follow)
        }

        // A voted row takes its text colour from the theme attribute `colorPrimaryDark`, resolved
        // through `TypedValue`; an unvoted row uses white.
        if (items!![position].is_voted == 1) {
            holder.itemView.tvVote.text = Constants.TEXTS["unvote"]
            holder.itemView.tvVote.setBackgroundResource(R.drawable.unfollow)
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)
            val color = typedValue.data
            holder.itemView.tvVote.setTextColor(color)
        }
        else {
            holder.itemView.tvVote.text = Constants.TEXTS["vote"]
            holder.itemView.tvVote.setBackgroundResource(R.drawable.vote)
            holder.itemView.tvVote.setTextColor(ContextCompat.getColor(activity, R.color.perfectWhite))
        }

        // Following sets `is_follow` and `is_get_notification` to 1 together, and unfollowing
        // clears both, so an unfollowed city never keeps notifications on. The full rebind then
        // updates the button text, background and bell visibility.
        holder.itemView.tvFollow.setOnClickListener {
            if (items!![position].is_follow == 0) {
                items[position].is_follow = 1
                items[position].is_get_notification = 1
                holder.itemView.notification.setImageResource(R.drawable.ic_notification_enabled)
            }
            else {
                items[position].is_follow = 0
                items[position].is_get_notification = 0
            }
            notifyDataSetChanged()
        }

        // Flips only the notification flag and the bell icon in place, without a rebind.
        holder.itemView.notification.setOnClickListener {
            if (items!![position].is_get_notification == 0) {
                items[position].is_get_notification = 1
                holder.itemView.notification.setImageResource(R.drawable.ic_notification_enabled)

            }
            else {
                holder.itemView.notification.setImageResource(R.drawable.ic_notification_disabled)

                items[position].is_get_notification = 0
            }

        }

        // Only a city not yet voted for reacts: it sets `is_voted` to 1, rebinds and shows the
        // vote dialog. Clicking an already voted row does nothing here.
        holder.itemView.tvVote.setOnClickListener {
            if (items!![position].is_voted == 0) {
                items[position].is_voted = 1
                notifyDataSetChanged()
                if (items[position].is_voted == 1) {
                    AlertDialog.Builder(activity)
                        .setTitle(Constants.TEXTS["vote_title"])
                        .setMessage(Constants.TEXTS["vote_description"])
                        .setPositiveButton(Constants.TEXTS["vote"]) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            }
        }

    }


    /**
     * Keeps the generated binding so that `bind()` can set its variable.
     */
    class ViewHolder(val binding: RowCitiesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.text = Constants
        }
    }

    /**
     * Joins the `city_id` of followed items in list order. Each match adds a leading comma, and
     * `substring(1)` removes the first one. For example, followed ids 4 and 9 give ",4,9", which
     * becomes "4,9". If no city is followed the result is "".
     */
    fun getFollowedCities(): String
    {
        var data = ""

        for (i in 0 until items!!.size)
            if (items[i].is_follow == 1)
                data += "," + items[i].city_id

        if (data.isNotEmpty()) {
            data = data.substring(1, data.length)
            Log.i("TAG", data)
        }

        return data
    }
    /**
     * Same join, using the `country_id` of followed cities. Duplicates are kept, so two followed
     * cities in one country list that country twice, and the entries line up by index with
     * `getFollowedCities`.
     */
    fun getFollowedCitiesCountries(): String
    {
        var data = ""

        for (i in 0 until items!!.size)
            if (items[i].is_follow == 1)
                data += "," + items[i].country_id

        if (data.isNotEmpty()) {
            data = data.substring(1, data.length)
            Log.i("TAG", data)
        }

        return data
    }
    /**
     * Same join, using the `country_id` of voted cities; the entries line up by index with
     * `getVotedCities`.
     */
    fun getVotedCitiesCountries(): String
    {
        var data = ""

        for (i in 0 until items!!.size)
            if (items[i].is_voted == 1)
                data += "," + items[i].country_id

        if (data.isNotEmpty()) {
            data = data.substring(1, data.length)
            Log.i("TAG", data)
        }

        return data
    }

    /**
     * Same join, using the `city_id` of cities whose `is_voted` is 1.
     */
    fun getVotedCities(): String
    {
        var data = ""

        for (i in 0 until items!!.size)
            if (items[i].is_voted == 1)
                data += "," + items[i].city_id

        if (data.isNotEmpty()) {
            data = data.substring(1, data.length)
            Log.i("TAG", data)
        }

        return data
    }

    // Notification flags of the followed cities, in the same order as getFollowedCities()
    fun getNotificationCities(): String
    {
        var data = ""

        for (i in 0 until items!!.size)
            if (items[i].is_follow == 1)
                data += "," + items[i].is_get_notification

        if (data.isNotEmpty()) {
            data = data.substring(1, data.length)
            Log.i("TAG", data)
        }

        return data
    }
}
