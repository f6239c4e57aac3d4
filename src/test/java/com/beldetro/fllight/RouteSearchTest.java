/*
 * Robolectric tests for the route search on Tab3 and the screens it leads to. A route is entered
 * by typing codes or by picking suggestions, and MainActivity's result list is checked as flat
 * strings, with headings marked "#". Live rows are expanded, shared and mapped, and scheduled rows
 * open ScheduleFlightActivity. The tests also cover search history, date picking and the N/A
 * values shown for missing data. With LHR to CDG the list holds ten rows: heading, two airports,
 * heading, two live flights, heading, three scheduled flights. Tests index into that layout, for
 * example row 4 for the first live flight and row 7 for the first scheduled one.
 */
package com.beldetro.fllight;

import static com.beldetro.fllight.AirlinesTest.map;
import static com.beldetro.fllight.AirlinesTest.text;
import static com.beldetro.fllight.ServerHelper.row;
import static com.beldetro.fllight.ServerHelper.tap;
import static com.beldetro.fllight.ServerHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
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

/** The route search, its results, a live flight, a flight's schedule. */
@RunWith(RobolectricTestRunner.class)
public class RouteSearchTest {
    private SearchActivity search;
    private View tab3;
    /**
     * Tab3's departure and arrival fields, which searchRoute fills directly and pick fills through
     * suggestions.
     */
    private EditText departure, arrival;

    @Before
    public void setUp() throws Exception {
        ServerHelper.start();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        tab3 = ServerHelper.tab(search, Tab3.class);
        departure = tab3.findViewById(R.id.departure_edittext);
        arrival = tab3.findViewById(R.id.arrival_edittext);
    }

    /**
     * The suggestion label starts with the code in brackets, for example "(LHR) " followed by the
     * name; a tap must leave only "LHR" in the field.
     */
    private void pick(EditText field, int list, String typed, String iata) throws InterruptedException {
        field.setText(typed);
        RecyclerView suggestions = tab3.findViewById(list);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        for (int i = 0; i < suggestions.getAdapter().getItemCount(); i++) {
            if (((TextView) row(suggestions, i).findViewById(R.id.tv)).getText().toString().startsWith("(" + iata + ") ")) {
                tap(suggestions, i);
                assertEquals(iata, field.getText().toString());
                return;
            }
        }
        // Fails when the typed text does not offer the airport, instead of searching with the
        // typed words.
        throw new AssertionError(iata + " not offered for " + typed);
    }

    private MainActivity results() throws InterruptedException {
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent intent = shadowOf(search).getNextStartedActivity();
        // A search must open MainActivity; the intent is consumed here so later checks see only
        // what follows.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Row 0 is fetched before returning, so callers read a list that has already produced its
        // first row.
        row(activity.findViewById(R.id.rvConstraintTools), 0);
        return activity;
    }

    private MainActivity searchRoute(String from, String to) throws InterruptedException {
        departure.setText(from);
        arrival.setText(to);
        tab3.findViewById(R.id.search).performClick();
        return results();
    }

    private static List<String> rows(MainActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rvConstraintTools);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView heading = row.findViewById(R.id.text_had);
            // Only section rows contain text_had, which is how headings are told apart from item
            // rows.
            rows.add(heading != null ? "# " + heading.getText() : text(row, R.id.text).trim());
        }
        return rows;
    }

    @Test
    public void pickedAirportsSearchTheRoute() throws Exception {
        pick(departure, R.id.diparturerecycler, "london", "LHR");
        pick(arrival, R.id.arrivealrecycler, "paris", "CDG");
        tab3.findViewById(R.id.search).performClick();
        MainActivity activity = results();
        // Ten rows in three sections; row 4 is the first live flight.
        assertEquals(Arrays.asList("# Airpots", "London Heathrow Airport (LHR / EGLL)", "Charles de Gaulle Airport (CDG / LFPG)",
                "# Live Flights", "BA304 / BAW304 / A320", "AF1181 / A320",
                "# Scheduled Flights", "BA304", "AF1181", "AF1081"), rows(activity));
        RecyclerView list = activity.findViewById(R.id.rvConstraintTools);
        // Row 4's second line joins city and code for each end of the route.
        assertEquals("London (LHR) - Paris (CDG)", text(row(list, 4), R.id.text2));
    }

    @Test
    public void recreatedResultsListEachRowOnce() throws Exception {
        List<String> first = rows(searchRoute("LHR", "CDG"));
        // This intent carries no extras, so the rows it shows come from what the first search left
        // behind; recreate then checks that a second onCreate does not add them again.
        Intent intent = new Intent(search, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().recreate().get();
        assertEquals(first, rows(activity));
    }

    @Test
    public void routeWithoutFlightsShowsOnlyItsAirports() throws Exception {
        // With no flights both flight headings stay, each with nothing under it.
        assertEquals(Arrays.asList("# Airpots", "Manchester Airport (MAN / EGCC)", "Nice Cote d'Azur Airport (NCE / LFMN)",
                "# Live Flights", "# Scheduled Flights"), rows(searchRoute("MAN", "NCE")));
    }

    @Test
    public void scheduledResultWithoutAPositionIsListed() throws Exception {
        // its detail has no lat/lon, and its route "London (LHR) - Barcelona (BCN)" holds "lon"
        assertEquals(Arrays.asList("# Airpots", "London Heathrow Airport (LHR / EGLL)", "Barcelona El Prat Airport (BCN / LEBL)",
                "# Live Flights", "# Scheduled Flights", "BA478"), rows(searchRoute("LHR", "BCN")));
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        // The departure field is checked first: with both empty only its toast appears, and the
        // arrival one appears once departure is filled.
        tab3.findViewById(R.id.search).performClick();
        assertEquals("Select Actual Departure Point", ShadowToast.getTextOfLatestToast());
        departure.setText("LHR");
        tab3.findViewById(R.id.search).performClick();
        assertEquals("Select Actual Arrival Point", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void searchHistoryRunsAgainAndRemoves() throws Exception {
        // The same route searched twice is stored once in the history.
        searchRoute("LHR", "CDG");
        searchRoute("LHR", "CDG");
        GridView history = tab3.findViewById(R.id.search_his_gridview);
        assertEquals(1, history.getAdapter().getCount());
        // The entry view is built straight from the grid's adapter, so its clicks run without
        // layout.
        View entry = history.getAdapter().getView(0, null, history);
        assertEquals("LHR-CDG", text(entry, R.id.text));

        entry.findViewById(R.id.text).performClick();
        // Tapping the entry's text runs the search again and gives the same ten rows.
        assertEquals(10, rows(results()).size());

        // The image removes the entry.
        entry.findViewById(R.id.image).performClick();
        assertEquals(0, history.getAdapter().getCount());
    }

    @Test
    public void dateFieldOpensADatePicker() {
        tab3.findViewById(R.id.in_date).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void airportRowsOpenTheirAirportOnTheMap() throws Exception {
        RecyclerView list = searchRoute("LHR", "CDG").findViewById(R.id.rvConstraintTools);
        // Positions 1 and 2 are the departure and arrival airports; their show-map button appears
        // only after a tap on the row.
        for (int position = 1; position <= 2; position++) {
            View row = row(list, position);
            row.findViewById(R.id.rel).performClick();
            assertEquals(View.VISIBLE, row.findViewById(R.id.rel_show_map).getVisibility());
            row.findViewById(R.id.rel_show_map).performClick();
            Intent intent = shadowOf((MainActivity) list.getContext()).getNextStartedActivity();
            assertEquals(1, intent.getIntExtra("latlondata", 0));
            // Coordinates travel as strings, LHR's first and then CDG's.
            assertEquals(position == 1 ? "51.4706" : "49.0097", intent.getStringExtra("lat"));
            assertEquals(text(row, R.id.text), intent.getStringExtra("airportname"));
        }
    }

    @Test
    public void liveFlightExpandsSharesAndShowsItsTrail() throws Exception {
        MainActivity activity = searchRoute("LHR", "CDG");
        RecyclerView list = activity.findViewById(R.id.rvConstraintTools);
        // share and map are offered only once a row is expanded with its own details
        assertFalse(row(list, 4).findViewById(R.id.rel_share).isShown());
        row(list, 4).findViewById(R.id.rel).performClick();
        // Details load asynchronously, so the wait goes through the view holder the list currently
        // binds to position 4.
        waitFor(() -> list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.detail).getVisibility() == View.VISIBLE);
        View row = row(list, 4);
        assertEquals("Estimated- 16:28", text(row, R.id.text_status));
        assertEquals("British Airways", text(row, R.id.text_airlines));
        assertEquals("BAW304", text(row, R.id.text_callsign));
        // the label "BA304 / BAW304 / A320" gives the equipment
        assertEquals("A320", text(row, R.id.text_equipment).trim());
        assertEquals("Airbus A320-232", text(row, R.id.text_aircraft));
        assertEquals("14:05:00 PM", text(row, R.id.text_sche_dep));
        assertEquals("14:18:00 PM", text(row, R.id.text_actu_dep));

        row.findViewById(R.id.rel_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Flight Id:-BA304\nScheduled Departure Time:-14:05:00 PM"));

        row.findViewById(R.id.rel_show_map).performClick();
        // The map URL is kept in a static field on the adapter and carries the tapped flight's id.
        assertTrue(ItemAdapterAdapter.mapurl.contains("flight=3a1f0c2b&"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Mode 2 also carries the destination's coordinates, which is why the map draws three
        // polylines here, not two as in mode 3.
        assertEquals(2, intent.getIntExtra("latlondata", 0));
        assertEquals("49.0097", intent.getStringExtra("des_lat"));

        GoogleMap map = map(Robolectric.buildActivity(MapsActivity.class, intent).setup().get());
        waitFor(() -> map.getMarkers().size() == 1);
        assertEquals(50.42, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(3, map.getPolylines().size());
        Polyline first = map.getPolylines().get(0);
        // Five seconds on the looper trigger the trail reload, which replaces the first polyline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> map.getPolylines().size() == 3 && map.getPolylines().get(0) != first);
        assertTrue(map.getPolylines().get(0) != first);
    }

    @Test
    public void liveFlightWithoutSomeValuesShowsNA() throws Exception {
        MainActivity activity = searchRoute("LHR", "CDG");
        final RecyclerView list = activity.findViewById(R.id.rvConstraintTools);
        // The server property is pointed elsewhere only for the first expand, and finally restores
        // it, so later requests reach the test server even if the wait fails.
        System.setProperty("fllight.server", "http://127.0.0.1:9");
        try {
            row(list, 5).findViewById(R.id.rel).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            System.setProperty("fllight.server", ServerHelper.start());
        }
        // After the failed load, the progress dialog must not stay open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // BA304's label has three parts; AF1181's "AF1181 / A320" two, and it has no pictures and no actual departure
        row(list, 4).findViewById(R.id.rel).performClick();
        waitFor(() -> list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.detail).getVisibility() == View.VISIBLE);
        row(list, 5).findViewById(R.id.rel).performClick();
        waitFor(() -> list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.detail).getVisibility() == View.VISIBLE);
        View row = row(list, 5);
        assertEquals("N/A", text(row, R.id.text_equipment));
        assertEquals("N/A", text(row, R.id.text_actu_dep));
        row.findViewById(R.id.rel_share).performClick();
        String shared = shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("Actual Departure Time:-N/A\n"));
        assertTrue(shared.contains("Equipment:-N/A\n"));
    }

    @Test
    public void scheduledFlightListsItsDates() throws Exception {
        MainActivity activity = searchRoute("LHR", "CDG");
        // Row 7 is the scheduled BA304, the first row under the scheduled heading.
        row(activity.findViewById(R.id.rvConstraintTools), 7).findViewById(R.id.rel).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        final ScheduleFlightActivity schedule = Robolectric.buildActivity(ScheduleFlightActivity.class, intent).setup().get();
        assertEquals("FLIGHT BA304", schedule.flightname.getText().toString());
        // The schedule list loads asynchronously; the adapter field is set once it has arrived.
        waitFor(() -> schedule.scheduleItemAdapterAdapter != null);

        RecyclerView list = schedule.findViewById(R.id.rvConstraintTools1);
        // the third has no scheduled departure
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("N/A", text(row(list, 2), R.id.time));
        // An estimated departure that is missing is stored as N/A, while the estimated arrival is
        // formatted.
        assertEquals("N/A", schedule.scheduleItemAdapterAdapter.flightList.get(0).getEstimated_departure());
        assertEquals("15:28:00 PM", schedule.scheduleItemAdapterAdapter.flightList.get(0).getEstimated_arrival());
        View row = row(list, 1);
        // A collapsed row shows the date and the two airport codes.
        assertEquals("Dec 09 LHR CDG", text(row, R.id.time) + " " + text(row, R.id.text1) + " " + text(row, R.id.text2));
        row.findViewById(R.id.main).performClick();
        row = row(list, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.detail).getVisibility());
        assertEquals("14:05:00 PM", text(row, R.id.text_sche_dep));
        assertEquals("14:12:00 PM", text(row, R.id.text_actu_dep));
        assertEquals("15:20:00 PM", text(row, R.id.text_sched_arrive));
        assertEquals("Landed 16:17", text(row, R.id.text_status));
        assertEquals("A320 (G-EUUB)", text(row, R.id.text_equipment));
        // Giving responceget a hand-written detail whose model is A320neo updates the aircraft
        // text of the expanded row.
        schedule.scheduleItemAdapterAdapter.responceget("{time:{scheduled:{departure:1,arrival:2},real:{departure:1,arrival:2},estimated:{departure:1,arrival:2}},"
                + "status:{text:Landed},airline:{name:BA},identification:{callsign:BAW304},aircraft:{model:{text:A320neo},images:{large:[]}}}");
        assertEquals("A320neo", text(row, R.id.text_aircraft));

        // each flight has one picture: the server's first, else the default one
        assertTrue(schedule.scheduleItemAdapterAdapter.imageList.get(0).getSrc().endsWith("/images/G-EUUA.jpg"));
        assertEquals("https://cdn.jetphotos.com/640/5/68414_1545395640.jpg?v=0", schedule.scheduleItemAdapterAdapter.imageList.get(1).getSrc());
    }
}
