/*
 * Drives the app's secondary screens under Robolectric against the server reached through post,
 * starting every test from a device already set to English, country 1 and three followed cities.
 * Each test opens its screen with screen, waits for a list adapter with loaded, reads visible text
 * with shown and clicks views by their exact text with tap. notifies reads a city's notification
 * flag back from the server, so the effect of a switch can be checked after the request completes.
 * settle advances the main looper two seconds so posted work has run before views are read.
 */
package com.seltavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.seltavia.main.ChooseCityActivity;
import com.seltavia.main.ChooseCountryActivity;
import com.seltavia.main.DeadWashersActivity;
import com.seltavia.main.FAQActivity;
import com.seltavia.main.GraveyardsActivity;
import com.seltavia.main.MainActivity;
import com.seltavia.main.MosqueActivity;
import com.seltavia.main.MyCitiesActivity;
import com.seltavia.main.SettingsActivity;
import com.seltavia.main.SplashActivity;
import com.seltavia.utils.Constants;

/** My cities, settings, mosques, graveyards, dead washers, content. */
public class ScreensTest extends AppRun {

    @Before
    public void onboarded() throws Exception {
        // commit writes synchronously, so these values are stored before the splash launched by
        // screen reads them.
        prefs().edit().putString("USER_LANGUAGE_CODE", "en").putString("COUNTRY_ID", "1").putBoolean("12", true).commit();
        // Follows cities 1, 2 and 5 with notifications on; the comma lists pair up by position, so
        // cities 1 and 2 belong to country 1 and city 5 to country 2, giving two country groups on
        // the list screens.
        post("listing/cityFollowUnFollowAndVote", "device_id=device-1&device_type=android&device_token=&city_id=1,2,5"
                + "&city_country_id=1,1,2&notification_status=1,1,1&voting_id=&voting_country_id=");
    }

    /**
     * Returns the is_get_notification value of the named city from the server settings, or -1 when
     * the city is not in the notification list; checked exceptions are rethrown unchecked so the
     * call fits inside waitUntil lambdas.
     */
    private int notifies(String city) {
        try {
            JSONArray list = new JSONObject(post("auth/getSettings", "device_id=device-1")).getJSONArray("notification");
            for (int i = 0; i < list.length(); i++)
                if (list.getJSONObject(i).getString("city_name").equals(city)) return list.getJSONObject(i).getInt("is_get_notification");
            return -1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the splash once and discards the activity it starts, so start-up state is in place,
     * then launches cls with the given DATA_TYPE extra (null for screens that use none).
     */
    private static <T extends Activity> T screen(Class<T> cls, String dataType) {
        nextStarted(launch(SplashActivity.class));
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("DATA_TYPE", dataType));
    }

    /**
     * Theme resource id the activity was given, compared with R.style values.
     */
    private static int theme(Activity a) {
        return shadowOf(a).callGetThemeResId();
    }

    /**
     * Runs main-looper tasks due within the next two seconds, so delayed posts and rebinds finish
     * before a check.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String shown(Activity a) {
        settle();
        return screenText(a.getWindow().getDecorView());
    }

    /**
     * Depth-first search for the first visible TextView whose text equals text exactly; a hidden
     * parent hides its whole subtree, so collapsed answers are not found.
     */
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Settles before the search so the view exists and after the click so its effects show; the
     * assertion names the missing text.
     */
    private static View tap(Activity a, String text) {
        settle();
        View view = find(a.getWindow().getDecorView(), text);
        assertTrue("no " + text, view != null);
        view.performClick();
        settle();
        return view;
    }

    /**
     * An adapter being set means the data arrived; the following settle lets its rows bind.
     */
    private static void loaded(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        waitUntil(() -> rv.getAdapter() != null);
        settle();
    }

    /** My cities by country; a switch reaches the server, removing reloads, add more opens the city picker. */
    @Test
    public void myCities() {
        MyCitiesActivity a = screen(MyCitiesActivity.class, null);
        loaded(a, R.id.rvCity);
        // Each country's name line directly precedes its first city in the screen text, so these
        // checks prove the grouping.
        assertTrue(shown(a).contains("United Arab Emirates\nDubai\n"));
        assertTrue(shown(a).contains("Abu Dhabi\n"));
        assertTrue(shown(a).contains("Saudi Arabia\nRiyadh\n"));

        // The view whose text is the city name is the switch itself, so tapping it turns Dubai's
        // notifications off.
        CompoundButton dubai = (CompoundButton) tap(a, "Dubai");
        assertFalse(dubai.isChecked());
        // The change reaches the server asynchronously, so poll until Dubai's flag reads 0.
        waitUntil(() -> notifies("Dubai") == 0);

        // The delete button sits in the same parent as the city name view.
        View row = (View) find(a.getWindow().getDecorView(), "Abu Dhabi").getParent();
        row.findViewById(R.id.delete).performClick();
        waitUntil(() -> !screenText(a.getWindow().getDecorView()).contains("Abu Dhabi"));
        // -1 means the removed city has left the followed list, while Riyadh keeps notifications
        // on.
        assertEquals(-1, notifies("Abu Dhabi"));
        assertEquals(1, notifies("Riyadh"));

        click(a, R.id.btn_add_more_cities);
        Activity cities = follow(a);
        assertTrue(cities instanceof ChooseCityActivity);
        loaded(cities, R.id.rvCity);
        // Country 1 has four cities on the server, as the getCity check in StartTest lists.
        waitUntil(() -> ((RecyclerView) cities.findViewById(R.id.rvCity)).getAdapter().getItemCount() == 4);
    }

    /** With no city left, the stored country is cleared and add more starts at the country picker. */
    @Test
    public void myCitiesEmpty() throws Exception {
        // An empty city_id list unfollows every city the setup followed before the screen loads.
        post("listing/cityFollowUnFollowAndVote", "device_id=device-1&device_type=android&device_token=&city_id="
                + "&city_country_id=1,2&notification_status=&voting_id=&voting_country_id=");
        MyCitiesActivity a = screen(MyCitiesActivity.class, null);
        loaded(a, R.id.rvCity);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rvCity)).getAdapter().getItemCount());
        // The default is null, so this proves the key is kept but emptied rather than removed.
        assertEquals("", prefs().getString("COUNTRY_ID", null));
        click(a, R.id.btn_add_more_cities);
        Intent next = nextStarted(a);
        assertEquals(ChooseCountryActivity.class.getName(), next.getComponent().getClassName());
        // The default true makes the check fail if the extra is missing.
        assertFalse(next.getBooleanExtra("firstTime", true));
    }

    /** Add more before my cities have loaded (offline) still opens the city picker of the stored country. */
    @Test
    public void myCitiesAddMoreBeforeLoaded() {
        nextStarted(launch(SplashActivity.class));
        // The network goes inactive only after the splash has run, so the my-cities request cannot
        // load the list.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        MyCitiesActivity a = launch(MyCitiesActivity.class);
        click(a, R.id.btn_add_more_cities);
        // The city picker opens anyway, using the COUNTRY_ID stored in setup.
        assertEquals(ChooseCityActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    /** Settings show about and contact from the server; all-cities and per-city switches reach it; a language restarts. */
    @Test
    public void settingsFromTheServer() {
        SettingsActivity a = screen(SettingsActivity.class, null);
        TextView about = a.findViewById(R.id.tvAbout);
        // The about text comes from the server, so poll until it is filled.
        waitUntil(() -> about.getText().toString().startsWith("This app lists the janaza prayers"));
        assertEquals("support@example.com", ((TextView) a.findViewById(R.id.tvConEmail)).getText().toString());
        assertEquals("+971500000000", ((TextView) a.findViewById(R.id.tvConWhats)).getText().toString());

        loaded(a, R.id.rv_sett_notifications);
        // Only the tapped city changes: Riyadh goes to 0 while Dubai stays at 1.
        tap(a, "Riyadh");
        waitUntil(() -> notifies("Riyadh") == 0);
        assertEquals(1, notifies("Dubai"));
        CompoundButton all = a.findViewById(R.id.sw_notification);
        assertTrue(all.isChecked());
        // The all-cities switch starts on; clicking it turns off the remaining followed cities.
        all.performClick();
        waitUntil(() -> notifies("Dubai") == 0 && notifies("Abu Dhabi") == 0);

        // Choosing Arabic stores the code and restarts through the splash, which forwards to
        // MainActivity with openSetting set.
        tap(a, "العربية");
        assertEquals("ar", prefs().getString("USER_LANGUAGE_CODE", ""));
        Activity splash = follow(a);
        assertTrue(splash instanceof SplashActivity);
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("openSetting", false));
        launch(MainActivity.class, next);
        // Once MainActivity has started, the shared texts table holds the Arabic strings.
        assertEquals("الإعدادات", Constants.INSTANCE.getTEXTS().get("settings"));
    }

    /** Language rows that the list rebinds to the other language (as on a recycle) store nothing and restart nothing. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void settingsLanguageRowsRebound() {
        SettingsActivity a = screen(SettingsActivity.class, null);
        loaded(a, R.id.rv_sett_languages);
        RecyclerView list = a.findViewById(R.id.rv_sett_languages);
        // Positions 0 and 1 hold English and Arabic, and English is checked because setup stored
        // "en".
        RecyclerView.ViewHolder english = list.findViewHolderForAdapterPosition(0), arabic = list.findViewHolderForAdapterPosition(1);
        assertTrue(((CompoundButton) english.itemView.findViewById(R.id.cbLanguage)).isChecked());
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(english, 1);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(arabic, 0);
        settle();
        // The holder now showing English is checked, so the check state follows the bound item,
        // not the holder.
        assertTrue(((CompoundButton) arabic.itemView.findViewById(R.id.cbLanguage)).isChecked());
        assertEquals("en", prefs().getString("USER_LANGUAGE_CODE", ""));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Theme, font and date type are stored and the screens opened next use them. */
    @Test
    public void settingsChoicesApply() {
        SettingsActivity a = screen(SettingsActivity.class, null);
        // With no stored choice, the default colour with the small font applies.
        assertEquals(R.style.AppThemeSmall, theme(a));
        // Picking a colour stores it and restarts: follow gives MainActivity with the new theme,
        // and following that gives settings again.
        click(a, R.id.rbColBlackWhite);
        assertEquals("THEME_BLACK_WHITE", prefs().getString("THEME_TYPE", ""));
        Activity main = follow(a);
        assertEquals(R.style.AppThemeBlackWhiteSmall, theme(main));
        Activity again = follow(main);
        assertTrue(again instanceof SettingsActivity);
        assertTrue(((CompoundButton) again.findViewById(R.id.rbColBlackWhite)).isChecked());

        click(again, R.id.rbFontBig);
        assertEquals("FONT_LARGE", prefs().getString("FONT_SIZE", ""));
        // The theme combines both choices, black-white colour with large font.
        assertEquals(R.style.AppThemeBlackWhiteLarge, theme(follow(again)));

        click(again, R.id.rbHijri);
        assertEquals("DATE_HIJRI", prefs().getString("DATE_TYPE", ""));
        Activity hijri = launch(MainActivity.class);
        assertEquals("Today", ((TextView) hijri.findViewById(R.id.btn_sel_time)).getText().toString());
        // Hijri years in this era run 14xx, so the Hijri button's text begins with 14.
        assertTrue(((TextView) hijri.findViewById(R.id.btn_hijri)).getText().toString().startsWith("14"));
    }

    /**
     * Shared body of the three place screens: countries and cities are listed, a city's entries
     * stay hidden until that city is tapped, and tapping an entry fires an ACTION_VIEW intent
     * carrying url.
     */
    private void places(Class<? extends Activity> cls, String type, int list, String entry, String url) {
        Activity a = screen(cls, type);
        loaded(a, list);
        assertTrue(shown(a).contains("United Arab Emirates\nDubai\nAbu Dhabi\nSaudi Arabia\nRiyadh\n"));
        assertFalse(shown(a).contains(entry));
        tap(a, "Dubai");
        tap(a, entry);
        Intent map = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals(url, map.getDataString());
    }

    /** Mosques by country and city; a mosque opens on the map. */
    @Test
    public void mosques() {
        places(MosqueActivity.class, "MOSQUE", R.id.rvMosque, "Al Noor Mosque", "http://maps.google.co.in/maps?q=25.2697,55.3095");
    }

    /** Graveyards by country and city; a graveyard opens on the map. */
    @Test
    public void graveyards() {
        places(GraveyardsActivity.class, "GRAVEYARD", R.id.rvGraveYards, "Dubai East Cemetery", "http://maps.google.co.in/maps?q=25.2867,55.3869");
    }

    /** Dead washers' numbers by country and city; a number opens a chat. */
    @Test
    public void deadWashers() {
        places(DeadWashersActivity.class, "DEAD_WASHER", R.id.rvDeadWashers, "971500000102", "http://api.whatsapp.com/send?phone=971500000102");
    }

    /** Content lists the questions under their titles; a question expands to its answer. */
    @Test
    public void faq() {
        FAQActivity a = screen(FAQActivity.class, null);
        loaded(a, R.id.rvFaq);
        String text = shown(a);
        // Each section title directly precedes its first question, and answers stay hidden until
        // tapped.
        assertTrue(text.contains("Using the app\nHow do I see the janazas of my city?\n"));
        assertTrue(text.contains("Reporting janazas\nWho can report a janaza?\n"));
        assertFalse(text.contains("Accounts registered as reporters"));
        tap(a, "Who can report a janaza?");
        assertTrue(shown(a).contains("Who can report a janaza?\nAccounts registered as reporters for a city."));
        // A second tap collapses the answer again.
        tap(a, "Who can report a janaza?");
        assertFalse(shown(a).contains("Accounts registered as reporters"));
    }
}
