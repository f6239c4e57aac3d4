/*
 * Slides a map marker from its current position to a target by re-posting one Runnable on a
 * Handler. Each frame eases the elapsed time and asks the given LatLngInterpolator for the point
 * to place the marker at.
 */
package com.beldetro.fllight;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerAnimation {

    // Moves the marker to finalPosition over three seconds
    public static void animateMarkerToGB(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        final float durationInMs = 3000;

        handler.post(new Runnable() {
            @Override
            public void run() {
                // This is the elapsed share of the duration and can exceed 1 on a late frame, so
                // it is clamped before easing. At 1500 ms, t=0.5 and the accelerate-decelerate
                // curve also gives 0.5.
                float t = (SystemClock.uptimeMillis() - start) / durationInMs;
                float v = interpolator.getInterpolation(Math.min(t, 1));
                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));
                // Re-posts about every 16 ms until t reaches 1. The last run uses v=1, which
                // places the marker exactly on finalPosition.
                if (t < 1) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }
}
