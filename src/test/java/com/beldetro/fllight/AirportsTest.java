/*
 * Robolectric tests for the countries tab: a tapped country opens CountryAirportsActivity, which
 * lists that country's airports from airports.json. A tapped airport opens MapsActivity with a
 * marker. Each country is reached by tapping its row in Tab2 and building the next screen from the
 * intent that was started. Rows are compared as "code name / city" strings, so both filtering and
 * order are checked.
 */
package com.beldetro.fllight;

import static com.beldetro.fllight.AirlinesTest.map;
import static com.beldetro.fllight.AirlinesTest.text;
import static com.beldetro.fllight.ServerHelper.row;
import static com.beldetro.fllight.ServerHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The countries tab, a country's airports from airports.json, an airport on the map. */
@RunWith(RobolectricTestRunner.class)
public class AirportsTest {
    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        ServerHelper.start();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((ViewPager) search.findViewById(R.id.pager)).setCurrentItem(2);
        waitFor(() -> search.getSupportFragmentManager().getFragments().size() == 3);
    }

    private View tapCountry(String iso) throws InterruptedException {
        RecyclerView countries = ServerHelper.tab(search, Tab2.class).findViewById(R.id.country_list);
        // Tab2 adds countries in Locale.getISOCountries order, so an ISO code's index in that
        // array is its row position.
        int position = Arrays.asList(Locale.getISOCountries()).indexOf(iso);
        View row = row(countries, position);
        row.findViewById(R.id.rel).performClick();
        // The row is returned so a caller can check the name it shows.
        return row;
    }

    private CountryAirportsActivity airports(String iso) throws InterruptedException {
        tapCountry(iso);
        Intent intent = shadowOf(search).getNextStartedActivity();
        final CountryAirportsActivity activity = Robolectric.buildActivity(CountryAirportsActivity.class, intent).setup().get();
        // The adapter field is set only once the airport data has been read, so that is what the
        // wait checks.
        waitFor(() -> activity.finalAirportListAdapter != null);
        return activity;
    }

    private List<String> rows(CountryAirportsActivity activity) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.finalAirportListAdapter.getItemCount(); i++) {
            View row = row(activity.finalairport, i);
            // FinalAirportListAdapter puts the code in text2, the name in name and the city in
            // text, giving strings like "NCE Nice Cote d'Azur Airport / Nice".
            rows.add(text(row, R.id.text2) + " " + text(row, R.id.name) + " / " + text(row, R.id.text));
        }
        return rows;
    }

    @Test
    public void countryListsExactlyItsAirports() throws Exception {
        assertEquals("France", text(tapCountry("FR"), R.id.text));
        // peek leaves the intent for airports("FR") to take next.
        assertEquals("France", shadowOf(search).peekNextStartedActivity().getStringExtra("CountryName"));
        // the rail station with no name is left out, the one with city "null" shows no city;
        // London City, without runway_length, is left out and the airports after it are read
        assertEquals(Arrays.asList("CDG Charles de Gaulle Airport / Paris", "NCE Nice Cote d'Azur Airport / Nice",
                "XHP Paris Gare de l'Est Railway Station / "), rows(airports("FR")));

        assertEquals(Arrays.asList("LHR London Heathrow Airport / London", "MAN Manchester Airport / Manchester"), rows(airports("GB")));
    }

    @Test
    public void countryWithoutAirportsShowsNoItem() throws Exception {
        // With no airports the adapter is still set, but empty, and the no-item view is shown.
        CountryAirportsActivity activity = airports("DE");
        assertEquals(0, activity.finalAirportListAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.noitem.getVisibility());
    }

    @Test
    public void noNetworkGivesAToastInsteadOfTheCountry() throws Exception {
        // Going offline before the tap means the country screen must not start and a toast appears
        // instead.
        shadowOf((ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapCountry("FR");
        assertNull(shadowOf(search).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please Check You Internet Conntction"));
    }

    @Test
    public void tappedAirportIsMarkedOnTheMap() throws Exception {
        CountryAirportsActivity activity = airports("FR");
        // Row 1 is Nice, the second entry of the French list checked above.
        row(activity.finalairport, 1).findViewById(R.id.rel).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Mode 1 is the single-airport marker case that FinalAirportListAdapter sends.
        assertEquals(1, intent.getIntExtra("latlondata", 0));

        GoogleMap map = map(Robolectric.buildActivity(MapsActivity.class, intent).setup().get());
        waitFor(() -> map.getMarkers().size() == 1);
        assertEquals("Nice Cote d'Azur Airport", map.getMarkers().get(0).getTitle());
        assertEquals(43.6584, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(7.2159, map.getCameraPosition().target.longitude, 1e-9);
    }
}
