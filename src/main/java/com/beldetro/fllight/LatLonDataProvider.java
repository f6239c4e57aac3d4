/*
 * Plain holder for one latitude and longitude pair, kept as strings.
 */
package com.beldetro.fllight;

public class LatLonDataProvider {

    String lat, lon;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
