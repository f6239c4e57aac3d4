package com.beldetro.fllight;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.fllight.stubs.FlightDataServer;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/** Starts the stubs' flight-data server once and points the app at it; waits for Ion and AsyncTask results. */
public class ServerHelper {
    private static String url;

    /**
     * This is one server per JVM, shared by every test class, and synchronized so two callers
     * can't start two. It also swaps System.out, so anything printed afterwards goes to the log
     * file.
     */
    public static synchronized String start() throws Exception {
        if (url == null) {
            // the app logs a great deal with System.out: it goes to target/app-output.log, not the build's output
            System.setOut(new PrintStream(new FileOutputStream("target/app-output.log"), true));
            // Port 0 lets the system pick a free port, and the returned address includes it.
            url = new FlightDataServer("stubs/flights.json").start(0);
            System.setProperty("fllight.server", url);
        }
        return url;
    }

    /** Runs the main looper until done is true, 15 s at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // When 15 s pass, the loop just ends without failing, and the caller's next check fails
        // instead.
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The pause lets Ion's and AsyncTask's background threads post their results to the
            // main looper.
            Thread.sleep(10);
        }
        // One last pass runs whatever was posted as the condition turned true or time ran out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of one of SearchActivity's tabs. */
    public static View tab(SearchActivity activity, Class<?> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(tab + " not created");
    }

    /** The view of a list's row, once the list has laid it out. */
    public static View row(final RecyclerView list, final int position) throws InterruptedException {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // A row off screen has no view holder until the list scrolls to it and lays it out.
            // The looper passes in waitFor run that layout.
            list.scrollToPosition(position);
        }
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on a list's row, as FirdtActivity.RecyclerTouchListener sees it. */
    public static void tap(RecyclerView list, int position) throws InterruptedException {
        View row = row(list, position);
        long now = SystemClock.uptimeMillis();
        // The touch lands one pixel inside the row's top-left corner, in the list's own
        // coordinates. The up comes 50 ms after the down, well within the long-press timeout, so
        // it reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 1, row.getTop() + 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getLeft() + 1, row.getTop() + 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
