// Stand-in for the Google Maps SDK (its renderer cannot run here): only the members fllight calls.
package com.google.android.gms.maps.model;

public final class Polyline {
}
