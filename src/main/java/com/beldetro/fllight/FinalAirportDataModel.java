/*
 * Holds one airport as plain strings: city, name, IATA-style code, ICAO, latitude and longitude.
 */
package com.beldetro.fllight;

public class FinalAirportDataModel {

    /**
     * Lat and lon stay strings here, so map code must parse them. Icao has a setter but no getter.
     */
    String city, airportname, code, icao, lat, lon;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAirportname() {
        return airportname;
    }

    public void setAirportname(String airportname) {
        this.airportname = airportname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcao(String icao) {
        this.icao = icao;
    }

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
