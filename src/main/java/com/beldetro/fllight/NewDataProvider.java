/*
 * Holds one search result of plain strings. MainActivity sorts results into sections by type and
 * reads id, label, lat, lon, route and logo for each row.
 */
package com.beldetro.fllight;

public class NewDataProvider {

    /**
     * All values stay strings, including coordinates. Fields without a getter, such as schd_from,
     * reg and operator, are read only through the package-private field.
     */
    String id, type, match, label, lat, lon, schd_from, schd_to, ac_type, route, logo, reg, callsign, flight, operator;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * MainActivity compares this value to "airport", "live" and "schedule". If it is null, that
     * comparison throws.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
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

    public void setSchd_from(String schd_from) {
        this.schd_from = schd_from;
    }

    public void setSchd_to(String schd_to) {
        this.schd_to = schd_to;
    }

    public void setAc_type(String ac_type) {
        this.ac_type = ac_type;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }

    public void setCallsign(String callsign) {
        this.callsign = callsign;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
