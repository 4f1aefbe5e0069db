/*
 * Plays a reporter through the report screen and AddJanazaActivity on a 400 by 3000 dp screen,
 * tall enough that list rows searched by rowWith and find are laid out as children. reportScreen
 * stores reporter preferences and follows SplashActivity to MainActivity, then to the screen its
 * report button opens. addForm goes one step further through "none of these" to the form. Form
 * fields are set through choose, pickDate and press. until idles the main looper 50 ms before
 * every check, because list loads and dialogs appear only after posted work runs. What the server
 * holds afterwards is read back by posting to janaza/getAssociateCityJanaza with the city and a
 * yyyy/MM/dd date.
 */
package com.seltavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.seltavia.adapter.AddCustomFieldsAdapter;
import com.seltavia.main.AddJanazaActivity;
import com.seltavia.main.MainActivity;
import com.seltavia.main.PreviewJanazaActivity;
import com.seltavia.main.SplashActivity;

/** A reporter lists, deletes, adds, edits, previews and publishes janazas. */
@Config(qualifiers = "w400dp-h3000dp")
public class ReportTest extends AppRun {
    /**
     * Captured once, so every date a test sets and every date it checks derive from the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /** The city's janazas of a date are listed, one is deleted, and "none of these" opens the form. */
    @Test
    public void reportListsDeletesAndOpensForm() throws Exception {
        Activity confirm = reportScreen();
        RecyclerView list = confirm.findViewById(R.id.rvJanaza);
        // The list is filled after the screen opens, so the test waits for a known name before
        // reading the rows.
        until(() -> screenText(list).contains("Khalid Omar"));
        String shown = screenText(list);
        assertTrue(shown, shown.contains("Dubai") && shown.contains("Ahmed Saleh") && shown.contains("04:30 PM"));
        // Only janazas of the reporter's city 1 for the chosen date are listed.
        assertFalse(shown.contains("Mariam Ali"));
        // Draws the list once into an offscreen bitmap so that its drawing code runs. The bitmap
        // is thrown away.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        rowWith(list, "Khalid Omar").findViewById(R.id.delete).performClick();
        AlertDialog ask = alert();
        assertEquals("Do you want to delete this janaza?", message(ask));
        // Confirming the dialog deletes the janaza. The test then waits for the row to go, and the
        // server is checked as well.
        press(ask);
        until(() -> !screenText(list).contains("Khalid Omar"));
        assertTrue(screenText(list).contains("Ahmed Saleh"));
        String held = post("janaza/getAssociateCityJanaza", "city_id=1&today_date=" + ymd(TODAY));
        assertTrue(held.contains("Ahmed Saleh") && !held.contains("Khalid Omar"));
        click(confirm, R.id.date);
        // The date button opens the Gregorian picker, and tomorrow's list has a janaza of its own
        // to wait for.
        pickDate(confirm, "GregorianDatePickerDialog", TODAY.plusDays(1));
        until(() -> screenText(list).contains("Yousef Hamad"));
        assertEquals(ymd(TODAY.plusDays(1)), ((TextView) confirm.findViewById(R.id.date)).getText().toString());
        click(confirm, R.id.btn_none);
        assertEquals(AddJanazaActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());
    }

    /** A new janaza with one person goes through preview and publish into MainActivity's list. */
    @Test
    public void addPreviewPublishShowsInList() throws Exception {
        // Device-1 follows city 1 with notifications on, so MainActivity lists Dubai once the new
        // janaza is published.
        post("listing/cityFollowUnFollowAndVote", "device_id=device-1&city_id=1&city_country_id=1&notification_status=1");
        AddJanazaActivity add = addForm();
        click(add, R.id.rlDate);
        pickDate(add, "GregorianDatePickerDialog", TODAY);
        assertEquals(ymd(TODAY), text(add, R.id.tvChooseDate));
        choose(add, R.id.rlTime, R.id.rvAddTime, "Other time");
        // Choosing "Other time" shows the card for a custom time.
        assertEquals(View.VISIBLE, add.findViewById(R.id.cvTime).getVisibility());
        click(add, R.id.rlSelTime);
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:05 in the picker is shown in 12-hour form as 02:05 PM.
        clock.updateTime(14, 5);
        press(clock);
        assertEquals("02:05 PM", text(add, R.id.tvSelChooseTime));
        choose(add, R.id.rlCity, R.id.rvAddCity, "Dubai");
        // The mosque and graveyard lists load for the chosen city, so the test waits for the
        // mosque adapter before opening that list.
        until(() -> ((RecyclerView) add.findViewById(R.id.rvAddMosque)).getAdapter() != null);
        // The header is clicked by hand so the search text is typed first, and choose gets 0 so it
        // does not toggle the list shut.
        click(add, R.id.rlMosque);
        ((EditText) add.findViewById(R.id.search_mosque)).setText("huda");
        choose(add, 0, R.id.rvAddMosque, "Al Huda Mosque");
        choose(add, R.id.rlGraveyard, R.id.rvAddGraveyard, "Dubai South Cemetery");
        // Once the graveyard is chosen, the custom fields card appears, and its first field's hint
        // names the field.
        assertEquals(View.VISIBLE, add.findViewById(R.id.cvFields).getVisibility());
        RecyclerView fields = add.findViewById(R.id.rvCustomFields);
        assertEquals("Family contact number", ((TextView) fields.getChildAt(0).findViewById(R.id.customField)).getHint().toString());
        ((EditText) add.findViewById(R.id.addName)).setText("Zaid Karim");
        click(add, R.id.btn_add_submit);
        Activity preview = follow(add);
        assertTrue(preview instanceof PreviewJanazaActivity);
        View rows = preview.findViewById(R.id.preview);
        until(() -> screenText(rows).contains("Zaid Karim"));
        assertTrue(screenText(rows).contains("02:05 PM") && screenText(rows).contains("Al Huda Mosque"));
        // After the only person is deleted from the preview, publishing brings up no AndroidX
        // alert, so nothing is published.
        click(preview, R.id.delete);
        until(() -> !screenText(rows).contains("Zaid Karim"));
        click(preview, R.id.btn_confirm_and_publish);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Edit closes the preview. Submitting again shows the name again, so the form kept what
        // was typed.
        click(preview, R.id.btn_edit);
        assertTrue(preview.isFinishing());
        click(add, R.id.btn_add_submit);
        preview = follow(add);
        View again = preview.findViewById(R.id.preview);
        until(() -> screenText(again).contains("Zaid Karim"));
        click(preview, R.id.btn_confirm_and_publish);
        AlertDialog done = alert();
        assertEquals("The janaza has been published.", message(done));
        press(done);
        // Pressing OK on the published alert leads to MainActivity.
        Activity main = follow(preview);
        assertTrue(main instanceof MainActivity);
        RecyclerView cities = main.findViewById(R.id.rvJanaza);
        until(() -> screenText(cities).contains("Other time"));
        TextView group = find(cities, "Other time");
        ((View) group.getParent()).performClick();
        until(() -> screenText(cities).contains("Zaid Karim"));
        assertTrue(screenText(cities).contains("02:05 PM"));
    }

    /** Editing a listed janaza (Hijri dates) sends it at once, and the server holds the change. */
    @Test
    public void editSendsAtOnce() throws Exception {
        // DATE_TYPE is Hijri, so the edit form shows the stored date in Hijri form.
        prefs().edit().putString("DATE_TYPE", "DATE_HIJRI").commit();
        Activity confirm = reportScreen();
        RecyclerView list = confirm.findViewById(R.id.rvJanaza);
        until(() -> screenText(list).contains("Khalid Omar"));
        rowWith(list, "Khalid Omar").findViewById(R.id.edit).performClick();
        AddJanazaActivity edit = (AddJanazaActivity) follow(confirm);
        assertEquals("Al Rahma Mosque", text(edit, R.id.tvChooseMosque));
        assertEquals(hijri(TODAY), text(edit, R.id.tvChooseDate));
        assertEquals("04:30 PM", text(edit, R.id.tvSelChooseTime));
        // The person rows are bound after the header fields are filled, so the name field is
        // waited for.
        until(() -> edit.findViewById(R.id.addName) != null);
        EditText name = edit.findViewById(R.id.addName);
        assertEquals("Khalid Omar", name.getText().toString());
        name.setText("Khalid Omar Saeed");
        // The city's mosque list must have loaded before submit.
        until(() -> ((RecyclerView) edit.findViewById(R.id.rvAddMosque)).getAdapter() != null);
        // Unlike adding, an edit skips the preview: submit sends at once and the alert confirms
        // the update.
        click(edit, R.id.btn_add_submit);
        AlertDialog done = alert();
        assertEquals("The janaza has been updated.", message(done));
        press(done);
        assertEquals(MainActivity.class.getName(), nextStarted(edit).getComponent().getClassName());
        String held = post("janaza/getAssociateCityJanaza", "city_id=1&today_date=" + ymd(TODAY));
        // The server keeps the mosque, saves the new name and records the date type as Hijri.
        assertTrue(held, held.contains("Khalid Omar Saeed") && held.contains("Al Rahma Mosque") && held.contains("\"dateType\":\"Hijri\""));
    }

    /** Editing, a time tapped other than the stored one stays the only checked time once the list shows again. */
    @Test
    public void editTimeTapLeavesOneChecked() throws Exception {
        Activity confirm = reportScreen();
        RecyclerView list = confirm.findViewById(R.id.rvJanaza);
        until(() -> screenText(list).contains("Khalid Omar"));
        rowWith(list, "Khalid Omar").findViewById(R.id.edit).performClick();
        AddJanazaActivity edit = (AddJanazaActivity) follow(confirm);
        RecyclerView times = edit.findViewById(R.id.rvAddTime);
        until(() -> times.getAdapter() != null);
        choose(edit, R.id.rlTime, R.id.rvAddTime, "After Asr prayer");
        assertEquals("After Asr prayer", text(edit, R.id.tvChooseTime));
        click(edit, R.id.rlTime);
        // One second of looper time lets the reopened time list rebind its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder checked = new StringBuilder();
        // Collects the label of every checked CompoundButton in rvAddTime. Exactly one, the tapped
        // time, may be checked.
        for (int i = 0; i < times.getChildCount(); i++) {
            CompoundButton row = times.getChildAt(i).findViewById(R.id.tvCountry);
            if (row.isChecked()) checked.append(row.getText()).append('\n');
        }
        assertEquals("After Asr prayer\n", checked.toString());
    }

    /** Text typed into custom-field rows that the list rebound to other fields (as on a recycle) lands in the field each row shows. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void customFieldsKeepTypedText() throws Exception {
        AddJanazaActivity add = addForm();
        RecyclerView rv = add.findViewById(R.id.rvCustomFields);
        until(() -> rv.getChildCount() == 2);
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0), second = rv.findViewHolderForAdapterPosition(1);
        EditText one = first.itemView.findViewById(R.id.customField), two = second.itemView.findViewById(R.id.customField);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Binding holder one to position 1 and holder two to position 0 imitates recycling. Text
        // typed into a row must land in the field that row now shows, so "Al Barsha hall", typed
        // into holder one, goes to field 1.
        adapter.bindViewHolder(first, 1);
        adapter.bindViewHolder(second, 0);
        assertEquals("Condolence place", one.getHint().toString());
        one.setText("Al Barsha hall");
        two.setText("0501234567");
        AddCustomFieldsAdapter fields = (AddCustomFieldsAdapter) adapter;
        assertEquals("0501234567", fields.getFields().get(0).getMeta_filed_value());
        assertEquals("Al Barsha hall", fields.getFields().get(1).getMeta_filed_value());
        // Binding back to the first order must show each field's own value again.
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(second, 1);
        assertEquals("0501234567", one.getText().toString());
        assertEquals("Al Barsha hall", two.getText().toString());
    }

    /** Each missing field (date, time, custom time, city, mosque, graveyard, a name in any person row) stops a submit. */
    @Test
    public void missingFieldsStopSubmit() throws Exception {
        AddJanazaActivity add = addForm();
        // Each expectAlert submits once with the next field still missing, and its alert names
        // that field.
        expectAlert(add, "Please select a date");
        click(add, R.id.rlDate);
        pickDate(add, "GregorianDatePickerDialog", TODAY);
        expectAlert(add, "Please select a time");
        choose(add, R.id.rlTime, R.id.rvAddTime, "Other time");
        // With "Other time" chosen but no custom time set, the time alert still shows.
        expectAlert(add, "Please select a time");
        // With the language preference set to ar, cancelling the time picker leaves the default
        // Locale as Arabic. Both the preference and Locale are set back to English, so the English
        // alert texts further on still match.
        prefs().edit().putString("USER_LANGUAGE_CODE", "ar").commit();
        click(add, R.id.rlSelTime);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("ar", Locale.getDefault().getLanguage());
        prefs().edit().putString("USER_LANGUAGE_CODE", "en").commit();
        Locale.setDefault(Locale.ENGLISH);
        choose(add, R.id.rlTime, R.id.rvAddTime, "After Isha prayer");
        expectAlert(add, "Please select a city");
        choose(add, R.id.rlCity, R.id.rvAddCity, "Abu Dhabi");
        // Abu Dhabi's lists load after the city is chosen, so the graveyard adapter is waited for
        // before the mosque alert.
        until(() -> ((RecyclerView) add.findViewById(R.id.rvAddGraveyard)).getAdapter() != null);
        expectAlert(add, "Please select a mosque");
        choose(add, R.id.rlMosque, R.id.rvAddMosque, "Al Salam Mosque");
        expectAlert(add, "Please select a graveyard");
        choose(add, R.id.rlGraveyard, R.id.rvAddGraveyard, "Abu Dhabi Cemetery");
        expectAlert(add, "Please enter a name");
        ((EditText) add.findViewById(R.id.addName)).setText("Omar Ali");
        // Adding a person adds a second, empty row, while the first keeps its name. The empty name
        // stops submit, and no activity is started.
        click(add, R.id.btn_add_person);
        RecyclerView persons = add.findViewById(R.id.rvAddPerson);
        until(() -> persons.getChildCount() == 2);
        assertEquals("Omar Ali", ((EditText) persons.getChildAt(0).findViewById(R.id.addName)).getText().toString());
        expectAlert(add, "Please enter a name");
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    /** With DATE_TYPE "DATE_HIJRI" the Hijri picker's date is sent as Hijri and the server converts it. */
    @Test
    public void hijriDateIsConvertedByServer() throws Exception {
        prefs().edit().putString("DATE_TYPE", "DATE_HIJRI").commit();
        LocalDate day = TODAY.plusDays(3);
        AddJanazaActivity add = addForm();
        click(add, R.id.rlDate);
        // The Hijri picker is set with day's Gregorian fields, and the form is expected to show
        // day in Hijri.
        pickDate(add, "HijriDatePickerDialog", day);
        String hijri = hijri(day);
        assertEquals(hijri, text(add, R.id.tvChooseDate));
        fillAfterDate(add, "Hamza Idris");
        click(add, R.id.btn_add_submit);
        Activity preview = follow(add);
        View rows = preview.findViewById(R.id.preview);
        until(() -> screenText(rows).contains("Hamza Idris"));
        assertTrue(screenText(rows), screenText(rows).contains(hijri));
        click(preview, R.id.btn_confirm_and_publish);
        assertEquals("The janaza has been published.", message(alert()));
        // The server is asked with the Gregorian date and returns the janaza with
        // hijri_janaza_date equal to the Hijri text. That shows it turned the Hijri date it was
        // sent into its Gregorian day.
        String held = post("janaza/getAssociateCityJanaza", "city_id=1&today_date=" + ymd(day));
        assertTrue(held, held.contains("Hamza Idris") && held.contains("\"hijri_janaza_date\":\"" + hijri + "\""));
    }

    /** Typing in the graveyard or mosque search box before any city is chosen leaves the form working. */
    @Test
    public void searchBeforeCityKeepsForm() throws Exception {
        AddJanazaActivity add = addForm();
        // Search text is typed into both lists while no city is chosen. Afterwards, choosing Dubai
        // still fills the mosque list and applies the "noor" filter.
        click(add, R.id.rlGraveyard);
        ((EditText) add.findViewById(R.id.search_graveyard)).setText("dubai");
        click(add, R.id.rlMosque);
        ((EditText) add.findViewById(R.id.search_mosque)).setText("noor");
        choose(add, R.id.rlCity, R.id.rvAddCity, "Dubai");
        choose(add, 0, R.id.rvAddMosque, "Al Noor Mosque");
        assertEquals("Al Noor Mosque", text(add, R.id.tvChooseMosque));
    }

    /** A second quick tap on "add person", before the list is laid out again, keeps the names typed so far. */
    @Test
    public void quickAddPersonKeepsNames() throws Exception {
        AddJanazaActivity add = addForm();
        ((EditText) add.findViewById(R.id.addName)).setText("Omar Ali");
        // Two clicks with no looper idle in between, so the second comes before the list is laid
        // out again. This gives three rows, the first keeping its name and the second empty.
        add.findViewById(R.id.btn_add_person).performClick();
        add.findViewById(R.id.btn_add_person).performClick();
        RecyclerView persons = add.findViewById(R.id.rvAddPerson);
        until(() -> persons.getChildCount() == 3);
        assertEquals("Omar Ali", ((EditText) persons.getChildAt(0).findViewById(R.id.addName)).getText().toString());
        assertEquals("", ((EditText) persons.getChildAt(1).findViewById(R.id.addName)).getText().toString());
    }

    /** The add-another button's preview carries the chosen graveyard, and the server holds it once published. */
    @Test
    public void addAnotherKeepsGraveyard() throws Exception {
        AddJanazaActivity add = addForm();
        click(add, R.id.rlDate);
        pickDate(add, "GregorianDatePickerDialog", TODAY.plusDays(3));
        fillAfterDate(add, "Sami Fares");
        // Submitting through "add another janaza" also leads to a preview, and the server is
        // checked for the chosen graveyard after publishing.
        click(add, R.id.btn_add_another_janaza);
        Activity preview = follow(add);
        until(() -> screenText(preview.findViewById(R.id.preview)).contains("Sami Fares"));
        click(preview, R.id.btn_confirm_and_publish);
        assertEquals("The janaza has been published.", message(alert()));
        String held = post("janaza/getAssociateCityJanaza", "city_id=1&today_date=" + ymd(TODAY.plusDays(3)));
        assertTrue(held, held.contains("Sami Fares") && held.contains("Dubai East Cemetery"));
    }

    private static Activity reportScreen() {
        // USER_TYPE Reporter with user 1 and city 1 makes MainActivity show the report button.
        // commit makes the preferences hold before launch.
        prefs().edit().putString("USER_LANGUAGE_CODE", "en").putString("COUNTRY_ID", "1").putString("USER_ID", "1")
                .putString("USER_TYPE", "Reporter").putString("CITY_ID", "1").putBoolean("12", true).commit();
        Activity main = follow(launch(SplashActivity.class));
        assertTrue(main instanceof MainActivity);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_report_janaza).getVisibility());
        click(main, R.id.btn_report_janaza);
        return follow(main);
    }

    private static AddJanazaActivity addForm() {
        Activity confirm = reportScreen();
        click(confirm, R.id.btn_none);
        AddJanazaActivity add = (AddJanazaActivity) follow(confirm);
        // The form counts as ready once its city list has an adapter.
        until(() -> ((RecyclerView) add.findViewById(R.id.rvAddCity)).getAdapter() != null);
        return add;
    }

    /** Fills time, city, mosque, graveyard and the first person's name. */
    private static void fillAfterDate(AddJanazaActivity add, String name) {
        choose(add, R.id.rlTime, R.id.rvAddTime, "After Asr prayer");
        choose(add, R.id.rlCity, R.id.rvAddCity, "Dubai");
        // The mosque and graveyard lists load per city, so the graveyard adapter is waited for
        // before either list is used.
        until(() -> ((RecyclerView) add.findViewById(R.id.rvAddGraveyard)).getAdapter() != null);
        choose(add, R.id.rlMosque, R.id.rvAddMosque, "Al Noor Mosque");
        choose(add, R.id.rlGraveyard, R.id.rvAddGraveyard, "Dubai East Cemetery");
        ((EditText) add.findViewById(R.id.addName)).setText(name);
    }

    private static void expectAlert(Activity activity, String message) {
        click(activity, R.id.btn_add_submit);
        AlertDialog shown = alert();
        assertEquals(message, message(shown));
        // Dismissing the alert keeps the next submit's alert from being mistaken for this one.
        press(shown);
    }

    private static void choose(Activity activity, int header, int listId, String row) {
        // header 0 means the list is already open. The row is matched by exact text among visible
        // views only, and a short idle lets the click's posted work run.
        if (header != 0) click(activity, header);
        View list = activity.findViewById(listId);
        until(() -> find(list, row) != null);
        find(list, row).performClick();
        idle();
    }

    private static void pickDate(Activity activity, String tag, LocalDate day) {
        // Showing a DialogFragment only commits a transaction, so it is run now or
        // findFragmentByTag would miss the fragment.
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment fragment = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
        // DatePicker months are zero-based, hence getMonthValue() - 1.
        dialog.getDatePicker().updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        press(dialog);
    }

    /**
     * Covers framework dialogs such as TimePickerDialog and DatePickerDialog, while the overload
     * below covers the app's AndroidX alerts.
     */
    private static void press(android.app.AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static AlertDialog alert() {
        // Only an AndroidX AlertDialog that is still showing counts, so one already dismissed is
        // not returned.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        // Alert dialogs keep their message in the view with id android.R.id.message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static View rowWith(RecyclerView list, String text) {
        // Searches only laid-out children, and fails the test when no row shows the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screenText(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private static TextView find(View view, String text) {
        // Skips every non-VISIBLE subtree, so a collapsed list's rows never match. The search is
        // depth-first with an exact text match, and the first match wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Idling inside the condition advances the main looper on every poll that waitUntil makes.
     */
    private static void until(BooleanSupplier condition) {
        waitUntil(() -> {
            idle();
            return condition.getAsBoolean();
        });
    }

    private static String ymd(LocalDate day) {
        // Zero-padded year/month/day in the default locale, which the tests keep English.
        return String.format("%04d/%02d/%02d", day.getYear(), day.getMonthValue(), day.getDayOfMonth());
    }

    private static String hijri(LocalDate day) {
        UmmalquraCalendar h = new UmmalquraCalendar();
        // The day's start in the system zone is converted, and the result is zero-padded to 4, 2
        // and 2 digits with the zero-based month made one-based.
        h.setTime(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        return String.format("%04d/%02d/%02d", h.get(Calendar.YEAR), h.get(Calendar.MONTH) + 1, h.get(Calendar.DAY_OF_MONTH));
    }
}
