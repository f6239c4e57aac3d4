/*
 * Gives a single interpolate operation that returns the point a given fraction of the way from one
 * LatLng to another. MarkerAnimation calls it once per frame.
 */
package com.beldetro.fllight;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {

    LatLng interpolate(float fraction, LatLng a, LatLng b);

    // Moves along the great circle between a and b
    class Spherical implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = Math.toRadians(from.latitude);
            double fromLng = Math.toRadians(from.longitude);
            double toLat = Math.toRadians(to.latitude);
            double toLng = Math.toRadians(to.longitude);
            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);

            // This is the haversine central angle in radians between the two points. For example,
            // (0,0) to (0,90) gives π/2.
            double angle = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((fromLat - toLat) / 2), 2)
                    + cosFromLat * cosToLat * Math.pow(Math.sin((fromLng - toLng) / 2), 2)));
            // Below about 1e-6 radians the points are effectively equal, and sin(angle) in the
            // divisions below would be close to zero, so the start point is returned unchanged.
            if (angle < 1E-6) {
                return from;
            }
            // These are spherical linear weights: fraction 0 gives a=1 and b=0 (from), and
            // fraction 1 gives a=0 and b=1 (to). For (0,0)→(0,90) at 0.5, both are about 0.707.
            double a = Math.sin((1 - fraction) * angle) / Math.sin(angle);
            double b = Math.sin(fraction * angle) / Math.sin(angle);

            // Each endpoint becomes a 3D unit vector and they are blended. In the example,
            // x≈0.707, y≈0.707 and z=0.
            double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
            double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * Math.sin(toLat);

            // Converts back to degrees. The example gives latitude 0 and longitude 45, the
            // midpoint.
            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double lng = Math.atan2(y, x);
            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }
    }
}
