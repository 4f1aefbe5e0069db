/*
 * Opens a time picker starting at the current hour and minute, then writes the choice to
 * tvSelChooseTime in 12-hour form with English AM/PM, so 14:05 is shown as "02:05 PM". The default
 * locale is reset to the stored language both when a time is set and on cancel.
 */
package com.seltavia.main

import android.app.TimePickerDialog
import android.view.View
import com.seltavia.R
import com.seltavia.controls.CTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class TimeClickListener(val host:AddJanazaActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // English default locale only while the picker is open; the stored language is restored
        // after a time is chosen or the picker is cancelled.
        Locale.setDefault(Locale("en"))
        // The last argument, true, makes the picker show a 24-hour clock even though the text is
        // written in 12-hour form.
        TimePickerDialog(host.activity!!,TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            val cal = Calendar.getInstance()
            // Only the hour and minute are replaced; the date part comes from now and is not part
            // of the output.
            cal.run {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
            }
            host.findViewById<CTextView>(R.id.tvSelChooseTime).text =  SimpleDateFormat("hh:mm a",Locale.ENGLISH).format(Date(cal.timeInMillis))
            val lang = host.storeUserData.getString("USER_LANGUAGE_CODE")
            Locale.setDefault(Locale(lang))

        },Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true).apply { setOnCancelListener { Locale.setDefault(Locale(host.storeUserData.getString("USER_LANGUAGE_CODE"))) } }.show()
    }

}
