/*
 * Opens the janaza date picker. The Umm al-Qura Hijri calendar is used when the stored DATE_TYPE
 * is "DATE_HIJRI", and the Gregorian calendar otherwise. Both pickers start at today, allow dates
 * at most seven days ahead and write the choice to tvChooseDate as zero-padded year/month/day. The
 * default locale is switched to English before the dialog opens and set back to USER_LANGUAGE_CODE
 * in both the selection callback and the cancel listener, so those three steps must stay together
 * in each branch.
 */
package com.seltavia.main

import android.view.View
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.seltavia.R
import com.seltavia.controls.CTextView
import net.alhazmy13.hijridatepicker.date.gregorian.GregorianDatePickerDialog
import net.alhazmy13.hijridatepicker.date.hijri.HijriDatePickerDialog
import java.util.Calendar
import java.util.Locale

internal class DateClickListener(val host:AddJanazaActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any other value, including an unset one, opens the Gregorian picker.
        if (host.storeUserData.getString("DATE_TYPE") == "DATE_HIJRI") {
            // String.format uses the default locale, so English is set while picking to keep Latin
            // digits in the date text. The stored language is restored after selection or a cancel.
            Locale.setDefault(Locale("en"))
            var dpd: HijriDatePickerDialog? = null
            val ummalquraCalendar = UmmalquraCalendar()
            // monthOfYear is zero-based, hence the +1: a monthOfYear of 8 and a day of 5 become
            // "09" and "05".
            dpd = HijriDatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
                host.findViewById<CTextView>(R.id.tvChooseDate).text = "${String.format("%04d", year)}/${String.format("%02d", monthOfYear + 1)}/${String.format("%02d", dayOfMonth)}"
                Locale.setDefault(Locale(host.storeUserData.getString("USER_LANGUAGE_CODE")))

            }, ummalquraCalendar.get(UmmalquraCalendar.YEAR),
                ummalquraCalendar.get(UmmalquraCalendar.MONTH),
                ummalquraCalendar.get(UmmalquraCalendar.DATE))
            // The limit uses its own calendar so the picker's start date is not moved.
            val maxdate = UmmalquraCalendar()
            maxdate.add(Calendar.DATE, 7);
            dpd!!.setMaxDate(maxdate)
            dpd.setOnCancelListener { Locale.setDefault(Locale(host.storeUserData.getString("USER_LANGUAGE_CODE"))) }
            dpd.show(host.fragmentManager, "HijriDatePickerDialog")


        } else {
            Locale.setDefault(Locale("en"))
            var dpd: GregorianDatePickerDialog? = null
            // Holds the current date in the default time zone, which sets the Gregorian picker's
            // start year, month and day.
            val ummalquraCalendar = Calendar.getInstance()
            dpd = GregorianDatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
                host.findViewById<CTextView>(R.id.tvChooseDate).text = "${String.format("%04d", year)}/${String.format("%02d", monthOfYear + 1)}/${String.format("%02d", dayOfMonth)}"
                Locale.setDefault(Locale(host.storeUserData.getString("USER_LANGUAGE_CODE")))
           }, ummalquraCalendar.get(Calendar.YEAR),ummalquraCalendar.get(Calendar.MONTH),ummalquraCalendar.get(Calendar.DATE))
            val maxdate = Calendar.getInstance()
            maxdate.add(Calendar.DATE, 7);
            dpd!!.setMaxDate(maxdate)
            dpd.setOnCancelListener { Locale.setDefault(Locale(host.storeUserData.getString("USER_LANGUAGE_CODE"))) }
            dpd.show(host.fragmentManager, "GregorianDatePickerDialog")
        }
    }
}
