/*
 * Handles the add-person button on AddJanazaActivity. It shows the person list, saves text typed
 * into the bound rows into the parallel lists perName, perReason and perRemarks, appends an empty
 * entry to each and rebinds the adapter. After 300 ms it focuses the name field of the new last
 * row, giving the RecyclerView time to lay it out. If that row has no holder by then, nothing gets
 * focus.
 */
package com.seltavia.main

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.R
import com.seltavia.controls.CEditText

internal class AddPersonClickListener(val host: AddJanazaActivity): View.OnClickListener {
    override fun onClick(v: View?) {

        if (host.findViewById<RecyclerView>(R.id.rvAddPerson).visibility == View.GONE) {
            host.findViewById<RecyclerView>(R.id.rvAddPerson).visibility = View.VISIBLE
        }

        // Copies typed text from the bound rows into the lists first, because notifyDataSetChanged
        // rebinds every row from these lists. Rows without a bound holder keep their stored text.
        for (i in 0 until host.perName.size) {
            // All three lists are indexed by perName's size, so they must always have the same
            // length.
            host.perName.set(i, host.findViewById<RecyclerView>(R.id.rvAddPerson).findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CEditText>(R.id.addName)?.text?.toString() ?: host.perName[i])
            host.perReason.set(i, host.findViewById<RecyclerView>(R.id.rvAddPerson).findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CEditText>(R.id.addReason)?.text?.toString() ?: host.perReason[i])
            host.perRemarks.set(i, host.findViewById<RecyclerView>(R.id.rvAddPerson).findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CEditText>(R.id.addRemarks)?.text?.toString() ?: host.perRemarks[i])
        }
        // The three lists are appended together so each index still refers to one person.
        host.perName.add("")
        host.perReason.add("")
        host.perRemarks.add("")
        host.addPersonAdapter.notifyDataSetChanged()
        // For example, after the add with 2 earlier rows, the size is 3 and position 2 is focused.
        Handler().postDelayed({
            host.findViewById<RecyclerView>(R.id.rvAddPerson).findViewHolderForAdapterPosition(host.perName.size - 1)?.itemView?.findViewById<CEditText>(R.id.addName)?.requestFocus()
        }, 300)
    }
}
