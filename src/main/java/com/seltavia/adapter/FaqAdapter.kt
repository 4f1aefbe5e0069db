/*
 * Lists FAQ sections: each row shows a section title above an inner list of that section's
 * sub-points, built by FaqSubAdapter from the section's data. A null items list yields zero rows.
 */
package com.seltavia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.controls.CTextView
import com.seltavia.pojo.Faq

class FaqAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Faq.FaqPoint>?
) :
    RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.row_faq, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvFaq: CTextView? = view.findViewById(R.id.tv_row_faq_title)
        val rvFaqSub = view.findViewById<RecyclerView>(R.id.rvFaqSub)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvFaq?.text = items?.get(position)?.faq_title
        // A fresh inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous section's sub-points.
        val rv_adapter = FaqSubAdapter(activity, items?.get(position)?.data)
        holder.rvFaqSub.layoutManager = LinearLayoutManager(activity)
        // Tells the inner list that changes to its adapter's content do not change its own size.
        holder.rvFaqSub.setHasFixedSize(true)
        holder.rvFaqSub.adapter = rv_adapter
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

}
