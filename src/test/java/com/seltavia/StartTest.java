package com.seltavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import com.seltavia.main.ChooseLanguageActivity;
import com.seltavia.main.SplashActivity;

/** Job 1: the first start loads the labels, then asks for a language from the server's list. */
public class StartTest extends AppRun {
    @Test
    public void firstStartStoresLabelsAndListsLanguages() {
        Activity screen = follow(launch(SplashActivity.class));
        assertTrue(screen instanceof ChooseLanguageActivity);
        assertTrue(prefs().getString("text", "").contains("\"data\""));
        RecyclerView languages = screen.findViewById(R.id.rvLanguage);
        waitUntil(() -> languages.getAdapter() != null);
        assertEquals(2, languages.getAdapter().getItemCount());
    }
}
