/*
 * Tests the first-run path from splash through language, country and city choice, together with
 * the search filters, the done-button alerts and two overlapping server calls. shown finds a view
 * by exact visible text and polls until it appears, and row climbs from that view to its list row
 * so buttons inside the row can be clicked. Server state is then read back through json, and
 * cities flattens a city list into a name:flag string so one assertion covers both order and
 * values.
 */
package com.seltavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.UncheckedIOException;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

import com.seltavia.main.ChooseCityActivity;
import com.seltavia.main.ChooseCountryActivity;
import com.seltavia.main.ChooseLanguageActivity;
import com.seltavia.main.MainActivity;
import com.seltavia.main.SplashActivity;
import com.seltavia.utils.RetrofitHelper;

/** The first start, language, country and city choice, with searches. */
public class StartTest extends AppRun {
    /** Language, country, follow/notification/vote of cities reach the server and the list; the next start opens the list. */
    @Test
    public void firstStartChoosesLanguageCountryAndCities() throws Exception {
        // With nothing stored, the splash leads to the language picker after saving the server
        // texts under "text".
        Activity language = follow(launch(SplashActivity.class));
        assertTrue(language instanceof ChooseLanguageActivity);
        assertTrue(prefs().getString("text", "").contains("\"data\""));
        // Choosing English stores the code and returns to the splash, which now goes to the
        // country picker.
        shown(language, "English").performClick();
        assertEquals("en", prefs().getString("USER_LANGUAGE_CODE", ""));
        Activity splash = follow(language);
        assertTrue(splash instanceof SplashActivity);
        Activity country = follow(splash);
        assertTrue(country instanceof ChooseCountryActivity);
        // The menu button is hidden on the first-start country screen.
        assertEquals(View.GONE, country.findViewById(R.id.btn_menu).getVisibility());
        shown(country, "United Arab Emirates").performClick();
        click(country, R.id.btn_country_done);
        Activity city = follow(country);
        assertTrue(city instanceof ChooseCityActivity);
        View dubai = row(city, "Dubai"), abuDhabi = row(city, "Abu Dhabi");
        dubai.findViewById(R.id.tvFollow).performClick();
        abuDhabi.findViewById(R.id.tvFollow).performClick();
        // Fetched again because the click may rebind the row.
        abuDhabi = row(city, "Abu Dhabi");
        assertEquals("Unfollow", ((TextView) abuDhabi.findViewById(R.id.tvFollow)).getText().toString());
        // Turns Abu Dhabi's notifications off, which the check below reads as Abu Dhabi:0 next to
        // Dubai:1.
        abuDhabi.findViewById(R.id.notification).performClick();
        // Sharjah is only voted for, not followed, and voting shows an alert.
        row(city, "Sharjah").findViewById(R.id.tvVote).performClick();
        assertEquals("Thank you. The city will be launched once enough people have voted for it.", alertMessage());
        click(city, R.id.btn_city_done);
        Intent main = nextStarted(city);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", prefs().getString("COUNTRY_ID", ""));

        JsonArray mine = json("auth/getMyCity", "device_id=device-1").getAsJsonArray("data");
        // Both followed cities are in one country, so my cities has a single group.
        assertEquals(1, mine.size());
        assertEquals("Dubai:1,Abu Dhabi:0", cities(mine.get(0).getAsJsonObject().getAsJsonArray("data"), "is_get_notification"));
        // getCity lists all four cities of country 1, and only Sharjah carries a vote.
        assertEquals("Dubai:0,Abu Dhabi:0,Sharjah:1,Fujairah:0",
                cities(json("listing/getCity", "country_id=1&device_id=device-1").getAsJsonArray("data"), "is_voted"));

        // With language and country stored, the next splash goes straight to MainActivity.
        Intent next = nextStarted(launch(SplashActivity.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Two calls started on one RetrofitHelper each answer their own caller. */
    @Test
    public void eachCallAnswersItsOwnCaller() {
        ChooseLanguageActivity activity = launch(ChooseLanguageActivity.class);
        RetrofitHelper helper = new RetrofitHelper(activity);
        // slot copies i per iteration, so each callback writes only its own index.
        String[] answers = new String[2];
        for (int i = 0; i < 2; i++) {
            int slot = i;
            // Index 0 asks for countries and index 1 for languages, both started before either
            // answers.
            helper.callApi(activity, i == 0 ? helper.api().getCountry() : helper.api().getLanguage(), new RetrofitHelper.ConnectionCallBack() {
                @Override
                public void onSuccess(Response<ResponseBody> body) {
                    try { answers[slot] = body.body().string(); } catch (IOException e) { throw new UncheckedIOException(e); }
                }

                @Override
                public void onError(int code, String error) { answers[slot] = error; }
            });
        }
        // onError fills the slot too, so the wait also ends on failure and the checks then show
        // the error text.
        waitUntil(() -> answers[0] != null && answers[1] != null);
        assertTrue(answers[0], answers[0].contains("Kuwait"));
        assertTrue(answers[1], answers[1].contains("English"));
    }

    /** The searches narrow the lists and keep the user's choices; done with no country, or with no followed city, alerts. */
    @Test
    public void searchesNarrowAndDoneNeedsAChoice() throws Exception {
        // With the language stored, the splash goes directly to the country picker.
        prefs().edit().putString("USER_LANGUAGE_CODE", "en").commit();
        Activity country = follow(launch(SplashActivity.class));
        RecyclerView countries = country.findViewById(R.id.rvCountry);
        // Three countries are listed before any filter.
        waitUntil(() -> countries.getAdapter().getItemCount() == 3);
        ((EditText) country.findViewById(R.id.edSearch)).setText("ARA");
        // The filter ignores case: "ARA" matches United Arab Emirates and Saudi Arabia, leaving 2.
        assertEquals(2, countries.getAdapter().getItemCount());
        ((EditText) country.findViewById(R.id.edSearch)).setText("");
        assertEquals(3, countries.getAdapter().getItemCount());
        click(country, R.id.btn_country_done);
        assertEquals("Please select a country", alertMessage());
        ((EditText) country.findViewById(R.id.edSearch)).setText("wai");
        shown(country, "Kuwait").performClick();
        ((EditText) country.findViewById(R.id.edSearch)).setText("");
        assertTrue(((Checkable) shown(country, "Kuwait")).isChecked());
        assertFalse(((Checkable) shown(country, "United Arab Emirates")).isChecked());
        // Choosing Saudi Arabia next makes it the chosen country, so the city list below holds its
        // three cities.
        shown(country, "Saudi Arabia").performClick();
        click(country, R.id.btn_country_done);
        Activity city = follow(country);
        RecyclerView cities = city.findViewById(R.id.rvCity);
        waitUntil(() -> cities.getAdapter().getItemCount() == 3);
        ((EditText) city.findViewById(R.id.edCitySearch)).setText("jED");
        // "jED" matches only Jeddah, again ignoring case.
        assertEquals(1, cities.getAdapter().getItemCount());
        row(city, "Jeddah");
        ((EditText) city.findViewById(R.id.edCitySearch)).setText("");
        assertEquals(3, cities.getAdapter().getItemCount());
        // A vote alone is not a follow, so done still alerts.
        row(city, "Taif").findViewById(R.id.tvVote).performClick();
        click(city, R.id.btn_city_done);
        assertEquals("Please select a city", alertMessage());
        row(city, "Jeddah").findViewById(R.id.tvFollow).performClick();
        ((EditText) city.findViewById(R.id.edCitySearch)).setText("riy");
        row(city, "Riyadh").findViewById(R.id.tvFollow).performClick();
        click(city, R.id.btn_city_done);
        nextStarted(city);
        assertEquals("Riyadh:1,Jeddah:1,Taif:0",
                cities(json("listing/getCity", "country_id=2&device_id=device-1").getAsJsonArray("data"), "is_follow"));
        assertEquals("Riyadh:0,Jeddah:0,Taif:1",
                cities(json("listing/getCity", "country_id=2&device_id=device-1").getAsJsonArray("data"), "is_voted"));
    }

    /** Back on the city screen the followed cities show; an unfollowed one leaves the server's list. */
    @Test
    public void unfollowOnReturnReplacesTheServersCities() throws Exception {
        // Server side, cities 1 and 2 of country 1 are followed with notifications on.
        post("listing/cityFollowUnFollowAndVote", "device_id=device-1&city_id=1,2&city_country_id=1,1&notification_status=1,1");
        prefs().edit().putString("USER_LANGUAGE_CODE", "en").putString("COUNTRY_ID", "1").commit();
        nextStarted(launch(SplashActivity.class));
        Activity city = launch(ChooseCityActivity.class);
        View dubai = row(city, "Dubai");
        assertEquals("Unfollow", ((TextView) dubai.findViewById(R.id.tvFollow)).getText().toString());
        assertEquals(View.VISIBLE, dubai.findViewById(R.id.notification).getVisibility());
        dubai.findViewById(R.id.tvFollow).performClick();
        // Unfollowing hides the notification control but keeps its space in the layout.
        assertEquals(View.INVISIBLE, row(city, "Dubai").findViewById(R.id.notification).getVisibility());
        click(city, R.id.btn_city_done);
        nextStarted(city);
        JsonArray mine = json("auth/getMyCity", "device_id=device-1").getAsJsonArray("data");
        // Done sends the current follow list, so Dubai drops out and only Abu Dhabi remains.
        assertEquals("Abu Dhabi:1", cities(mine.get(0).getAsJsonObject().getAsJsonArray("data"), "is_get_notification"));
    }

    private JsonObject json(String path, String form) throws Exception {
        return JsonParser.parseString(post(path, form)).getAsJsonObject();
    }

    /**
     * Joins each city's name and the integer value of flag as name:flag, comma-separated in server
     * order; a city without that field makes get return null and the call throws.
     */
    private static String cities(JsonArray list, String flag) {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            out.append(out.length() > 0 ? "," : "").append(c.get("city_name").getAsString()).append(':').append(c.get(flag).getAsInt());
        }
        return out.toString();
    }

    /** The list row of the city screen that shows this city. */
    private static View row(Activity city, String name) {
        View view = shown(city, name);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * The one-element array lets the polling lambda hand its match out.
     */
    static View shown(Activity activity, String text) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /**
     * Depth-first search for the first visible TextView with exactly this text, skipping every
     * subtree under a hidden view.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
