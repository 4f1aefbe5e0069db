/*
 * Drives MainActivity's janaza list under Robolectric in landscape, and reads the city strip
 * (rvCity) and the janaza list (rvJanaza) back as screen text. Each test first tells the server
 * which cities device-1 follows through followCities, then open sets the language and country
 * preferences and follows SplashActivity through to MainActivity. Posted work and layout only run
 * when the main looper is advanced, so settle pushes it forward in fixed steps, and row and pull
 * call it as well before they read anything. Pull-to-refresh is done with hand-built touch events,
 * and the expected date labels come from the ymd and hijri helpers.
 */
package com.seltavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import com.seltavia.main.MainActivity;
import com.seltavia.main.SplashActivity;

/** The janaza list by date (MainActivity, janaza/getCityWiseJanaza). */
@Config(qualifiers = "land")
public class MainListTest extends AppRun {

    /** Today's janazas of the followed cities by time group; share a city's list; the city strip scrolls the list. */
    @Test
    public void todayListsFollowedCitiesSharesAndStripScrollsToCity() {
        // The city and country lists are paired by position: cities 1 and 2 go with country 1,
        // cities 5 and 6 with country 2. The strip shows all four cities, but the list has only
        // three rows, so one followed city has no janaza today.
        MainActivity main = open("1,2,5,6", "1,1,2,2");
        RecyclerView cities = main.findViewById(R.id.rvCity), list = main.findViewById(R.id.rvJanaza);
        assertEquals("Dubai\nAbu Dhabi\nRiyadh\nJeddah\n", screenText(cities));
        assertEquals(3, list.getAdapter().getItemCount());
        // The first row groups Dubai's three janazas into time groups with their counts: two after
        // Dhuhr prayer and one at another time.
        assertEquals("Dubai\nJanaza: (3)\nAfter Dhuhr prayer\n(2)\nOther time\n(1)\n", screenText(row(list, 0)));

        // The share button's intent is taken with nextStarted rather than by launching any
        // chooser.
        row(list, 0).findViewById(R.id.share).performClick();
        Intent share = nextStarted(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text puts each janaza under its group's heading. The person lines follow, and
        // a Notes line appears only when the janaza has notes.
        assertTrue(text, text.startsWith("\uD83D\uDD34 Dubai\n\n\uD83D\uDD35 After Dhuhr prayer\nPerson: Ahmed Saleh\nReason: Illness\n\n"
                + "Person: Fatima Saleh\nReason: Old age\nNotes: Condolences at the family home in Al Qusais\n\n"));
        // A janaza in the "Other time" group is headed by its own time instead, so the group's
        // title must not appear anywhere in the shared text.
        assertTrue(text, text.contains("\uD83D\uDD35 04:30 PM\nPerson: Khalid Omar\nReason: Accident\n\n") && !text.contains("Other time"));

        // Child 3 of the strip is Jeddah, which has no row in the list, so tapping it brings up an
        // alert instead of scrolling.
        cities.getChildAt(3).findViewById(R.id.tv_row_city).performClick();
        assertEquals("No data found", alertMessage());
        cities.getChildAt(1).findViewById(R.id.tv_row_city).performClick();
        settle();
        // Tapping Abu Dhabi scrolls the list so that its row, position 1, becomes the first
        // visible item. The next check then requires the row's top to sit exactly at the top of
        // the list.
        assertEquals(1, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(0, list.getChildAt(0).getTop());
        assertEquals("Abu Dhabi\nJanaza: (1)\nAfter Asr prayer\n(1)\n", screenText(list.getChildAt(0)));
    }

    /** The date menu's tomorrow and a custom Gregorian date load those days; Hijri display. */
    @Test
    public void dateMenuLoadsTomorrowAndCustomDateWithHijriDates() throws Exception {
        // DATE_TYPE has to be stored before open, so that MainActivity already starts with the
        // Hijri label filled.
        prefs().edit().putString("DATE_TYPE", "DATE_HIJRI").apply();
        MainActivity main = open("1,8", "1,3");
        RecyclerView list = main.findViewById(R.id.rvJanaza);
        TextView date = main.findViewById(R.id.btn_sel_time), hijri = main.findViewById(R.id.btn_hijri);
        assertEquals("Today", date.getText().toString());
        // The expected Hijri text is computed with the same Umm al-Qura calendar through the hijri
        // helper.
        assertEquals(hijri(LocalDate.now()), hijri.getText().toString());

        click(main, R.id.btn_sel_time);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The date popup's second item is Tomorrow, and it is then triggered by its menu id.
        assertEquals("Tomorrow", popup.getMenu().getItem(1).getTitle().toString());
        popup.getMenu().performIdentifierAction(R.id.tomorrow, 0);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The reload has not finished when performIdentifierAction returns, so the list is polled
        // until tomorrow's group shows.
        waitUntil(() -> screenText(list).contains("After Fajr prayer"));
        assertEquals("Dubai\nJanaza: (1)\nAfter Fajr prayer\n(1)\n", screenText(list));
        assertEquals(ymd(tomorrow), date.getText().toString());
        assertEquals(hijri(tomorrow), hijri.getText().toString());

        click(main, R.id.btn_sel_time);
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.custom, 0);
        settle();
        // The custom item shows a framework DialogFragment, so it is looked up by tag in the
        // platform FragmentManager after settle has let the transaction run.
        DialogFragment picker = (DialogFragment) main.getFragmentManager().findFragmentByTag("GregorianDatePickerDialog");
        LocalDate later = LocalDate.now().plusDays(2);
        ((DatePickerDialog) picker.getDialog()).getDatePicker().updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        ((DatePickerDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two days ahead, the only janaza listed is in Kuwait City. Its name is the cue that the
        // custom date's list has loaded.
        waitUntil(() -> screenText(list).contains("Kuwait City"));
        assertEquals("Kuwait City\nJanaza: (1)\nAfter Dhuhr prayer\n(1)\n", screenText(list));
        assertEquals(ymd(later), date.getText().toString());
        assertEquals(hijri(later), hijri.getText().toString());
    }

    /** Expanding a time group marks it read; pull to refresh reloads; offline, today's cache shows, for today alone. */
    @Test
    public void expandMarksReadRefreshReloadsAndOfflineShowsCache() throws Exception {
        MainActivity main = open("1", "1");
        RecyclerView list = main.findViewById(R.id.rvJanaza), cities = main.findViewById(R.id.rvCity);
        RecyclerView groups = row(list, 0).findViewById(R.id.rvJanazaTime);
        View group = groups.getChildAt(0);
        // Before its first expansion a time group shows its unread marker.
        assertEquals(View.VISIBLE, group.findViewById(R.id.unread).getVisibility());
        group.findViewById(R.id.clickable).performClick();
        settle();
        // Expanding sets the marker to INVISIBLE rather than GONE, and the read state is stored in
        // preferences under "janaza_id_" plus the id.
        assertEquals(View.INVISIBLE, group.findViewById(R.id.unread).getVisibility());
        assertTrue(screenText(group).contains("Ahmed Saleh"));
        assertTrue(prefs().getBoolean("janaza_id_1", false));

        // Changing the follows on the server leaves the screen as it is until a refresh loads
        // them.
        followCities("1,2,5", "1,1,2");
        pull(main.findViewById(R.id.swipe_refresh));
        waitUntil(() -> cities.getAdapter().getItemCount() == 3);
        groups = row(list, 0).findViewById(R.id.rvJanazaTime);
        // After the reload the group already read keeps its marker hidden, while the newly
        // followed city's group is shown as unread.
        assertEquals(View.INVISIBLE, groups.getChildAt(0).findViewById(R.id.unread).getVisibility());
        assertEquals(View.VISIBLE, groups.getChildAt(1).findViewById(R.id.unread).getVisibility());

        // The server now follows only city 8, so a strip of the three earlier cities can only come
        // from the cached list of the last load.
        followCities("8", "3");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        // A fresh launch from SplashActivity with the network down shows the cache.
        MainActivity offline = (MainActivity) follow(launch(SplashActivity.class));
        RecyclerView cached = offline.findViewById(R.id.rvJanaza), strip = offline.findViewById(R.id.rvCity);
        settle();
        assertEquals("Dubai\nAbu Dhabi\nRiyadh\n", screenText(strip));
        strip.getChildAt(1).findViewById(R.id.tv_row_city).performClick();
        settle();
        assertEquals(1, ((LinearLayoutManager) cached.getLayoutManager()).findFirstVisibleItemPosition());
        assertTrue(screenText(cached.getChildAt(0)).startsWith("Abu Dhabi\n"));

        strip.getChildAt(0).findViewById(R.id.tv_row_city).performClick();
        settle();
        pull(offline.findViewById(R.id.swipe_refresh));
        // An offline pull must not leave the refresh spinner running, and the strip and scrolling
        // keep working on the cached list.
        assertFalse(((SwipeRefreshLayout) offline.findViewById(R.id.swipe_refresh)).isRefreshing());
        assertEquals("Dubai\nAbu Dhabi\nRiyadh\n", screenText(strip));
        strip.getChildAt(1).findViewById(R.id.tv_row_city).performClick();
        settle();
        assertEquals(1, ((LinearLayoutManager) cached.getLayoutManager()).findFirstVisibleItemPosition());

        // Tomorrow is loaded while online, and the network is then cut again. Neither the pull nor
        // the resume below may swap in today's cache, because the cache stands for today alone.
        shadowOf(cm).setDefaultNetworkActive(true);
        click(offline, R.id.btn_sel_time);
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.tomorrow, 0);
        waitUntil(() -> screenText(cached).contains("After Fajr prayer"));
        shadowOf(cm).setDefaultNetworkActive(false);
        pull(offline.findViewById(R.id.swipe_refresh));
        assertEquals("Dubai\nJanaza: (1)\nAfter Fajr prayer\n(1)\n", screenText(cached));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(offline);
        settle();
        assertEquals("Dubai\nJanaza: (1)\nAfter Fajr prayer\n(1)\n", screenText(cached));
    }

    /**
     * Leaves the caller with a laid-out MainActivity whose list adapter is set. The "12" flag is
     * set as the app stores it.
     */
    private MainActivity open(String cityIds, String countryIds) {
        followCities(cityIds, countryIds);
        prefs().edit().putString("USER_LANGUAGE_CODE", "en").putString("USER_LANGUAGE_ID", "1")
                .putString("COUNTRY_ID", "1").putBoolean("12", true).apply();
        MainActivity main = (MainActivity) follow(launch(SplashActivity.class));
        RecyclerView list = main.findViewById(R.id.rvJanaza);
        waitUntil(() -> list.getAdapter() != null);
        settle();
        return main;
    }

    private void followCities(String cityIds, String countryIds) {
        // The answer must contain "success":true, and it is passed as the failure message so a
        // rejection shows what the server said.
        String answer = post("listing/cityFollowUnFollowAndVote", "device_id=device-1&device_type=Android&city_id=" + cityIds + "&city_country_id=" + countryIds);
        assertTrue(answer, answer.contains("\"success\":true"));
    }

    /**
     * Advances the main looper by 500 ms five times, 2.5 s in all, so delayed posts and animations
     * within that span run.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View row(RecyclerView list, int position) {
        // findViewByPosition returns null for positions that are not laid out, so settle runs
        // first.
        settle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Builds one gesture: down at y 10, a move every 20 px up to y 600 timed y ms after the down,
     * then up 700 ms after the down.
     */
    private static void pull(View swipe) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        settle();
        // Calls View's protected onAnimationEnd by reflection on each ImageView child, so the work
        // the layout ties to the end of its indicator's animation runs at once instead of waiting.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < ((ViewGroup) swipe).getChildCount(); i++) {
            if (((ViewGroup) swipe).getChildAt(i) instanceof ImageView) end.invoke(((ViewGroup) swipe).getChildAt(i));
        }
        settle();
    }

    private static String ymd(LocalDate date) {
        // Zero-padded year/month/day with ASCII digits whatever the default locale, matching the
        // date button's text.
        return String.format(Locale.ENGLISH, "%04d/%02d/%02d", date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /**
     * Goes through ymd and SimpleDateFormat to get that day's local midnight. Calendar months are
     * zero-based, hence +1, and the fields are not zero-padded.
     */
    private static String hijri(LocalDate date) throws Exception {
        Calendar calendar = new UmmalquraCalendar();
        calendar.setTime(new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(ymd(date)));
        return calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
