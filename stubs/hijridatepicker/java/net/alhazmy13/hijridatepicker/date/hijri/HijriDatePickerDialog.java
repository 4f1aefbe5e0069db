// Local stand-in for the hijridatepicker library's HijriDatePickerDialog, with only the members the app calls.
package net.alhazmy13.hijridatepicker.date.hijri;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Takes and reports Umm al-Qura dates (month zero-based). The platform date picker shows the same
 * day in the Gregorian calendar; the picked day is converted back to Hijri for the listener.
 */
public class HijriDatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private UmmalquraCalendar maxDate;
    private DialogInterface.OnCancelListener onCancelListener;

    /**
     * Unlike the library's dialog, which saves its selected date with the instance state, this
     * stub keeps the date and listener only in fields, so a dialog the system recreates loses them
     * and reports no pick.
     */
    public static HijriDatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        HijriDatePickerDialog dialog = new HijriDatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    public UmmalquraCalendar getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(UmmalquraCalendar maxDate) {
        this.maxDate = maxDate;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar start = Calendar.getInstance();
        start.setTime(new UmmalquraCalendar(year, monthOfYear, dayOfMonth).getTime());
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (picker, y, m, d) -> {
            if (listener != null) {
                UmmalquraCalendar hijri = new UmmalquraCalendar();
                hijri.setTime(new GregorianCalendar(y, m, d).getTime());
                listener.onDateSet(this, hijri.get(Calendar.YEAR), hijri.get(Calendar.MONTH), hijri.get(Calendar.DAY_OF_MONTH));
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        return dialog;
    }
}
