/*
 * Robolectric tests for NewApiActivity's bounded flight feed, the ad calls and the map's check for
 * Play services, each run against the server ServerHelper starts. The first test waits for the
 * feed to load and the map to open. The second builds MapsActivity without extras and then makes
 * every AdManager call on it, checking that no ad becomes visible and no dialog opens.
 */
package com.beldetro.fllight;

import static com.beldetro.fllight.ServerHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** NewApiActivity, the ads stand-in and the Play-services check. */
@RunWith(RobolectricTestRunner.class)
public class NewApiAndAdsTest {

    @Before
    public void setUp() throws Exception {
        ServerHelper.start();
    }

    @Test
    public void newApiActivityLoadsTheFeedOfItsBoundsAndOpensTheMap() throws Exception {
        final NewApiActivity activity = Robolectric.buildActivity(NewApiActivity.class).setup().get();
        // The activity opens the map only once the feed has loaded, so a started intent means the
        // static list is filled.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MapsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // of the data file's flights in the air, only AI865 is inside 20-25 N, 71-75 E
        assertEquals(1, NewApiActivity.Jsonarraylist.size());
        // The kept entry's array starts with the value checked here.
        assertEquals("3a1f5a01", NewApiActivity.Jsonarraylist.get(0).getJSONArray1().getString(0));
    }

    @Test
    public void adsNeverShowAndTheMapAsksForPlayServices() throws Exception {
        // An intent without extras is enough to reach the services check, which reports through
        // this toast.
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, new Intent()).setup().get();
        assertEquals("Please Install google play services to use this application", ShadowToast.getTextOfLatestToast());

        AdManager adManager = new AdManager(maps);
        // interstitialAds is static; the other calls go through the instance built on the map
        // activity.
        AdManager.interstitialAds();
        adManager.DisplayAd(maps);
        adManager.LoadFullScreenAdd();
        adManager.LoadFullScreenAddDialog(3);
        LinearLayout banner = new LinearLayout(maps);
        adManager.bannerAds(banner);
        FrameLayout frame = new FrameLayout(maps);
        frame.setVisibility(View.GONE);
        adManager.LoadBannerAd2(maps, frame);
        // Idling the main looper runs anything the calls posted before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getChildAt(0).getVisibility());
        assertEquals(View.GONE, frame.getVisibility());
        // The ad view is nested one level down, inside the frame's first child.
        assertTrue(((ViewGroup) frame.getChildAt(0)).getChildAt(0) instanceof PublisherAdView);
        // No dialog, not even from LoadFullScreenAddDialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
