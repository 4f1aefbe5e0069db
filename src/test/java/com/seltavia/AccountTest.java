/*
 * Drives the account screens end to end through AppRun's Robolectric setup and the local server it
 * starts. Before each test, the prefs hold a language and a country so the splash goes straight
 * on, and the server is told which cities the test device follows. The helpers either start the
 * app through SplashActivity and follow each started intent, or let the splash store its labels
 * and then launch one screen directly. Clicks, typed text and menu choices act on views, and
 * alert() waits for the app's dialog. Logins made through post() then check the server's own
 * record after the UI acted.
 */
package com.seltavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import net.alhazmy13.hijridatepicker.date.gregorian.GregorianDatePickerDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import com.seltavia.main.ChangePasswordActivity;
import com.seltavia.main.DeadWashersActivity;
import com.seltavia.main.FAQActivity;
import com.seltavia.main.ForgotPasswordActivity;
import com.seltavia.main.GraveyardsActivity;
import com.seltavia.main.LoginRegisterActivity;
import com.seltavia.main.MainActivity;
import com.seltavia.main.MosqueActivity;
import com.seltavia.main.MyCitiesActivity;
import com.seltavia.main.ProfileActivity;
import com.seltavia.main.SettingsActivity;
import com.seltavia.main.SplashActivity;

/** The menu, login and register, forgot and change password, profile. */
public class AccountTest extends AppRun {

    /**
     * Language "en" and country "1" make SplashActivity's openNext pick MainActivity, so started()
     * reaches the main screen without the choice screens.
     */
    @Before
    public void onboarded() throws Exception {
        prefs().edit().putString("USER_LANGUAGE_CODE", "en").putString("COUNTRY_ID", "1").putBoolean("12", true).commit();
        // device-1 matches the ANDROID_ID that AppRun gives the test device. The lists pair city 1
        // with country 1 and city 5 with country 2, both with notifications on.
        post("listing/cityFollowUnFollowAndVote", "device_id=device-1&device_type=android&device_token=&city_id=1,5"
                + "&city_country_id=1,2&notification_status=1,1&voting_id=&voting_country_id=");
    }

    /**
     * Email and password go into the form as they are, so they must contain no & or = characters.
     * The answer is the server's JSON, used to check what it stored.
     */
    private JSONObject login(String email, String password) throws Exception {
        return new JSONObject(post("auth/login", "device_id=device-1&email=" + email + "&password=" + password));
    }

    /**
     * Sets the stored keys the app reads for a signed-in user, so screens open as if a login had
     * happened.
     */
    private static void signedIn(String id, String type, String name, String email) {
        prefs().edit().putString("USER_ID", id).putString("USER_TYPE", type).putString("USER_NAME", name)
                .putString("USER_EMAIL", email).commit();
    }

    /**
     * Launches the splash and then whatever it started, which with the onboarded prefs is
     * MainActivity.
     */
    private static Activity started() {
        return follow(launch(SplashActivity.class));
    }

    /**
     * Waiting for the splash to start its next screen means the labels are stored, but the
     * requested screen is launched instead of that one.
     */
    private static <T extends Activity> T screen(Class<T> cls) {
        nextStarted(launch(SplashActivity.class));
        return launch(cls);
    }

    /**
     * Waits for an AlertDialog that is showing, then alertMessage reads its text. A dismissed
     * dialog no longer counts, which is why tests dismiss one before expecting the next.
     */
    private static String alert() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return alertMessage();
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the latest popup even if the click opened none; the offline check relies on this to
     * compare with the earlier popup.
     */
    private static PopupMenu menu(Activity a) {
        click(a, R.id.btn_menu);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    /**
     * Calls the popup's item listener as a tap would. An item that starts no activity makes
     * nextStarted fail after waitUntil's 15 seconds.
     */
    private static Intent choose(Activity a, int item) {
        PopupMenu popup = menu(a);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return nextStarted(a);
    }

    /** The menu opens every screen, shares the app, logs out to a new start, then offers login; offline it only warns. */
    @Test
    public void menuOpensScreensSharesAndLogsOut() {
        // A Reporter account sees the signed-in menu, including profile, which is gone after
        // logout.
        signedIn("1", "Reporter", "Sample Reporter", "reporter@example.com");
        Activity main = started();
        assertTrue(main instanceof MainActivity);
        // Each menu id maps to the activity its intent must name. The intents are kept so their
        // extras can be checked afterwards.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.profile, ProfileActivity.class);
        screens.put(R.id.myCities, MyCitiesActivity.class);
        screens.put(R.id.deadWashers, DeadWashersActivity.class);
        screens.put(R.id.mosques, MosqueActivity.class);
        screens.put(R.id.graveyards, GraveyardsActivity.class);
        screens.put(R.id.faq, FAQActivity.class);
        screens.put(R.id.settings, SettingsActivity.class);
        screens.put(R.id.change_password, ChangePasswordActivity.class);
        Map<Integer, Intent> opened = new LinkedHashMap<>();
        for (Map.Entry<Integer, Class<?>> e : screens.entrySet()) {
            opened.put(e.getKey(), choose(main, e.getKey()));
            assertEquals(e.getValue().getName(), opened.get(e.getKey()).getComponent().getClassName());
        }
        // The three list screens are told apart by the DATA_TYPE extra.
        assertEquals("DEAD_WASHER", opened.get(R.id.deadWashers).getStringExtra("DATA_TYPE"));
        assertEquals("MOSQUE", opened.get(R.id.mosques).getStringExtra("DATA_TYPE"));
        assertEquals("GRAVEYARD", opened.get(R.id.graveyards).getStringExtra("DATA_TYPE"));

        // Share opens a chooser wrapping a send intent, whose text is checked.
        Intent chooser = choose(main, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Follow the janaza announcements of your city with this app.", send.getStringExtra(Intent.EXTRA_TEXT));

        PopupMenu popup = menu(main);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.logout));
        // The null default shows that USER_ID stays stored as an empty string rather than being
        // removed.
        assertEquals("", prefs().getString("USER_ID", null));
        // Logout restarts at the splash, which then opens the next screen; that screen's menu
        // lacks profile and offers login.
        Activity restart = follow(main);
        assertTrue(restart instanceof SplashActivity);
        Activity after = follow(restart);
        assertNull(menu(after).getMenu().findItem(R.id.profile));
        assertEquals(LoginRegisterActivity.class.getName(), choose(after, R.id.login).getComponent().getClassName());

        // Kept so the offline click can be shown to open no new popup.
        PopupMenu last = ShadowPopupMenu.getLatestPopupMenu();
        // With the default network inactive, the menu button shows the internet warning instead of
        // the menu.
        shadowOf((ConnectivityManager) after.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        click(after, R.id.btn_menu);
        assertEquals("Please check internet connection.", alert());
        assertSame(last, ShadowPopupMenu.getLatestPopupMenu());
    }

    /** A wrong password shows the server's message; the right one stores the user and opens the list. */
    @Test
    public void loginStoresTheUser() {
        LoginRegisterActivity a = screen(LoginRegisterActivity.class);
        type(a, R.id.loginEmail, "reporter@example.com");
        // The server's wrong-password message is shown first, then the right password is tried on
        // the same screen.
        type(a, R.id.loginPassword, "nope");
        click(a, R.id.btn_login);
        assertEquals("The password is not correct.", alert());
        type(a, R.id.loginPassword, "reporter123");
        click(a, R.id.btn_login);
        Intent next = nextStarted(a);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK means the login screen is not kept under MainActivity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("1", prefs().getString("USER_ID", ""));
        assertEquals("Reporter", prefs().getString("USER_TYPE", ""));
        assertEquals("Sample Reporter", prefs().getString("USER_NAME", ""));
        assertEquals("1", prefs().getString("CITY_ID", ""));
    }

    /** Sign-up wants a name, takes the birth date from the picker, registers, and links the terms. */
    @Test
    public void registerCreatesTheAccount() throws Exception {
        LoginRegisterActivity a = screen(LoginRegisterActivity.class);
        // The new-user link reveals the sign-up section.
        click(a, R.id.newUser);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llSignUp).getVisibility());
        // With every field empty, the name is reported first.
        click(a, R.id.btn_sign_up);
        assertEquals("Please enter a name", alert());
        // Dismissing lets the next alert() wait for a new dialog rather than return this one.
        ShadowDialog.getLatestDialog().dismiss();

        click(a, R.id.tvTerms);
        assertEquals("http://app-host.example/terms.html", nextStarted(a).getDataString());

        type(a, R.id.regName, "Omar Ali");
        type(a, R.id.regEmail, "omar@example.com");
        type(a, R.id.regPassword, "omar123");
        click(a, R.id.llBirth);
        GregorianDatePickerDialog picker = (GregorianDatePickerDialog) a.getFragmentManager().findFragmentByTag("GregorianDatePickerDialog");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        // DatePicker months count from 0, so 4 is May and the button shows 1990/05/20.
        dialog.getDatePicker().updateDate(1990, 4, 20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's callback before the button text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990/05/20", ((TextView) a.findViewById(R.id.btn_birth)).getText().toString());

        click(a, R.id.btn_sign_up);
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("User", prefs().getString("USER_TYPE", ""));
        // Logging in on the server with the new credentials checks that the id, birth date and
        // name stored there match.
        JSONObject user = login("omar@example.com", "omar123");
        assertEquals(prefs().getString("USER_ID", ""), user.getString("user_id"));
        assertEquals("1990/05/20", user.getString("birth_date"));
        assertEquals("Omar Ali", user.getString("user_name"));
    }

    /** Forgot password with an unknown email shows the server's message. */
    @Test
    public void forgotPasswordShowsTheServersAnswer() {
        LoginRegisterActivity login = screen(LoginRegisterActivity.class);
        // The link starts ForgotPasswordActivity, which follow then launches.
        click(login, R.id.forgotPassword);
        Activity forgot = follow(login);
        assertTrue(forgot instanceof ForgotPasswordActivity);
        type(forgot, R.id.forgotEmail, "nobody@example.com");
        click(forgot, R.id.btn_forgot);
        assertEquals("No account was found for this email.", alert());
    }

    /** Change password checks the old one locally and on the server, then the new one logs in. */
    @Test
    public void changePassword() throws Exception {
        signedIn("2", "User", "Sample User", "user@example.com");
        ChangePasswordActivity a = screen(ChangePasswordActivity.class);
        // An empty old password is caught before any request is made.
        click(a, R.id.submit);
        assertEquals("Please enter the old password", alert());
        ShadowDialog.getLatestDialog().dismiss();
        type(a, R.id.oldPass, "wrong");
        type(a, R.id.newPass, "fresh123");
        click(a, R.id.submit);
        // A wrong old password reaches the server, and the server's message is shown.
        assertEquals("The old password is not correct.", alert());
        ShadowDialog.getLatestDialog().dismiss();
        // The new password typed earlier stays in place.
        type(a, R.id.oldPass, "user123");
        click(a, R.id.submit);
        assertEquals("Your password has been changed.", alert());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the alert's OK button and idling lets the activity finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        // Afterwards the new password logs in and the old one is refused.
        assertTrue(login("user@example.com", "fresh123").getBoolean("success"));
        assertEquals(false, login("user@example.com", "user123").getBoolean("success"));
    }

    /** Profile shows the stored user, wants a name, and saves a new name and email on the server and here. */
    @Test
    public void profileUpdatesNameAndEmail() throws Exception {
        signedIn("2", "User", "Sample User", "user@example.com");
        ProfileActivity a = screen(ProfileActivity.class);
        // The name field is filled from the USER_NAME that signedIn stored.
        assertEquals("Sample User", ((TextView) a.findViewById(R.id.profileName)).getText().toString());
        // An empty name is caught before any request is made.
        type(a, R.id.profileName, "");
        click(a, R.id.submit);
        assertEquals("Please enter a name", alert());
        ShadowDialog.getLatestDialog().dismiss();
        type(a, R.id.profileName, "Sara Ahmed");
        type(a, R.id.profileEmail, "sara@example.com");
        click(a, R.id.submit);
        // A successful update also rewrites USER_NAME and USER_EMAIL.
        assertEquals("Your profile has been updated.", alert());
        assertEquals("Sara Ahmed", prefs().getString("USER_NAME", ""));
        assertEquals("sara@example.com", prefs().getString("USER_EMAIL", ""));
        // The unchanged password with the new email logs in as user 2 with the new name.
        JSONObject user = login("sara@example.com", "user123");
        assertEquals("2", user.getString("user_id"));
        assertEquals("Sara Ahmed", user.getString("user_name"));
    }
}
