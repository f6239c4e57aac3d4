/*
 * Drives SearchActivity under Robolectric against the local flight-data server, which
 * ServerHelper.start launches once per JVM. Each test clicks a view or presses back. It then reads
 * Robolectric's record of started intents and shown dialogs, idling the main looper through
 * ServerHelper.waitFor where the result arrives later.
 */
package com.beldetro.fllight;

import static com.beldetro.fllight.ServerHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start, the 12/24-hour setting and the rate dialog on back. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        // Only the first call starts the server. Later calls return the same address, so calling
        // it before every test adds little.
        ServerHelper.start();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @Test
    public void appStartsWithItsThreeTabs() {
        // The application object must be the app's own PreferenceManager, whose static
        // getTimeStamp the setting test reads.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PreferenceManager);
        TabLayout tabs = search.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Search", tabs.getTabAt(0).getText());
        assertEquals("Airlines", tabs.getTabAt(1).getText());
        assertEquals("Airports", tabs.getTabAt(2).getText());
        // tab() throws AssertionError when no fragment of that class exists, so these lines also
        // check that setup() created the Tab3 and Tab1 fragments.
        assertNotNull(ServerHelper.tab(search, Tab3.class).findViewById(R.id.search_his_gridview));
        assertNotNull(ServerHelper.tab(search, Tab1.class).findViewById(R.id.fastscroll));
    }

    @Test
    public void timeSettingChangesTheTimesShown() throws Exception {
        search.findViewById(R.id.setting).performClick();
        // Robolectric records the started intent instead of launching it, so SettingActivity is
        // built here from that intent.
        Intent intent = shadowOf(search).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // 2026-12-10 22:13 UTC
        String time = "1765404780";

        setting.text.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rel_12).performClick();
        assertEquals(12, PreferenceManager.getTimeStamp());
        // AirlineDataActivity is made with new, not through Robolectric, so TimeConvetor runs
        // without any lifecycle. The same seconds string is used under both settings.
        assertEquals("10:13 PM", new AirlineDataActivity().TimeConvetor(time));

        setting.text.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_24).performClick();
        assertEquals(24, PreferenceManager.getTimeStamp());
        assertEquals("22:13 PM", new AirlineDataActivity().TimeConvetor(time));
    }

    @Test
    public void backAsksForARatingThatOpensTheStorePage() throws Exception {
        search.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek leaves the intent queued for getNextStartedActivity below. waitFor gives up after
        // 15 s without failing, and then store is null.
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent store = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.beldetro.fllight", store.getDataString());
    }

    @Test
    public void backThenNoGoesHome() throws Exception {
        search.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // If the activity never starts finishing, waitFor returns after 15 s and the isFinishing
        // assertion below fails.
        waitFor(() -> search.isFinishing());
        Intent home = shadowOf(search).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(search.isFinishing());
    }
}
