/*
 * Launches SearchActivity with the flight-data server running and waits for the airline list to
 * get rows. It then prints each tab's title and every visible text in the window to the console
 * saved before the server started.
 */
package com.beldetro.fllight;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example: mvn -q test -Dtest=StartApp
 * Starts the stubs' flight-data server, launches SearchActivity (the launcher) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Taken before ServerHelper.start runs, because start's first call replaces System.out
        // with the log file.
        PrintStream console = System.out;
        console.println("flight-data server: " + ServerHelper.start() + " (the app's own log: target/app-output.log)");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final RecyclerView airlines = activity.findViewById(R.id.airlinre_list);
        // The wait ends after 15 s even with no rows, and the screen is printed anyway.
        ServerHelper.waitFor(() -> airlines.getAdapter() != null && airlines.getChildCount() > 0);

        StringBuilder screen = new StringBuilder("\n==== fllight: SearchActivity ====\n");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            screen.append("tab ").append(i).append(": ").append(tabs.getTabAt(i).getText()).append('\n');
        }
        print(activity.getWindow().getDecorView(), screen);
        console.println(screen);
    }

    private static void print(View view, StringBuilder screen) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint. If the hint is null as well, the check below
            // drops the view, so "(hint) null" is never printed.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(hint) " + text.getHint();
            if (text.getText().length() > 0 || text.getHint() != null) {
                // A view without an id prints as "-", e.g. "-: Search".
                String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
                screen.append(id).append(": ").append(shown.trim()).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
