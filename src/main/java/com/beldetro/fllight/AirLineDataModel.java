/*
 * Holds one flight's details as plain strings, plus a JSONArray, for other code in the package to
 * fill and read. Each field's getter and setter store and return values unchanged, with no
 * parsing, validation or defaults, so every field is null until set.
 */
package com.beldetro.fllight;

import org.json.JSONArray;

public class AirLineDataModel {

    /**
     * These fields are package-private, so same-package code can read or write them directly
     * without the setters. The departure and arrival fields are raw strings, so a caller must
     * parse them before comparing or sorting.
     */
    String id,defaultname,callsign,status_text,model_code,model_text,registration,src,airline_name,origin_iata,origin_position_region_city,
    destination_iata,destination_position_region_city,scheduled_departure,scheduled_arrival,real_departure,real_arrival,estimated_departure,estimated_arrival,stringarray;
    /**
     * Holds an org.json array by reference. getJSONArray1 returns that same instance, so changes
     * made through it alter this model.
     */
    JSONArray JSONArray1;
    public String getId() {
        return id;
    }

    /**
     * Accepts any string, including null. Nothing checks ids for uniqueness across instances.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getDefaultname() {
        return defaultname;
    }

    public void setDefaultname(String defaultname) {
        this.defaultname = defaultname;
    }

    public String getCallsign() {
        return callsign;
    }

    public void setCallsign(String callsign) {
        this.callsign = callsign;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getModel_code() {
        return model_code;
    }

    public void setModel_code(String model_code) {
        this.model_code = model_code;
    }

    public String getModel_text() {
        return model_text;
    }

    public void setModel_text(String model_text) {
        this.model_text = model_text;
    }

    public String getRegistration() {
        return registration;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getAirline_name() {
        return airline_name;
    }

    public void setAirline_name(String airline_name) {
        this.airline_name = airline_name;
    }

    /**
     * Returned unchanged, with no length or case check on the code.
     */
    public String getOrigin_iata() {
        return origin_iata;
    }

    public void setOrigin_iata(String origin_iata) {
        this.origin_iata = origin_iata;
    }

    public String getOrigin_position_region_city() {
        return origin_position_region_city;
    }

    public void setOrigin_position_region_city(String origin_position_region_city) {
        this.origin_position_region_city = origin_position_region_city;
    }

    public String getDestination_iata() {
        return destination_iata;
    }

    public void setDestination_iata(String destination_iata) {
        this.destination_iata = destination_iata;
    }

    public String getDestination_position_region_city() {
        return destination_position_region_city;
    }

    public void setDestination_position_region_city(String destination_position_region_city) {
        this.destination_position_region_city = destination_position_region_city;
    }

    /**
     * Returns the string exactly as set, so an empty string and null stay distinct and callers
     * must check for both.
     */
    public String getScheduled_departure() {
        return scheduled_departure;
    }

    public void setScheduled_departure(String scheduled_departure) {
        this.scheduled_departure = scheduled_departure;
    }

    public String getScheduled_arrival() {
        return scheduled_arrival;
    }

    public void setScheduled_arrival(String scheduled_arrival) {
        this.scheduled_arrival = scheduled_arrival;
    }

    public String getReal_departure() {
        return real_departure;
    }

    public void setReal_departure(String real_departure) {
        this.real_departure = real_departure;
    }

    public String getReal_arrival() {
        return real_arrival;
    }

    public void setReal_arrival(String real_arrival) {
        this.real_arrival = real_arrival;
    }

    public String getEstimated_departure() {
        return estimated_departure;
    }

    public void setEstimated_departure(String estimated_departure) {
        this.estimated_departure = estimated_departure;
    }

    public String getEstimated_arrival() {
        return estimated_arrival;
    }

    public void setEstimated_arrival(String estimated_arrival) {
        this.estimated_arrival = estimated_arrival;
    }

    public JSONArray getJSONArray1() {
        return JSONArray1;
    }

    /**
     * Stores the given array without copying it. Passing null clears it.
     */
    public void setJSONArray1(JSONArray JSONArray1) {
        this.JSONArray1 = JSONArray1;
    }

    /**
     * Returns the string stored by setStringarray, which is separate from the JSONArray field.
     * Nothing here keeps the two in step.
     */
    public String getStringarray() {
        return stringarray;
    }

    public void setStringarray(String stringarray) {
        this.stringarray = stringarray;
    }
}
