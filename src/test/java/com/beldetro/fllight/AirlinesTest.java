/*
 * Robolectric tests that drive SearchActivity's airlines tab, AirlineDataActivity's flight rows,
 * MapsActivity's trail drawing and Tab1's flight-number search against the server that
 * ServerHelper starts. They check the texts, intents, toasts and map objects each screen produces.
 * A screen is reached either by clicking through views and taking the intent it started, or by
 * building the activity straight from a hand-made intent. Data arrives asynchronously, so each
 * step that depends on a load first polls a condition with waitFor. The static map, findRow and
 * text helpers are shared with the other test classes.
 */
package com.beldetro.fllight;

import static com.beldetro.fllight.ServerHelper.row;
import static com.beldetro.fllight.ServerHelper.tap;
import static com.beldetro.fllight.ServerHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The airlines tab, an airline's flights, a flight's trail on the map, the flight-number search. */
@RunWith(RobolectricTestRunner.class)
public class AirlinesTest {
    /**
     * A fresh SearchActivity for each test; its recorded started intents are consumed by
     * getNextStartedActivity.
     */
    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        // The server is started before the activity is built, so requests made during setup can
        // reach it.
        ServerHelper.start();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private RecyclerView airlines() throws InterruptedException {
        final RecyclerView list = search.findViewById(R.id.airlinre_list);
        // The adapter is set only once the airline data has loaded, so this waits for it instead
        // of reading an empty list.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Builds the flights screen for one airline from its Code and ICAO extras, as the airlines tab
     * would send them.
     */
    private AirlineDataActivity airlineFlights(String code, String icao) throws InterruptedException {
        Intent intent = new Intent().putExtra("Code", code).putExtra("ICAO", icao);
        final AirlineDataActivity activity = Robolectric.buildActivity(AirlineDataActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.airlinre_list);
        // Waits for either outcome: the no-result view for an airline without flights, or all
        // three flights of the AF fixture.
        waitFor(() -> activity.noresult.getVisibility() == View.VISIBLE || (list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        return activity;
    }

    @Test
    public void airlinesTabListsTheAirlinesWithACodeAndOpensOne() throws Exception {
        RecyclerView list = airlines();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Names are trimmed because the adapter pads them.
            names.add(text(row(list, i), R.id.name).trim());
        }
        // NetJets Europe has no Code; the adapter writes "Air" as " Air"
        assertEquals(Arrays.asList("British  Airways", "Air France", "Air India", "easyJet"), names);

        // Row 1 is the second name in the list above, so its extras must be AF and AFR.
        row(list, 1).findViewById(R.id.rel).performClick();
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(AirlineDataActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("AF", started.getStringExtra("Code"));
        assertEquals("AFR", started.getStringExtra("ICAO"));
    }

    @Test
    public void noNetworkGivesAToastInsteadOfTheAirline() throws Exception {
        RecyclerView list = airlines();
        View first = row(list, 0);
        // With no active network the app's connectivity check fails, so the tap must neither start
        // an activity nor skip the toast.
        shadowOf((ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        first.findViewById(R.id.rel).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please Check You Internet Conntction"));
    }

    @Test
    public void airlineFlightsExpandAndShare() throws Exception {
        AirlineDataActivity activity = airlineFlights("AF", "AFR");
        RecyclerView list = activity.findViewById(R.id.airlinre_list);
        // Rows are looked up by their label, not by position, so the test does not depend on the
        // server's row order.
        View row = findRow(list, "AF1381 / A319 / F-GRHE");
        assertEquals("Paris (CDG) - London (LHR)", ((TextView) row.findViewById(R.id.text2)).getText().toString());
        // Details start collapsed; a tap on rel expands them.
        assertEquals(View.GONE, row.findViewById(R.id.detail).getVisibility());

        row.findViewById(R.id.rel).performClick();
        // The row is looked up again after the click, because the list may rebind the item to
        // another view.
        row = findRow(list, "AF1381 / A319 / F-GRHE");
        assertEquals(View.VISIBLE, row.findViewById(R.id.detail).getVisibility());
        assertEquals("13:40 PM", text(row, R.id.text_sche_dep));
        assertEquals("13:52 PM", text(row, R.id.text_actu_dep));
        assertEquals("Estimated- 15:01", text(row, R.id.text_status));
        assertEquals("Air France", text(row, R.id.text_airlines));
        assertEquals("AFR1381", text(row, R.id.text_callsign));
        assertEquals("A319 (F-GRHE)", text(row, R.id.text_equipment));
        assertEquals("Airbus A319-111", text(row, R.id.text_aircraft));

        row.findViewById(R.id.rel_share).performClick();
        // Sharing opens a chooser, and the real ACTION_SEND intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Flight Id:-AF1381\nScheduled Departure Time:-13:40 PM"));

        // A second tap on the same row collapses the details again.
        row.findViewById(R.id.rel).performClick();
        assertEquals(View.GONE, findRow(list, "AF1381 / A319 / F-GRHE").findViewById(R.id.detail).getVisibility());
    }

    @Test
    public void unknownValuesShowAsNA() throws Exception {
        AirlineDataActivity activity = airlineFlights("AF", "AFR");
        // The row label shows N/A for the missing registration.
        View row = findRow(activity.findViewById(R.id.airlinre_list), "AF1580 / A320 / N/A");
        // its destination is null: the flight is still listed
        assertEquals("Paris (CDG) - N/A (N/A)", text(row, R.id.text2));
        row.findViewById(R.id.rel).performClick();
        row = findRow(activity.findViewById(R.id.airlinre_list), "AF1580 / A320 / N/A");
        assertEquals("A320 (N/A)", text(row, R.id.text_equipment));
    }

    @Test
    public void airlineWithoutFlightsShowsNoResult() throws Exception {
        // For U2 the server has no flights, so the adapter is never set, not set empty.
        AirlineDataActivity activity = airlineFlights("U2", "EZY");
        assertEquals(View.VISIBLE, activity.noresult.getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.airlinre_list)).getAdapter());
    }

    @Test
    public void showMapDrawsTheTappedFlightsTrailAndReloadsIt() throws Exception {
        AirlineDataActivity activity = airlineFlights("AF", "AFR");
        RecyclerView list = activity.findViewById(R.id.airlinre_list);
        // The first click checks only that the map URL is built from the tapped flight's id; its
        // intent is consumed so the next one belongs to AF1381.
        findRow(list, "AF1181 / A320 / F-GKXN").findViewById(R.id.rel_show_map).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("airlinemapurl").contains("flight=3a1f8d44&"));
        findRow(list, "AF1381 / A319 / F-GRHE").findViewById(R.id.rel_show_map).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Mode 3 makes MapsActivity load a flight's trail from airlinemapurl.
        assertEquals(3, intent.getIntExtra("latlondata", 0));

        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        GoogleMap map = map(maps);
        waitFor(() -> map.getMarkers().size() == 1);
        assertEquals(50.60, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(1.05, map.getCameraPosition().target.longitude, 1e-9);
        // One marker for the aircraft's current position, the camera on that position, and two
        // polylines drawn for the trail.
        assertEquals(2, map.getPolylines().size());

        Polyline first = map.getPolylines().get(0);
        // Running the main looper five seconds ahead fires the scheduled reload, which draws new
        // polyline objects, so the first one must have been replaced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> map.getPolylines().size() == 2 && map.getPolylines().get(0) != first);
        assertTrue(map.getPolylines().get(0) != first);
        assertEquals(50.60, map.getMarkers().get(0).getPosition().latitude, 1e-9);

        // Back stops the reloading
        maps.onBackPressed();
        // Duration.ZERO from the paused looper means nothing is left queued.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void mapOfATrailWithFewerThanTwoPointsDrawsWhatThereIs() throws Exception {
        // AF7700 at its gate: its trail is one point; asked with notrail, the answer has no trail
        String url = "https://data-live.flightradar24.com/clickhandler?flight=3a1f6b22&device=android";
        // replace inserts the flag after the only '&', so the query becomes
        // flight=...&notrail=true&device=android.
        GoogleMap none = map(Robolectric.buildActivity(MapsActivity.class, new Intent().putExtra("latlondata", 3)
                .putExtra("airlinemapurl", url.replace("&", "&notrail=true&"))).setup().get());
        GoogleMap map = map(Robolectric.buildActivity(MapsActivity.class, new Intent().putExtra("latlondata", 3)
                .putExtra("airlinemapurl", url)).setup().get());
        // The one-point trail still yields the aircraft marker and no polyline, since a line needs
        // two points.
        waitFor(() -> map.getMarkers().size() == 1);
        assertEquals(49.0097, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(0, map.getPolylines().size());
        assertEquals(0, none.getMarkers().size());
    }

    /**
     * getMapAsync reports the map through a callback, so the map is held in an AtomicReference and
     * polled until the callback has run.
     */
    static GoogleMap map(MapsActivity activity) throws InterruptedException {
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        fragment.getMapAsync(map::set);
        waitFor(() -> map.get() != null);
        return map.get();
    }

    @Test
    public void flightNumberSearchOpensTheFlight() throws Exception {
        // Tab1Screen resolves its views when constructed, so it must be created after setUp has
        // built the activity.
        Tab1Screen tab1 = new Tab1Screen();
        tab1.pickAirline("france", "AirFrance (AF)");
        assertEquals("AirFrance (AF)", tab1.airline.getText().toString());
        // The month is passed as 12 and handed to the picker as 11, because DatePickerDialog
        // counts months from zero.
        tab1.search("1381", 2026, 12, 10);
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("AF", intent.getStringExtra("carrierFsCode"));
        assertEquals("1381", intent.getStringExtra("flightNumber"));
        assertEquals("3a1f2e90", intent.getStringExtra("flightId"));

        FinalActivity result = Robolectric.buildActivity(FinalActivity.class, intent).setup().get();
        // The date comes back day first: 10 December 2026 is shown as 10-12-2026.
        assertEquals("Flight:-AF 1381\nAirline:-AirFrance (AF)\nDate:-10-12-2026\nFlight Id:-3a1f2e90", result.text.getText().toString());
    }

    @Test
    public void flightNumberThatDoesNotFlyThatDayGivesNoData() throws Exception {
        Tab1Screen tab1 = new Tab1Screen();
        tab1.pickAirline("france", "AirFrance (AF)");
        // The same flight one day later gives a toast and no started activity.
        tab1.search("1381", 2026, 12, 11);
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals("No Data Founds", ShadowToast.getTextOfLatestToast());
    }

    /** Tab1's flight-number search, as a user fills it in. */
    private class Tab1Screen {
        /**
         * Tab1's view, taken from the pager of the activity set up for this test.
         */
        final View screen = ServerHelper.tab(search, Tab1.class);
        final EditText airline = screen.findViewById(R.id.departure_edittext);

        /**
         * Typing opens the suggestion list; the entry must match exactly, and its tap fills the
         * field.
         */
        void pickAirline(String typed, String entry) throws InterruptedException {
            airline.setText(typed);
            RecyclerView suggestions = screen.findViewById(R.id.diparturerecycler);
            assertEquals(View.VISIBLE, suggestions.getVisibility());
            for (int i = 0; i < suggestions.getAdapter().getItemCount(); i++) {
                if (((TextView) row(suggestions, i).findViewById(R.id.tv)).getText().toString().equals(entry)) {
                    tap(suggestions, i);
                    return;
                }
            }
            // Fails rather than returning, so a test never searches with an airline it did not
            // pick.
            throw new AssertionError(entry + " not offered for " + typed);
        }

        void search(String number, int year, int month, int day) throws InterruptedException {
            ((EditText) screen.findViewById(R.id.arrival_edittext)).setText(number);
            screen.findViewById(R.id.in_date).performClick();
            DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Month is one-based here and zero-based in the picker.
            dialog.updateDate(year, month - 1, day);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The search is clicked only once the date has been accepted and the dialog has
            // closed.
            waitFor(() -> !dialog.isShowing());
            screen.findViewById(R.id.search).performClick();
            // peekNextStartedActivity leaves the intent in place, so callers can still take it
            // with getNextStartedActivity.
            waitFor(() -> shadowOf(search).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        }
    }

    /**
     * Matches the whole label in R.id.text and throws when no row has it, so a missing flight
     * fails with its label.
     */
    static View findRow(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.text)).getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Reads a view's text by id; the view must be a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
