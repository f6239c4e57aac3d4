/*
 * Holds one flight row's display text as plain mutable string fields, with a getter and a setter
 * for each field and no logic beyond assignment. ScheduleFlightActivity fills one instance per
 * flight from the reply JSON. It also fills a separate set of instances that carry only src, the
 * aircraft picture. Both kinds are passed to ScheduleItemAdapterAdapter.
 */
package com.beldetro.fllight;

class NewScheduleDataProvider {

    /**
     * All fields start as null and are set only by ScheduleFlightActivity. The parser stores N/A
     * for most JSON nulls and an empty string for a null status_text or src. It leaves
     * Scheduled_departureHHmm null when the scheduled departure is null.
     */
    String origin_iata , origin_city , destination_iata , destination_city , scheduled_departure , scheduled_arrival , real_departure ,
            real_arrival ,estimated_departure , estimated_arrival , model_code , model_text , aircraft_registration , callsign , status_text
            , airline_name , src , Scheduled_departureHHmm;


    /**
     * Clock text of the scheduled departure from TimeConvetorToHHMM, so its form follows the
     * 12/24-hour setting; scheduled_departure holds month-and-day text for the same instant.
     */
    public String getScheduled_departureHHmm() {
        return Scheduled_departureHHmm;
    }

    public void setScheduled_departureHHmm(String scheduled_departureHHmm) {
        Scheduled_departureHHmm = scheduled_departureHHmm;
    }

    /**
     * Picture address for the row; on the picture-only instances this is the only field set, taken
     * either from images.large or from the default picture.
     */
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getModel_code() {
        return model_code;
    }

    public void setModel_code(String model_code) {
        this.model_code = model_code;
    }

    public String getAircraft_registration() {
        return aircraft_registration;
    }

    public void setAircraft_registration(String aircraft_registration) {
        this.aircraft_registration = aircraft_registration;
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

    public String getModel_text() {
        return model_text;
    }

    public void setModel_text(String model_text) {
        this.model_text = model_text;
    }

    public String getAirline_name() {
        return airline_name;
    }

    public void setAirline_name(String airline_name) {
        this.airline_name = airline_name;
    }

    public String getOrigin_iata() {
        return origin_iata;
    }

    public void setOrigin_iata(String origin_iata) {
        this.origin_iata = origin_iata;
    }

    public String getOrigin_city() {
        return origin_city;
    }

    public void setOrigin_city(String origin_city) {
        this.origin_city = origin_city;
    }

    public String getDestination_iata() {
        return destination_iata;
    }

    public void setDestination_iata(String destination_iata) {
        this.destination_iata = destination_iata;
    }

    public String getDestination_city() {
        return destination_city;
    }

    public void setDestination_city(String destination_city) {
        this.destination_city = destination_city;
    }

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

    /**
     * Real and estimated times, like scheduled_arrival, hold clock text from TimeConvetorToHHMM or
     * N/A.
     */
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
}
