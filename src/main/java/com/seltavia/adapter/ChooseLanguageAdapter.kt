/*
 * Lists languages by name. Tapping a row saves that row's language code and id through
 * StoreUserData under USER_LANGUAGE_CODE and USER_LANGUAGE_ID, then starts SplashActivity. No
 * selection state is kept.
 */
package com.seltavia.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.seltavia.R
import com.seltavia.main.SplashActivity
import com.seltavia.pojo.Language
import com.seltavia.utils.StoreUserData

import kotlinx.android.synthetic.main.row_language.view.*

import java.util.ArrayList

class ChooseLanguageAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Language.DataItem>?
) : RecyclerView.Adapter<ChooseLanguageAdapter.ViewHolder>() {

    var storeUserData = StoreUserData(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.row_language, parent, false)
        )
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.tvLanguage?.visibility = View.VISIBLE

        holder.itemView.tvLanguage?.text = items?.get(position)?.language_name

        holder.itemView.tvLanguage.setOnClickListener {
            // The !! operators throw if items is null or the row's language_code is null, before
            // anything is stored.
            storeUserData.setString("USER_LANGUAGE_CODE", items!![position].language_code!!)
            // This runs after the code is saved, so a null language_id throws with only the code
            // stored.
            storeUserData.setString("USER_LANGUAGE_ID", items[position].language_id!!)
            // The current activity is not finished here; SplashActivity is started on top of it.
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
