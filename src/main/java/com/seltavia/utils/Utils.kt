/*
 * Shared UI helpers for activities: one tracked progress dialog, server-error toasts, alert
 * dialogs, a connectivity check, date, time and list pickers that write the choice into a button,
 * per-activity theme and language setup, and a navigation popup. Each showProgress call dismisses
 * whatever dialog the field still holds before creating a new one, and dismissProgress clears the
 * field. Most shown labels come from the Constants.TEXTS map, which setTheme can replace from the
 * stored "text" JSON, so labels read after setTheme use the stored texts. showPopupMenu decides
 * its items from the stored USER_ID and maps each item to an activity launch.
 */
package com.seltavia.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.util.Log
import android.util.Patterns
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.gson.Gson
import com.seltavia.R
import com.seltavia.main.ChangePasswordActivity
import com.seltavia.main.DeadWashersActivity
import com.seltavia.main.FAQActivity
import com.seltavia.main.GraveyardsActivity
import com.seltavia.main.LoginRegisterActivity
import com.seltavia.main.MosqueActivity
import com.seltavia.main.MyCitiesActivity
import com.seltavia.main.ProfileActivity
import com.seltavia.main.SettingsActivity
import com.seltavia.main.SplashActivity

import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

object Utils {

    /**
     * Holds the one progress dialog these helpers manage; it references an activity, which is why
     * dismissProgress sets it back to null.
     */
    internal var progressDialog: ProgressDialog? = null

    /**
     * Shows a spinner with the loading text from Constants.TEXTS; any dialog still in the field is
     * dismissed first so it is not lost when the field is overwritten.
     */
    fun showProgress(activity: Activity) {
        dismissProgress()
        progressDialog = ProgressDialog(activity)
        progressDialog!!.isIndeterminate = false
        // Back presses cannot close it, so the caller has to end it through dismissProgress or
        // serverError.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage(Constants.TEXTS["loading"])
        progressDialog!!.show()
    }

    /**
     * Same as the other overload, with the caller's message instead of the loading text.
     */
    fun showProgress(activity: Activity, message: String) {
        dismissProgress()
        progressDialog = ProgressDialog(activity)
        progressDialog!!.isIndeterminate = false
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage(message)
        progressDialog!!.show()
    }

    fun dismissProgress() {
        // Safe to call when nothing is showing, because that case only logs. A dialog whose
        // activity was destroyed is no longer attached and has nothing left to dismiss. The
        // reference is dropped, so it keeps no activity alive.
        if (progressDialog != null && progressDialog!!.isShowing && progressDialog!!.window!!.decorView.isAttachedToWindow) {
            progressDialog!!.dismiss()
        } else {
            Log.i("Dialog", "already dismissed")
        }
        progressDialog = null
    }

    /**
     * Closes any progress dialog, then maps the status code to a toast: 400, 401, 404 and 500 get
     * a labelled text, e.g. 401 gives "401 - Unauthorized", while any other code, such as 403 or
     * 503, shows the generic "Server Error".
     */
    fun serverError(activity: Activity, code: Int) {
        dismissProgress()
        val text: String = when (code) {
            400 -> "400 - Bad Request"
            401 -> "401 - Unauthorized"
            404 -> "404 - Not Found"
            500 -> "500 - Internal Server Error"
            else -> "Server Error"
        }
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Titled alert whose OK button only closes it.
     */
    fun showAlert(activity: Activity, title: String, message: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(Constants.TEXTS["ok"],
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            }).show()
    }

    fun showAlert(activity: Activity, message: String) {
        // No listener is passed, yet OK still closes the dialog, because AlertDialog buttons
        // dismiss by default.
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(Constants.TEXTS["ok"], null).create().show()
    }

    /**
     * The caller's listener runs when OK is pressed, and the dialog then closes as with any
     * AlertDialog button.
     */
    fun showAlert(activity: Activity, message: String, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(Constants.TEXTS["ok"],
            listener).create().show()
    }

    /**
     * When finish is true, OK also ends the activity; with false it only closes the alert.
     */
    fun showAlert(activity: Activity, message: String, finish: Boolean) {
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(
            Constants.TEXTS["ok"],
            DialogInterface.OnClickListener { dialog, which ->
                if (finish)
                    activity.finish()
            }).create().show()
    }

    /**
     * The message is a fixed English string not read from Constants.TEXTS, so texts loaded by
     * setTheme do not change it.
     */
    fun internetAlert(activity: Activity) {
        AlertDialog.Builder(activity).setMessage("Please check internet connection.").setPositiveButton(
            Constants.TEXTS["ok"], DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            }).create().show()
    }

    /**
     * Returns true as soon as any network of any type reports CONNECTED; a null array or no
     * connected entry gives false.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: Array<NetworkInfo>? = connectivityManager.allNetworkInfo
        if (networkInfo != null) {
            for (i in networkInfo.indices) {
                if (networkInfo[i].state == NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Matches the whole field text against the platform email pattern; an empty field does not
     * match and gives false.
     */
    fun isValidEmail(email: EditText): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email.text.toString()).matches()
    }

    /**
     * Opens a date picker at today's date and writes the pick as day/month/year without zero
     * padding; the picker's month is zero-based, so monthOfYear 2 with dayOfMonth 5 becomes "5/3/"
     * followed by the year.
     */
    fun selectDate(activity: Activity, btnDate: Button) {
        DatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val date = "${dayOfMonth}/${monthOfYear + 1}/${year}"
                btnDate.text = date
                var mCalendar = Calendar.getInstance()
                mCalendar.set(Calendar.YEAR, year)
                mCalendar.set(Calendar.MONTH, monthOfYear)
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * The false argument opens the picker in 12-hour mode at the current time, but the text uses
     * the 24-hour value without padding, so 9:05 PM becomes "21:5".
     */
    fun selectTime(activity: Activity, btnTime: Button) {
        TimePickerDialog(
            activity, TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                val time = "${hourOfDay}:${minute}"

                btnTime.text = time
                var mCalendar = Calendar.getInstance()
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                mCalendar.set(Calendar.MINUTE, minute)
            },
            Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
            Calendar.getInstance().get(Calendar.MINUTE), false
        ).show()
    }

    /**
     * True only for an EditText, Button or TextView whose text has length zero; a text of only
     * spaces counts as filled, and any other view type gives false.
     */
    fun isEmpty(view: View): Boolean {
        if (view is EditText) {
            if (view.text.toString().count() == 0) {
                return true
            }
        } else if (view is Button) {
            if (view.text.toString().count() == 0) {
                return true
            }
        } else if (view is TextView) {
            if (view.text.toString().count() == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Tapping a row copies that string into the button, and the dialog closes by itself after the
     * choice.
     */
    fun showListDialog(activity: Activity, btnShow: Button, list: ArrayList<String>) {
        val builder = AlertDialog.Builder(activity)
        val adapter = ArrayAdapter<String>(
            activity,
            android.R.layout.simple_dropdown_item_1line,
            list
        )
        builder.setAdapter(adapter, DialogInterface.OnClickListener { dialog, which ->
            btnShow.text = list[which]
        })
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * A null view does nothing; otherwise the keyboard is hidden through that view's window token.
     */
    fun hideKB(activity: Activity, view: View?) {
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Activity.setTheme affects only views inflated afterwards, so this has to run before the
     * activity sets its content view.
     */
    fun setTheme(activity: Activity) {
        // Rewritten on each call from the current ANDROID_ID.
        StoreUserData(activity).setString("DEVICE_ID", Settings.Secure.getString(activity.contentResolver,
            Settings.Secure.ANDROID_ID))

        // Only when texts were saved does the "data" object of the stored JSON replace
        // Constants.TEXTS, read as the same class as the current map; malformed JSON or a missing
        // "data" key throws a JSONException here.
        if (StoreUserData(activity).getString("text").length != 0) {
            val obj = JSONObject(StoreUserData(activity).getString("text"))
            val data = obj.getJSONObject("data")
            Constants.TEXTS = Gson().fromJson(data.toString(), Constants.TEXTS.javaClass)
        }

        // THEME_BLACK_WHITE selects the black-and-white pair and FONT_LARGE the large size; any
        // other or missing value falls back to the colored or small variant, so black-and-white
        // with no font set gives AppThemeBlackWhiteSmall.
        if (StoreUserData(activity).getString("THEME_TYPE") == "THEME_BLACK_WHITE") {
            if (StoreUserData(activity).getString("FONT_SIZE") == "FONT_LARGE") {
                activity.setTheme(R.style.AppThemeBlackWhiteLarge)
            } else {
                activity.setTheme(R.style.AppThemeBlackWhiteSmall)
            }
        } else {
            if (StoreUserData(activity).getString("FONT_SIZE") == "FONT_LARGE") {
                activity.setTheme(R.style.AppThemeLarge)
            } else {
                activity.setTheme(R.style.AppThemeSmall)
            }
        }

        // With a saved language code, the default locale and the base context's resources switch
        // to it, so strings this activity resolves later use that language; an empty code keeps
        // the system locale.
        if (StoreUserData(activity).getString("USER_LANGUAGE_CODE").count() > 0) {
            val locale = Locale(StoreUserData(activity).getString("USER_LANGUAGE_CODE"))
            Locale.setDefault(locale)
            val configuration = Configuration()
            configuration.setLocale(locale)
            activity.baseContext.resources.updateConfiguration(
                configuration,
                activity.baseContext.resources.displayMetrics
            )
        }
    }

    fun showPopupMenu(activity: Activity, anchor: View) {
        // Offline, only the connection alert appears and no menu is built.
        if (!isOnline(activity)) {
            internetAlert(activity)
            return
        }

        var popupTheme = ContextThemeWrapper(activity, R.style.MyPopupOtherStyle)
        val popupMenu = PopupMenu(popupTheme, anchor)
        // A non-empty USER_ID counts as logged in: it adds Profile here, and the same check later
        // adds Change password and chooses Logout over Login.
        if (StoreUserData(activity).getString("USER_ID").count() > 0) {
            popupMenu.menu.add(0, R.id.profile, 1, Constants.TEXTS["profile"])
                .setIcon(R.drawable.ic_user)
        }
        // All later items share order 2, so they keep the order they are added in, after Profile
        // with order 1.
        popupMenu.menu.add(0, R.id.myCities, 2, Constants.TEXTS["my_cities"])
            .setIcon(R.drawable.ic_hotel)
        popupMenu.menu.add(0, R.id.deadWashers, 2, Constants.TEXTS["dead_wahsers_number"])
            .setIcon(R.drawable.ic_deadwasher)
        popupMenu.menu.add(0, R.id.mosques, 2, Constants.TEXTS["janaza_mosques_locations"])
            .setIcon(R.drawable.ic_mosque)
        popupMenu.menu.add(0, R.id.graveyards, 2, Constants.TEXTS["graveyard_locations"])
            .setIcon(R.drawable.ic_graveyards)
        popupMenu.menu.add(0, R.id.faq, 2, Constants.TEXTS["content"])
            .setIcon(R.drawable.ic_content)
        popupMenu.menu.add(0, R.id.settings, 2, Constants.TEXTS["settings"])
            .setIcon(R.drawable.ic_settings)
        popupMenu.menu.add(0, com.janazat.ae.R.id.share, 2, Constants.TEXTS["share_title"])
            .setIcon(R.drawable.ic_share)
        if (StoreUserData(activity).getString("USER_ID").count() > 0) {
            popupMenu.menu.add(0, R.id.change_password, 2, Constants.TEXTS["change_password"])
                .setIcon(R.drawable.ic_password)
        }
        if (StoreUserData(activity).getString("USER_ID").count() > 0) {
            popupMenu.menu.add(0, R.id.logout, 2, Constants.TEXTS["logout"])
                .setIcon(R.drawable.ic_logout)
        } else {
            popupMenu.menu.add(0, R.id.login, 2, Constants.TEXTS["login"])
                .setIcon(R.drawable.ic_login)
        }

        // Make the popup show item icons through its internal helper.
        try {
            // Looks up the private mPopup field by name; if that field or its setForceShowIcon
            // method is absent, the exception is printed and the menu shows without icons.
            val fields = popupMenu.javaClass.declaredFields
            for (field in fields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[popupMenu]
                    val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                    val setForeIcon = classPopupHelper.getMethod(
                        "setForceShowIcon",
                        Boolean::class.javaPrimitiveType
                    )
                    setForeIcon.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each branch starts one screen, and the listener returns true for every item, marking the
        // click as handled.
        popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.login -> {
                    activity.startActivity(Intent(activity, LoginRegisterActivity::class.java))
                }
                R.id.myCities -> {
                    activity.startActivity(Intent(activity, MyCitiesActivity::class.java))
                }
                R.id.profile -> {
                    activity.startActivity(Intent(activity, ProfileActivity::class.java))
                }
                R.id.deadWashers -> {
                    // Each of the three list screens gets a DATA_TYPE extra naming its kind of
                    // entry.
                    activity.startActivity(
                        Intent(activity, DeadWashersActivity::class.java)
                            .putExtra("DATA_TYPE", "DEAD_WASHER")
                    )
                }
                R.id.mosques -> {
                    activity.startActivity(
                        Intent(activity, MosqueActivity::class.java)
                            .putExtra("DATA_TYPE", "MOSQUE")
                    )
                }
                R.id.graveyards -> {
                    activity.startActivity(
                        Intent(activity, GraveyardsActivity::class.java)
                            .putExtra("DATA_TYPE", "GRAVEYARD")
                    )
                }
                R.id.faq -> {
                    activity.startActivity(Intent(activity, FAQActivity::class.java))
                }
                R.id.settings -> {
                    activity.startActivity(Intent(activity, SettingsActivity::class.java))
                }
                com.janazat.ae.R.id.share -> {
                    // Any exception while building or starting the share chooser is caught and
                    // ignored, so nothing is shown.
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                        intent.putExtra(Intent.EXTRA_TEXT, Constants.TEXTS["share_text"])
                        activity.startActivity(Intent.createChooser(intent, "Choose one"))
                    } catch (e: Exception) {
                    }
                }
                R.id.change_password -> {
                    activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
                }
                R.id.logout -> {
                    // Logout only clears USER_ID, then starts the splash screen as a new task with
                    // the old task cleared, so Back cannot return to the screens opened while
                    // logged in.
                    StoreUserData(activity).setString("USER_ID", "")
                    activity.startActivity(
                        Intent(
                            activity, SplashActivity::class.java
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                    or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                }
            }
            true
        })
        popupMenu.show()
    }
}
