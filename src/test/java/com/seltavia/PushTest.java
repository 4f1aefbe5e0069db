/*
 * Drives MyFirebaseMessagingService directly: the service is built by Robolectric, given a new
 * token, and fed three data messages. Each message is checked in the shadow NotificationManager,
 * including its channel's sound. The first notification's content intent is then used to launch
 * SplashActivity, and the test checks that MainActivity opens narrowed to that janaza and its
 * date.
 */
package com.seltavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.seltavia.fcm.MyFirebaseMessagingService;
import com.seltavia.main.MainActivity;
import com.seltavia.main.SplashActivity;

/** Push messages. */
public class PushTest extends AppRun {
    /** A new token is stored; a data message posts a notification that opens the app on that janaza. */
    @Test
    public void dataMessageNotifiesAndOpensItsJanaza() {
        Context app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("tok");
        // onNewToken keeps the token under USER_FCM in the app's preferences.
        assertEquals("tok", prefs().getString("USER_FCM", ""));
        // cmd "1" together with janaza_id 6 is the message that should sound and open that janaza.
        service.onMessageReceived(new RemoteMessage.Builder("x@gcm.googleapis.com").addData("from", "123456789012")
                .addData("message", "A janaza in Kuwait City").addData("janaza_id", "6").addData("cmd", "1").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A janaza in Kuwait City", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The sounding channel's sound is the raw resource sosa, given as an android.resource URI
        // built from the package and resource id.
        assertEquals("android.resource://com.seltavia/" + R.raw.sosa,
                String.valueOf(manager.getNotificationChannel(notification.getChannelId()).getSound()));
        // getSavedIntent recovers the Intent wrapped in the PendingIntent, so it can be inspected
        // and launched again.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("6", open.getStringExtra("janaza_id"));
        service.onMessageReceived(new RemoteMessage.Builder("x@gcm.googleapis.com").addData("from", "123456789012")
                .addData("message", "Another janaza").addData("cmd", "0").build());
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        // cmd "0" posts on a channel without sound. The loop compares by reference to skip the
        // first, sounding notification.
        for (Notification silent : shadowOf(manager).getAllNotifications()) {
            if (silent != notification) assertNull(manager.getNotificationChannel(silent.getChannelId()).getSound());
        }
        // A message with no text still posts a notification, which makes a third.
        service.onMessageReceived(new RemoteMessage.Builder("x@gcm.googleapis.com").addData("janaza_id", "6").addData("cmd", "0").build());
        assertEquals(3, shadowOf(manager).getAllNotifications().size());

        // commit writes synchronously, so the preferences are in place before SplashActivity reads
        // them.
        prefs().edit().putString("USER_LANGUAGE_CODE", "en").putString("COUNTRY_ID", "1").commit();
        Activity main = follow(launch(SplashActivity.class, open));
        assertTrue(main instanceof MainActivity);
        // Opened for one janaza, the header collapses and a close button is shown instead.
        assertEquals(View.GONE, main.findViewById(R.id.collapsing).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_close).getVisibility());
        StartTest.shown(main, "Kuwait City");
        waitUntil(() -> main.findViewById(R.id.clickable) != null);
        main.findViewById(R.id.clickable).performClick();
        // The expected date is two days from today, formatted as the screen shows it.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        String date = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(day.getTime());
        StartTest.shown(main, date);
        // With no Hijri preference set, btn_hijri carries the same Gregorian text.
        assertEquals(date, ((TextView) main.findViewById(R.id.btn_hijri)).getText().toString());
    }
}
