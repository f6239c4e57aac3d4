/*
 * Holds one airport record of plain strings. It is filled through its setters and read through the
 * getters that exist. Fields with no getter here, such as state, tz, elev and carriers, can be
 * read only through the package-private field.
 */
package com.beldetro.fllight;

public class CountryDataModel {

    /**
     * Every value is kept as the raw string it was given, including lat, lon, elev and
     * runway_length, so any caller doing arithmetic must parse them first. Any field never set
     * stays null.
     */
    String code, lat, lon, name, city, state, country, woeid, tz, phone, type, email, url, runway_length, elev, icao,
            direct_flights, carriers;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * State is write-only through this class, and there is no getState.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setWoeid(String woeid) {
        this.woeid = woeid;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRunway_length(String runway_length) {
        this.runway_length = runway_length;
    }

    public void setElev(String elev) {
        this.elev = elev;
    }

    /**
     * The ICAO code is stored separately from code, and neither setter checks or changes the
     * format of the value it is given.
     */
    public String getIcao() {
        return icao;
    }

    public void setIcao(String icao) {
        this.icao = icao;
    }

    public void setDirect_flights(String direct_flights) {
        this.direct_flights = direct_flights;
    }

    public void setCarriers(String carriers) {
        this.carriers = carriers;
    }
}
